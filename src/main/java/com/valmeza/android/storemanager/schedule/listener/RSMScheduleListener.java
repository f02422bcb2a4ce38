/*
 * Declares the schedule data requests and the schedule lifecycle requests, each keyed by a client
 * id and, for all but one, by a unit id. Data requests such as core query, weekly context, week
 * plan list, undo, alerts and store events report through RSMScheduleOnSuccess. Operations that
 * build, generate, publish, delete, unpublish or regenerate a schedule report through
 * RSMPublishScheduleListener instead, so an implementer must route each result to the right
 * callback type.
 */
package com.valmeza.android.storemanager.schedule.listener;

import com.valmeza.android.storemanager.schedule.model.postdata.RSMGenerateSchedulePostData;
import com.valmeza.android.storemanager.schedule.model.postdata.RSMScheduleSelectionFilter;

public interface RSMScheduleListener {
    /**
     * Unlike the other methods, the selection filter comes after the listener, so argument order
     * differs from the rest of the interface.
     */
    void getScheduleCoreQuery(String clientId, RSMScheduleOnSuccess listener, RSMScheduleSelectionFilter scheduleSelectionFilter);
    void getMobileWeeklyScheduleContext(String clientId, String unitId, boolean isManagerRole, RSMScheduleOnSuccess listener);
    void getScheduleMobileWeekPlanList(String clientId, String unitId, String owner, RSMScheduleOnSuccess listener);
    /**
     * Picks a single shift by owner, shift sequence number and week indicator, whereas
     * undoWeeklySchedule needs only the client and the unit.
     */
    void undoDailySchedule( String clientId,
                            String unitId,  String ownerId, int shiftSeqNo,
                            int weekInd, RSMScheduleOnSuccess listener);
    void undoWeeklySchedule( String clientId, String unitId, RSMScheduleOnSuccess listener);
    void getSevereAlerts(String clientId, String unitId, RSMScheduleOnSuccess listener);
    void getAllAlerts(String clientId, String unitId, RSMScheduleOnSuccess listener);
    /**
     * Takes a single post-data body instead of the separate skill and type arguments that
     * generateSchedule takes.
     */
    void buildOptimisedScheduleUsingTemplate(String clientId, String unitId, RSMGenerateSchedulePostData postData, RSMPublishScheduleListener listener);
    void getStoreEvents(String clientId, String unitId, String weekDate, RSMScheduleOnSuccess listener);
    /**
     * srcDataType and requestType are plain ints, and this interface gives them no fixed range.
     */
    void generateSchedule(String clientId, String unitId, String skillId, int srcDataType, int requestType, RSMPublishScheduleListener listener);
    void publishSchedule(String clientId, String unitId, String staffGroupId, RSMPublishScheduleListener listener);
    void deleteSchedule(String clientId, String unitId, String staffGroupId, RSMPublishScheduleListener listener);
    void unpublishSchedule(String clientId, String unitId, String staffGroupId, RSMPublishScheduleListener listener);
    void regenerateSchedule(String clientId, String unitId, String staffGroupId, String skillId, RSMPublishScheduleListener listener);
    void generatePrecursorSch(String clientId, String unitId, RSMPublishScheduleListener listener);
}
