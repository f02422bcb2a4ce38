package com.valmeza.android.storemanager.mystore.model;

/**
 * Posted on the EventBus when the My Store data should be fetched again.
 */
public class RSMRefeshDataEvent {

    private boolean refreshData;

    public RSMRefeshDataEvent(boolean refreshData) {
        this.refreshData = refreshData;
    }

    public boolean isRefreshData() {
        return refreshData;
    }
}
