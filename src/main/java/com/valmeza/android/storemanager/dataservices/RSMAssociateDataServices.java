/*
 * Defines the Retrofit endpoints for one associate's schedule details. Each method builds a Call
 * whose relative path is filled from its @Path arguments. Shifts, open shifts, alerts and notes
 * are read by GET, note deletion and shift withdrawal use DELETE, and assignment, adding notes,
 * email and SMS use POST. Nothing is sent until the caller executes or enqueues the returned Call.
 * Replies are converted to the declared types by the Retrofit instance that creates this
 * interface.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateAlertsData;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateDetailsScheduleData;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateNotesData;
import com.valmeza.android.storemanager.schedule.model.RSMSchOpenShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddNoteData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RSMAssociateDataServices {

    /**
     * The argument named unitId fills the {genShiftId} segment, and withTasks is written as true
     * or false. For example, shift G1, person 42 and true give
     * .../associateshifts/G1/42/true.json.
     */
    @GET("controller/rws/weekplan/mobile/schedule/shift/basic/associateshifts/{genShiftId}/{personId}/{withTasks}.json")
    Call<List<RSMAssociateDetailsScheduleData>> getAssociateShifts(@Path("genShiftId") String unitId, @Path("personId") int personId, @Path("withTasks") boolean withtasks);

    @GET("controller/rws/weekplan/mobile/schedule/ess/openshift/{unitId}/{personId}/{effDate}/{endDate}.json")
    Call<List<RSMSchOpenShiftsData>> getOpenShifts(@Path("unitId") String unitId, @Path("personId") String personId, @Path("effDate") String effectiveDate, @Path("endDate") String endDate);

    @GET("controller/rws/weekplan/mobile/schedule/alert/list/associatelvl/{unitId}/{genShiftId}/{personId}.json")
    Call<List<RSMAssociateAlertsData>> getAlertsForAssociate(@Path("unitId") String unitId, @Path("genShiftId") String generatedShiftId, @Path("personId") String personId);

    /**
     * All six segments come from the arguments. srcShiftSeqNo and targetDate are ints written in
     * decimal, and the reply comes back as a raw JsonObject.
     */
    @POST("controller/rws/weekplan/web/schedule/openshift/advanced/actions/assign/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{targetUnitId}/{targetPersonId}/{targetDate}.json")
    Call<JsonObject> assignOpenshift(@Path("genShiftId") String genShiftId, @Path("srcUnitId") String srcUnitId, @Path("srcShiftSeqNo") int srcShiftSeqNo, @Path("targetUnitId") String targetUnitId, @Path("targetPersonId") String targetPersonId, @Path("targetDate") int targetDate);

    /**
     * The note list is serialized as the JSON request body by the converter configured on the
     * Retrofit instance.
     */
    @POST("controller/rws/weekplan/mobile/schedule/notes/list/addnotes/{unitId}/{genShiftId}.json")
    Call<JsonObject> addAssociateNotes(@Path("unitId") String unitId, @Path("genShiftId") String generatedShiftId, @Body List<RSMAddNoteData> dataList);

    @GET("controller/rws/weekplan/mobile/schedule/notes/list/associatelvl/{unitId}/{genShiftId}/{personId}.json")
    Call<List<RSMAssociateNotesData>> getNotesForAssociate(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId, @Path("personId") String personId);

    @DELETE("controller/rws/weekplan/mobile/schedule/notes/basic/deletenote/{unitId}/{genShiftId}/{noteId}.json")
    Call<JsonObject> deleteAssociateNotes(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId, @Path("noteId") int noteId);

    /**
     * This path lies outside the weekplan routes used above and is keyed only by the request
     * number.
     */
    @DELETE("controller/ess/available/response/{requestNo}.json")
    Call<JsonObject> withdrawShift(@Path("requestNo") int requestNumber);

    @POST("controller/rws/weekplan/mobile/schedule/core/email/{unitId}/{genShiftId}/{personId}.json")
    Call<JsonObject> sendAssociateEmail(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId, @Path("personId") String personId);

    @POST("controller/rws/weekplan/mobile/schedule/core/sms/{unitId}/{genShiftId}/{personId}.json")
    Call<JsonObject> sendAssociateSms(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId, @Path("personId") String personId);
}
