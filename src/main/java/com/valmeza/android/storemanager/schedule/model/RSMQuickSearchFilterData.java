/*
 * Carries one quick-search entry that Gson maps from the JSON keys quickSearchHdr, quickSearchTime
 * and isSelected. Both text fields start null and the flag starts false until they are set or read
 * from JSON.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

public class RSMQuickSearchFilterData {
    public RSMQuickSearchFilterData() {

    }

    @SerializedName("quickSearchHdr")
    String quickSearchHdr;

    @SerializedName("isSelected")
    boolean isSelected;

    public String getQuickSearchHdr() {
        return quickSearchHdr;
    }

    public String getQuickSearchTime() {
        return quickSearchTime;
    }

    @SerializedName("quickSearchTime")
    String quickSearchTime;

    public boolean isSelected() {
        return isSelected;
    }

    public void setQuickSearchHdr(String quickSearchHdr) {
        this.quickSearchHdr = quickSearchHdr;
    }

    public void setQuickSearchTime(String quickSearchTime) {
        this.quickSearchTime = quickSearchTime;
    }

    /**
     * The JSON key stays isSelected, while this setter drops the "is" prefix.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
