/*
 * Keeps the generic type Map<String, RSMUserRoleProfileMappingData> available at runtime through
 * getType(), so a map of role profile mappings keeps its value type.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;

import java.util.Map;

class AuditScrollRoleProfileMapToken extends TypeToken<Map<String, RSMUserRoleProfileMappingData>> {
    final TimecardAuditScrollAdaptor adaptor;

    AuditScrollRoleProfileMapToken(final TimecardAuditScrollAdaptor adaptor) {
        this.adaptor = adaptor;
    }
}
