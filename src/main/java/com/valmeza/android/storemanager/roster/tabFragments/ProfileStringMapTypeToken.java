/*
 * Gson TypeToken subclass that captures Map<String, String>, so its type arguments can be read at
 * runtime through getType.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ProfileStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMRosterProfileTabFragment fragment;

    ProfileStringMapTypeToken(RSMRosterProfileTabFragment fragment) {
        this.fragment = fragment;
    }
}
