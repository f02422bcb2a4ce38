/*
 * Declares the Retrofit calls that move a unit's weekly schedule through its stages. These include
 * generating it, building it from a template, regenerating, publishing, unpublishing, deleting it,
 * and adding a precursor schedule. Every call replies with a raw JsonObject, so callers read
 * result fields by name. Most take unitId, a schedule date and an instanceType as path text.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.schedule.model.postdata.RSMGenerateSchedulePostData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * This is the interface for Publish Schedule API
 */

public interface RSMPublishScheduleDataServices {

    /**
     * fiscalYear and fiscalWeek are ints written as decimal path segments next to the string
     * scheduleDate, so both the calendar date and the fiscal week are sent.
     */
    @POST("controller/rws/weekplan/mobile/schedule/core/advanced/generate/{unitId}/{scheduleDate}/{instanceType}/{fiscalYear}/{fiscalWeek}.json")
    Call<JsonObject> generateSchedule(@Path("unitId") String unitId,
                                      @Path("scheduleDate") String scheduleDate,
                                      @Path("instanceType") String instanceType,
                                      @Path("fiscalYear") int fiscalYear,
                                      @Path("fiscalWeek") int fiscalWeek);

    /**
     * The GENERATE_SC event and the trailing NONE are fixed in the path; only the unit and week
     * start vary, and the template settings travel in the RSMGenerateSchedulePostData body.
     */
    @POST("controller/rws/weekplan/web/schedule/core/advanced/executeplanstatusevent/GENERATE_SC/{unitId}/{weekStartDate}/NONE.json")
    Call<JsonObject> buildOptimisedScheduleUsingTemplate(@Path("unitId") String unitId,
                                                         @Path("weekStartDate") String weekStartDate,
                                                         @Body RSMGenerateSchedulePostData scheduleData);

    /**
     * Deletion is sent as a PUT with no body, identified only by unit, date and instanceType.
     */
    @PUT("controller/rws/weekplan/mobile/schedule/core/advanced/delete/{unitId}/{scheduleDate}/{instanceType}.json")
    Call<JsonObject> deleteSchedule(@Path("unitId") String unitId,
                                    @Path("scheduleDate") String scheduleDate,
                                    @Path("instanceType") String instanceType);

    /**
     * Like delete, this is a PUT without a body; the regeneration mode is a free string in the
     * last path segment, so any value reaches the server unchecked.
     */
    @PUT("controller/rws/weekplan/mobile/schedule/core/advanced/regenerate/{unitId}/{scheduleDate}/{instanceType}/{scheduleReGenType}.json")
    Call<JsonObject> regenerateSchedule(@Path("unitId") String unitId,
                                        @Path("scheduleDate") String scheduleDate,
                                        @Path("instanceType") String instanceType,
                                        @Path("scheduleReGenType") String scheduleGenType);

    /**
     * Issued as a GET with the same three path values that unpublishSchedule sends as a PUT.
     */
    @GET("controller/rws/weekplan/mobile/schedule/core/advanced/publish/{unitId}/{scheduleDate}/{instanceType}.json")
    Call<JsonObject> publishSchedule(@Path("unitId") String unitId,
                                     @Path("scheduleDate") String scheduleDate,
                                     @Path("instanceType") String instanceType);

    @PUT("controller/rws/weekplan/mobile/schedule/core/advanced/unpublish/{unitId}/{scheduleDate}/{instanceType}.json")
    Call<JsonObject> unpublishSchedule(@Path("unitId") String unitId,
                                       @Path("scheduleDate") String scheduleDate,
                                       @Path("instanceType") String instanceType);
    /**
     * Sits under scheduletemplate rather than weekplan and sends no body; only the unit and week
     * start date identify the precursor schedule.
     */
    @POST("controller/rws/scheduletemplate/precursorschedule/add/{unitId}/{weekStartDate}.json")
    Call<JsonObject> generatePrecursorSch(@Path("unitId") String unitId,
                                          @Path("weekStartDate") String weekStartDate);
}
