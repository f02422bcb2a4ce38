/*
 * Declares a request for open shifts over a date range and a department, paged by page number and
 * size and narrowed by a filter, with results going to a success listener.
 */
package com.valmeza.android.storemanager.openshifts;

public interface RSMOpenShiftsListener {

    void getOpenShifts(String startDate, String endDate, String deptId,
                       int pageNumber, int pageSize, String filter, RSMOpenShiftListenerSuccess listenerOnSuccess);
}
