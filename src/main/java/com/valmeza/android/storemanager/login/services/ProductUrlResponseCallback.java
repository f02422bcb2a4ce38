/*
 * Handles the Retrofit reply to the product URL request. On a transport failure it reports a null
 * product URL result first, then an authentication failure. On a reply that RSMNetworkManager does
 * not treat as session-expired, it saves any JSESSIONID cookie, overwrites APP_COOKIE with the
 * joined cookies and hands the body to onProductUrlSuccess.
 */
package com.valmeza.android.storemanager.login.services;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.login.interfaces.RSMOnLoginSuccessInterface;
import com.valmeza.android.storemanager.login.model.RSMProductUrlListData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProductUrlResponseCallback implements Callback<RSMProductUrlListData> {

    private final RSMLoginServices services;

    ProductUrlResponseCallback(RSMLoginServices services) {
        this.services = services;
    }

    @Override
    public void onFailure(Call<RSMProductUrlListData> call, Throwable t) {
        // Both callbacks run in this order, so the context sees onProductUrlSuccess(null) before
        // the failure message.
        ValmezaLogger.warn(RSMLoginServices.logTag, t.getMessage());
        ((RSMOnLoginSuccessInterface) services.context).onProductUrlSuccess(null);
        ((RSMOnLoginSuccessInterface) services.context).onAuthenticationFailure(t.getMessage(), false);
    }

    @Override
    public void onResponse(Call<RSMProductUrlListData> call, Response<RSMProductUrlListData> response) {
        int responseCode = response.code();
        // When this returns true, nothing is stored and no callback fires.
        boolean isSessionExpired = RSMNetworkManager.checkResponseCodeForLogin(services.context, responseCode, response);
        if (!isSessionExpired) {
            Map headerMap = response.headers().toMultimap();
            // get returns null when the header is absent; the null check below then skips the
            // loop.
            List<String> cookies = (List<String>) headerMap.get("Set-Cookie");
            StringBuilder cookeStringBuilder = new StringBuilder();
            if (cookies != null) {
                for (String cookie : cookies) {
                    if (cookie.contains("JSESSIONID")) {
                        RSMGlobalData.getInstance().setString("JSESSIONID", cookie);
                    }
                    cookeStringBuilder.append(cookie);
                }
            }
            // Unlike the login callback, this runs even without any Set-Cookie header, so
            // APP_COOKIE is overwritten with "" in that case; no COOKIE_STORE list is saved here.
            RSMGlobalData.getInstance().setString("APP_COOKIE", cookeStringBuilder.toString());
            ((RSMOnLoginSuccessInterface) services.context).onProductUrlSuccess(response.body());
        }
    }
}
