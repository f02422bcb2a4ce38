/*
 * Handles the Retrofit reply to the schedule-context login request. A transport failure is logged
 * and reported to the context as an authentication failure. A reply first goes through
 * RSMNetworkManager's session check, and only when that returns false are the Set-Cookie values
 * stored in RSMGlobalData and the body passed to onContextDataSuccess. Exceptions thrown inside
 * onResponse are logged and swallowed, so neither callback fires in that case.
 */
package com.valmeza.android.storemanager.login.services;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.login.interfaces.RSMOnLoginSuccessInterface;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginResponseCallback implements Callback<String> {

    private final RSMLoginServices services;

    LoginResponseCallback(RSMLoginServices services) {
        this.services = services;
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // services.context must implement RSMOnLoginSuccessInterface, or the cast on the next line
        // throws ClassCastException.
        ValmezaLogger.warn(RSMLoginServices.logTag, t.getMessage());
        ((RSMOnLoginSuccessInterface) services.context).onAuthenticationFailure(t.getMessage(), false);
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        try {
            int responseCode = response.code();
            // If this returns true the method does nothing more: no cookies are stored and no
            // callback is made.
            boolean isSessionExpired = RSMNetworkManager.checkResponseCodeForLogin(services.context, responseCode, response);
            if (!isSessionExpired) {
                Map headerMap = response.headers().toMultimap();
                if (headerMap.containsKey("Set-Cookie")) {
                    List<String> cookies = (List<String>) headerMap.get("Set-Cookie");
                    StringBuilder cookeStringBuilder = new StringBuilder();
                    if (cookies != null && cookies.size() > 0) {
                        for (String cookie : cookies) {
                            // This is a substring match, so when several cookies contain
                            // "JSESSIONID" the last one wins.
                            if (cookie.contains("JSESSIONID")) {
                                RSMGlobalData.getInstance().setString("JSESSIONID", cookie);
                            }
                            // Cookies are joined with no separator, e.g. ["JSESSIONID=a; Path=/",
                            // "x=1"] gives "JSESSIONID=a; Path=/x=1".
                            cookeStringBuilder.append(cookie);
                        }
                    }
                    RSMGlobalData.getInstance().setString("APP_COOKIE", cookeStringBuilder.toString());
                    // The TypeToken subclass supplies the List<String> type, so the raw list is
                    // stored under "COOKIE_STORE"; it may be null.
                    RSMGlobalData.getInstance().put(new SetCookieListToken(LoginResponseCallback.this).getType(),
                            "COOKIE_STORE", cookies);
                }

                ((RSMOnLoginSuccessInterface) services.context).onContextDataSuccess(response.body());
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMLoginServices.logTag, e);
        }
    }
}
