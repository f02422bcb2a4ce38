/*
 * Captures Map<String, String> as a Gson TypeToken for the tab activity, keeping both type
 * arguments that erasure would drop.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TabStringMapAltTypeToken extends TypeToken<Map<String, String>> {
    final RSMShiftDetailsTabActivity activity;

    TabStringMapAltTypeToken(RSMShiftDetailsTabActivity activity) {
        this.activity = activity;
    }
}
