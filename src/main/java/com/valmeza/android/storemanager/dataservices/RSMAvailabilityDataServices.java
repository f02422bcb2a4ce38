/*
 * Defines the Retrofit endpoints for associate availability. They read availability for a person,
 * unit, date and rotation, add, edit and delete requests, approve or decline them, read reason
 * codes and check eligibility. Several operations come in pairs that differ in route, body or
 * result type, so a caller picks the variant whose route and model it expects.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityDataModel;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMAvailabilityPostData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RSMAvailabilityDataServices {

    /**
     * Every segment comes from a String. For example, person 7 and unit U1 produce
     * .../availability/7/U1/<date>/<indicator>/<rotation>.json.
     */
    @GET("controller/rws/weekplan/mobile/associate/availability/{personId}/{unitId}/{effDate}/{permTempInd}/{rotationValue}.json")
    Call<List<RSMAvailabilityData>> fetchAvailabilityDetails(@Path("personId") String personId, @Path("unitId") String unitId, @Path("effDate") String effectiveDateVal, @Path("permTempInd") String permTempInd, @Path("rotationValue") String rotationVal);

    /**
     * This uses the same route as fetchAvailabilityDetails, but rotation is an int and results map
     * to RSMAvailabilityDataModel. A rotation of 2 is written as the segment 2.
     */
    @GET("controller/rws/weekplan/mobile/associate/availability/{personId}/{unitId}/{effDate}/{permTempInd}/{rotationValue}.json")
    Call<ArrayList<RSMAvailabilityDataModel>> fetchAvailabilityDetailsNew(@Path("personId") String personId, @Path("unitId") String unitId, @Path("effDate") String effectiveDateVal, @Path("permTempInd") String permTempInd, @Path("rotationValue") int rotationVal);

    /**
     * This posts under the weekplan requestcalendar route, while addAvailability below posts the
     * same kind of body under controller/rws/associate.
     */
    @POST("controller/rws/weekplan/web/requestcalendar/associate/requests/availability/add/{personId}/{unitId}.json")
    Call<JsonObject> addAvailabilityNew(@Path("personId") String personId, @Path("unitId") String unitId, @Body List<RSMAvailabilityPostData> dataList);

    @POST("controller/rws/associate/requests/availability/add/{personId}/{unitId}.json")
    Call<JsonObject> addAvailability(@Path("personId") String personId, @Path("unitId") String unitId, @Body List<RSMAvailabilityPostData> dataList);

    @POST("controller/rws/associate/requests/availability/edit/{personId}/{unitId}.json")
    Call<JsonObject> editAvailability(@Path("personId") String personId, @Path("unitId") String unitId, @Body List<RSMAvailabilityPostData> dataList);

    @POST("controller/rws/weekplan/mobile/associate/actions/approveavailability/{requestNo}.json")
    Call<JsonObject> approveAvailability(@Path("requestNo") String requestNo, @Body List<RSMAvailabilityPostData> data);

    /**
     * This uses the same URL as approveAvailability but sends no request body.
     */
    @POST("controller/rws/weekplan/mobile/associate/actions/approveavailability/{requestNo}.json")
    Call<JsonObject> approveAvailabilityNew(@Path("requestNo") String requestNo);

    @POST("controller/rws/weekplan/mobile/associate/actions/declineavailability/{requestNo}.json")
    Call<JsonObject> declineAvailability(@Path("requestNo") String requestNo, @Body List<RSMAvailabilityPostData> data);

    /**
     * This uses the same URL as declineAvailability but sends no request body.
     */
    @POST("controller/rws/weekplan/mobile/associate/actions/declineavailability/{requestNo}.json")
    Call<JsonObject> declineAvailabilityNew(@Path("requestNo") String requestNo);

    @DELETE("controller/rws/associate/requests/availability/delete/{requestNo}.json")
    Call<JsonObject> deleteAvailability(@Path("requestNo") String requestNo);

    /**
     * The string list is serialized as a JSON array body, and the codes come back as a raw
     * JsonObject.
     */
    @POST("controller/rws/weekplan/mobile/schedule/rosom/codevalue/en/codevalues.json")
    Call<JsonObject> getAvailabilityReasons(@Body List<String> data);

    /**
     * The reply is a bare Boolean. The {endDate} segment is filled from targetDate and
     * {requestorEmployeeId} from targetPersonId.
     */
    @GET("controller/rws/weekplan/web/requestcalendar/availability/add/eligibility/{requestorEmployeeId}/{managerUserId}/{effectiveDate}/{endDate}.json")
    Call<Boolean> getAvailbilityEligibility(@Path("requestorEmployeeId") String targetPersonId, @Path("managerUserId") String managerUserId, @Path("effectiveDate") String effectiveDate, @Path("endDate") String targetDate);

    /**
     * This overload of fetchAvailabilityDetailsNew looks up a single request by number on another
     * route. Java selects it by its single int argument.
     */
    @GET("controller/rws/weekplan/web/requestcalendar/associate/requests/availability/{requestNo}.json")
    Call<ArrayList<RSMAvailabilityDataModel>> fetchAvailabilityDetailsNew(@Path("requestNo") int requestNo);

}
