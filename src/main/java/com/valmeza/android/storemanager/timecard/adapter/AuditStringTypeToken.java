/*
 * Captures String as a Gson TypeToken so getType() can be handed to deserialization, and keeps the
 * audit adapter it is given.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

class AuditStringTypeToken extends TypeToken<String> {
    final RSMTimecardNoteDetailsAuditAdapter auditAdapter;

    AuditStringTypeToken(final RSMTimecardNoteDetailsAuditAdapter rsmTimecardNoteDetailsAuditAdapter) {
        this.auditAdapter = rsmTimecardNoteDetailsAuditAdapter;
    }
}
