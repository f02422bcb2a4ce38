/*
 * Declares the Retrofit endpoints for workload data: weekly, daily and hourly workload maps, task
 * graphs in fifteen-minute and hourly buckets, and saved filter, sort and display preferences.
 * Retrofit builds the implementation at runtime, and each returned Call sends nothing until
 * execute or enqueue is called. The paths have no leading slash, so they resolve beneath the base
 * URL's path. @Path values are percent-encoded, and a null one makes Retrofit throw
 * IllegalArgumentException when the request is built.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.schedule.model.RSMSummaryForWeekData;
import com.valmeza.android.storemanager.workload.models.RSMTaskGraphData;
import com.valmeza.android.storemanager.workload.models.RSMTaskGraphPostData;
import com.valmeza.android.storemanager.workload.models.RSMWorkloadDataMainModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RSMWorkLoadServices {

    /**
     * The int week start fills its segment as decimal text. The body decodes into nested
     * string-keyed maps with untyped values, so callers cast the inner values themselves.
     */
    @GET("controller/rws/weekplan/mobile/workload/map/week/all/{unitId}/{weekStartDate}.json")
    Call<Map<String,Map<String,Object>>> getWeeklyData(@Path("unitId") String unit,
                                                       @Path("weekStartDate") int date);

    @GET("controller/rws/weekplan/web/schedule/statistics/advanced/keystats/{unitId}/{genShiftId}/true/true.json")
    Call<RSMSummaryForWeekData> getMatrixBarData(@Path("unitId") String unit,
                                                 @Path("genShiftId") String genShiftId);

    /**
     * Takes the same two path values as getWeeklyData, but under the day segment, and maps each
     * key to a list of doubles.
     */
    @GET("controller/rws/weekplan/mobile/workload/map/day/{unitId}/{weekStartDate}.json")
    Call<Map<String,List<Double>>> getDailyData(@Path("unitId") String unit,
                               @Path("weekStartDate") int date);

    @GET("controller/rws/weekplan/mobile/workload/map/day/childtask/{unitId}/{weekStartDate}.json")
    Call<Map<String,Map<String,List<Double>>>> getHourlyChildData(@Path("unitId") String unit,
                                                                  @Path("weekStartDate") int date);

    /**
     * Segments bind by annotation, not by parameter name: type fills pageId, id fills entityType,
     * and date fills entityId.
     */
    @GET("controller/rosom/unit/unitDropdown/uic/{pageId}/{entityType}/{entityId}.json")
    Call<Map<String, Object>> getSavedList(@Path("pageId") String type,
                                           @Path("entityType") String id,
                                           @Path("entityId") String date);


    /**
     * Unlike the other workload calls, the date goes in as a String, and the response body is
     * declared as a plain String.
     */
    @GET("controller/rws/weekplan/mobile/workload/latestworkloadgenshiftid/{unitId}/{currentDate}.json")
    Call<String> getGenShiftId(@Path("unitId") String unitId, @Path("currentDate")String date);

    @POST("controller/rws/weekplan/web/workload/week/15Min/{unitId}/{genShiftId}/{groupBy}.json")
    Call<HashMap<String, List<RSMTaskGraphData>>> getTaskGraphData(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId,
                                                                    @Path("groupBy")String dept, @Body RSMTaskGraphPostData postBody);


    /**
     * A prebuilt RequestBody is sent as-is without passing through the converter, so the caller
     * chooses the serialization and content type.
     */
    @POST("controller/rws/weekplan/mobile/workload/workloadcontext.json")
    Call<RSMWorkloadDataMainModel> getWholeData(@Body RequestBody body);


    /**
     * Filters post the typed model, while the sort and display saves below take a raw RequestBody.
     * A slash in name is encoded, so it stays inside one segment.
     */
    @POST("controller/rws/weekplan/web/workload/saveWorkloadFilterPreference/{name}.json")
    Call<JsonObject> saveFilter(@Path("name") String name, @Body RSMTaskGraphPostData postBody);

    @DELETE("controller/rws/weekplan/web/workload/deleteWorkloadFilterPreference/{name}.json")
    Call<JsonObject> deleteFilter(@Path("name") String id);

    @POST("controller/rws/weekplan/web/workload/saveWorkloadSortPreference/{name}.json")
    Call<JsonObject> saveSortPrefrence(@Path("name") String name, @Body RequestBody postBody);


    @DELETE("controller/rws/weekplan/web/workload/deleteWorkloadSortPreference/{name}.json")
    Call<JsonObject> deleteSort(@Path("name") String id);

    @POST("controller/rws/weekplan/web/workload/saveWorkloadDisplayPreference/{name}.json")
    Call<JsonObject> saveDisplayPrefrence(@Path("name") String name, @Body RequestBody postBody);


    @DELETE("controller/rws/weekplan/web/workload/deleteWorkloadDisplayPreference/{name}.json")
    Call<JsonObject> deleteDisplay(@Path("name") String id);


    /**
     * Differs from getDailyGraphHourlyData only in its 15Min segment. Both return a flat list
     * rather than the keyed map of getTaskGraphData.
     */
    @POST("controller/rws/weekplan/web/workload/day/15Min/{unitId}/{genShiftId}/{workloadDate}/{groupBy}.json")
    Call<List<RSMTaskGraphData>> getDailyGraphFifteenMinData(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId,
                                                                   @Path("workloadDate") int workloadDate,
                                                                   @Path("groupBy")String dept, @Body RSMTaskGraphPostData postBody);

    @POST("controller/rws/weekplan/web/workload/day/hourly/{unitId}/{genShiftId}/{workloadDate}/{groupBy}.json")
    Call<List<RSMTaskGraphData>> getDailyGraphHourlyData(@Path("unitId") String unitId, @Path("genShiftId") String genShiftId,
                                                             @Path("workloadDate") int workloadDate,
                                                             @Path("groupBy")String dept, @Body RSMTaskGraphPostData postBody);

}
