/*
 * Gson type token that captures Map<Integer, RSMSchActiveUsersData>, so its getType() result lets
 * Gson build an integer-keyed map with typed values.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {

    final RSMShiftRequestDetailsFragment fragment;

    ActiveUsersMapType(RSMShiftRequestDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
