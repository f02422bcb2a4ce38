/*
 * Pairs an error message with a boolean updateData flag. The only constructor sets both together,
 * and the setters can change them later with no validation of either value.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

public class RSMDisplayError {
    private String errorMsg;
    private boolean updateData;

    public RSMDisplayError(String errorMsg, boolean updateData) {
        this.errorMsg = errorMsg;
        this.updateData = updateData;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isUpdateData() {
        return updateData;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setUpdateData(boolean updateData) {
        this.updateData = updateData;
    }
}
