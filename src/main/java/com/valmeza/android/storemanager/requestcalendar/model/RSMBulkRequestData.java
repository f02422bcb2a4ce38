/*
 * Pairs one associate's data object with one weekly request object, adding a selection flag, a
 * status-edited flag and an edited status string. The flags start false and the status starts
 * null. Each setter stores one value only, so marking a row selected, flagging a status change and
 * recording the new status are separate calls the caller makes together.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.io.Serializable;

public class RSMBulkRequestData implements Serializable {

    @SerializedName("associateData")
    private RSMSchActiveUsersData associateData;
    /**
     * These JSON keys keep the "is" prefix of the field names, such as "isSelectedForBulkEdit".
     * The getter names are not used for the keys.
     */
    @SerializedName("isSelectedForBulkEdit")
    private boolean isSelectedForBulkEdit;

    @SerializedName("isStatusEdited")
    private boolean isStatusEdited;

    @SerializedName("editedRequestStatus")
    private String editedRequestStatus;

    @SerializedName("requestData")
    private RSMWeeklyRequestData requestData;

    public RSMSchActiveUsersData getAssociateData() {
        return associateData;
    }

    public String getEditedRequestStatus() {
        return editedRequestStatus;
    }

    public RSMWeeklyRequestData getRequestData() {
        return requestData;
    }

    public boolean isSelectedForBulkEdit() {
        return isSelectedForBulkEdit;
    }

    public boolean isStatusEdited() {
        return isStatusEdited;
    }

    public void setAssociateData(RSMSchActiveUsersData associateData) {
        this.associateData = associateData;
    }

    /**
     * Stores only the new status text and leaves isStatusEdited as it was. As a result, a status
     * can be set while isStatusEdited still reads false.
     */
    @SerializedName("isSelectedForBulkEdit")
    public void setEditedRequestStatus(String editedRequestStatus) {
        this.editedRequestStatus = editedRequestStatus;
    }

    public void setRequestData(RSMWeeklyRequestData requestData) {
        this.requestData = requestData;
    }

    public void setSelectedForBulkEdit(boolean selectedForBulkEdit) {
        isSelectedForBulkEdit = selectedForBulkEdit;
    }

    public void setStatusEdited(boolean statusEdited) {
        isStatusEdited = statusEdited;
    }
}
