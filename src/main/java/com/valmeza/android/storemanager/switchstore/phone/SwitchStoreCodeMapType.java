/*
 * Subclasses Gson's TypeToken to capture Map<String, String>, so getType() returns that
 * parameterized type at runtime.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SwitchStoreCodeMapType extends TypeToken<Map<String, String>> {
    final RSMSwitchStoreFragmentPhone fragment;

    SwitchStoreCodeMapType(RSMSwitchStoreFragmentPhone fragment) {
        this.fragment = fragment;
    }
}
