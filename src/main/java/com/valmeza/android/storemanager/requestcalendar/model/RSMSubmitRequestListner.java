/*
 * Callback for a submit click, with a flag saying whether the submission happened.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

public interface RSMSubmitRequestListner {
    void  submitButtonClicked(boolean submitted);
}
