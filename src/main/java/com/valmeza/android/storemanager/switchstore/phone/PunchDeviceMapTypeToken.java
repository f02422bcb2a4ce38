/*
 * Gson type token for punch devices keyed by string; getType yields Map<String,
 * RSMTimeCardPunchDevice> with both generic arguments kept.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.phone.model.RSMTimeCardPunchDevice;

import java.util.Map;

class PunchDeviceMapTypeToken extends TypeToken<Map<String, RSMTimeCardPunchDevice>> {
    final RSMSwitchStoreFragmentPhone phone;

    PunchDeviceMapTypeToken(RSMSwitchStoreFragmentPhone phone) {
        this.phone = phone;
    }
}
