/*
 * Gson model for one role entry, used in RSPUserInfo's current and assumable role lists. It only
 * exposes the three parsed values, read-only.
 */
package com.valmeza.android.account.managers.models.usersession;

import com.google.gson.annotations.SerializedName;

public class AssumableRole {

    @SerializedName(value = "asumeRoleId")
    private String asumeRoleId;

    /**
     * Filled from either "assumeLabel" or "assumedRoleLabel" in the JSON.
     */
    @SerializedName(value = "assumeLabel", alternate = {"assumedRoleLabel"})
    private String assumeLabel;

    /**
     * Parsed as text, so nothing here turns it into a boolean.
     */
    @SerializedName(value = "userCanAssume")
    private String userCanAssume;

    public String getAssumeLabel() {
        return assumeLabel;
    }

    public String getAsumeRoleId() {
        return asumeRoleId;
    }

    public String getUserCanAssume() {
        return userCanAssume;
    }
}
