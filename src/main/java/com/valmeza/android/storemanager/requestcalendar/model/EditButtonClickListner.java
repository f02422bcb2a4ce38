/*
 * Callback interface that passes a single boolean flag to SetFieldsEdiatable.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

public interface EditButtonClickListner {

    void SetFieldsEdiatable(boolean flag);
}
