/*
 * Subclassing Gson's TypeToken keeps Map<String, RSMNearByStoreData> at runtime, so getType() lets
 * Gson build RSMNearByStoreData values instead of plain maps. The fragment is kept in a field.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class ScheduleFragmentNearByStoresMapToken extends TypeToken<Map<String, RSMNearByStoreData>> {

    final RSMScheduleFragment fragment;

    ScheduleFragmentNearByStoresMapToken(RSMScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
