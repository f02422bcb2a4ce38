/*
 * Declares the Retrofit endpoints for open shifts. They cover listing shifts by day or week,
 * editing, creating and deleting them, managing their notes, finding associates to fill them, and
 * assigning, moving and copying them. A last call fetches associate details across stores. Each
 * method only builds a Call; nothing is sent until the caller runs execute() or enqueue() on it,
 * and a Call can run once. Most URLs are keyed by a unit id and a genShiftId, with shiftSeqNo
 * picking one shift inside it. getGenShiftId returns a single String for a unit and week start
 * date.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.openshifts.model.RSMAddOpenShiftPostData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftCopyPostData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddNoteData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMEditShiftPostData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * This is the datasource for open shifts
 */

public interface RSMOpenShiftDataServices {
    // Get the daily list of open shifts
    @GET("controller/rws/weekplan/mobile/schedule/openshift/list/unitlvl/{unitId}/{genShiftId}/{currentDate}/{intervalStart}/{intervalDuration}/{includeCrossDayShifts}/withtasks.json")
    Call<List<RSMOpenShiftsData>> getDailyOpenShifts(@Path("unitId") String unitId,
                                                     @Path("genShiftId") String genShiftId,
                                                     @Path("currentDate") String currentDate,
                                                     @Path("intervalStart") int intervalStart,
                                                     @Path("intervalDuration") int intervalDuration,
                                                     @Path("includeCrossDayShifts") boolean includeCrossDayShifts);

    // Get the weekly list of open shifts
    @GET("controller/rws/weekplan/mobile/schedule/openshift/list/unitlvl/{unitId}/{genShiftId}/withtasks.json")
    Call<List<RSMOpenShiftsData>> getWeeklyOpenShifts(@Path("unitId") String unitId,
                                                      @Path("genShiftId") String genShiftId);

    /**
     * Returns one String for a unit and week start date, while most other methods here need a
     * genShiftId path value; startWeekDate is placed in the URL as given, so the caller decides
     * its format.
     */
    @GET("controller/rws/weekplan/mobile/schedule/core/latestgenshift/{unitId}/{startWeekDate}.json")
    Call<String> getGenShiftId(@Path("unitId") String unitId, @Path("startWeekDate") String startWeekDate);


    /**
     * Fetches the notes of a single open shift, chosen by shiftSeqNo within the unit and
     * genShiftId, as the same RSMSchDetailsNotesData type the schedule shift-details package
     * defines.
     */
    @GET("controller/rws/weekplan/mobile/schedule/notes/list/shiftlvl/{unitId}/{genShiftId}/{shiftSeqNo}.json")
    Call<List<RSMSchDetailsNotesData>> getOpenShiftsNotes(@Path("unitId") String unitId,
                                                          @Path("genShiftId") String genShiftId,
                                                          @Path("shiftSeqNo") int shiftSeqNo);

    // Update an existing open shift
    @PUT("controller/rws/weekplan/mobile/schedule/openshift/basic/{unitId}/{genShiftId}/{shiftSeqNo}.json")
    Call<JsonObject> updateOpenShift(@Path("unitId") String unitId,
                                     @Path("genShiftId") String genShiftId,
                                     @Path("shiftSeqNo") int shiftSeqNo,
                                     @Body RSMEditShiftPostData putData);

    // Create an open shift
    @POST("controller/rws/weekplan/mobile/schedule/openshift/basic/{unitId}/{genShiftId}.json")
    Call<JsonObject> addOpenShift(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId,
                                  @Body RSMAddOpenShiftPostData openShift);

    /**
     * Sends the notes as a JSON array in one request, so several can be added at once and a single
     * note still has to be wrapped in a list. The URL names no shift, so which shift a note
     * belongs to can only come from the note objects.
     */
    @POST("controller/rws/weekplan/mobile/schedule/notes/list/addnotes/{unitId}/{genShiftId}.json")
    Call<JsonObject> addOpenShiftNotes(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId,
                                       @Body List<RSMAddNoteData> newNote);

    /**
     * Removes one note by its integer noteId; unlike the other open-shift writes, the reply is
     * read as RSMResponseData rather than a raw JsonObject.
     */
    @DELETE("controller/rws/weekplan/mobile/schedule/notes/basic/deletenote/{unitId}/{genShiftId}/{noteId}.json")
    Call<RSMResponseData> deleteOpenShiftNotes(@Path("unitId") String unitId,
                                               @Path("genShiftId") String genShiftId, @Path("noteId") int noteId);

    // Delete an open shift
    @DELETE("controller/rws/weekplan/mobile/schedule/openshift/basic/{unitId}/{genShiftId}/{shiftSeqNo}.json")
    Call<JsonObject> deleteOpenShift(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId,
                                  @Path("shiftSeqNo") int shiftSeqNo);

    /**
     * Lists associates who could take the open shift named by genShiftId, srcUnitId and
     * srcShiftSeqNo. The reply is a two-level map from string keys to lists of strings, and the
     * boolean becomes the literal segment true or false in the URL.
     */
    @GET("controller/rws/weekplan/mobile/schedule/openshift/advanced/actions/assignopenshift/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{isAboveStoreSchedulePage}.json")
    Call<Map<String, Map<String, List<String>>>> getAssociatesForOpenShiftAssign(@Path("genShiftId") String genShiftId,
                                                                                 @Path("srcUnitId") String srcUnitId,
                                                                                 @Path("srcShiftSeqNo") int srcShiftSeqNo,
                                                                                 @Path("isAboveStoreSchedulePage") boolean isAboveStoreSchedulePage);

    /**
     * Same parameters and reply type as getAssociatesForOpenShiftAssign but on the nearbystore
     * path, so callers can switch between the two without changing how the map is read.
     */
    @GET("controller/rws/weekplan/mobile/schedule/openshift/advanced/actions/assignopenshift/nearbystore/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{isAboveStoreSchedulePage}.json")
    Call<Map<String, Map<String, List<String>>>> getNearbyStoreAssociatesForOpenShiftAssign(@Path("genShiftId") String genShiftId,
                                                                                 @Path("srcUnitId") String srcUnitId,
                                                                                 @Path("srcShiftSeqNo") int srcShiftSeqNo,
                                                                                 @Path("isAboveStoreSchedulePage") boolean isAboveStoreSchedulePage);


    /**
     * Assigns the source open shift to a person in a target unit, with all nine values in the path
     * and no body. targetDate is an int here while other methods take dates as Strings, so the
     * caller must supply its integer form; Retrofit writes it as plain decimal digits. The URL
     * sits under web rather than mobile.
     */
    @POST("controller/rws/weekplan/web/schedule/openshift/advanced/actions/assign/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}/{targetUnitId}/{targetPersonId}/{targetDate}/{intervalStart}/{intervalDuration}/{reasonCd}.json")
    Call<JsonObject> assignOpenshift(@Path("genShiftId") String genShiftId,
                                     @Path("srcUnitId") String srcUnitId,
                                     @Path("srcShiftSeqNo") int srcShiftSeqNo,
                                     @Path("targetUnitId") String targetUnitId,
                                     @Path("targetPersonId") String targetPersonId,
                                     @Path("targetDate") int targetDate,
                                     @Path("intervalStart") int intervalStart,
                                     @Path("intervalDuration") int intervalDuration,
                                     @Path("reasonCd") String reasonCode);

    @PUT("controller/rws/weekplan/web/schedule/shift/advanced/predictibilitypay/iseligible/{unitId}/{genShiftId}/{personId}/{shiftDate}.json")
    Call<Boolean> getEligibilityOfPredictabilityPayForOpenShift(@Path("unitId") String unitId,
                                                                @Path("genShiftId") String genshiftid,
                                                                @Path("personId") int personId,
                                                                @Path("shiftDate")  String shiftDate,
                                                                @Body RSMOpenShiftsData rsmOpenShiftsData);

    /**
     * The destination details go in the RSMOpenShiftCopyPostData body, the same type copyShift
     * sends, so the two calls differ only by the move or copy path segment.
     */
    @POST("controller/rws/weekplan/mobile/schedule/openshift/advanced/actions/move/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}.json")
    Call<JsonObject> moveShift(@Path("genShiftId") String genShiftId,
                               @Path("srcUnitId") String srcUnitId,
                               @Path("srcShiftSeqNo") int srcShiftSeqNo,
                               @Body RSMOpenShiftCopyPostData openShift);

    /**
     * Shares its path values and body type with moveShift; only the copy segment of the URL
     * differs.
     */
    @POST("controller/rws/weekplan/mobile/schedule/openshift/advanced/actions/copy/{genShiftId}/{srcUnitId}/{srcShiftSeqNo}.json")
    Call<JsonObject> copyShift(@Path("genShiftId") String genShiftId,
                               @Path("srcUnitId") String srcUnitId,
                               @Path("srcShiftSeqNo") int srcShiftSeqNo,
                               @Body RSMOpenShiftCopyPostData copyPostData);

    /**
     * Fetches associate details for the given person ids over a date range. The ids travel as a
     * JSON array of integers in the POST body rather than in the URL, so a long list does not
     * lengthen the path, and an empty list is still sent as an empty array.
     */
    @POST("controller/rws/weekplan/mobile/associate/core/basic/{effDate}/{endDate}.json")
    Call<List<RSMSchActiveUsersData>> getCrossStoreAssociateDetails(@Path("effDate") String effDate,
                                                                    @Path("endDate") String end_date,
                                                                    @Body List<Integer> coworkers);

}
