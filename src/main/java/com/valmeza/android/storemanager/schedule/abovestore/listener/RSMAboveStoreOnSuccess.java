/*
 * Callback set for the results of above-store schedule requests, with one method per result type.
 * Most results arrive as maps keyed by strings; context info is keyed by integers instead. Publish
 * and unpublish report a raw response plus a success flag, local tasks come as a plain list, and
 * onAuthenticationFailure carries only a message.
 */
package com.valmeza.android.storemanager.schedule.abovestore.listener;

import com.valmeza.android.storemanager.schedule.abovestore.model.RSMDayWiseTotalScheduledStatistics;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMDistMgrContextInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.schedule.model.RSMAlertsNotesData;
import com.valmeza.android.storemanager.schedule.model.RSMEmpMettingTasksData;
import com.valmeza.android.storemanager.schedule.model.RSMLocalTaskData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;

import java.util.List;
import java.util.Map;

public interface RSMAboveStoreOnSuccess {
    void onAboveStoreSchStateSuccess(RSMWeekCoreStatus weekCoreStatus);

    void onAssociateDetailsSuccess(Map<String, RSMSchActiveUsersData> associateDetails);

    void onAuthenticationFailure(String message);

    /**
     * This map is keyed by Integer, unlike the String keys used by the other map results.
     */
    void onDistMgrContextInfoSuccess(Map<Integer, RSMDistMgrContextInfoData> contextInfo);

    void onDistMgrWeekLvlSuccess(Map<String, RSMDayWiseTotalScheduledStatistics> statistics);

    void onEmpMeetingsTaskSuccess(Map<String, RSMEmpMettingTasksData> meetingTasks);

    void onFetchLocalTask(List<RSMLocalTaskData> localTasks);

    void onGenShiftIdSuccess(String shiftId);

    /**
     * The response is passed together with isSuccess, so a receiver must check the flag before
     * treating the response as a success.
     */
    void onPublishSchedule(String response, boolean isSuccess);

    void onQueryAlertSuccess(Map<String, RSMAlertsNotesData> alertNotes);

    /**
     * Each key maps to a list of alert reports, so a single key can carry several alerts.
     */
    void onSevereAlertsSuccess(Map<String, List<RSMAlertReportsData>> severeAlerts);

    void onUnPublishSchedule(String response, boolean isSuccess);

    /**
     * Each key maps to a list of shifts, so one key can hold several shift entries.
     */
    void onWeeklySchDataSuccess(Map<String, List<RSMScheduleShiftsData>> weeklyShifts);
}
