/*
 * Captures RSMAvailDetailsDisplayData in a Gson TypeToken subclass, giving Gson the exact target
 * type for deserializing availability detail JSON.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class AvailDetailsDisplayDataTypeToken extends TypeToken<RSMAvailDetailsDisplayData> {
  final RSMAddAvailActivityPhone activity;

  AvailDetailsDisplayDataTypeToken(RSMAddAvailActivityPhone activity) {
    this.activity = activity;
  }
}
