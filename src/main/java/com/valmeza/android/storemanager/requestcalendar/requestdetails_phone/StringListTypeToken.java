/*
 * A Guava token whose getType returns List of String with its type argument kept.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
  final RSMRequestDetailsTabActivityPhone phone;

  StringListTypeToken(RSMRequestDetailsTabActivityPhone phone) {
    this.phone = phone;
  }
}
