package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Filter String Map Type Token
 * This is String to String MAP for Filters
 */
class FilterStringMapTypeToken extends TypeToken<HashMap<String,String>> {
    /**
     * Captures HashMap<String, String> for Gson; the fragment field only holds the owner.
     */
    final RSMTimecardFilterFragment fragment;
    FilterStringMapTypeToken(RSMTimecardFilterFragment fragment) {
        this.fragment = fragment;
    }
}
