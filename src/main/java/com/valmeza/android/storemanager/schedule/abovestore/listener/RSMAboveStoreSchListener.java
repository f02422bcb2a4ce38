/*
 * Request contract for above-store scheduling data. Each call names a week, usually a unit or
 * group, and an RSMAboveStoreOnSuccess that receives the result. Multi-unit calls take their unit
 * ids as an ArrayList<Object>.
 */
package com.valmeza.android.storemanager.schedule.abovestore.listener;

import java.util.ArrayList;

public interface RSMAboveStoreSchListener {
    void getAboveStoreSchState(String unitId, String weekId, RSMAboveStoreOnSuccess onSuccess);

    void getAllSevereAlerts(String weekId, String districtManagerId, RSMAboveStoreOnSuccess onSuccess);

    void getAssociateDetails(String unitId, String weekId, String associateId, RSMAboveStoreOnSuccess onSuccess);

    void getDistMgrContextInfo(String unitId, String weekId, String date, RSMAboveStoreOnSuccess onSuccess);

    /**
     * The unit ids are passed as an ArrayList<Object>, so the element type is not checked at
     * compile time.
     */
    void getDistMgrWeekLvl(String weekId, ArrayList<Object> unitIds, RSMAboveStoreOnSuccess onSuccess);

    void getLocalTasks(String grpId, String wkId, String curDate, RSMAboveStoreOnSuccess onSuccess);

    void getScheduleEmpMeetingTasks(String grpId, String wkId, String curDate, RSMAboveStoreOnSuccess onSuccess);

    void getScheduleGenShiftId(String unitId, String weekId, RSMAboveStoreOnSuccess onSuccess);

    /**
     * The callback comes before alertIds here, while in every other method it is the last
     * parameter.
     */
    void getScheduleQueryAlertNotes(String unitId, String weekId, RSMAboveStoreOnSuccess onSuccess, ArrayList<Object> alertIds);

    /**
     * Takes the same week-plus-unit-list shape as getDistMgrWeekLvl, with results delivered
     * through onWeeklySchDataSuccess.
     */
    void getWeeklySchData(String weekId, ArrayList<Object> unitIds, RSMAboveStoreOnSuccess onSuccess);

    void publishSchedule(String unitId, String weekId, String scheduleId, RSMAboveStoreOnSuccess onSuccess);

    void unPublishSchedule(String unitId, String weekId, String scheduleId, RSMAboveStoreOnSuccess onSuccess);
}
