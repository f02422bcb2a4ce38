/*
 * Captures Map<String, String> as a Gson TypeToken so both type arguments stay available through
 * getType.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TabsStringMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMShiftDetailTabsPhoneActivity activity;

  TabsStringMapTypeToken(RSMShiftDetailTabsPhoneActivity activity) {
    this.activity = activity;
  }
}
