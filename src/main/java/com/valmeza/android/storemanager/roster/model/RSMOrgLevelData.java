package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Public fields with no accessors, so Gson and callers read and write them directly. Int fields
 * default to 0.
 */
public class RSMOrgLevelData implements Serializable{

    @SerializedName("attributeId")
    public String attributeId;

    @SerializedName("attributeSeqNo")
    public int attributeSeqNo;

    @SerializedName("attributeType")
    public String attributeType;

    @SerializedName("description")
    public String description;

    @SerializedName("unitOrgLevel")
    public int unitOrgLevel;
}
