/*
 * Callback contract that hands back lists of open-shift records; one method receives a daily list
 * and the other a weekly list.
 */
package com.valmeza.android.storemanager.openshifts.listener;

import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.List;

public interface RSMOpenShiftListenerSuccess {

    void getDailyOpenShifts(List<RSMOpenShiftsData> dailyShiftsData);

    void getWeeklyOpenShifts(List<RSMOpenShiftsData> weeklyShiftsData);
}
