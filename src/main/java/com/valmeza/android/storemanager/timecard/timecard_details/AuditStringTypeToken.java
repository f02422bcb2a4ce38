/*
 * Gson token for a plain String type; it keeps a reference to the audit fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

class AuditStringTypeToken extends TypeToken<String> {
    final RSMTimecardAuditFragment fragment;

    AuditStringTypeToken(RSMTimecardAuditFragment fragment) {
        this.fragment = fragment;
    }
}
