/*
 * Callbacks a roster tab uses to enable the side edit and add buttons, toggle the edit button and
 * refresh the associate spinner image.
 */
package com.valmeza.android.storemanager.roster.model;

public interface RSMRosterAssociateActivityInterface {
    public void enableSideEditBtn(boolean value);
    public void enableSideAddBtn(boolean value);
    public void refreshAssociateSpinnerImage();
    public void toggleEditBtn(boolean enable);
}
