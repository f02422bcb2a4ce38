/*
 * One action choice, made of a description, an integer code and a selected item string, all set
 * together by the constructor and changeable one at a time by the setters.
 */
package com.valmeza.android.storemanager.timecard.model;

import java.io.Serializable;

public class RSMTimeCardAddActionCommonModel implements Serializable {
    private String actionCodeDesc;
    private int actionCode;
    private String selectedItem;

    /**
     * There is no no-argument constructor, so every instance needs all three values up front. Null
     * strings are stored as given.
     */
    public RSMTimeCardAddActionCommonModel(String actionCodeDesc, int actionCode, String selectedItem) {
        this.actionCodeDesc = actionCodeDesc;
        this.actionCode = actionCode;
        this.selectedItem = selectedItem;
    }

    public int getActionCode() {
        return actionCode;
    }

    public String getActionCodeDesc() {
        return actionCodeDesc;
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public void setActionCodeDesc(String actionCodeDesc) {
        this.actionCodeDesc = actionCodeDesc;
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }
}
