/*
 * Declares Retrofit read endpoints for one associate's or one unit's request data: leave and
 * accrual balances, reason codes, pending, shift and other associates' requests, request trends,
 * single requests, shift conflicts and eligible request types. All are GETs except two POSTs that
 * take a lookup body. Several paths repeat ones in RSMRequestCalendarServices with different
 * declared result types, so the same server response is decoded into whichever model the chosen
 * interface names.
 */
package com.valmeza.android.storemanager.dataservices;

import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestType;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchAssociateRequestDetailsPostData;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;
import com.valmeza.android.storemanager.requests.model.RSMOpenShiftDetailsData;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;
import com.valmeza.android.storemanager.requests.model.RSMRequestTrendData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RSMRequestDataServices {
    /**
     * The String argument named personIds fills the single {personId} segment.
     */
    @GET("controller/rws/weekplan/mobile/schedule/associate/requests/accruals/balance/{personId}/{effDate}.json")
    Call<List<RSMLeaveBalanceData>> getLeaveBalance(@Path("personId") String personIds, @Path("effDate") String effDate);

    /**
     * The result is declared as org.json JSONObject, not as a Gson tree or a model class.
     */
    @GET("controller/rws/weekplan/mobile/requestcalendar/associate/requests/accruals/{personId}/{effectiveDate}/{reasonCd}.json")
    Call<JSONObject> getAccrualBalance(@Path("personId") int personId, @Path("effectiveDate") int effectiveDate, @Path("reasonCd") String reasonCd);

    /**
     * Calls the web path. The argument named effDate fills the {startDate} segment.
     */
    @GET("controller/rws/weekplan/web/requestcalendar/associate/requests/reasoncodes/{personId}/{startDate}.json")
    Call<List<String>> getReasonCode(@Path("personId") int personId, @Path("startDate") String effDate);

    @GET("controller/rws/weekplan/mobile/schedule/rosom/list/special/{unitId}/{effDate}/{endDate}.json")
    Call<List<RSMReqCalStoreData>> getConflictRequestEvent(@Path("unitId") String unitId, @Path("effDate") String startDate, @Path("endDate") String endDate);

    /**
     * RSMRequestCalendarServices.getDailyRequests calls this same path and declares ArrayList as
     * the result.
     */
    @GET("controller/rws/weekplan/mobile/schedule/ess/requests/unitlevel/pending/{unitId}/{effDate}/{endDate}.json")
    Call<List<RSMWeeklyRequestData>> getDailyRequests(@Path("unitId") String unitId, @Path("effDate") String startDate, @Path("endDate") String endDate);

    @GET("controller/rws/weekplan/mobile/schedule/shift/requests/pending/withresp/{unitId}/{effDate}/{endDate}.json")
    Call<List<RSMWeeklyRequestData>> getShiftRequests(@Path("unitId") String unitId, @Path("effDate") String startDate, @Path("endDate") String endDate);

    /**
     * The int argument named shiftName fills {genShiftId}.
     * RSMRequestCalendarServices.getOtherShiftDetails passes a String there.
     */
    @GET("controller/rws/weekplan/mobile/schedule/shift/basic/{unitId}/{genShiftId}/{shiftSeqNo}.json")
    Call<RSMOpenShiftDetailsData> getShiftRequestTaskList(@Path("unitId") String unitId, @Path("genShiftId") int shiftName, @Path("shiftSeqNo") int shiftSeqNo);

    @GET("controller/rws/weekplan/mobile/associate/ess/request/employeeRequestTrends/{personId}/{unitId}/{startDate}.json")
    Call<RSMRequestTrendData> getRequestTrends(@Path("personId") int personId, @Path("unitId") String unitId, @Path("startDate") String startDate);

    /**
     * getShiftRequestsDetails below returns the same model from the "withdetails" path for the
     * same request number.
     */
    @GET("controller/rws/weekplan/mobile/schedule/ess/requests/{requestNo}.json")
    Call<RSMWeeklyRequestData> getRequestObject(@Path("requestNo") int requestNo);

    @GET("controller/rws/weekplan/mobile/schedule/ess/requests/withdetails/{requestNo}.json")
    Call<RSMWeeklyRequestData> getShiftRequestsDetails(@Path("requestNo") int requestNo);

    /**
     * Arguments map in order to six segments: unit, person, start and end date as Strings, then
     * start and end time as ints. A null String makes Retrofit throw before sending.
     */
    @GET("controller/rws/weekplan/mobile/schedule/shift/advanced/associateshifts/{unitId}/{personId}/{startDate}/{endDate}/{startTime}/{endTime}.json")
    Call<List<RSMConflictsRequestData>> getConflictsDataForRequests(@Path("unitId") String unitId, @Path("personId") int personId, @Path("startDate") String startDate, @Path("endDate") String endDate, @Path("startTime") int startTime, @Path("endTime") int endTime);

    /**
     * Despite the parameter name personId, the body is a full
     * RSMFetchAssociateRequestDetailsPostData object.
     */
    @POST("controller/rws/weekplan/mobile/requestcalendar/requests/requestcalendarcontext.json")
    Call<RSMRequestCalendarData> getAssociateDetailsCode(@Body RSMFetchAssociateRequestDetailsPostData personId);

    /**
     * Five path segments identify the requestor, manager, unit and date range. The id list goes in
     * the body, and the result maps each String key to its eligible RSMRequestType list.
     */
    @POST("controller/rws/weekplan/mobile/requestcalendar/map/eligible/requestType/{requestorEmpId}/{managerUserId}/{unitId}/{effectiveDate}/{endDate}.json")
    Call<HashMap<String, List<RSMRequestType>>> getRrequestType(@Path("requestorEmpId") String requestorEmpId, @Path("managerUserId") String managerUserId, @Path("unitId") String unitId, @Path("effectiveDate") String effectiveDate, @Path("endDate") String endDate, @Body List<String> ids);

    /**
     * Same path as RSMRequestCalendarServices.getMobileWeeklyRequestsDetails, but each element is
     * decoded as RSMOthersReqData.
     */
    @GET("controller/rws/weekplan/mobile/schedule/ess/requests/unitlevel/{unitId}/{effDate}/{endDate}.json")
    Call<List<RSMOthersReqData>> getOthersRequests(@Path("unitId") String unitId, @Path("effDate") String startDate, @Path("endDate") String endDate);
}
