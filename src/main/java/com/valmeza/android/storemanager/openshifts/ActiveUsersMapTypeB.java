/*
 * Second Gson type token for the same Map<Integer, RSMSchActiveUsersData> type as
 * ActiveUsersMapType; getType() yields an equal generic Type.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapTypeB extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMOpenShiftAssignFragment fragment;

    ActiveUsersMapTypeB(RSMOpenShiftAssignFragment fragment) {
        this.fragment = fragment;
    }
}
