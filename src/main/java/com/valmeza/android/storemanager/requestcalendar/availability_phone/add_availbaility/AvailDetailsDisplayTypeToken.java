/*
 * Gson TypeToken subclass that names RSMAvailDetailsDisplayData as the deserialization target,
 * built with a reference to the owning add-availability activity.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class AvailDetailsDisplayTypeToken extends TypeToken<RSMAvailDetailsDisplayData> {
  final RSMAddAvailActivityPhone activity;

  AvailDetailsDisplayTypeToken(RSMAddAvailActivityPhone activity) {
    this.activity = activity;
  }
}
