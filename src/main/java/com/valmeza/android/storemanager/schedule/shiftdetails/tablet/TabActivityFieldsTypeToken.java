/*
 * Subclassing Gson's TypeToken keeps the generic Map<String, String> past erasure for getType();
 * the constructor keeps the tab activity.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TabActivityFieldsTypeToken extends TypeToken<Map<String, String>> {

    final RSMShiftDetailsTabActivity activity;

    TabActivityFieldsTypeToken(RSMShiftDetailsTabActivity tabActivity) {
        this.activity = tabActivity;
    }
}
