/*
 * Keeps the session's auth token, expiry, language code and cookie map in one process-wide
 * SecuredSharedPreferences store, and passes cookie requests through to the shared cookie store.
 * The single instance needs createPreferences called before use: until then every getter returns
 * an empty string or an empty map, and every setter does nothing. Each read and write first
 * hex-encodes its key with StringHex, so a getter and its setter meet only when both encode the
 * same literal.
 */
package com.valmeza.android.account.managers.models.usersession;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.valmeza.android.account.R;
import com.valmeza.android.account.managers.derivative.LibLogger;
import com.valmeza.android.account.managers.network.cookies.RSPCookieStore;
import com.valmeza.android.account.managers.utils.SecuredSharedPreferences;
import com.valmeza.android.account.managers.utils.StringHex;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Cookie;

public class RFLXSession {


    private final String TAG = RFLXSession.class.getSimpleName();

    /**
     * Created eagerly when the class loads; getInstance always returns this object.
     */
    private static final RFLXSession ourInstance = new RFLXSession();

    /**
     * Null until createPreferences runs; every accessor checks it first.
     */
    @Nullable
    private SecuredSharedPreferences fcmPreferences;

    // Returns a singleton instance of RFLXSession
    public static RFLXSession getInstance() {
        return ourInstance;
    }

    // Create secured shared preferences if not created yet
    public void createPreferences(Context context) {
        // Only the first call builds the store; later calls keep it and ignore their context.
        if (fcmPreferences == null) {
            fcmPreferences = SecuredSharedPreferences.Companion.getPrefs(context,
                    StringHex.toHex(context.getString(R.string.account_mwconfig_user_session)));
        }
    }

    public String getAuthToken() {
        if (fcmPreferences != null)
            return fcmPreferences.getString(StringHex.toHex("rflxauthToken"), "");
        return "";
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public List<Cookie> getCookieList(Context context) {
        // Throws NullPointerException when the cookie store is null, rather than returning an
        // empty list.
        return Objects.requireNonNull(RSPCookieStore.Companion.getInstance(context).getCookieStore()).getCookies();
    }

    public Map<String, String> getCookieMap() {
        HashMap<String, String> cookieMap = new HashMap<>(0);
        if (fcmPreferences != null) {
            // Reads back the text that setCookieMap wrote with Map.toString. For a standard map,
            // {a=1, b=x=y} loses its braces to become a=1, b=x=y. That is split on comma-space,
            // and each part is split at its first equals sign, giving a to 1 and b to x=y. Text of
            // two characters or fewer, such as an empty map's {}, yields an empty map.
            String cookieString = fcmPreferences.getString(StringHex.toHex("cookieMap"), "");

            if (!TextUtils.isEmpty(cookieString) && cookieString.length() > 2) {
                cookieString = cookieString.substring(1, cookieString.length() - 1);
                String[] pairs = cookieString.split(", ");

                for (int i = 0; i < pairs.length; i++) {
                    String pair = pairs[i];
                    String[] keyValue = pair.split("=", 2);
                    cookieMap.put(keyValue[0], keyValue[1]);
                }
            }
        }
        return cookieMap;
    }

    public String getExpiresOn() {
        if (fcmPreferences != null)
            return fcmPreferences.getString(StringHex.toHex("expiresOn"), "");
        return "";
    }

    public String getLangCode() {
        if (fcmPreferences != null)
            return fcmPreferences.getString(StringHex.toHex("rflxlangCode"), "");
        return "";
    }

    public void setAuthToken(String authToken) {
        if (fcmPreferences != null) {
            fcmPreferences
                    .edit()
                    .putString(StringHex.toHex("rflxauthToken"), authToken)
                    .commit();
        }
    }

    public void setCookieMap(Map<String, String> cookieMap) {
        if (fcmPreferences != null) {
            // Stores the map's toString form; commit writes synchronously before returning.
            fcmPreferences
                    .edit()
                    .putString(StringHex.toHex("cookieMap"), cookieMap.toString())
                    .commit();
        }
    }

    public void setExpiresOn(String expiresOn) {
        if (fcmPreferences != null) {
            fcmPreferences
                    .edit()
                    .putString(StringHex.toHex("expiresOn"), expiresOn)
                    .commit();
        }
    }

    public void setLangCode(String langCode) {
        if (fcmPreferences != null) {
            fcmPreferences
                    .edit()
                    .putString(StringHex.toHex("rflxlangCode"), langCode)
                    .commit();
        }
    }

    /**
     * Each field is committed on its own, so the three writes are not one atomic change.
     */
    public void setRFLXSession(String authToken, String expiresOn, String langCode) {
        LibLogger.INSTANCE.d(TAG, "setRFLXSession with kernelResponse");
        getInstance().setAuthToken(authToken);
        getInstance().setExpiresOn(expiresOn);
        getInstance().setLangCode(langCode);
    }

}
