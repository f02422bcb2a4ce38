/*
 * Retrofit interface describing the account service's HTTP calls: fetching user data, licensed
 * products and menu permissions, reporting a successful login, and posting raw bodies to a
 * caller-supplied URL. Retrofit builds the implementation. Relative paths resolve against the base
 * URL of the Retrofit instance. Each returned Call does nothing until it is executed or enqueued.
 */
package com.valmeza.android.account.managers.network.services;

import com.valmeza.android.account.managers.models.login.Product;
import com.valmeza.android.account.managers.models.login.ProviderModelResponse;
import com.valmeza.android.account.managers.models.login.ValidateResp;
import com.valmeza.android.account.managers.models.usersession.RSPUserDataResponse;
import com.valmeza.android.account.managers.models.usersession.RTMPermissionsResp;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RflxSsoAuthService {
    @POST("service/users/getValidUserData")
    @FormUrlEncoded
    Call<RSPUserDataResponse> getUserData(@Field("domainId") String domainId, @Field("authToken") String authToken);

    /**
     * A GET, so the token travels as a query parameter rather than in a form body.
     */
    @GET("controller/rosom/mobile/auth/user/licensedproducts.json")
    Call<ArrayList<String>> getRWSPermission(@Query("authToken") String authKey);

    @POST("auth/menu/hierarchy.rest")
    @FormUrlEncoded
    Call<RTMPermissionsResp> getRtmPermission(@Field("authToken") String authToken, @Field("productId") String productId);

    @POST("service/users/loginSuccess")
    @FormUrlEncoded
    Call<ValidateResp> loginSuccess(@Field("domainKey") String domainkey, @Field("authToken") String authKey);

    @POST("auth/license/products.rest")
    @FormUrlEncoded
    Call<Product> oldLicenseProduct(@Field("authToken") String authToken);

    /**
     * Same parameter and response type as oldLicenseProduct, but a different endpoint.
     */
    @POST("auth/user/licensedproducts.json")
    @FormUrlEncoded
    Call<Product> licenseProduct(@Field("authToken") String authToken);

    @POST
    Call<ProviderModelResponse> postRequestService(@Url String url, @Body RequestBody body);

    /**
     * The response is typed as a plain String, so the converter in use must be able to produce
     * one.
     */
    @POST
    Call<String> postJWTSessionRequestService(@Url String url, @Body RequestBody body);

}
