/*
 * Wraps a response made of a list of RSMDelegationData records and a string-to-string map. The
 * fields have no initializers, so either one is null when its key is missing, and callers must
 * check for null before they iterate. The fields are package-private, so classes in this package
 * can read them without the getters.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RSMDelegationResponseData implements Serializable {
    @SerializedName("delegatorList")
    List<RSMDelegationData> delegatorList;
    @SerializedName("userNameMap")
    Map<String, String> userNameMap;

    public List<RSMDelegationData> getDelegatorList() {
        return delegatorList;
    }

    public Map<String, String> getUserNameMap() {
        return userNameMap;
    }

    public void setDelegatorList(List<RSMDelegationData> delegatorList) {
        this.delegatorList = delegatorList;
    }

    public void setUserNameMap(Map<String, String> userNameMap) {
        this.userNameMap = userNameMap;
    }
}
