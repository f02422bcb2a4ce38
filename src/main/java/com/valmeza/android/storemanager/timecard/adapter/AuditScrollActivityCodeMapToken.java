/*
 * Captures Map<String, RSMActivityCodeModel> as a runtime Type through getType(), so a map of
 * activity code models can be described with its generic arguments intact.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;

import java.util.Map;

class AuditScrollActivityCodeMapToken extends TypeToken<Map<String, RSMActivityCodeModel>> {
    final TimecardAuditScrollAdaptor adaptor;

    AuditScrollActivityCodeMapToken(final TimecardAuditScrollAdaptor adaptor) {
        this.adaptor = adaptor;
    }
}
