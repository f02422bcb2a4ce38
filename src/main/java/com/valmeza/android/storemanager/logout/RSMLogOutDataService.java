/*
 * Retrofit declaration of the logout calls, each replying with a raw Gson JsonObject. One
 * form-encoded POST invalidates a session by auth token. Two calls unregister a device for a user,
 * application and device type: an older DELETE and a newer POST that also sends the device
 * parameters as the body.
 */
package com.valmeza.android.storemanager.logout;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.login.model.RSMRegisterPushNotificationData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RSMLogOutDataService {

    // LOGOUT DATA
    @FormUrlEncoded
    @POST("controller/rosom/authorization/invalidatesession.json")
    Call<JsonObject> invalidateSession(@Field("authToken") String authToken);

    // DEVICE UNREGISTER CALL -- OLD
    @DELETE("controller/rosom/mobile/device/{OrgLevelUserId}/{applicationId}/{deviceType}.json")
    Call<JsonObject> unRegisterOldCall(@Path("OrgLevelUserId") String orgLevelUserId,
                                       @Path("applicationId") String applicationId,
                                       @Path("deviceType") String deviceType);

    // DEVICE UNREGISTER CALL -- NEW
    @POST("controller/rosom/mobile/device/unregister/{OrgLevelUserId}/{applicationId}/{deviceType}.json")
    Call<JsonObject> unRegisterNewCall(@Path("OrgLevelUserId") String orgLevelUserId,
                                       @Path("applicationId") String applicationId,
                                       @Path("deviceType") String deviceType,
                                       @Body RSMRegisterPushNotificationData deviceParams);
}
