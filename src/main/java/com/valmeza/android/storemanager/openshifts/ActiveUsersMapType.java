/*
 * Gson type token capturing Map<Integer, RSMSchActiveUsersData>, so getType() gives the assign
 * fragment that generic map type at runtime.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMOpenShiftAssignFragment fragment;

    ActiveUsersMapType(RSMOpenShiftAssignFragment fragment) {
        this.fragment = fragment;
    }
}
