/*
 * Pairs a tab title with a numeric id. The constructor sets both and the setters can replace them.
 * It carries no Gson keys, so code builds it directly.
 */
package com.valmeza.android.storemanager.schedule.model;

public class RSMShiftDetailTabModel {
    private String tabTitle;
    private int tabId;

    public RSMShiftDetailTabModel(String tabTitle, int tabId) {
        this.tabTitle = tabTitle;
        this.tabId = tabId;
    }

    public int getTabId() {
        return tabId;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }
}
