/*
 * Gson type token that keeps Map<String, RSMTimeCardPunchDevice> at runtime, so JSON can be read
 * into typed punch-device values.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.phone.model.RSMTimeCardPunchDevice;

import java.util.Map;

class PunchDeviceMapToken extends TypeToken<Map<String, RSMTimeCardPunchDevice>> {
   final RSMSwitchStoreFragment fragment;

   PunchDeviceMapToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
