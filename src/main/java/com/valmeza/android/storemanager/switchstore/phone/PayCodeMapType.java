/*
 * Subclasses Gson's TypeToken to capture Map<String, RSMPayCodeData>, so getType() returns that
 * full parameterized type at runtime.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;

import java.util.Map;

class PayCodeMapType extends TypeToken<Map<String, RSMPayCodeData>> {
    final RSMSwitchStoreFragmentPhone fragment;

    PayCodeMapType(RSMSwitchStoreFragmentPhone fragment) {
        this.fragment = fragment;
    }
}
