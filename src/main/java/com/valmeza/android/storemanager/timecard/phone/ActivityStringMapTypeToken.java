package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Activity String Map Type Token
 * This is activity String-String type
 */
class ActivityStringMapTypeToken extends TypeToken<Map<String, String>> {
    /**
     * Gson TypeToken subclass for Map<String, String>; the field only holds the owner.
     */
    final RSMTimecardDetailsPhoneActivity activity;
    ActivityStringMapTypeToken(RSMTimecardDetailsPhoneActivity activity) {
        this.activity = activity;
    }
}
