/*
 * Request contract for above-store schedule data, keyed by week and by district manager or unit
 * ids. Each call takes an RSMAboveStoreOnSuccessTemp that receives the result.
 */
package com.valmeza.android.storemanager.schedule.abovestore.listener;

import java.util.List;

public interface RSMAboveStoreListener {
    void getAllSevereAlerts(String weekId, String distictManagerId, RSMAboveStoreOnSuccessTemp rsmAboveStoreOnSuccessTemp);

    void getWeeklyScheduleContext(String selectedWeekId, String distictManagerId, RSMAboveStoreOnSuccessTemp listener);

    /**
     * Takes a list of child unit ids, where the single-context request above takes one district
     * manager id.
     */
    void getWeeklyScheduleContextForChildUnits(String selectedWeekId, List<String> childUnitIds, RSMAboveStoreOnSuccessTemp listener);

    void publishSchedule(String unitId, String weekId, String scheduleId, RSMAboveStoreOnSuccessTemp onSuccess);

    void unPublishSchedule(String unitId, String weekId, String scheduleId, RSMAboveStoreOnSuccessTemp onSuccess);
}
