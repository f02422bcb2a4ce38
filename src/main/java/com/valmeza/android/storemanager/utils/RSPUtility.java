package com.valmeza.android.storemanager.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Settings kept for the linked product: its server URL, domain key and language, and the locale
 * applied to the app's resources.
 */
public class RSPUtility {

    private static final String PREFS_NAME = "RSP_UTILITY";
    private static final String SERVER_URL = "SERVER_URL";
    private static final String DOMAIN_KEY = "DOMAIN_KEY";
    private static final String LANGUAGE_PREF = "LANGUAGE_PREF";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setServerUrl(Context context, String url) {
        getPrefs(context).edit().putString(SERVER_URL, url).apply();
    }

    public static String getServerUrl(Context context) {
        return getPrefs(context).getString(SERVER_URL, "");
    }

    public static void setDomainKey(Context context, String domainKey) {
        getPrefs(context).edit().putString(DOMAIN_KEY, domainKey).apply();
    }

    public static String getDomainKey(Context context) {
        return getPrefs(context).getString(DOMAIN_KEY, "");
    }

    public static void setLanguagePref(Context context, String languageCode) {
        getPrefs(context).edit().putString(LANGUAGE_PREF, languageCode).apply();
    }

    /**
     * The stored language code, or "" when none is stored.
     */
    public static String getLanguagePref(Context context) {
        return getPrefs(context).getString(LANGUAGE_PREF, "");
    }

    /**
     * Turns a code such as "en_US" or "en-US" into its locale. A null or empty code gives the
     * device's own locale.
     */
    public static Locale getLocale(String languageCode) {
        if (TextUtils.isEmpty(languageCode)) {
            return Resources.getSystem().getConfiguration().locale;
        }
        String[] parts = languageCode.split("[-_]");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    /**
     * Makes the language's locale the default one and applies it to the context's resources, so
     * views inflated afterwards use it.
     */
    public static void setDeviceLocale(Context context, String languageCode) {
        Locale locale = getLocale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
