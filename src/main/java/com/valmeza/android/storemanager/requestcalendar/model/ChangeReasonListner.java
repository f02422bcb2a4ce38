/*
 * Callback interface that hands over a primary and a secondary reason string together.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

public interface ChangeReasonListner {

    void onChangeReason(String primaryReason, String secondaryReason);

}
