/*
 * Pairs a job code with its description as Gson reads them from JSON, plus a selection flag that
 * callers set and read; it is Serializable for Java serialization.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMJobCode implements Serializable {

    @SerializedName("jobCode")
    private String jobCode;
    @SerializedName("jobCodeDesc")
    private String jobCodeDesc;
    /**
     * False until setSelected is called or the isSelected key is read.
     */
    @SerializedName("isSelected")
    private boolean isSelected;

    public String getJobCode() {
        return jobCode;
    }

    public String getJobCodeDesc() {
        return jobCodeDesc;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public void setJobCodeDesc(String jobCodeDesc) {
        this.jobCodeDesc = jobCodeDesc;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
