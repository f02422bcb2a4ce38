package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Audit Details String Map Type Token
 * This is String-String Map for Audit Details
 */
class AuditDetailsStringMapTypeToken extends TypeToken<Map<String, String>> {
    /**
     * Gson TypeToken subclass for Map<String, String>; the field only holds the owning activity.
     */
    final RSMAuditDetailsActivity activity;
    AuditDetailsStringMapTypeToken(RSMAuditDetailsActivity activity) {
        this.activity = activity;
    }
}
