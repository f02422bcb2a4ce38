/*
 * Gson type token whose getType() returns Map<String, RSMUserRoleProfileMappingData> with its type
 * arguments kept, so anything read with it keeps the value class.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;

import java.util.Map;

class TimecardAuditRoleMappingToken extends TypeToken<Map<String, RSMUserRoleProfileMappingData>> {
    final RSMTimecardAuditAdapterPhone adapter;

    TimecardAuditRoleMappingToken(RSMTimecardAuditAdapterPhone adapter) {
        this.adapter = adapter;
    }
}
