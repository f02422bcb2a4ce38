/*
 * Serializable holder for a success flag, a message, a profile-picture flag and an
 * RSMSchActiveUsersData record. The constructor sets all four, setters may replace any of them
 * later, and nothing checks the values, so successMessage and associateInfo may be null.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.io.Serializable;

public class RSMRosterSuccessEvent implements Serializable {
    /**
     * Gson reads and writes this field under the key isSuccess, not success.
     */
    @SerializedName("isSuccess")
    private boolean success;
    @SerializedName("successMessage")
    private String successMessage;
    @SerializedName("updateProfilePic")
    private boolean updateProfilePic;
    /**
     * For Java serialization to succeed, a non-null value here must itself be Serializable.
     */
    @SerializedName("associateInfo")
    private RSMSchActiveUsersData associateInfo;

    public RSMRosterSuccessEvent(boolean success, String successMessage, boolean updateProfilePic, RSMSchActiveUsersData associateInfo) {
        this.success = success;
        this.successMessage = successMessage;
        this.updateProfilePic = updateProfilePic;
        this.associateInfo = associateInfo;
    }

    public RSMSchActiveUsersData getAssociateInfo() {
        return associateInfo;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isUpdateProfilePic() {
        return updateProfilePic;
    }

    public void setAssociateInfo(RSMSchActiveUsersData associateInfo) {
        this.associateInfo = associateInfo;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public void setUpdateProfilePic(boolean updateProfilePic) {
        this.updateProfilePic = updateProfilePic;
    }
}
