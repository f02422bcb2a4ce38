/*
 * Request contract for fetching open shifts for a date range or for a week, and for fetching a
 * shift id; each method returns nothing and delivers its result through the callback argument.
 */
package com.valmeza.android.storemanager.openshifts.listener;

public interface RSMOpenShiftsListener {

    void getDailyOpenShifts(String userId, String storeId, String staffGroupId, int fromDate, int toDate, RSMOpenShiftListenerSuccess callback);

    /**
     * Takes staffGroupId before userId, the reverse of the other two methods, so swapped arguments
     * still compile but send the wrong values.
     */
    void getWeeklyOpenShifts(String staffGroupId, String userId, RSMOpenShiftListenerSuccess callback);

    void getGenShiftId(String userId, String staffGroupId, RSMOpenShiftListenerOnSuccess callback);
}
