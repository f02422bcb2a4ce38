/*
 * Captures Map<String, String> as a runtime generic type through Gson's TypeToken; the
 * RSMAuditDetailsActivity passed in is simply stored.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AuditDetailsMapTypeToken2 extends TypeToken<Map<String, String>> {
    final RSMAuditDetailsActivity activity;

    AuditDetailsMapTypeToken2(RSMAuditDetailsActivity activity) {
        this.activity = activity;
    }
}
