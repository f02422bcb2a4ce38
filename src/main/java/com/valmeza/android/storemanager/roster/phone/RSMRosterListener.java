/*
 * Four button callbacks a roster tab implements: add, edit, cancel and save.
 */
package com.valmeza.android.storemanager.roster.phone;

public interface RSMRosterListener {
    void onAddButtonClick();
    void onEditButtonClick();
    void onCancelButtonClick();
    void onSaveButtonClick();
}
