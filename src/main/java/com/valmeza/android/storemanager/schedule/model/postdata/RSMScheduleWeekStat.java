/*
 * Adds a daysInfo list to RSMResponseData; its elements are untyped Objects, so readers must check
 * each element's type, and the list stays null until set.
 */
package com.valmeza.android.storemanager.schedule.model.postdata;

import com.valmeza.android.storemanager.model.RSMResponseData;

import java.util.ArrayList;

public class RSMScheduleWeekStat extends RSMResponseData {
    private ArrayList<Object> daysInfo;

    public ArrayList<Object> getDaysInfo() {
        return this.daysInfo;
    }

    public void setDaysInfo(ArrayList<Object> daysInfo) {
        this.daysInfo = daysInfo;
    }
}
