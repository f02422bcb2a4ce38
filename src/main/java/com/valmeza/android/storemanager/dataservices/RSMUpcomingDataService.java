/*
 * Declares the Retrofit endpoints for preplanning upcoming weeks. They cover local tasks, minimum
 * coverage, special and blackout days, frequency patterns, workload values, store hours, market
 * events, and meeting and training preassignments. Each method only builds a request that runs
 * when its Call is executed. Path values bind by annotation name, not by parameter name, and model
 * objects, maps and lists are serialized as the body, while raw RequestBody arguments are sent
 * unchanged. The HTTP verb differs per call, so check the annotation: deleteMinimumCoverage posts,
 * while deleteLocalTask uses DELETE.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.preplan.model.RSMAddedFrequencyPatternResponce;
import com.valmeza.android.storemanager.preplan.model.RSMApplicableMarketEventsModel;
import com.valmeza.android.storemanager.preplan.model.RSMBlackoutDaysModel;
import com.valmeza.android.storemanager.preplan.model.RSMFrequencyPatternModel;
import com.valmeza.android.storemanager.preplan.model.RSMLocalTaskModel;
import com.valmeza.android.storemanager.preplan.model.RSMMinimumCoverageDetailsModel;
import com.valmeza.android.storemanager.preplan.model.RSMMinimumCoverageTaskModel;
import com.valmeza.android.storemanager.preplan.model.RSMUpcomingDataModel;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface RSMUpcomingDataService {
    /**
     * The URL has no path segments, so the whole request is the serialized RSMLocalTaskModel.
     */
    @POST("controller/rws/weekplan/web/preplan/task/add/localtask.json")
    Call<RSMResponseData> addLocalTask(@Body RSMLocalTaskModel newLocalTask);
    /**
     * The body is a map from String keys to tasks, serialized as a JSON object with one member per
     * entry.
     */
    @POST("controller/rws/weekplan/web/preplan/task/copy/localtask.json")
    Call<RSMResponseData> copyAsLocalTask(@Body Map<String, RSMLocalTaskModel> localTasks);
    @POST("controller/rws/weekplan/web/preplan/minimumcoverage/add.json")
    Call<RSMResponseData> addMinimumCoverage(@Body RSMMinimumCoverageDetailsModel minCoverage);
    /**
     * The argument named fromMonth fills {unitId}. Copy settings go in the untyped params map, so
     * their keys and value types are not checked at compile time.
     */
    @POST("controller/rws/weekplan/web/preplan/minimumcoverage/copy/{unitId}.json")
    Call<RSMResponseData> copyMinimumCoverage(@Path("unitId") String fromMonth, @Body Map<String, Object> params);
    /**
     * The boolean is written as true or false, so addSpecialDay(true, days) posts to
     * .../specialday/true.json.
     */
    @POST("controller/rws/weekplan/web/preplan/rosom/add/specialday/{isBlackout}.json")
    Call<RSMResponseData> addSpecialDay(@Path("isBlackout") boolean isBlackOut, @Body  RSMBlackoutDaysModel blackoutDays);
    /**
     * Removal here is a POST that carries the full coverage model, not a DELETE with an id in the
     * path.
     */
    @POST("controller/rws/weekplan/web/preplan/minimumcoverage/delete.json")
    Call<RSMResponseData> deleteMinimumCoverage(@Body RSMMinimumCoverageDetailsModel minCoverage);
    /**
     * oldSkillId fills {oldCoverageId} and the int oldMarketEvent fills {oldDayInd}. The new
     * values go in the body.
     */
    @PUT("controller/rws/weekplan/web/preplan/minimumcoverage/{oldCoverageId}/{oldDayInd}/update.json")
    Call<RSMResponseData> updateMinimumCoverage(@Path("oldCoverageId") String oldSkillId, @Path("oldDayInd") int oldMarketEvent, @Body RSMMinimumCoverageDetailsModel minCoverage);
    /**
     * The four path values fill fromDate, toDate, typeOfDay (from eventType) and isBlackout, and
     * updatedData is the body.
     */
    @PUT("controller/rws/weekplan/web/preplan/rosom/update/{fromDate}/{toDate}/{typeOfDay}/{isBlackout}/specialDay.json")
    Call<RSMResponseData> updateSpecialDay(@Path("fromDate") String fromDate, @Path("toDate") String toDate, @Path("typeOfDay") String eventType, @Path("isBlackout") boolean isBlackOut, @Body RSMBlackoutDaysModel updatedData);
    /**
     * This call takes no arguments, so the URL is fixed.
     */
    @GET("controller/rws/weekplan/mobile/preplan/list/fetchFreqPattern.json")
    Call<List<RSMFrequencyPatternModel>> getFrequencyPattern();
    /**
     * The UNIT segment is literal. unitLabel fills {unitId} and staffGroups fills {staffGroupId},
     * each as one percent-encoded segment.
     */
    @GET("controller/rws/task/list/mincovtasks/{effDate}/{endDate}/UNIT/{unitId}/{staffGroupId}.json")
    Call<List<RSMMinimumCoverageTaskModel>> fetchMinimumCoverageTask(@Path("effDate") String fromDate, @Path("endDate") String toDate, @Path("unitId") String unitLabel, @Path("staffGroupId") String staffGroups);
    /**
     * The update is a PUT with the whole model as body; unlike deleteLocalTask, no id appears in
     * the path.
     */
    @PUT("controller/rws/weekplan/web/preplan/task/update/localtask.json")
    Call<RSMResponseData> updateLocalTask(@Body RSMLocalTaskModel updateLocalTask);
    /**
     * This read is sent as POST because the pattern filter goes in the body map. weeks fills
     * {weekStartDate} and month fills {weekEndDate}.
     */
    @POST("controller/rws/weekplan/mobile/preplan/mobilepreplancontext/{unitId}/{weekStartDate}/{weekEndDate}.json")
    Call<RSMUpcomingDataModel> getPreplanContextData(@Path("unitId") String unitID, @Path("weekStartDate") String weeks, @Path("weekEndDate") String month, @Body Map<String, Object> patternList);
    /**
     * newValue is written with Double.toString, so 2.5 gives .../2.5.json and 2 gives
     * .../2.0.json. Values of 10^7 or more come out in exponent form, such as 1.0E7.
     */
    @POST("controller/rws/weekplan/web/preplan/definedtask/workload/add/{taskId}/{unitId}/{currentDate}/{newValue}.json")
    Call<JsonObject> editDataForWorkLoad(@Path("taskId") int taskId, @Path("unitId") String unitId, @Path("currentDate") int weekStartDate, @Path("newValue") double newValue);
    /**
     * The int named skillCode fills {taskId}.
     */
    @DELETE("controller/rws/weekplan/web/preplan/task/delete/localtask/{taskId}.json")
    Call<RSMResponseData> deleteLocalTask(@Path("taskId") int skillCode);
    /**
     * The {tag} segment takes the String isAllDriverImpacted, and the event fields go in an
     * untyped map.
     */
    @PUT("controller/rws/weekplan/web/preplan/update/storeEvent/{tag}.json")
    Call<RSMResponseData> updateStoreHours(@Path("tag") String isAllDriverImpacted, @Body Map<String, Object> eventData);
    /**
     * This call has the same {tag} segment and map body as updateStoreHours, but it is POSTed to
     * addStoreEvent and {tag} is filled from isSplEvent.
     */
    @POST("controller/rws/weekplan/web/preplan/addStoreEvent/{tag}.json")
    Call<RSMResponseData> addStoreHours(@Path("tag") String isSplEvent, @Body Map<String, Object> preplanEventRequest);
    /**
     * eventCD fills {uniSkey} and Type fills {fiscalYear}. The boolean becomes true or false in
     * {isAllDriverImpact}.
     */
    @PUT("controller/rws/weekplan/web/preplan/marketevents/update/{uniSkey}/{fiscalYear}/{isAllDriverImpact}.json")
    Call<RSMResponseData> updateEvent(@Path("uniSkey") int eventCD, @Path("fiscalYear") int Type, @Path("isAllDriverImpact") boolean isImpacted, @Body RSMApplicableMarketEventsModel eventData);
    /**
     * The body is a bare JSON array of ints. Unlike the other adds, the response decodes as
     * RSMAddedFrequencyPatternResponce rather than RSMResponseData.
     */
    @POST("controller/rws/weekplan/web/preplan/freqPattern/add.json")
    Call<RSMAddedFrequencyPatternResponce> addFrequencyPattern(@Body List<Integer> patternList);
    /**
     * This call has the same segments as updateEvent but is sent as POST; eventCode fills
     * {uniSkey}.
     */
    @POST("controller/rws/weekplan/web/preplan/marketevents/add/{uniSkey}/{fiscalYear}/{isAllDriverImpact}.json")
    Call<RSMResponseData> addEvents(@Path("uniSkey") int eventCode, @Path("fiscalYear") int Type, @Path("isAllDriverImpact") boolean isImpact, @Body RSMApplicableMarketEventsModel eventData);
    /**
     * The A segment is literal. deletingEventid fills {eventCd} and eventDate fills {uniSkey}.
     */
    @DELETE("controller/rws/weekplan/web/preplan/marketevents/delete/{eventCd}/A/{uniSkey}.json")
    Call<RSMResponseData> deleteEvent(@Path("eventCd") int deletingEventid, @Path("uniSkey") int eventDate);
    //Save meeting and training
    @POST("controller/rws/weekplan/web/preplan/meetingassignment/add/preassignment.json")
    Call<JsonObject> saveMeeting(@Body RequestBody meetingMap);
    /**
     * This call has the same raw-body contract as saveMeeting: the RequestBody is sent unchanged,
     * so the caller sets its content and media type.
     */
    @POST("controller/rws/weekplan/web/preplan/meetingassignment/copy/preassignment.json")
    Call<JsonObject> copyInSameWeek(@Body RequestBody requestBody);
    /**
     * The copy runs through a GET with no body, so all five inputs travel in the path.
     * preassignmentType fills {preAsgnName}, and the two int week dates are written as decimal
     * digits.
     */
    @GET("controller/rws/weekplan/web/preplan/meetingassignment/copy/weeks/preassignment/{unitId}/{preAsgnName}/{firstWeekDate}/{lastWeekDate}/{preAsgnId}.json")
    Call<JsonObject> copyDataForWeeks(@Path("unitId") String unitId, @Path("preAsgnName") String preassignmentType, @Path("firstWeekDate") int start_date, @Path("lastWeekDate") int end_date, @Path("preAsgnId") int pre_assignmentMeetId);
    /**
     * The meeting is identified only by unit and preassignment id in the path.
     */
    @DELETE(" controller/rws/weekplan/web/preplan/meetingassignment/delete/{unitId}/{preAsgnId}/preassignment.json")
    Call<JsonObject> deleteMeetingAndTraing(@Path("unitId") String unitId, @Path("preAsgnId") int pre_assignmentMeetId);
    /**
     * This call takes a raw RequestBody like saveMeeting and sends it by PUT to the update path.
     */
    @PUT("controller/rws/weekplan/web/preplan/meetingassignment/update/preassignment.json")
    Call<JsonObject> updateMeetingAndTraing(@Body RequestBody meetingMap);

    /**
     * year is a boxed Integer, so passing null makes Retrofit throw an IllegalArgumentException
     * instead of building a URL. The other segments are unit, category, the date range and the
     * blackout flag.
     */
    @DELETE("controller/rws/weekplan/web/preplan/rosom/delete/{unitId}/{year}/{category}/{fromDate}/{toDate}/{isBlackout}/specialDay.json")
    Call<RSMResponseData> deleteSpecialDay(@Path("unitId") String unitId, @Path("year") Integer year, @Path("category") String category, @Path("fromDate") String fromDate, @Path("toDate") String toDate, @Path("isBlackout") boolean isBlackOut);
}
