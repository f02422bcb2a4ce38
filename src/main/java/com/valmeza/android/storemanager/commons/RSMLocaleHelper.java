package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps the language the user picked in the settings: its code (for example "en_US", or "" for the
 * device default) and the description shown for it.
 */
public class RSMLocaleHelper {

    private static final String SELECTED_LANGUAGE = "RSM_LOCALE_SELECTED_LANGUAGE";
    private static final String SELECTED_LANGUAGE_DESC = "RSM_LOCALE_SELECTED_LANGUAGE_DESC";

    private static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void saveLocale(Context context, String languageCode, String languageDesc) {
        getPrefs(context).edit()
                .putString(SELECTED_LANGUAGE, languageCode)
                .putString(SELECTED_LANGUAGE_DESC, languageDesc)
                .apply();
    }

    /**
     * The saved language code, or "" when none has been saved.
     */
    public static String getLanguage(Context context) {
        return getPrefs(context).getString(SELECTED_LANGUAGE, "");
    }

    public static String getSavedLocaleDesc(Context context, String defaultDesc) {
        return getPrefs(context).getString(SELECTED_LANGUAGE_DESC, defaultDesc);
    }
}
