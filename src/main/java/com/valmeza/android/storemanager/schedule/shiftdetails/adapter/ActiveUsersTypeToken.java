/*
 * Captures the generic type Map<Integer, RSMSchActiveUsersData> as a Gson TypeToken subclass, so
 * the full map type survives erasure and Gson can deserialize into it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {

    final RSMShiftDetailsSwapPhoneAdapter adapter;

    ActiveUsersTypeToken(RSMShiftDetailsSwapPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
