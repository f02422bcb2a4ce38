/*
 * Holds the signed-in user's profile and permission list, and caches one copy in a static field.
 * getInstance loads that copy from RSPSession on first use. setUserData and clearUserData write
 * through RSPSession and then drop the cache, so the next getInstance reloads.
 */
package com.valmeza.android.account.managers.models.usersession;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RSPUserData implements Serializable {

    @SerializedName("userData")
    private RSPUserInfo userInfo = new RSPUserInfo();

    @SerializedName("permission")
    private ArrayList<RSPPermissions> permissions = new ArrayList<>(0);

    /**
     * Static and transient, so both Gson and Java serialization skip it.
     */
    @SerializedName("rspUserData")
    private static transient RSPUserData rspUserData;

    private RSPUserData() {
    }

    /**
     * Delete persisted RSPUserData
     */
    public static void clearUserData() {
        RSPSession.getInstance().removeUserData();
        rspUserData = null;
    }

    public static RSPUserData getInstance() {
        if (rspUserData == null) {
            rspUserData = RSPSession.getInstance().getUserData();
        }
        return rspUserData;
    }

    public static void invalidate() {
        rspUserData = null;
    }

    public static void setUserData(RSPUserData userData) {
        RSPSession.getInstance().saveUserData(userData);
        // Clearing after saving means the next getInstance reads from RSPSession rather than
        // returning this argument.
        invalidate();
    }

    public ArrayList<RSPPermissions> getPermissions() {
        return permissions;
    }

    public RSPUserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isPermExist(String permKey) {
        ArrayList<RSPPermissions> permissions = getPermissions();
        // Matches through RSPPermissions.equals, which compares menuId ignoring case, so "reports"
        // finds a stored "REPORTS".
        return permissions != null && permissions.size() > 0 && permissions.contains(new RSPPermissions(permKey));
    }

    public void setPermissions(ArrayList<RSPPermissions> permissions) {
        this.permissions = permissions;
    }

    public void setUserInfo(RSPUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
