/*
 * Retrofit endpoints for paging through stores, switching the active store, and fetching a mobile
 * schedule context for a device.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.login.model.RSMRegisterPushNotificationData;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStorePageData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RSMSwitchStoreDataServices {

    // get store list
    @GET("controller/rosom/unit/unitInfoForSwitchStore.json")
    Call<RSMSwitchStorePageData> getStoreList(@Query("orgLevel") int orgLevel, @Query("unitName") String unitName, @Query("unitId") String unitId, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo, @Query("authToken") String authToken);

    @GET
    Call<JsonObject> switchStore(@Url String url, @Query("frmChgUnit") boolean frmChgUnit);

    /**
     * Call<String> needs a converter that can produce a String from the response.
     */
    @POST("controller/rws/weekplan/mobile/schedule/rosom/mobileschedulecontext/new/MGR/{deviceType}.json")
    Call<String> getMobileScheduleContextByUnitId(@Path("deviceType") String deviceType, @Body RSMRegisterPushNotificationData deviceData);
}
