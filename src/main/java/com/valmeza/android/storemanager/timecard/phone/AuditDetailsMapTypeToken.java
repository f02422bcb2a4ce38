package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Audit Details Map Type Token
 * This is String-String Map for Audit Details
 */
class AuditDetailsMapTypeToken extends TypeToken<Map<String, String>> {
    /**
     * Gson TypeToken subclass for Map<String, String>; the field only holds the owner.
     */
    final RSMAuditDetailsActivity activity;
    AuditDetailsMapTypeToken(RSMAuditDetailsActivity activity) {
        this.activity = activity;
    }
}
