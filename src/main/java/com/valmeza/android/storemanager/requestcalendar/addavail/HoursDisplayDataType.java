/*
 * Gson TypeToken subclass for RSMAvailDetailsDisplayData whose getType yields that class. It
 * stores the hours fragment passed to its constructor.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class HoursDisplayDataType extends TypeToken<RSMAvailDetailsDisplayData> {
  final RSMAddAvailHoursFragment hoursFragment;

  HoursDisplayDataType(RSMAddAvailHoursFragment hoursFragment) {
    this.hoursFragment = hoursFragment;
  }
}
