/*
 * Captures Map<String, String> as a Gson TypeToken for the tab activity; its captured type matches
 * the one in TabStringMapAltTypeToken.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TabStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMShiftDetailsTabActivity activity;

    TabStringMapTypeToken(RSMShiftDetailsTabActivity activity) {
        this.activity = activity;
    }
}
