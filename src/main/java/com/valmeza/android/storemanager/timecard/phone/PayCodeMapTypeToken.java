package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;

import java.util.Map;

/**
 * Pay Code Map Type Token,
 * This is String-PayCode Map
 */
class PayCodeMapTypeToken extends TypeToken<Map<String, RSMPayCodeData>> {
    /**
     * Captures Map<String, RSMPayCodeData> for Gson; the field only holds the owning activity.
     */
    final RSMAuditDetailsActivity activity;
    PayCodeMapTypeToken(RSMAuditDetailsActivity activity) {
        this.activity = activity;
    }
}
