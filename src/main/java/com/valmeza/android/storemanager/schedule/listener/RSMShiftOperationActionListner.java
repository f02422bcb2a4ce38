/*
 * Receives the cancel and save button clicks from a shift operation.
 */
package com.valmeza.android.storemanager.schedule.listener;

public interface RSMShiftOperationActionListner {
    void onCancelButtonClick();
    void onSaveButtonClick();
}
