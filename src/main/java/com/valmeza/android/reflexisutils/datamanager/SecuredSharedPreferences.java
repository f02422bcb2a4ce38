package com.valmeza.android.reflexisutils.datamanager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * Entry point for encrypted preferences in this library. The encryption itself lives in the
 * account library's SecuredSharedPreferences, which this hands on to.
 */
public final class SecuredSharedPreferences {

    private SecuredSharedPreferences() {
    }

    public static synchronized SharedPreferences getPrefs(@NonNull Context context, @NonNull String name, int mode) {
        return com.valmeza.android.account.managers.utils.SecuredSharedPreferences.Companion.getPrefs(context, name, mode);
    }
}
