/*
 * Gson type token that keeps Map<String, RSMTimeCardPunchDevice> at runtime, so JSON parses into
 * punch devices keyed by string.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.phone.model.RSMTimeCardPunchDevice;

import java.util.Map;

class PunchDeviceMapToken extends TypeToken<Map<String, RSMTimeCardPunchDevice>> {
    final RSMLoginActivity activity;

    PunchDeviceMapToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
