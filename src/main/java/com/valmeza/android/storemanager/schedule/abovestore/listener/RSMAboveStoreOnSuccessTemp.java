/*
 * Result callbacks for RSMAboveStoreListener requests. Publish and unpublish give a response
 * string and a success flag. Severe alerts arrive as lists per key, and schedule context arrives
 * either singly or as a map per child unit.
 */
package com.valmeza.android.storemanager.schedule.abovestore.listener;

import com.valmeza.android.storemanager.schedule.abovestore.model.RSMDistMgrScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;

import java.util.List;
import java.util.Map;

public interface RSMAboveStoreOnSuccessTemp {
    void onAboveStorePublishSchedule(String response, boolean isSuccess);

    void onAboveStoreSevereAlertsSuccess(Map<String, List<RSMAlertReportsData>> severeAlerts);

    void onAboveStoreUnPublishSchedule(String response, boolean isSuccess);

    void onWeeklyScheduleContextSuccess(RSMDistMgrScheduleContextData scheduleContext);

    /**
     * The map holds one schedule context per key, pairing with the child-unit request that takes a
     * list of unit ids.
     */
    void onWeeklyScheduleDataSuccessForChildUnits(Map<String, RSMDistMgrScheduleContextData> childUnitContexts);
}
