/*
 * Gson type token keeping Map<String, RSMTimeCardPunchDevice> at runtime, so JSON can be parsed
 * into punch device entries keyed by string.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.phone.model.RSMTimeCardPunchDevice;

import java.util.Map;

class RawPunchesDeviceMapToken extends TypeToken<Map<String, RSMTimeCardPunchDevice>> {
    final RSMRawPunchesDetailsActivity activity;

    RawPunchesDeviceMapToken(RSMRawPunchesDetailsActivity activity) {
        this.activity = activity;
    }
}
