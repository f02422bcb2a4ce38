/*
 * Subclasses Gson's TypeToken to capture Map<Integer, RSMChecks>, a map keyed by Integer, so
 * getType() returns that parameterized type.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMChecks;

import java.util.Map;

class ChecksByIdMapType extends TypeToken<Map<Integer, RSMChecks>> {
    final RSMSwitchStoreFragmentPhone fragment;

    ChecksByIdMapType(RSMSwitchStoreFragmentPhone fragment) {
        this.fragment = fragment;
    }
}
