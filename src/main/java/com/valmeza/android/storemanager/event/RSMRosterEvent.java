/*
 * Mutable message object for roster results. It holds whether the receiver should reload data, a
 * message and a success flag, all set in the constructor and changeable by setters.
 */
package com.valmeza.android.storemanager.event;

public class RSMRosterEvent {

    /**
     * Kept separate from success, so a result can ask for a refresh whatever its outcome.
     */
    private boolean refreshData;
    private String message;
    private boolean success;

    public RSMRosterEvent(boolean refreshData, String message, boolean success) {
        this.refreshData = refreshData;
        this.message = message;
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRefreshData() {
        return refreshData;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRefreshData(boolean refreshData) {
        this.refreshData = refreshData;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
