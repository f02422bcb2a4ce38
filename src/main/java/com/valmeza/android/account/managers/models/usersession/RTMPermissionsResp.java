/*
 * Gson envelope whose "data" array is parsed into a list of RSPPermissions; the list is null when
 * that field is absent.
 */
package com.valmeza.android.account.managers.models.usersession;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RTMPermissionsResp implements Serializable {

    @SerializedName("data")
    private ArrayList<RSPPermissions> permissionsList;

    public ArrayList<RSPPermissions> getPermissionsList() {
        return permissionsList;
    }

    public void setPermissionsList(ArrayList<RSPPermissions> permissionsList) {
        this.permissionsList = permissionsList;
    }
}
