/*
 * Captures Map<String, RSMNearByStoreData> as a Gson TypeToken for the reassign fragment, giving
 * Gson the value type that erasure hides from a plain Map class.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class ReassignNearByStoreMapTypeToken extends TypeToken<Map<String, RSMNearByStoreData>> {
    final RSMShiftDetailsReassignFragment fragment;

    ReassignNearByStoreMapTypeToken(RSMShiftDetailsReassignFragment fragment) {
        this.fragment = fragment;
    }
}
