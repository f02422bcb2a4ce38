/*
 * Declares the request-data fetches. Each method returns void and hands its result to the listener
 * passed as its last argument, so callers read the data inside that callback rather than from a
 * return value.
 */
package com.valmeza.android.storemanager.requests.listener;

public interface RSMRequestListener {
    void getLeaveBalance(String employeeId, String orgId, RSMLeaveBalanceListener mLeaveBalanceListener);

    void getDailyRequests(String employeeId, String unitSkey, String orgid, RSMDailyRequestListener mDailyRequestListener);

    void getConflictsDataForRequests(String employeeId, int reqNo, String iterationType, String unitId, int shiftSeqNo, int genShiftId, RSMConflictsListener mConflictsListener);

    void getConflictRequestEvent(String orgId, String startDate, String endDate, RSMConflictsListener mConflictsListener);

    void getOthersRequests(String orgId, String unitSkey, String reqType, RSMRequestOnSuccess onSuccess);

}
