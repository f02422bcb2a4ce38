/*
 * Gson type token whose getType() reports RSMAvailDetailsDisplayData, for reading that model by
 * type; the constructor just keeps the owning activity.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class AvailDetailsTypeToken extends TypeToken<RSMAvailDetailsDisplayData> {
  final RSMAvailRequestTabActivity activity;

  AvailDetailsTypeToken(RSMAvailRequestTabActivity activity){
    this.activity = activity;
  }
}
