/*
 * Captures the generic type Map<String, RSMActivityCodeModel> as a Gson TypeToken subclass, so
 * getType() keeps both type arguments; each instance holds the audit details activity it was built
 * with.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;

import java.util.Map;

/**
 * Activity Code Map Type Token
 * This is String-ActivityCode Map
 */
class ActivityCodeMapTypeToken extends TypeToken<Map<String, RSMActivityCodeModel>> {
    final RSMAuditDetailsActivity activity;
    ActivityCodeMapTypeToken(RSMAuditDetailsActivity activity) {
        this.activity = activity;
    }
}
