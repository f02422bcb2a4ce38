/*
 * Gson TypeToken subclass whose type is RSMAvailDetailsDisplayData, usable wherever Gson expects a
 * Type. It holds the hours fragment it was created with.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class HoursDisplayDataCacheType extends TypeToken<RSMAvailDetailsDisplayData> {
  final RSMAddAvailHoursFragment hoursFragment;

  HoursDisplayDataCacheType(RSMAddAvailHoursFragment hoursFragment) {
    this.hoursFragment = hoursFragment;
  }
}
