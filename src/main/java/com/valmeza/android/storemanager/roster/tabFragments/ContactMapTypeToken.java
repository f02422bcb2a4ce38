/*
 * Gson type token for Map<String, String>, which keeps the map's key and value types readable by
 * Gson at runtime. It holds the contact fragment.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ContactMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMRosterContactTabFragment fragment;

    ContactMapTypeToken(RSMRosterContactTabFragment fragment) {
        this.fragment = fragment;
    }
}
