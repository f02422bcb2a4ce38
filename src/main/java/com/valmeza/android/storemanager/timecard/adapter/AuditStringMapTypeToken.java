/*
 * Captures the generic type Map<String, String> through Gson's TypeToken subclassing, so getType()
 * keeps type arguments that erasure would drop, and keeps the audit adapter it is given.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AuditStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardNoteDetailsAuditAdapter auditAdapter;

    AuditStringMapTypeToken(final RSMTimecardNoteDetailsAuditAdapter rsmTimecardNoteDetailsAuditAdapter) {
        this.auditAdapter = rsmTimecardNoteDetailsAuditAdapter;
    }
}
