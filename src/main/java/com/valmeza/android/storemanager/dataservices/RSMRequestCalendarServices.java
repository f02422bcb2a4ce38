/*
 * Declares the Retrofit endpoints that the request-calendar code uses to read, add, update,
 * approve, decline and delete day-off, time-off, availability and shift requests, and to look up
 * units, users and associates. Retrofit generates the implementation and resolves each relative
 * path against the base URL of the Retrofit instance that creates it. A method only builds a Call;
 * nothing is sent until the caller runs execute() or enqueue(), and a Call runs once, so a retry
 * needs clone(). Values are bound to URL segments by the name in @Path, not by the Java parameter
 * name, and @Body objects are written by the instance's converter.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.login.model.RSMUnitBasicDetails;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAddDayOffPostData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMBulkRequestPostData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMEditBulkRequestPostData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestNotesPostData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMAssociateLookupPostData;
import com.valmeza.android.storemanager.requests.model.RSMOpenShiftDetailsData;
import com.valmeza.android.storemanager.requests.model.RSMRequestStatusData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.roster.model.RSMUnitLookupPostObject;
import com.valmeza.android.storemanager.roster.model.RSMUnitLookupResponseObject;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit.create proxies every method here, so any new method needs an HTTP method annotation or
 * Retrofit throws when that method is first invoked.
 */
public interface RSMRequestCalendarServices {
    /**
     * Because the declared type is TreeMap with String keys, the result is ordered by natural
     * String order, so numeric-looking keys sort lexicographically: "10" comes before "9".
     */
    @GET("controller/rosom/mobile/unit/map/childunitdetails/{unitId}/byorglevel.json")
    Call<TreeMap<String, List<RSMCurrentUnitData>>> getChildUnitDetails(@Path("unitId") String unitId);

    /**
     * The String dates are placed URL-encoded into {effDate} and {endDate}. The parameter named
     * startDate fills {effDate}. RSMRequestDataServices.getConflictRequestEvent calls this same
     * path with the same response type.
     */
    @GET("controller/rws/weekplan/mobile/schedule/rosom/list/special/{unitId}/{effDate}/{endDate}.json")
    Call<List<RSMReqCalStoreData>> getRequestCalendar(@Path("unitId") String unitId, @Path("effDate") String startDate, @Path("endDate") String endDate);

    /**
     * RSMRequestDataServices.getDailyRequests calls this same path and declares List instead of
     * ArrayList as the result.
     */
    @GET("controller/rws/weekplan/mobile/schedule/ess/requests/unitlevel/pending/{unitId}/{effDate}/{endDate}.json")
    Call<ArrayList<RSMWeeklyRequestData>> getDailyRequests(@Path("unitId") String unitId, @Path("effDate") String startDate, @Path("endDate") String endDate);

    /**
     * Takes the same body and returns the same map type as getAssociateLookUpMap below, but calls
     * the mobile withContextInfo path instead of the web path.
     */
    @POST("controller/rws/weekplan/mobile/requestcalendar/associate/advanced/associatelookup/map/withContextInfo.json")
    Call<TreeMap<String, RSMSchActiveUsersData>> getAssociateLookUpMapWithContext(@Body RSMAssociateLookupPostData associateLookupData);

    @POST("controller/rws/weekplan/web/requestcalendar/associate/advanced/associatelookup.json")
    Call<TreeMap<String, RSMSchActiveUsersData>> getAssociateLookUpMap(@Body RSMAssociateLookupPostData associateLookupData);

    /**
     * The int segments are written in decimal. A null String for unitId or permTempInd makes
     * Retrofit throw IllegalArgumentException when it builds the request, so no call is sent.
     */
    @GET("controller/rws/weekplan/mobile/associate/availability/{personId}/{unitId}/{effDate}/{permTempInd}/{rotationValue}.json")
    Call<List<RSMAvailabilityData>> getCurrentEmployeeAvailability(@Path("personId") int personId, @Path("unitId") String unitId, @Path("effDate") int effDate, @Path("permTempInd") String permTempInd, @Path("rotationValue") int rotationValue);

    /**
     * This is the only approval here sent as PUT; it carries reviewer notes in the body.
     */
    @PUT("controller/rws/weekplan/mobile/schedule/ess/requests/approveresponseofrequest/{requestType}/{requestNo}/{responderId}.json")
    Call<JsonObject> approveResponeOfRequest(@Path("requestType") String requestType, @Path("requestNo") int requestNo, @Path("responderId") int responderId, @Body RSMRequestNotesPostData rsmRequestNotesPostData);

    /**
     * The value passed as endDate fills the {effDate} segment.
     */
    @DELETE("controller/rws/weekplan/mobile/schedule/associate/requests/dayoff/{personId}/{effDate}/{reqStatusCd}.json")
    Call<JsonObject> deleteDayOffRequests(@Path("personId") int personId, @Path("effDate") int endDate, @Path("reqStatusCd") String requestStatusCd);

    /**
     * Same as deleteDayOffRequests, with {requestNo} appended as the last segment so a single
     * request can be targeted.
     */
    @DELETE("controller/rws/weekplan/mobile/schedule/associate/requests/dayoff/{personId}/{effDate}/{reqStatusCd}/{requestNo}.json")
    Call<JsonObject> deleteDayOffRequestsNew(@Path("personId") int personId, @Path("effDate") int endDate, @Path("reqStatusCd") String requestStatusCd
            , @Path("requestNo") int requestNo);

    /**
     * A time-off request is addressed by person, date and start time together, so all three must
     * match the stored request.
     */
    @DELETE("controller/rws/weekplan/mobile/schedule/associate/requests/timeoff/{personId}/{effDate}/{startTime}/{reqStatusCd}.json")
    Call<JsonObject> deleteTimeOffRequest(@Path("personId") int personId, @Path("effDate") int effDate, @Path("startTime") int startTime, @Path("reqStatusCd") String requestStatusCd);


    /**
     * Adds {requestNo} after {reqStatusCd}. The argument order matches the segment order.
     */
    @DELETE("controller/rws/weekplan/mobile/schedule/associate/requests/timeoff/{personId}/{effDate}/{startTime}/{reqStatusCd}/{requestNo}.json")
    Call<JsonObject> deleteTimeOffRequestNew(@Path("personId") int personId, @Path("effDate") int effDate, @Path("startTime") int startTime, @Path("reqStatusCd") String requestStatusCd
            , @Path("requestNo") int requestNo);

    /**
     * Day-off and time-off additions share RSMAddDayOffPostData as the body and differ only in the
     * path.
     */
    @POST("controller/rws/weekplan/mobile/schedule/associate/requests/dayoff/{personId}.json")
    Call<JsonObject> addDayOffRequest(@Path("personId") int personId, @Body RSMAddDayOffPostData body);

    @POST("controller/rws/weekplan/mobile/schedule/associate/requests/timeoff/{personId}.json")
    Call<JsonObject> addTimeOffReqeuest(@Path("personId") int personId, @Body RSMAddDayOffPostData body);

    /**
     * Uses the web path, with the current status as a segment, and sends the replacement data as
     * the body. The parameter named startDate fills {startDateSKey}.
     */
    @POST("controller/rws/weekplan/web/requestcalendar/dayoff/{personId}/{startDateSKey}/{currentStatus}.json")
    Call<JsonObject> updateDayOffRequest(@Path("personId") int personId, @Path("startDateSKey") int startDate, @Path("currentStatus") String status, @Body RSMAddDayOffPostData body);

    @POST("controller/rws/weekplan/web/requestcalendar/timeoff/{personId}/{startDateSKey}/{startTime}/{currentStatus}.json")
    Call<JsonObject> updateTimeOffRequest(@Path("personId") int personId, @Path("startDateSKey") int startDate, @Path("startTime") int startTime, @Path("currentStatus") String status, @Body RSMAddDayOffPostData body);

    /**
     * Returns the server's answer as a Gson JsonObject tree, which the caller reads field by
     * field.
     */
    @POST("controller/rws/weekplan/mobile/requestcalendar/map/bulk/isMaxAssociatesOnLeaveExceeded.json")
    Call<JsonObject> getBulkRequestDataValidatedForViolation(@Body RSMBulkRequestPostData body);

    /**
     * The converter has to turn the response into a single Integer rather than a model object.
     */
    @GET("controller/rws/weekplan/mobile/requestcalendar/dayoff/totalleavedays/{personId}/{startDate}/{endDate}/{unitId}.json")
    Call<Integer> getTotalDaysDifference(@Path("personId") int personId, @Path("startDate") int startDate, @Path("endDate") int endDate, @Path("unitId") String unitId);

    /**
     * The mobile path, returning the same model list as getShiftRequestResponderData below, which
     * calls the web path.
     */
    @GET("controller/rws/weekplan/mobile/schedule/ess/response/{requestNo}.json")
    Call<List<RSMAdvShiftAssignData>> getResponseDetails(@Path("requestNo") int requestNo);

    @GET("controller/rws/weekplan/web/schedule/ess/response/{requestNo}.json")
    Call<List<RSMAdvShiftAssignData>> getShiftRequestResponderData(@Path("requestNo") int requestNo);

    /**
     * The argument named role fills the {requestStatus} segment, and shiftId fills {genShiftId}.
     */
    @GET("controller/rws/weekplan/mobile/schedule/openshift/basic/{unitId}/{genShiftId}/{shiftSeqNo}/{requestStatus}.json")
    Call<RSMOpenShiftDetailsData> getTaskDetailsForOpenShift(@Path("unitId") String unitId, @Path("genShiftId") String shiftId, @Path("shiftSeqNo") int shiftSeqNo, @Path("requestStatus") String role);

    /**
     * RSMRequestDataServices.getShiftRequestTaskList calls this same path with an int for
     * {genShiftId}. Both produce the same URL text for the same number.
     */
    @GET("controller/rws/weekplan/mobile/schedule/shift/basic/{unitId}/{genShiftId}/{shiftSeqNo}.json")
    Call<RSMOpenShiftDetailsData> getOtherShiftDetails(@Path("unitId") String unitId, @Path("genShiftId") String shiftId, @Path("shiftSeqNo") int shiftSeqNo);


    /**
     * None of the four decline calls from here to declineRequestCall sends a body; all identify
     * the target through path segments only.
     */
    @POST("controller/rws/weekplan/web/schedule/ess/response/decline/{reqNo}/{responderID}.json")
    Call<JsonObject> declinetResponderShift(@Path("reqNo") int reqNo, @Path("responderID") int responderID);

    /**
     * The PUT variant uses the "reject" segment, while the two POST variants below use "decline".
     */
    @PUT("controller/rws/weekplan/mobile/schedule/ess/requests/reject/{reqType}/{reqNo}.json")
    Call<JsonObject> declineRequest(@Path("reqType") String reqType, @Path("reqNo") int reqNo);


    /**
     * Calls the web path; declineRequestCall below sends the same two segments to the mobile path.
     */
    @POST("controller/rws/weekplan/web/schedule/ess/requests/decline/{reqType}/{reqNo}.json")
    Call<JsonObject> declineRequestPostCall(@Path("reqType") String reqType, @Path("reqNo") int reqNo);

    @POST("controller/rws/weekplan/mobile/schedule/ess/requests/decline/{reqType}/{reqNo}.json")
    Call<JsonObject> declineRequestCall(@Path("reqType") String reqType, @Path("reqNo") int reqNo);



    /**
     * reviewerId is a String segment, while personId and statusDate are ints. The body carries the
     * reviewer's comment.
     */
    @POST("controller/rws/weekplan/mobile/schedule/associate/actions/approveleave/{unitId}/{reviewerId}/{personId}/{statusDate}.json")
    Call<JsonObject> approveLeave(@Path("unitId") String unitId, @Path("reviewerId") String reviewerId, @Path("personId") int personId, @Path("statusDate") int statusDate, @Body RSMRequestNotesPostData rsmAddReviewerCommentPostObject);

    /**
     * The reviewerId argument fills the {approverId} segment.
     */
    @POST("controller/rws/weekplan/mobile/schedule/associate/actions/declineleave/{unitId}/{approverId}/{personId}/{statusDate}.json")
    Call<JsonObject> declineDayOffRequest(@Path("unitId") String unitId, @Path("approverId") String reviewerId, @Path("personId") int personId, @Path("statusDate") int statusDate, @Body RSMRequestNotesPostData rsmAddReviewerCommentPostObject);

    /**
     * Same shape as approveLeave, with {startTime} added last to select the time-off slot.
     */
    @POST("controller/rws/weekplan/mobile/schedule/associate/actions/approvetimeoff/{unitId}/{reviewerId}/{personId}/{statusDate}/{startTime}.json")
    Call<JsonObject> approveTimeOffRequest(@Path("unitId") String unitId, @Path("reviewerId") String reviewerId, @Path("personId") int personId, @Path("statusDate") int statusDate, @Path("startTime") int startTime, @Body RSMRequestNotesPostData rsmAddReviewerCommentPostObject);

    @POST("controller/rws/weekplan/mobile/schedule/associate/actions/declinetimeoff/{unitId}/{reviewerId}/{personId}/{statusDate}/{startTime}.json")
    Call<JsonObject> declineTimeOffRequest(@Path("unitId") String unitId, @Path("reviewerId") String reviewerId, @Path("personId") int personId, @Path("statusDate") int statusDate, @Path("startTime") int startTime, @Body RSMRequestNotesPostData rsmAddReviewerCommentPostObject);

    /**
     * GET on the unit-level path. RSMRequestDataServices.getOthersRequests calls this same path
     * and decodes it into RSMOthersReqData instead.
     */
    @GET("controller/rws/weekplan/mobile/schedule/ess/requests/unitlevel/{unitId}/{effDate}/{endDate}.json")
    Call<List<RSMWeeklyRequestData>> getMobileWeeklyRequestsDetails(@Path("unitId") String unitId, @Path("effDate") String startDate, @Path("endDate") String endDate);

    /**
     * The list body is sent as a JSON array, and {locale} selects the language of the returned
     * code values.
     */
    @POST("controller/rws/weekplan/mobile/schedule/rosom/codevalue/{locale}/codevalues.json")
    Call<RSMRequestStatusData> getStatusList(@Path("locale") String locale, @Body ArrayList<Object> requestType);

    /**
     * Posts a filter object to the web unit-level path, while getMobileWeeklyRequestsDetails
     * issues a GET with no filter.
     */
    @POST("controller/rws/weekplan/web/schedule/ess/requests/unitlevel/{unitId}/{effDate}/{endDate}.json")
    Call<ArrayList<RSMWeeklyRequestData>> getRequestCalendarData(@Path("unitId") String unitId, @Path("effDate") String startDate, @Path("endDate") String endDate, @Body RSMAssociateLookupPostData filterObj);

    /**
     * The ids go in the body rather than the URL. An empty list still sends a request, with an
     * empty JSON array as its body.
     */
    @POST("controller/rws/weekplan/mobile/associate/core/basic/{effDate}/{endDate}.json")
    Call<List<RSMSchActiveUsersData>> getCrossStoreAssociateDetails(@Path("effDate") String effDate, @Path("endDate") String endDate, @Body List<Integer> ids);

    /**
     * Takes a prebuilt Gson JsonArray, so the caller builds each element's fields by hand instead
     * of using a model class.
     */
    @POST("controller/rws/weekplan/mobile/schedule/associate/requests/availability/bulkupdate.json")
    Call<JsonObject> updateAvailbilityBulkRequests(@Body JsonArray dayOffRequestsData);

    /**
     * Bulk update and bulk delete below both POST a list of the same model and differ only in the
     * path.
     */
    @POST("controller/rws/weekplan/mobile/schedule/associate/requests/bulkupdate.json")
    Call<JsonObject> updateBulkLeaveRequests(@Body List<RSMEditBulkRequestPostData> dayOffRequestsData);

    @POST("controller/rws/weekplan/mobile/schedule/associate/requests/bulkdeletepost.json")
    Call<JsonObject> deleteBulkLeaveRequests(@Body List<RSMEditBulkRequestPostData> requests);

    @POST("controller/rosom/mobile/unit/list/getUnitBasicDetails.json")
    Call<List<RSMUnitBasicDetails>> getUnitBasicDetails(@Body List<String> unitIds);

    /**
     * Values are declared as org.json JSONObject, unlike the Gson JsonObject results elsewhere in
     * this interface.
     */
    @POST("controller/rosom/mobile/unit/map/getUnitIdToDetailsMap.json")
    Call<Map<String, JSONObject>> getUnitIdToUnitDetails(@Body List<String> unitIds);

    @POST("controller/rosom/mobile/unit/map/getUnitIdNameMap.json")
    Call<Map<String, String>> getUnitIdToName(@Body List<String> unitIds);

    @POST("controller/rosom/mobile/users/map/useridtoname.json")
    Call<Map<String, String>> getUserIdToName(@Body List<String> userIDs);

    /**
     * Returns the undecoded ResponseBody. The caller has to read and close it, or the underlying
     * connection is not released.
     */
    @GET("controller/rws/weekplan/mobile/associate/list/associate/context/{unitId}.json")
    Call<ResponseBody> getRosterContext(@Path("unitId") String unitId);

    /**
     * Unlike the other rosom unit paths here, this one has no "mobile" segment.
     */
    @POST("controller/rosom/unit/map/unitDropdown.json")
    Call<RSMUnitLookupResponseObject> getUnits(@Body RSMUnitLookupPostObject rsmUnitLookupPostObject);

}
