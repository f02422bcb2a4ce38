/*
 * Captures the generic type Map<String, RSMNearByStoreData> as a Gson TypeToken subclass, so the
 * full map type survives erasure and Gson can deserialize into it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class NearByStoreTypeToken extends TypeToken<Map<String, RSMNearByStoreData>> {

    final RSMShiftDetailsSwapPhoneAdapter adapter;

    NearByStoreTypeToken(RSMShiftDetailsSwapPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
