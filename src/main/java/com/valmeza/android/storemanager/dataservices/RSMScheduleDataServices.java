/*
 * Declares the Retrofit endpoints for reading and changing weekly schedules. They cover core
 * schedule data, alerts, open shifts, associates, saved display, filter and sort preferences,
 * notes, store events and undo operations. Some work on one unit and others on a list of unit ids
 * sent in the body. Each method only builds a Call, and nothing is sent until the caller executes
 * or enqueues it. Many endpoints take a genShiftId, and the latestgenshift endpoints return one
 * for a single unit or for a list of units. Bodies and responses go through whatever converter the
 * Retrofit instance was built with.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.mystore.model.RSMScheduleAlertsData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMDayWiseTotalScheduledStatistics;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMDistMgrContextInfoData;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMDistMgrScheduleContextData;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMUnitToStaffGroupMapData;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.schedule.model.RSMAlertsNotesData;
import com.valmeza.android.storemanager.schedule.model.RSMDisplayPrefData;
import com.valmeza.android.storemanager.schedule.model.RSMEmpMettingTasksData;
import com.valmeza.android.storemanager.schedule.model.RSMLocalTaskData;
import com.valmeza.android.storemanager.schedule.model.RSMPrePlanFilter;
import com.valmeza.android.storemanager.schedule.model.RSMSavedFiltersData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleCoreData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMSevereAlertData;
import com.valmeza.android.storemanager.schedule.model.RSMSortPrefFetchData;
import com.valmeza.android.storemanager.schedule.model.RSMStoreEvents;
import com.valmeza.android.storemanager.schedule.model.RSMStoreEventsData;
import com.valmeza.android.storemanager.schedule.model.RSMSummaryForWeekData;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;
import com.valmeza.android.storemanager.schedule.model.postdata.RSMScheduleFilterPostData;
import com.valmeza.android.storemanager.schedule.model.postdata.RSMScheduleSelectionFilter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddNoteData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface RSMScheduleDataServices {

    /**
     * Posts the selection filter as the body and returns the unit's core schedule as a single
     * object.
     */
    @POST("controller/rws/weekplan/mobile/schedule/core/query/{unitId}.json")
    Call<RSMScheduleCoreData> getScheduleCoreQuery(@Path("unitId") String unitId, @Body RSMScheduleSelectionFilter scheduleSelectionParameterData);

    /**
     * Returns all alerts together with shift details for one unit and genShiftId, as one object
     * rather than a list.
     */
    @GET("controller/rws/weekplan/mobile/schedule/alert/list/all/withshiftdeails/{unitId}/{genShiftId}.json")
    Call<RSMScheduleAlertsData> getScheduleAlerts(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId);

    /**
     * Uses the same path template as getScheduleAssociateList, so both send identical requests for
     * identical arguments; only the parameter names differ.
     */
    @GET("controller/rws/weekplan/mobile/schedule/associate/advanced/list/{unitId}/{wkStartDate}/{wkEndDate}.json")
    Call<List<RSMSchActiveUsersData>> getScheduleMobileWeekPlanList(@Path("unitId") String unitId, @Path("wkStartDate") String wkStartDate,
                                                                    @Path("wkEndDate") String wkEndDate);

    /**
     * Lists associates for the unit, with startDate and endDate placed as path segments in that
     * order.
     */
    @GET("controller/rws/weekplan/mobile/schedule/associate/advanced/list/{unitId}/{startDate}/{endDate}.json")
    Call<List<RSMSchActiveUsersData>> getScheduleAssociateList(@Path("unitId") String unitId,
                                                               @Path("startDate") String startDate,
                                                               @Path("endDate") String endDate);
    /**
     * Returns schedule-level alerts for one selectedDate; getWeeklyScheduleAlerts uses the same
     * path without the date segment.
     */
    @GET("controller/rws/weekplan/mobile/schedule/alert/list/schedulelvl/{unitId}/{genShiftId}/{selectedDate}.json")
    Call<List<RSMAlertReportsData>> getDailyScheduleAlerts(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId, @Path("selectedDate") String selectedDate);

    /**
     * Returns every alert for the unit and genShiftId, without the shift details that
     * getScheduleAlerts adds.
     */
    @GET("controller/rws/weekplan/mobile/schedule/alert/list/all/{unitId}/{genShiftId}.json")
    Call<List<RSMAlertReportsData>> getAllAlerts(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId);

    /**
     * Weekly counterpart of getDailyScheduleAlerts, using the same path minus the selectedDate
     * segment.
     */
    @GET("controller/rws/weekplan/mobile/schedule/alert/list/schedulelvl/{unitId}/{genShiftId}.json")
    Call<List<RSMAlertReportsData>> getWeeklyScheduleAlerts(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId);

    /**
     * The response maps string keys to lists of shifts. The body is an untyped list, so whatever
     * elements the caller adds are serialized as they are.
     */
    @POST("controller/rws/weekplan/mobile/schedule/shift/map/associatelvl/{genShiftId}/withtasks.json")
    Call<Map<String, List<RSMScheduleShiftsData>>> getWeeklySchData(@Path("genShiftId") String genShiftId, @Body ArrayList<Object> requestBody);

    /**
     * The body is read as a String, so extracting a bare id depends on the converter accepting
     * String responses.
     */
    @GET("controller/rws/weekplan/mobile/schedule/core/latestgenshift/{unitId}/{currentDate}.json")
    Call<String> getScheduleGenShiftId(@Path("unitId") String unitId, @Path("currentDate") String currentDate);

    /**
     * The argument named selectedDate fills the scheduleDate segment.
     */
    @GET("controller/rws/weekplan/mobile/schedule/core/abovestore/iteration/{unitId}/{scheduleDate}.json")
    Call<String> getLatestGenShiftId(@Path("unitId") String unitId, @Path("scheduleDate") String selectedDate);

    /**
     * Returns severe alerts for one unit and the week that starts at the given date.
     */
    @GET("controller/rws/weekplan/mobile/schedule/shift/query/alerts/severe/{unitId}/{weekStartDate}.json")
    Call<List<RSMSevereAlertData>> getSevereAlerts(@Path("unitId") String unitId, @Path("weekStartDate") String StartDate);

    /**
     * Above-store variant that groups the alerts in a map, one list per key.
     */
    @GET("controller/rws/weekplan/mobile/schedule/alert/abovestore/list/all/{unitId}/{weekStartDate}.json")
    Call<Map<String, List<RSMAlertReportsData>>> getAllSevereAlerts(@Path("unitId") String unitId, @Path("weekStartDate") String StartDate);

    /**
     * Returns the status of the unit's schedule for the week starting at scheduleStartDate.
     */
    @GET("controller/rws/weekplan/mobile/schedule/core/status/{unitId}/{scheduleStartDate}.json")
    Call<RSMWeekCoreStatus> getScheduleWeekCoreStatus(@Path("unitId") String unitId, @Path("scheduleStartDate") String scheduleStartDate);

    /**
     * Batch form of the status lookup: unit ids travel in the body and each returned key maps to a
     * status. An empty list still sends a request.
     */
    @POST("controller/rws/weekplan/mobile/schedule/core/abovestore/status/childunits/{scheduleDate}.json")
    Call<Map<String, RSMWeekCoreStatus>> getAllStoreStatus(@Path("scheduleDate") String scheduledAtDate, @Body List<String> unitIds);

    /**
     * Single-unit above-store status, using the abovestore/status path rather than core/status.
     */
    @GET("controller/rws/weekplan/mobile/schedule/core/abovestore/status/{unitId}/{weekStartDate}.json")
    Call<RSMWeekCoreStatus> getAboveStoreSchState(@Path("unitId") String unitId, @Path("weekStartDate") String weekStartDate);

    /**
     * Returns open shifts with their tasks for one unit and genShiftId.
     */
    @GET("controller/rws/weekplan/mobile/schedule/openshift/list/unitlvl/{unitId}/{genShiftId}/withtasks.json")
    Call<List<RSMOpenShiftsData>> getSelectedOpenShiftData(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId);

    @POST("controller/rws/weekplan/mobile/schedule/openshift/list/unitlvl/withtasks/{weekStartDate}.json")
    Call<Map<String, Map<Integer, List<RSMOpenShiftsData>>>> getAllSelectedOpenShiftData(@Body List<String> storeList, @Path("weekStartDate") String weekStartDate);

    /**
     * The boolean is written as the text true or false, so isPrecursorSchedule false ends the path
     * with false.json. No unit id appears in this path.
     */
    @GET("controller/rws/weekplan/mobile/schedule/core/mobileweeklyschedulecontext/{weekStartDate}/{instanceType}/{isPrecursorSchedule}.json")
    Call<RSMScheduleContextData> getMobileWeeklyScheduleContext(@Path("weekStartDate") String weekStartDate,
                                                                @Path("instanceType") String instanceType, @Path("isPrecursorSchedule") boolean isPrecursorSchedule);

    /**
     * includeScheduled fills the includeCount segment as true or false. The untyped list body
     * carries whatever selection the caller builds.
     */
    @POST("controller/rws/weekplan/mobile/schedule/statistics/advanced/summarystatisticsforweek/{unitId}/{genShiftId}/{includeCount}.json")
    Call<RSMSummaryForWeekData> getScheduleAdvSummaryForWeek(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId,
                                                             @Path("includeCount") boolean includeScheduled, @Body ArrayList<Object> requestBody);

    /**
     * Returns associates for a unit and genShiftId as a list, even though the path says map.
     */
    @GET("controller/rws/weekplan/mobile/schedule/associate/map/{unitId}/{genShiftId}.json")
    Call<List<RSMSchActiveUsersData>> getScheduleAssociateMap(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId);

    /**
     * Unlike getScheduleAssociateMap, this is keyed by a date range rather than a genShiftId and
     * returns a map keyed by string.
     */
    @GET("controller/rws/weekplan/mobile/schedule/active/associate/map/{unitId}/{weekStartDate}/{weekEndDate}.json")
    Call<Map<String, RSMSchActiveUsersData>> getAssociateDetailsMap(@Path("unitId") String unitId,
                                                                    @Path("weekStartDate") String weekStartDate,
                                                                    @Path("weekEndDate") String weekEndDate);


    /**
     * Saves a display preference under name. The name is URL-encoded into the path, so spaces or
     * slashes in it reach the server encoded.
     */
    @POST("controller/rws/weekplan/mobile/schedule/uic/advanced/saveweeklydisplayconfiguration/{name}.json")
    Call<JsonObject> saveDisplayPref(@Path("name") String name, @Body RSMDisplayPrefData disPref);

    /**
     * Returns all saved display preferences, keyed by string.
     */
    @GET("controller/rws/weekplan/mobile/schedule/uic/advanced/getallsavedweekplandisplayconfiguration.json")
    Call<Map<String, RSMDisplayPrefData>> getSavedDisplayPref();

    /**
     * Runs the lookup on the server and returns raw JSON for the caller to parse.
     */
    @POST("controller/rws/weekplan/mobile/schedule/associate/advanced/associatelookup.json")
    Call<JsonArray> scheduleFilter(@Body RSMScheduleFilterPostData filter);

    /**
     * Returns saved associate lookups keyed by string; saveFilter and deleteFilter write and
     * remove them by name.
     */
    @GET("controller/rws/weekplan/mobile/schedule/uic/advanced/getassociatelookupmap.json")
    Call<Map<String, RSMSavedFiltersData>> getSavedFilters();

    /**
     * Sends the lookup name in the path and the filter in the body together; the reply is raw
     * JSON.
     */
    @POST("controller/rws/weekplan/mobile/schedule/uic/advanced/saveassociatelookup/{name}.json")
    Call<JsonObject> saveFilter(@Path("name") String lookupName, @Body RSMScheduleFilterPostData filter);

    /**
     * Stores a sort preference under sortPrefName, which getSortSavedFilters later reads back.
     */
    @POST("controller/rws/weekplan/mobile/schedule/uic/advanced/saveassociatesortpref/{sortPrefName}.json")
    Call<JsonObject> saveSortPref(@Path("sortPrefName") String name, @Body RSMSortPrefFetchData sortPref);

    /**
     * Removes the lookup that saveFilter stored under the same name.
     */
    @DELETE("controller/rws/weekplan/mobile/schedule/uic/advanced/deleteassociatelookup/{name}.json")
    Call<JsonObject> deleteFilter(@Path("name") String lookupName);

    /**
     * Removes a sort preference stored by saveSortPref.
     */
    @DELETE("controller/rws/weekplan/mobile/schedule/uic/advanced/deleteassociatesortpref/{sortPrefName}.json")
    Call<JsonObject> deleteSortPref(@Path("sortPrefName") String sortPrefName);

    /**
     * Removes a display preference stored by saveDisplayPref.
     */
    @DELETE("controller/rws/weekplan/mobile/schedule/uic/advanced/deleteweeklydisplayconfiguration/{dispPrefName}.json")
    Call<JsonObject> deleteDisplayPref(@Path("dispPrefName") String dispPrefName);

    @GET("controller/rws/weekplan/mobile/schedule/uic/advanced/getallsavedassociatesortpref.json")
    Call<Map<String, RSMSortPrefFetchData>> getSortSavedFilters();

    /**
     * Returns events between effDate and endDate as a two-level map with string keys.
     */
    @GET("controller/rws/weekplan/mobile/schedule/task/storeevents/{unitId}/{effDate}/{endDate}.json")
    Call<Map<String, Map<String, RSMStoreEvents>>> getStoreEvents(@Path("unitId") String unitId,
                                                                  @Path("effDate") String effDate,
                                                                  @Path("endDate") String endDate);

    @GET("controller/rws/weekplan/mobile/schedule/notes/list/schedulelvl/{unitId}/{genShiftId}.json")
    Call<List<RSMSchDetailsNotesData>> getScheduleNotes(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId);

    /**
     * Posts a list of notes in one request; selUnitId fills the unitId segment.
     */
    @POST("controller/rws/weekplan/mobile/schedule/notes/list/addnotes/{unitId}/{genShiftId}.json")
    Call<JsonObject> addScheduleNotes(@Path("unitId") String selUnitId, @Path("genShiftId") String genShiftId, @Body List<RSMAddNoteData> daysList);

    /**
     * noteId is an int written in decimal, so 42 gives a path ending in /42.json.
     */
    @DELETE("controller/rws/weekplan/mobile/schedule/notes/basic/deletenote/{unitId}/{genShiftId}/{noteId}.json")
    Call<JsonObject> deleteScheduleNotes(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId, @Path("noteId") int noteId);

    /**
     * The annotation has no path, so the URL comes from the argument. A full URL replaces the base
     * URL, while a relative one is resolved against it. The body is read as a String.
     */
    @GET
    Call<String> printSchedule(@Url String url);

    /**
     * Returns the child units of an above-store unit for which a schedule exists, keyed by string.
     */
    @GET("controller/rws/weekplan/mobile/schedule/map/abovestore/childunitdetails/ifscheduleexists/{unitId}/{genShiftId}.json")
    Call<Map<String, RSMSelectStoreModel>> getSelectStoreList(@Path("unitId") String unitId,
                                                              @Path("genShiftId") String genshiftId);

    /**
     * Uses the web/preplan prefix instead of the mobile schedule one. startDate and endDate fill
     * the weekStartDate and weekEndDate segments.
     */
    @GET("controller/rws/weekplan/web/preplan/list/task/localTask/{unitId}/{weekStartDate}/{weekEndDate}.json")
    Call<List<RSMLocalTaskData>> getLocalTasks(@Path("unitId") String unitId,
                                               @Path("weekStartDate") String startDate,
                                               @Path("weekEndDate") String endDate);

    /**
     * Although this is a POST, the unit and date range are in the path, and only the filter goes
     * in the body.
     */
    @POST("controller/rws/weekplan/mobile/preplan/mobilepreplancontext/{unitId}/{startDate}/{endDate}.json")
    Call<RSMStoreEventsData> getStoreHoursEvents(@Path("unitId") String unitId,
                                                 @Path("startDate") String startDate,
                                                 @Path("endDate") String endDate,
                                                 @Body RSMPrePlanFilter filter);

    /**
     * Returns alert notes keyed by string. The untyped list body carries the caller's selection.
     */
    @POST("controller/rws/weekplan/mobile/schedule/associate/query/alert/notes/{unitId}/{genShiftId}.json")
    Call<Map<String, RSMAlertsNotesData>> getScheduleQueryAlertNotes
            (@Path("unitId") String unitId, @Path("genShiftId") String genshiftId,
             @Body ArrayList<Object> requestBody);

    /**
     * Each week's state comes back as raw JSON under a string key, for the range from
     * startWeekStartDate to endWeekStartDate.
     */
    @GET("controller/rws/weekplan/mobile/dashboard/getWeekPlanState/{unitId}/{startWeekStartDate}/{endWeekStartDate}.json")
    Call<Map<String, JsonObject>> getWeekPlanState(@Path("unitId") String unitId,
                                                   @Path("startWeekStartDate") String startWeekStartDate,
                                                   @Path("endWeekStartDate") String endWeekStartDate);

    /**
     * The only endpoint under the rosom prefix. Ids go in the body, and each returned key maps to
     * a list of staff-group entries.
     */
    @POST("controller/rosom/mobile/unit/map/unitToStaffGrpDeptIdMap.json")
    Call<Map<String, List<RSMUnitToStaffGroupMapData>>> getUnitToStaffGroupMapData(@Body List<String> idList);

    /**
     * Returns per-key statistics; the path carries only genShiftId, and the rest of the request is
     * in the untyped body.
     */
    @POST("controller/rws/weekplan/mobile/schedule/statistics/advanced/weeklvl/{genShiftId}.json")
    Call<Map<String, RSMDayWiseTotalScheduledStatistics>> getDistMgrWeekLvl(@Path("genShiftId") String genShiftId, @Body ArrayList<Object> requestBody);

    /**
     * Returns the above-store weekly context for one unit.
     */
    @GET("controller/rws/weekplan/mobile/schedule/core/abovestore/mobileweeklyschedulecontext/{unitId}/{weekStartDate}.json")
    Call<RSMDistMgrScheduleContextData> getWeeklyScheduleContext(@Path("unitId") String unitId, @Path("weekStartDate") String weekStartDate);

    /**
     * Batch form of getWeeklyScheduleContext: ids go in the body and one context comes back per
     * key.
     */
    @POST("controller/rws/weekplan/mobile/schedule/core/abovestore/mobileweeklyschedulecontext/{weekStartDate}.json")
    Call<Map<String, RSMDistMgrScheduleContextData>> getWeeklyScheduleDataForChildUnits(@Path("weekStartDate") String weekStartDate, @Body List<String> idList);

    /**
     * The map keys are Integer, so the converter must turn the JSON object keys into numbers.
     */
    @GET("controller/rws/weekplan/mobile/schedule/associate/map/contextinfo/{unitId}/{weekStartDate}/{weekEndDate}.json")
    Call<Map<Integer, RSMDistMgrContextInfoData>> getDistMgrContextInfo(@Path("unitId") String unitId,
                                                                        @Path("weekStartDate") String weekStartDate,
                                                                        @Path("weekEndDate") String weekEndDate);

    @POST("controller/rws/weekplan/mobile/associate/employeeInfo/associatelvl/meetings/{unitId}/{weekStartDate}/{weekEndDate}.json")
    Call<Map<String, RSMEmpMettingTasksData>> getScheduleEmpMeetingTasks(@Path("unitId") String unitId,
                                                                      @Path("weekStartDate") String weekStartDate,
                                                                      @Path("weekEndDate") String weekEndDate);

    /**
     * Maps each key to an Integer, whereas the single-unit latestgenshift lookup returns a String.
     */
    @POST("controller/rws/weekplan/mobile/schedule/core/latestgenshift/{currentDate}.json")
    Call<Map<String, Integer>> getAboveStoreGenShiftId(@Path("currentDate") String currentDate, @Body List<String> unitIds);

    /**
     * A GET that performs an undo. intervalStart and intervalDuration are ints written in decimal
     * into the last two segments, so 8 and 4 give a path ending in /8/4.json.
     */
    @GET("controller/rws/weekplan/mobile/schedule/core/advanced/undoDailyOperation/{unitId}/{genShiftId}/{currentDate}/{intervalStart}/{intervalDuration}.json")
    Call<JsonObject> undoDailySchedule(@Path("unitId") String unitId,
                                       @Path("genShiftId") String genShiftId,
                                       @Path("currentDate") String currentDate,
                                       @Path("intervalStart") int intervalStart,
                                       @Path("intervalDuration") int intervalDuration);

    /**
     * Weekly undo, addressed only by unitId and genShiftId; unlike undoDailySchedule it takes no
     * date or interval.
     */
    @GET("controller/rws/weekplan/mobile/schedule/core/advanced/undoWeeklyOperation/{unitId}/{genShiftId}.json")
    Call<JsonObject> undoWeeklySchedule(@Path("unitId") String unitId,
                                        @Path("genShiftId") String genShiftId);
}
