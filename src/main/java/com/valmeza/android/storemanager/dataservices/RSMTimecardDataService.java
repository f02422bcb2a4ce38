/*
 * Declares the Retrofit endpoints the app uses for timecards. They cover fixing and reviewing
 * warnings, editing meals, adjusted punches and special pays, signing timecards, payroll release
 * and its totals, departments, accruals and punch summaries. Each method only describes an HTTP
 * request: a Retrofit instance supplies the implementation, fills each {name} in the relative URL
 * from the @Path argument with that name, and serializes any @Body with its converter. Nothing is
 * sent until the returned Call is executed or enqueued, and each Call runs only once. The methods
 * share no state; ids and dates travel in the URL and larger payloads in the body.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchAssociateRequestDetailsPostData;
import com.valmeza.android.storemanager.roster.model.RSMAccrualData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.Notes;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;
import com.valmeza.android.storemanager.timecard.model.RSMReportingHierarchyDao;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAddMealData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardFixItActionSetData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPayrollVisibility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 Description: This interface contains service endpoints for timecard operations.
 It enables to perform different API call based on Request Type(e.g. GET, POST etc.)
 */
public interface RSMTimecardDataService {

    @POST("controller/rta/web/associate/warnings/fix/{timecardId}/{seqNo}/{actionSet}.json")
    Call<JsonObject> timecardFitIt(@Path("timecardId") int timecardId, @Path("seqNo") int seqNo, @Path("actionSet") String actionSet);


    /**
     * The note goes in the body and {type} is a free String segment. Int arguments are written as
     * their plain decimal digits, so personId 42 gives .../notes/42/... in the URL.
     */
    @POST("controller/rta/mobile/associate/time/notes/{personId}/{weekStartDate}/{type}.json")
    Call<JsonObject> addNotesForAnAssociate(@Path("personId") int personId, @Path("weekStartDate") int weekStartDate, @Path("type") String type, @Body Notes notes);

    /**
     * Meal add, meal edit and the adjusted-punch delete below share the adjusted/ path family and
     * the RSMTimecardAddMealData body. Only the add, edit or delete segment tells the server which
     * operation to run.
     */
    @POST("controller/rta/mobile/associate/time/adjusted/add/{personId}/{weekStartDate}.json")
    Call<JsonObject> addMealForAnAssociate(@Path("personId") int personId, @Path("weekStartDate") int weekStartDate, @Body RSMTimecardAddMealData rsmTimecardAddMealData);

    /**
     * This call has the same body type and path segments as the add call. The URL carries only the
     * person and the week, so no entry id is passed in the path.
     */
    @POST("controller/rta/mobile/associate/time/adjusted/edit/{personId}/{weekStartDate}.json")
    Call<JsonObject> editMealForAnAssociate(@Path("personId") int personId, @Path("weekStartDate") int weekStartDate, @Body RSMTimecardAddMealData rsmTimecardAddMealData);

    /**
     * Special pays reuse RSMTimecardAddMealData as their body type. Any field added to that class
     * for meals is therefore also serialized here and in the special-pay edit and delete calls.
     */
    @POST("controller/rta/mobile/associate/time/specialpays/add/{personId}/{weekStartDate}.json")
    Call<JsonObject> addSpecialPayForAnAssociate(@Path("personId") int personId, @Path("weekStartDate") int weekStartDate, @Body RSMTimecardAddMealData specialPayData);

    /**
     * This call differs from addSpecialPayForAnAssociate only in the edit segment of the URL.
     */
    @POST("controller/rta/mobile/associate/time/specialpays/edit/{personId}/{weekStartDate}.json")
    Call<JsonObject> editSpecialPayForAnAssociate(@Path("personId") int personId, @Path("weekStartDate") int weekStartDate, @Body RSMTimecardAddMealData specialPayData);

    /**
     * The parameter is named specialPayData, but the request goes to the adjusted/delete path used
     * by the meal calls, not to specialpays/.
     */
    @POST("controller/rta/mobile/associate/time/adjusted/delete/{personId}/{weekStartDate}.json")
    Call<JsonObject> deletePunchForAssociate(@Path("personId") int personId, @Path("weekStartDate") int weekStartDate, @Body RSMTimecardAddMealData specialPayData);

    /**
     * This is the counterpart of deletePunchForAssociate under specialpays/. The two share their
     * body type and parameters and differ only in path.
     */
    @POST("controller/rta/mobile/associate/time/specialpays/delete/{personId}/{weekStartDate}.json")
    Call<JsonObject> deleteSpecialPayForAnAssociate(@Path("personId") int personId, @Path("weekStartDate") int weekStartDate, @Body RSMTimecardAddMealData specialPayData);

    /**
     * The unit id is a String segment, while both week bounds are ints and are written as their
     * decimal digits.
     */
    @GET("controller/rta/mobile/unit/actionset/{unitId}/{weekStartDate}/{weekEndDate}.json")
    Call<List<RSMTimecardFixItActionSetData>> getTimecardFixItACtions(@Path("unitId") String unit, @Path("weekStartDate") int weekStartDate, @Path("weekEndDate") int weekEndDate);

    /**
     * @return List of RSMPayrollReleaseTotalsData.
     */
    @GET("controller/rta/mobile/actuals/time/list/unit/timecard/{unitId}/{weekStartDate}/{weekEndDate}.json")
    Call<ArrayList<RSMPayrollReleaseTotalsData>> getTotalForPayrollRelease(@Path("unitId") String location, @Path("weekStartDate") String startDate, @Path("weekEndDate") String endDate);

    /**
     * Fetches an associate's actual and scheduled time for a day.
     */
    @GET("controller/rta/mobile/associate/timecard/actual/schedule/{personId}/{currentDate}.json")
    Call<String> getAssociateActualAndScheduleForDay(@Path("personId") int personId, @Path("currentDate") int currentDate);

    /**
     * Fetches cross-store associate details for the given date range.
     */
    @POST("controller/rws/weekplan/mobile/schedule/associate/advanced/{effDate}/{endDate}.json")
    Call<List<RSMSchActiveUsersData>> getCrossStoreAssociateDetails(@Path("effDate") String effDate, @Path("endDate") String locationId, @Body List<Integer> id);
    /**
     * @return map of RSMDepartments keyed by String.
     */
    @POST("controller/rosom/mobile/map/departments/details.json")
    Call<HashMap<String, RSMDepartments>> getDepartmentMap(@Body Set<String> departmentId);

    /**
     * This call uses POST with no body, so the URL alone carries the request. The web variant
     * getPayrollReleaseReady below takes the same two String segments.
     */
    @POST("controller/rta/mobile/unit/payroll/release/{unitId}/{weekEndDate}.json")
    Call<JsonObject> getPayrollRelease(@Path("unitId") String unitId, @Path("weekEndDate") String weekEndDate);

    /**
     * @return JsonObject
     */
    @POST("controller/rta/web/unit/payroll/releaseReady/{unitId}/{weekEndDate}.json")
    Call<JsonObject> getPayrollReleaseReady(@Path("unitId") String unitId, @Path("weekEndDate") String weekEndDate);

    /**
     * Arguments fill personID, timecardID, signType, weekStart and weekEnd in that order. Unlike
     * most calls here, the week bounds are Strings, so they are inserted as given and
     * percent-encoded rather than converted from int.
     */
    @POST("controller/rta/mobile/actuals/core/advanced/accept/{personID}/{timecardID}/{signType}/{weekStart}/{weekEnd}.json")
    Call<JsonObject> getTimeCardSigned(@Path("personID") int personId, @Path("timecardID") int timecardId, @Path("signType") String signType, @Path("weekStart") String weekstartdate, @Path("weekEnd") String weekenddate);


    /**
     * A raw okhttp RequestBody bypasses the converter: its bytes and media type go out exactly as
     * the caller built them. The caller therefore owns the format of the warning data.
     */
    @POST("controller/rta/mobile/associate/warnings/review/{personId}/{weekStartDate}.json")
    Call<JsonObject> timecardReviewWarning(@Path("personId") int personId, @Path("weekStartDate") int weekStartDate, @Body RequestBody warningData);

    /**
     * @return List of RSMDepartments
     */
    @GET("controller/rosom/mobile/dept/list/details/{location}.json")
    Call<List<RSMDepartments>> getDepartments(@Path("location") String locationId);

    /**
     * Get accrual balance
     * @param userId user id whose balance needs to be fetched
     * @param endDate effective date
     * @param reasonCode reason code of request for accrual
     * @return RSMAccrualData
     */
    @GET("controller/rws/weekplan/mobile/requestcalendar/associate/requests/accruals/{personId}/{effectiveDate}/{reasonCd}.json")
    Call<RSMAccrualData> getAccrualBalance(@Path("personId") int userId, @Path("effectiveDate") int endDate, @Path("reasonCd") String reasonCode);



    /**
     * This call returns the same list type as getTotalForPayrollRelease. The scope comes from the
     * posted RSMFetchAssociateRequestDetailsPostData instead of a unit and week in the path.
     */
    @POST("controller/rta/mobile/actuals/time/basic/associatehierarchy/timecard.json")
    Call<ArrayList<RSMPayrollReleaseTotalsData>> getTotalForPayrollReleaseForReortingHierarchy(@Body RSMFetchAssociateRequestDetailsPostData rsmfetchPostData);

    /**
     * @return RSMTimecardPayrollVisibility
     */
    @GET("controller/rta/mobile/unit/payroll/releasestatus/{unitId}/{weekEndDate}.json")
    Call<RSMTimecardPayrollVisibility> getPayrollReleaseButtonVisibility(@Path("unitId") String unitId, @Path("weekEndDate") String weekEndDate);

    /**
     * @param unitId unit id
     * @param weekStartDate formatted weekStartDate
     * @return map of String to list of Strings
     */
    @GET("controller/rta/mobile/unit/payroll/review/{unitId}/{weekStartDate}.json")
    Call<Map<String, ArrayList<String>>> getWeeklyPayroll(@Path(value = "unitId") String unitId, @Path(value = "weekStartDate") String weekStartDate);

    /**
     * @return RSMTimecardDetailsData
     */
    @GET("controller/rta/mobile/associate/timecard/advanced/{personId}/{weekEndDate}/true.json")
    Call<RSMTimecardDetailsData> getTimecardDetails(@Path("personId") int personId, @Path("weekEndDate") int weekEndDate);
    /**
     * This call uses the same URL template as getAssociateActualAndScheduleForDay. That method
     * keeps the response as a String, while this one decodes it into RSMTimecardDetailsData, so a
     * change in the response shape reaches the two callers differently.
     */
    @GET("controller/rta/mobile/associate/timecard/actual/schedule/{personId}/{errorDate}.json")
    Call<RSMTimecardDetailsData> getTimecardErrorDetials(@Path("personId") int personId, @Path("errorDate") int currentDate);


    /**
     * JSON object keys arrive as strings, so the converter has to parse each key into an Integer
     * for this map. A non-numeric key makes decoding of the response fail.
     */
    @POST("controller/rta/mobile/unit/statistics/punchsummarybyhierarchy.json")
    Call<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> getPunchSummaryByHierarchy(@Body RSMReportingHierarchyDao rsmReportingHierarchyDao);


    /**
     * @return the units matching the searched text
     */
    @GET("controller/rosom/mobile/unit/list/locationDropdown/{searchedText}.json")
    Call<List<RSMCurrentUnitData>> getSearchedLocation(@Path("searchedText") String searchText);

    /**
     * Arguments bind by annotation, not by parameter name: the second int, named unitId, fills
     * {weekStartDate}.
     */
    @GET("controller/rta/web/associate/warnings/missed/list/{personId}/{weekStartDate}.json")
    Call<List<RSMExceptionsBasicDTOData>> getPayRollWarningMissedList(@Path("personId") int personId, @Path("weekStartDate") int unitId);

    /**
     * getPayRollWarningMissedList takes only a week start, but this list is bounded by both start
     * and end. All three values are int segments.
     */
    @GET("controller/rta/web/associate/warnings/list/{personId}/{weekStartDate}/{weekEndDate}.json")
    Call<List<RSMExceptionsBasicDTOData>> getPayRollWarningList(@Path("personId") int personId, @Path(value = "weekStartDate") int weekStartDate, @Path("weekEndDate") int weekEndDate);
    /**
     * Same URL as getUnitWeeklyPunchSummary below. Both decode the response as Integer-keyed
     * punch summaries.
     */
    @GET("controller/rta/mobile/unit/statistics/punchsummary/{unitId}/{weekEndDate}.json")
    Call<HashMap<Integer, RSMAssociateWeeklyPunchSummaryData>> getTimecardDataForPhone(@Path(value = "unitId") String unitId, @Path(value = "weekEndDate") String endDate);

    /**
     * @param unitId unit id
     * @param endDate weekly date
     * @return map of punch summary data keyed by Integer
     */
    @GET("controller/rta/mobile/unit/statistics/punchsummary/{unitId}/{weekEndDate}.json")
    Call<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> getUnitWeeklyPunchSummary(@Path(value = "unitId") String unitId, @Path(value = "weekEndDate") String endDate);

    /**
     * @return the weekly payroll statistics
     */
    @GET("controller/rta/web/unit/statistics/payroll/storesummary/{unitId}/{weekEndDate}.json")
    Call<Map<String, Double>> getWeeklyPayrollStatistics(@Path("unitId") String unitId, @Path("weekEndDate") String endDate);

}
