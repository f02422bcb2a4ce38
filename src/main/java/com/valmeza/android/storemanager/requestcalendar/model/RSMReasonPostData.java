package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The code set types (such as RWS_REQ_TYPE_CD, RWS_REQ_STATUS) whose code values are looked up.
 */
public class RSMReasonPostData implements Serializable {

    @SerializedName("type")
    private ArrayList<Object> type;

    public ArrayList<Object> getType() {
        return type;
    }

    public void setType(ArrayList<Object> type) {
        this.type = type;
    }
}
