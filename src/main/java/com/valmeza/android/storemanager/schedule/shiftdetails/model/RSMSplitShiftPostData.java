/*
 * Request body for a split-shift post. Gson writes the list of strings under "actions" and the
 * reason code under "reasonCd". The constructor sets both fields, and the setters can replace them
 * before serialization.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RSMSplitShiftPostData {

    /**
     * The constructor and setter store the caller's list itself, so any change the caller makes
     * before serialization shows up in the JSON.
     */
    @SerializedName("actions")
    ArrayList<String> postArray;
    @SerializedName("reasonCd")
    String reasonCd;

    public RSMSplitShiftPostData(ArrayList<String> postArray, String reasonCd) {
        this.postArray = postArray;
        this.reasonCd = reasonCd;
    }

    public ArrayList<String> getPostArray() {
        return postArray;
    }

    public String getReasonCd() {
        return reasonCd;
    }

    public void setPostArray(ArrayList<String> postArray) {
        this.postArray = postArray;
    }

    public void setReasonCd(String reasonCd) {
        this.reasonCd = reasonCd;
    }
}
