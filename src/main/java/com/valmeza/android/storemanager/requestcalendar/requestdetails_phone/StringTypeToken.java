/*
 * A Gson TypeToken for String, which captures a plain class type.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
  final RSMRequestDetailsTabActivityPhone phone;

  StringTypeToken(RSMRequestDetailsTabActivityPhone phone) {
    this.phone = phone;
  }
}
