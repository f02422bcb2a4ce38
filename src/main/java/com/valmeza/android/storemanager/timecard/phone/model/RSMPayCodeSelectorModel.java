/*
 * Holds one entry for a list that mixes header rows and detail rows: a header flag and a text
 * string, set through the two-argument constructor or the setters.
 */
package com.valmeza.android.storemanager.timecard.phone.model;

import java.io.Serializable;

public class RSMPayCodeSelectorModel implements Serializable {
    private boolean isHeader;
    private String deatils;

    public RSMPayCodeSelectorModel() {
    }

    public String getDeatils() {
        return deatils;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setDeatils(String deatils) {
        this.deatils = deatils;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public RSMPayCodeSelectorModel(boolean isHeader, String deatils) {
        this.isHeader = isHeader;
        this.deatils = deatils;
    }
}
