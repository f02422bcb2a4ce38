/*
 * Subclasses Gson's TypeToken to capture Map<String, RSMAccrualTypes>, so getType() returns that
 * full parameterized type at runtime.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMAccrualTypes;

import java.util.Map;

class AccrualTypesMapType extends TypeToken<Map<String, RSMAccrualTypes>> {
    final RSMSwitchStoreFragmentPhone fragment;

    AccrualTypesMapType(RSMSwitchStoreFragmentPhone fragment) {
        this.fragment = fragment;
    }
}
