/*
 * Declares the Retrofit HTTP endpoints for shift-level work: reading a shift's notes and alerts,
 * adding or editing it, handling open-shift requests, and the advanced actions unallocate, swap,
 * reassign, merge, split, copy, move and delete. Each method only builds a Call, and nothing is
 * sent until the caller executes or enqueues it; the relative paths resolve against the base URL
 * of the Retrofit instance that creates this interface. Most calls locate a shift by a unit id,
 * genShiftId and a shift sequence number in the path. The last group asks whether predictability
 * pay applies to an action, and the web reason-code overloads of swap and reassign send an
 * RSMPredictabilityPayReasonCodesPostData body.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateAlertsData;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateDetailsScheduleData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddNoteData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMCopyShiftPostData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMEditShiftPostData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMMergeAllShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictabilityPayEligibleResult;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictabilityPayReasonCodesPostData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSplitShiftPostData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface RSMShiftDetailsDataServices {

    // get shift details notes
    @GET("controller/rws/weekplan/mobile/schedule/notes/list/shiftlvl/{unitId}/{genShiftId}/{shiftSeqNo}.json")
    Call<List<RSMSchDetailsNotesData>> getShiftDetailsNotes(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId, @Path("shiftSeqNo") int shiftSeqNo);

    // delete shift details note
    @DELETE("controller/rws/weekplan/mobile/schedule/notes/basic/deletenote/{unitId}/{genShiftId}/{noteId}.json")
    Call<JsonObject> deleteShiftDetailsNotes(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId, @Path("noteId") int noteId);

    // add shift details note
    @POST("controller/rws/weekplan/mobile/schedule/notes/list/addnotes/{unitId}/{genShiftId}.json")
    Call<JsonObject> addShiftDetailsNotes(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId, @Body List<RSMAddNoteData> addNoteData);

    // edit shift details
    @PUT("controller/rws/weekplan/web/schedule/shift/basic/{unitId}/{genShiftId}/{shiftSeqNo}.json")
    Call<JsonObject> updateShift(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId, @Path("shiftSeqNo") String shiftSeqNo,
                                 @Body RSMEditShiftPostData shiftData);

    // add shift details
    @POST("controller/rws/weekplan/mobile/schedule/shift/basic/{unitId}/{genShiftId}.json")
    Call<JsonObject> addShift(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId,
                                 @Body RSMEditShiftPostData shiftData);

    // unassign open shift
    @POST("controller/rws/weekplan/web/schedule/ess/requests/unassign/advertise/{requestNo}.json")
    Call<JsonObject> unAssignOpenshift(@Path("requestNo") int requestNo);

    // decline open shift
    @POST("controller/rws/weekplan/web/schedule/ess/requests/decline/{requestType}/{requestNo}.json")
    Call<JsonObject> declineOpenshift(@Path("requestType") String requestType, @Path("requestNo") int requestNo);

    // advertise open shift
    @POST("controller/rws/weekplan/mobile/schedule/shift/advanced/actions/advertise/{unitId}/{genShiftId}/{shiftSeqNo}.json")
    Call<JsonObject> advertiseOpenshift(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId, @Path("shiftSeqNo") int shiftSeqNo);

    // unallocate shift
    @POST("controller/rws/weekplan/mobile/schedule/shift/advanced/actions/unallocate/{genShiftId}/{unitId}/{shiftSeqNo}.json")
    Call<JsonObject> unallocateShift(@Path("genShiftId") String genShiftId, @Path("unitId") String unitId, @Path("shiftSeqNo") int shiftSeqNo);

    // unallocate shift with status
    @POST("controller/rws/weekplan/mobile/schedule/shift/advanced/actions/unallocate/{genShiftId}/{unitId}/{shiftSeqNo}.json")
    Call<JsonObject> unallocateShift(@Path("genShiftId") String genShiftId, @Path("unitId") String unitId, @Path("shiftSeqNo") int shiftSeqNo, @Body String status);

    // get swap shift candidates
    @GET("controller/rws/weekplan/mobile/schedule/shift/advanced/actions/swap/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{isAboveStoreSchedulePage}.json")
    Call<Map<String, List<RSMSchDetailsSwapShiftData>>> getSwapShiftData(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId, @Path("srcShiftSeqNo") int srcShiftSeqNo, @Path("isAboveStoreSchedulePage") boolean isAboveStoreSchedulePage);

    // near store swap shift
    @GET("controller/rws/weekplan/mobile/schedule/shift/advanced/actions/swap/nearbystore/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{isAboveStoreSchedulePage}.json")
    Call<Map<String, List<RSMSchDetailsSwapShiftData>>> getSwapShiftDataForNearByStore(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId, @Path("srcShiftSeqNo") int srcShiftSeqNo, @Path("isAboveStoreSchedulePage") boolean isAboveStoreSchedulePage);

    // get reassign candidates
    @GET("controller/rws/weekplan/mobile/schedule/shift/advanced/actions/reassign/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{isAboveStoreSchedulePage}.json")
    Call<Map<String, Map<String, List<String>>>> getReassignList(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId, @Path("srcShiftSeqNo") int srcShiftSeqNo, @Path("isAboveStoreSchedulePage") boolean isAboveStoreSchedulePage);

    // near store reassign shift
    @GET("controller/rws/weekplan/mobile/schedule/shift/advanced/actions/reassign/nearbystore/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{isAboveStoreSchedulePage}.json")
    Call<Map<String, Map<String, List<String>>>> getReassignListForNearByStore(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId, @Path("srcShiftSeqNo") int srcShiftSeqNo, @Path("isAboveStoreSchedulePage") boolean isAboveStoreSchedulePage);

    // shift details alerts
    @GET("controller/rws/weekplan/mobile/schedule/alert/list/shiftlvl/{unitId}/{genShiftId}/{shiftSeqNo}.json")
    Call<List<RSMAssociateAlertsData>> getShiftDetailsAlerts(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId, @Path("shiftSeqNo") int shiftSeqNo);

    //get all Shift List
    @GET("controller/rws/weekplan/mobile/schedule/shift/advanced/list/mergeshifts/{genShiftId}/{unitId}/{shiftSeqNo}.json")
    Call<List<RSMMergeAllShiftsData>> getAllShiftList(@Path("genShiftId") String genShiftId,@Path("unitId") String unitId, @Path("shiftSeqNo") int shiftSeqNo);

    //merge shift
    @POST("controller/rws/weekplan/mobile/schedule/shift/advanced/actions/merge/{genShiftId}/{unitId}/{shiftSeqNo}/{startShiftSeqNo}/{endShiftSeqNo}/0/1440.json")
    Call<JsonObject> mergeShift(@Path("genShiftId") String genShiftId,@Path("unitId") String unitId, @Path("shiftSeqNo") int shiftSeqNo, @Path("startShiftSeqNo") int startShiftSeqNo, @Path("endShiftSeqNo") int endShiftSeqNo, @Body String body);

    //modify shift
    @POST("controller/rws/weekplan/mobile/schedule/shift/advanced/actions/modify/{UnitId}/{genShiftId}/{trgtPersonId}/{modificationType}/{modificationMagnitude}.json")
    Call<ResponseBody> modifyShift(@Path("UnitId") String unitId, @Path("genShiftId") int genShiftId, @Path("trgtPersonId") int trgtPersonId,
                                   @Path("modificationType") String modificationType, @Path("modificationMagnitude") int modificationMagnitude);
    //get Associate Shift
    @GET("controller/rws/weekplan/mobile/schedule/shift/basic/associateshifts/{genShiftId}/{personId}/{withTasks}.json")
    Call<List<RSMAssociateDetailsScheduleData>> getAssociateShifts(@Path("genShiftId") String genShiftId, @Path("personId") int personId, @Path("withTasks") boolean withTasks);


    // split shift
    @POST("controller/rws/weekplan/mobile/schedule/shift/advanced/actions/split/{genShiftId}/{unitId}/{shiftSeqNo}/{splitAtTime}/0/1440.json")
    Call<JsonObject> splitShift(@Path("genShiftId") String genShiftId,@Path("unitId") String unitId, @Path("shiftSeqNo") int shiftSeqNo, @Path("splitAtTime") int splitAtTime,
                                @Body RSMSplitShiftPostData splitShiftPostData);

    // swap shift
    @POST("controller/rws/weekplan/mobile/schedule/shift/advanced/actions/swap/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{targetUnitId}/{targetShiftSeqNo}.json")
    Call<JsonObject> swapShift(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId,
                               @Path("srcShiftSeqNo") int srcShiftSeqNo, @Path("targetUnitId") String targetUnitId, @Path("targetShiftSeqNo") int targetShiftSeqNo);

    // swap shift with status body
    @POST("controller/rws/weekplan/mobile/schedule/shift/advanced/actions/swap/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{targetUnitId}/{targetShiftSeqNo}.json")
    Call<JsonObject> swapShiftWithReasonCode(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId, @Path("srcShiftSeqNo") int srcShiftSeqNo,
                                             @Path("targetUnitId") String targetUnitId, @Path("targetShiftSeqNo") int targetShiftSeqNo, @Body String status);

    // swap shift with reason Code
    @POST("controller/rws/weekplan/web/schedule/shift/advanced/actions/swap/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{targetUnitId}/{targetShiftSeqNo}/{intervalStart}/{intervalDuration}.json")
    Call<JsonObject> swapShiftWithReasonCode(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId, @Path("srcShiftSeqNo") int srcShiftSeqNo,
                                             @Path("targetUnitId") String targetUnitId, @Path("targetShiftSeqNo") int targetShiftSeqNo, @Path("intervalStart") int intervalStart,
                                             @Path("intervalDuration") int intervalDuration, @Body RSMPredictabilityPayReasonCodesPostData predictabilityPayReasonCodesPostData);

    // reassign shift
    @POST("controller/rws/weekplan/mobile/schedule/shift/advanced/actions/reassign/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{targetUnitId}/{targetPersonId}/{targetDate}.json")
    Call<JsonObject> reassignShift(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId, @Path("srcShiftSeqNo") int srcShiftSeqNo, @Path("targetUnitId") String targetUnitId,
                                   @Path("targetPersonId") int targetPersonId, @Path("targetDate") String targetDate);

    // reassign shift with reason code
    @POST("controller/rws/weekplan/mobile/schedule/shift/advanced/actions/reassign/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{targetUnitId}/{targetPersonId}/{targetDate}.json")
    Call<JsonObject> reassignShiftWithReasonCode(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId, @Path("srcShiftSeqNo") int srcShiftSeqNo,
                                                 @Path("targetUnitId") String targetUnitId, @Path("targetPersonId") int targetPersonId, @Path("targetDate") String targetDate, @Body String predictibilitypayprofile);

    // reassign shift with reason code in web version
    @POST("controller/rws/weekplan/web/schedule/shift/advanced/actions/reassign/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{targetUnitId}/{targetPersonId}/{targetDate}/{intervalStart}/{intervalDuration}.json")
    Call<JsonObject> reassignShiftWithReasonCode(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId, @Path("srcShiftSeqNo") int srcShiftSeqNo,
                                                 @Path("targetUnitId") String targetUnitId, @Path("targetPersonId") int targetPersonId, @Path("targetDate") String targetDate,
                                                 @Path("intervalStart") int intervalStart,
                                                 @Path("intervalDuration") int intervalDuration, @Body RSMPredictabilityPayReasonCodesPostData predictabilityPayReasonCodesPostData);

    // copy shift for multiple days
    @POST("controller/rws/weekplan/web/schedule/shift/advanced/actions/copy/{genShiftId}/{unitId}/{shiftSeqNo}/{trgtPersonId}/0/1440.json")
    Call<JsonObject> copyShiftForDays(@Path("genShiftId") String genShiftId, @Path("unitId") String unitId, @Path("shiftSeqNo") int shiftSeqNo,
                                      @Path("trgtPersonId") int trgtPersonId, @Body RSMCopyShiftPostData copyShiftPostData);

    // move shift
    @POST("controller/rws/weekplan/web/schedule/shift/advanced/actions/move/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{targetPersonId}/0/1440.json")
    Call<JsonObject> moveShift(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId, @Path("srcShiftSeqNo") int srcShiftSeqNo,
                               @Path("targetPersonId") int targetPersonId, @Body RSMCopyShiftPostData copyShiftPostData);

    // delete shift
    @POST("controller/rws/weekplan/web/schedule/shift/advanced/actions/delete/{unitId}/{shiftSeqNo}/{reasonCd}/{intervalStart}/{intervalDuration}.json")
    Call<JsonObject> deleteShift(@Path("unitId") String unitId, @Path("shiftSeqNo") int shiftSeqNo, @Path("reasonCd") String reasonCd,
                                 @Path("intervalStart") int intervalStart, @Path("intervalDuration") int intervalDuration);

    // delete shift
    @POST("controller/rws/weekplan/web/schedule/shift/advanced/actions/delete/{latestGenShiftId}/{unitId}/{shiftSeqNo}/{intervalStart}/{intervalDuration}.json")
    Call<JsonObject> deleteShift(@Path("latestGenShiftId") String latestGenShiftId, @Path("unitId") String unitId, @Path("shiftSeqNo") int shiftSeqNo,
                                 @Path("intervalStart") int intervalStart, @Path("intervalDuration") int intervalDuration);

    //==============================================  Predictability Pay calls ====================

    // Is eligible of Predictability Pay for edit shift/add shift
    @PUT("controller/rws/weekplan/web/schedule/shift/advanced/predictibilitypay/iseligible/{unitId}/{genShiftId}/{shiftSeqNo}/{selectedDate}.json")
    Call<Boolean> getEligibilityOfPredictabilityPayForAddOrEdit(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId,
                                                                @Path("shiftSeqNo") int shiftSeqNo, @Path("selectedDate") String selectedDate, @Body RSMEditShiftPostData editShiftPostData);

    // Is eligible of Predictability Pay for delete shift
    @GET("controller/rws/weekplan/web/schedule/shift/advanced/delete/predictibilitypay/iseligible/{unitId}/{genShiftId}/{personId}/{shiftDate}.json")
    Call<Boolean> getEligibilityOfPredictabilityPayForDeleteShift(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId, @Path("personId") int personId, @Path("shiftDate") int shiftDate);

    // Is eligible of Predictability Pay for move shift
    @POST("controller/rws/weekplan/web/schedule/shift/advanced/move/predictibilitypay/iseligible/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{targetUnitId}/{trgtPersonId}.json")
    Call<RSMPredictabilityPayEligibleResult> getEligibilityOfPredictabilityPayForMove(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId, @Path("srcShiftSeqNo") int srcShiftSeqNo,
                                                                                      @Path("targetUnitId") String targetUnitId, @Path("trgtPersonId") int trgtPersonId, @Body ArrayList<String> requestBody);

    // Is eligible of Predictability Pay for copy shift
    @POST("controller/rws/weekplan/web/schedule/shift/advanced/copy/predictibilitypay/iseligible/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{targetUnitId}/{trgtPersonId}.json")
    Call<Boolean> getEligibilityOfPredictabilityPayForCopy(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId, @Path("srcShiftSeqNo") int srcShiftSeqNo, @Path("targetUnitId") String targetUnitId,
                                                           @Path("trgtPersonId") int trgtPersonId, @Body ArrayList<String> requestBody);

    //Is eligible of Predictability Pay for Re-assign shift
    @PUT("controller/rws/weekplan/web/schedule/shift/advanced/reassign/predictibilitypay/iseligible/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{targetUnitId}/{targetPersonId}/{targetDate}.json")
    Call<RSMPredictabilityPayEligibleResult> getEligibilityOfPredictabilityPayForReassign(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId, @Path("srcShiftSeqNo") int srcShiftSeqNo,
                                                                                          @Path("targetUnitId") String targetUnitId, @Path("targetPersonId") int targetPersonId, @Path("targetDate") String targetDate);

    // Is eligible of Predictability Pay for swap shift
    @PUT("controller/rws/weekplan/web/schedule/shift/advanced/swap/predictibilitypay/iseligible/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{targetUnitId}/{targetShiftSeqNo}.json")
    Call<RSMPredictabilityPayEligibleResult> getEligibilityOfPredictabilityPayForSwap(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId, @Path("srcShiftSeqNo") int srcShiftSeqNo,
                                                                                      @Path("targetUnitId") String targetUnitId, @Path("targetShiftSeqNo") int targetShiftSeqNo);

    // Is eligible of Predictability Pay for unallocate shift
    @GET("controller/rws/weekplan/web/schedule/shift/advanced/unallocate/predictibilitypay/iseligible/{unitId}/{genShiftId}/{personId}/{shiftDate}.json")
    Call<Boolean> getEligibilityOfPredictabilityPayForUnallocateShift(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId, @Path("personId") int personId, @Path("shiftDate") int shiftDate);

}
