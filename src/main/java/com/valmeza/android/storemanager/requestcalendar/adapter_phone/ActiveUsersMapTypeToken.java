/*
 * Gson type token whose subclass keeps the generic type Map<Integer, RSMSchActiveUsersData>, so
 * getType() returns the full parameterized map type and not the erased Map.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMSelectedRequestBottomSheetFragment fragment;

    ActiveUsersMapTypeToken(RSMSelectedRequestBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
