/*
 * Holds the fiscal week, fiscal year and schedule generation type that Gson maps to and from JSON
 * under the upper-case keys in the annotations; being Serializable, it can also go through Java
 * serialization.
 */
package com.valmeza.android.storemanager.schedule.model.postdata;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMGenerateSchedulePostData implements Serializable {
    /**
     * Week and year are ints, so an unset one is written as 0 rather than left out.
     */
    @SerializedName("FISCAL_WEEK")
    private int FISCAL_WEEK;
    @SerializedName("FISCAL_YEAR")
    private int FISCAL_YEAR;
    @SerializedName("SCHEDULE_GEN_TYPE")
    private String SCHEDULE_GEN_TYPE;

    public int getFISCAL_WEEK() {
        return this.FISCAL_WEEK;
    }

    public int getFISCAL_YEAR() {
        return this.FISCAL_YEAR;
    }

    public String getSCHEDULE_GEN_TYPE() {
        return this.SCHEDULE_GEN_TYPE;
    }

    public void setFISCAL_WEEK(int FISCAL_WEEK) {
        this.FISCAL_WEEK = FISCAL_WEEK;
    }

    public void setFISCAL_YEAR(int FISCAL_YEAR) {
        this.FISCAL_YEAR = FISCAL_YEAR;
    }

    public void setSCHEDULE_GEN_TYPE(String SCHEDULE_GEN_TYPE) {
        this.SCHEDULE_GEN_TYPE = SCHEDULE_GEN_TYPE;
    }
}
