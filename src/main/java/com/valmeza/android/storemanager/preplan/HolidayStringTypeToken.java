/*
 * Gson TypeToken capturing the String type, holding the RSMAddHolidaysActivity it was created for.
 */
package com.valmeza.android.storemanager.preplan;

import com.google.gson.reflect.TypeToken;

class HolidayStringTypeToken extends TypeToken<String> {
  final RSMAddHolidaysActivity activity;

  HolidayStringTypeToken(RSMAddHolidaysActivity activity) {
    this.activity = activity;
  }
}
