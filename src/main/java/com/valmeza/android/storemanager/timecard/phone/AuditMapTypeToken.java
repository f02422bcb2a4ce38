package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Audit Map Type Token
 * This is String-String Map
 */
class AuditMapTypeToken extends TypeToken<Map<String, String>> {
    /**
     * Captures Map<String, String> for Gson; the activity field only holds the owner.
     */
    final RSMAuditDetailsActivity activity;
    AuditMapTypeToken(RSMAuditDetailsActivity activity) {
        this.activity = activity;
    }
}
