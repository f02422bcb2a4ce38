/*
 * Serializable Gson model for one week entry: fiscal week, start date, end date and a week
 * indicator, all as ints. Primitive fields keep 0 when a key is missing from the JSON.
 */
package com.valmeza.android.storemanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMMobileWeekCalendarData implements Serializable {

    @SerializedName("fiscalWeek")
    private int fiscalWeek;

    /**
     * Dates arrive as JSON numbers; a non-numeric value here makes Gson throw during parsing.
     */
    @SerializedName("weekEndDate")
    private int weekEndDate;

    @SerializedName("weekInd")
    private int weekInd;

    @SerializedName("weekStartDate")
    private int weekStartDate;

    public int getFiscalWeek() {
        return fiscalWeek;
    }

    public int getWeekEndDate() {
        return weekEndDate;
    }

    public int getWeekInd() {
        return weekInd;
    }

    public int getWeekStartDate() {
        return weekStartDate;
    }

    public void setFiscalWeek(int fiscalWeek) {
        this.fiscalWeek = fiscalWeek;
    }

    public void setWeekEndDate(int weekEndDate) {
        this.weekEndDate = weekEndDate;
    }

    public void setWeekInd(int weekInd) {
        this.weekInd = weekInd;
    }

    public void setWeekStartDate(int weekStartDate) {
        this.weekStartDate = weekStartDate;
    }
}
