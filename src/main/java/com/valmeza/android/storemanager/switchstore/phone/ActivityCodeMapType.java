/*
 * Subclasses Gson's TypeToken to capture Map<String, RSMActivityCodeModel>, so getType() can
 * return the full parameterized map type at runtime.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;

import java.util.Map;

class ActivityCodeMapType extends TypeToken<Map<String, RSMActivityCodeModel>> {
    final RSMSwitchStoreFragmentPhone fragment;

    ActivityCodeMapType(RSMSwitchStoreFragmentPhone fragment) {
        this.fragment = fragment;
    }
}
