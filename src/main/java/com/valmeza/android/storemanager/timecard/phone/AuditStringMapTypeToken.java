package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Audit String Map Type Token
 * This is String-String Map for Audit
 */
class AuditStringMapTypeToken extends TypeToken<HashMap<String, String>> {
    /**
     * Keeps HashMap<String, String> available as a Gson type; the field only holds the owner.
     */
    final RSMAuditDetailsActivity activity;
    AuditStringMapTypeToken(RSMAuditDetailsActivity activity) {
        this.activity = activity;
    }
}
