/*
 * Static helpers for two jobs: deprecated null-or-empty checks with text decoding and splitting,
 * and getter/setter pairs that keep server endpoint URLs, the domain and a few flags in the
 * default SharedPreferences. Each setter writes with apply(), and some also copy the value into
 * RSPUtility or a Crashlytics custom key. Each getter falls back to a bundled string resource when
 * nothing was stored. Most URL getters add a trailing slash, so callers can append a relative path
 * directly.
 */
package com.valmeza.android.storemanager.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmeza.android.R;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RSMStringManager {

    /**
     * Besides null and blank input, the exact text "null" also counts as empty. "  " and "null"
     * return true, but " null" returns false, because only the untrimmed value is compared with
     * "null".
     */
    @Deprecated
    public static boolean isStringNullOrEmpty(String value) {
        return (value == null || value.trim().length() == 0 || "null".equals(value));
    }

    /**
     * The collection and map checks below all treat null the same as empty, so callers need no
     * separate null test.
     */
    @Deprecated
    public static <E> boolean isEmpty(Collection<E> value) {
        return value == null || value.isEmpty();
    }

    @Deprecated
    public static boolean isEmpty(Map<?, ?> value) {
        return value == null || value.isEmpty();
    }

    @Deprecated
    public static boolean isSetNullOrEmpty(Set<?> value) {
        return value == null || value.isEmpty();
    }

    @Deprecated
    public static boolean isListNullOrEmpty(List<?> value) {
        return value == null || value.isEmpty();
    }

    @Deprecated
    public static boolean isMapNullOrEmpty(Map<?, ?> value) {
        return value == null || value.isEmpty();
    }

    @Deprecated
    public static String getHtmlDecodedString(String encodedString) {
        String decodedString = "";
        if (!isStringNullOrEmpty(encodedString)) {
            try {
                // URL decoding runs before HTML decoding, and it also turns '+' into a space. If
                // decoding fails, for example on a broken %-sequence, the text goes on to the HTML
                // step undecoded. Example: "a%20%26amp%3B" becomes "a &amp;", which then becomes
                // "a &".
                encodedString = URLDecoder.decode(encodedString, "UTF-8");
            } catch (Exception e) { /* do nothing */ }
            decodedString = Html.fromHtml(encodedString).toString();
            decodedString = decodedString.trim();
        }
        return decodedString;
    }

    @Deprecated
    public static Set<String> getSetFromString(String commaseparatedString) {
        if (!isStringNullOrEmpty(commaseparatedString)) {
            return new HashSet<>(Arrays.asList(commaseparatedString.split(",")));
        }
        return new HashSet<>();
    }

    /**
     * Writes the domain in three places: RSPUtility's own key, the default preferences under
     * "DOMAIN", and a Crashlytics custom key so crash reports carry it. apply() saves
     * asynchronously, but the in-memory preferences already hold the new value, so an immediate
     * getDomain sees it.
     */
    public static void setDomain(Context context, String domain) {
        RSPUtility.setDomainKey(context, domain);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("DOMAIN", domain);
        editor.apply();
        FirebaseCrashlytics.getInstance().setCustomKey("domain", domain);
    }

    public static String getDomain(Context context) {
        RSPUtility.getDomainKey(context);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The value comes only from the default-preferences copy. Before any setDomain call, the
        // settings_domain resource string is returned.
        return preferences.getString("DOMAIN", context.getString(R.string.settings_domain));
    }

    public static void setKernelUrl(Context context, String url) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("RSM_KERNEL_URL", url);
        editor.apply();
        // The kernel URL is reported to Crashlytics under the key "serverURL", not under a
        // kernel-specific name.
        FirebaseCrashlytics.getInstance().setCustomKey("serverURL", url);
    }

    public static String getKernelUrl(Context context) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String kernelUrl = preferences.getString("RSM_KERNEL_URL", context.getString(R.string.default_url));
        // A missing trailing slash is added: "host/api" becomes "host/api/", while "host/api/" is
        // returned unchanged.
        if (!kernelUrl.endsWith("/")) {
            kernelUrl += "/";
        }
        return kernelUrl;
    }

    public static void setServerUrl(Context context, String url) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("RSM_SERVER_URL", url);
        editor.apply();
    }

    public static String getServerUrl(Context context) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String serverUrl = preferences.getString("RSM_SERVER_URL", context.getString(R.string.rws_url));
        if (!serverUrl.endsWith("/")) {
            serverUrl += "/";
        }
        if (serverUrl.endsWith("\\")) {
            serverUrl = serverUrl.substring(0, serverUrl.length() - 1);
        }
        return serverUrl;
    }

    public static void setESSUrl(Context context, String url) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("RSM_ESS_URL", url);
        editor.apply();
    }

    public static String getESSUrl(Context context) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The ESS, KPI, RTA and RTM getters share the default_url fallback with the kernel getter,
        // so until each is set they all return the same base.
        String essUrl = preferences.getString("RSM_ESS_URL", context.getString(R.string.default_url));
        if (!essUrl.endsWith("/")) {
            essUrl += "/";
        }
        if (essUrl.endsWith("\\")) {
            essUrl = essUrl.substring(0, essUrl.length() - 1);
        }
        return essUrl;
    }

    public static void setKPIUrl(Context context, String url) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("RSM_KPI_URL", url);
        editor.apply();
    }

    public static String getKPIUrl(Context context) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String kpiUrl = preferences.getString("RSM_KPI_URL", context.getString(R.string.default_url));
        if (!kpiUrl.endsWith("/")) {
            kpiUrl += "/";
        }
        if (kpiUrl.endsWith("\\")) {
            kpiUrl = kpiUrl.substring(0, kpiUrl.length() - 1);
        }
        return kpiUrl;
    }

    public static void setRTAUrl(Context context, String url) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("RSM_RTA_URL", url);
        editor.apply();
    }

    public static String getRTAUrl(Context context) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String rtaUrl = preferences.getString("RSM_RTA_URL", context.getString(R.string.default_url));
        if (!rtaUrl.endsWith("/")) {
            rtaUrl += "/";
        }
        if (rtaUrl.endsWith("\\")) {
            rtaUrl = rtaUrl.substring(0, rtaUrl.length() - 1);
        }
        return rtaUrl;
    }

    public static void setRTMUrl(Context context, String url) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("RSM_RTM_URL", url);
        editor.apply();
    }

    public static String getRTMUrl(Context context) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String rtmUrl = preferences.getString("RSM_RTM_URL", context.getString(R.string.default_url));
        if (!rtmUrl.endsWith("/")) {
            rtmUrl += "/";
        }
        if (rtmUrl.endsWith("\\")) {
            rtmUrl = rtmUrl.substring(0, rtmUrl.length() - 1);
        }
        return rtmUrl;
    }

    public static void setMyWorkServerUrl(Context context, String url) {
        // The URL is stored twice, through RSPUtility.setServerUrl and under "MYWORK_URL" in the
        // default preferences.
        RSPUtility.setServerUrl(context, url);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MYWORK_URL", url);
        editor.apply();
    }

    public static String getMyWorkServerUrl(Context context) {
        RSPUtility.getServerUrl(context);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String myWorkServerUrl = preferences.getString("MYWORK_URL", context.getString(R.string.mywork_url));
        // The slash is added only when the value is non-empty and not the text "null". An empty
        // stored URL therefore stays empty instead of becoming "/".
        if (!isStringNullOrEmpty(myWorkServerUrl)) {
            if (!myWorkServerUrl.endsWith("/")) {
                myWorkServerUrl += "/";
            }
        }
        if (myWorkServerUrl.endsWith("\\")) {
            myWorkServerUrl = myWorkServerUrl.substring(0, myWorkServerUrl.length() - 1);
        }
        return myWorkServerUrl;
    }

    public static void setNativeLoginValue(final Context context, boolean value) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("allow_native", value);
        editor.apply();
    }

    public static void setSettingsSavedStatus(Context context, boolean status) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("AreSettingsSavedAgain", status);
        editor.apply();
    }

    public static boolean getSettingsSavedStatus(Context context) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns true when the flag was never written, so only an explicit
        // setSettingsSavedStatus(false) makes it false.
        return preferences.getBoolean("AreSettingsSavedAgain", true);
    }
}
