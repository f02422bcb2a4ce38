package com.valmeza.android.reflexisutils.datamanager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmeza.android.reflexisutils.networkmanager.RfxNetworkManager;
import com.valmeza.android.reflexisutils.setup.ValmezaUtility;

import java.lang.reflect.Type;

/**
 * Base of the library's stored settings. Each subclass keeps its values in its own encrypted
 * preferences file, named by dataName. The file is opened on each call, so a subclass may be
 * created before ValmezaUtility.init has set the app context.
 */
public class RfxDataManager {
    private final String dataName;

    protected RfxDataManager(@NonNull String dataName) {
        this.dataName = dataName;
    }

    private SharedPreferences getPrefs() {
        return SecuredSharedPreferences.getPrefs(ValmezaUtility.getAppContext(), dataName, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    @Nullable
    protected String getString(@NonNull String key) {
        return getPrefs().getString(key, null);
    }

    protected void setString(@NonNull String key, @Nullable String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    protected int getInt(@NonNull String key, int defaultValue) {
        SharedPreferences prefs = getPrefs();
        return prefs.contains(key) ? prefs.getInt(key, defaultValue) : defaultValue;
    }

    protected void setInt(@NonNull String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    protected boolean getBoolean(@NonNull String key, boolean defaultValue) {
        SharedPreferences prefs = getPrefs();
        return prefs.contains(key) ? prefs.getBoolean(key, defaultValue) : defaultValue;
    }

    protected void setBoolean(@NonNull String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    /**
     * Reads back a value stored by put as JSON. The type must describe the shape that was stored.
     * Returns null when nothing is stored under the key.
     */
    @Nullable
    protected Object get(@NonNull Type type, @NonNull String key) {
        String json = getString(key);
        if (json == null) {
            return null;
        }
        return RfxNetworkManager.getGSONParser().fromJson(json, type);
    }

    protected void put(@NonNull Type type, @NonNull String key, @Nullable Object value) {
        setString(key, RfxNetworkManager.getGSONParser().toJson(value, type));
    }
}
