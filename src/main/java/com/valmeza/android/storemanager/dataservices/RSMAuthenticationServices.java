/*
 * Defines the Retrofit endpoints for sign-in and device setup. They cover the credential check,
 * schedule and associate context lookups, the product URL lookup, push registration and removal,
 * string resources, role mapping, nonce and device assertion, and a form-posted user validation.
 * Several methods return Call<String>, so the Retrofit instance needs a converter that can produce
 * String bodies. Other replies map to JsonObject or to model types.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.login.model.RSMLoginData;
import com.valmeza.android.storemanager.login.model.RSMProductUrlListData;
import com.valmeza.android.storemanager.login.model.RSMRegisterPushNotificationData;
import com.valmeza.android.storemanager.login.root_device_check.RSMSafetyNetVerifier;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RSMAuthenticationServices {

    /**
     * userId and password are placed in the URL query string, for example ?userId=u&password=p,
     * rather than in a request body.
     */
    @GET("controller/rosom/authorization/authenticate.json")
    Call<RSMLoginData> authenticate(@Query("userId") String userId, @Query("password") String password);

    @GET("controller/rws/weekplan/mobile/schedule/rosom/mobileschedulecontext/{userId}/{unitId}.json")
    Call<JsonObject> getMobileScheduleContextByUnitId(@Path("userId") String userId, @Path("unitId") String unitId);

    @GET("controller/rws/weekplan/mobile/associate/list/associate/context/{unitId}.json")
    Call<JsonObject> getAssociateContextByUnitId(@Path("unitId") String unitId);

    @FormUrlEncoded
    @POST("auth/license/products.rest.json")
    Call<RSMProductUrlListData> getProductUrl(@Field("authToken") String authToken);

    /**
     * The {employeeId} segment is filled from userId, and the device data is sent as the body. The
     * DELETE below targets the same path to remove the registration.
     */
    @POST("controller/rosom/mobile/device/{employeeId}/MGR/ANDRIODPHONE.json")
    Call<JsonObject> registerDeviceForPushNotification(@Path("employeeId") String userId, @Body RSMRegisterPushNotificationData deviceSpecificData);

    @DELETE("controller/rosom/mobile/device/{employeeId}/MGR/ANDRIODPHONE.json")
    Call<JsonObject> unRegisterDeviceForPushNotification(@Path("employeeId") String userId);

    @GET("controller/ess/userswitchdetails.json")
    Call<JsonObject> getUserSwitchDetailsBO();

    @GET("controller/rosom/mobile/resources/{appId}/{langCode}/{lastUpdatedTime}.json")
    Call<String> getStringResources(@Path("appId") String appId, @Path("langCode") String langCode,@Path("lastUpdatedTime") String lastUpdatedTime);

    @GET("controller/rws/weekplan/mobile/schedule/rosom/codevalue/userroleprofilemapping/{profileId}.json")
    Call<String> getUserRoleProfileMap(@Path("profileId") String profile);

    @GET("controller/rosom/mobile/devicesetting/android/getnonce.json")
    Call<String> getnonce();

    /**
     * The single String argument is sent as the body through the converter, and the reply maps to
     * RSMSafetyNetVerifier.RSMAssertedData.
     */
    @POST("controller/rosom/mobile/devicesetting/android/assertdevicedata/STORE_MGR.json")
    Call<RSMSafetyNetVerifier.RSMAssertedData> getAssertedDeviceData(@Body String responseToSend);

    @GET("controller/rosom/mobile/devicesetting/android/isValidateDevice.json")
    Call<String> validateDevice();

    /**
     * The {deviceType} segment is filled from the argument named osVersion.
     */
    @POST("controller/rws/weekplan/mobile/schedule/rosom/mobileschedulecontext/new/MGR/{deviceType}.json")
    Call<String> getScheduleContextData(@Path("deviceType") String osVersion, @Body RSMRegisterPushNotificationData deviceSpecificData);

    /**
     * Each map entry becomes one form field. This path starts outside the controller routes used
     * by the other methods.
     */
    @FormUrlEncoded
    @POST("MYWORK/service/users/validateUser")
    Call<JsonObject> checkMyWorkStatus(@FieldMap HashMap<String, String> params);
}
