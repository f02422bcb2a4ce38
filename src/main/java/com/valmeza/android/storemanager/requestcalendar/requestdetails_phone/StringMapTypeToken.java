/*
 * Captures HashMap<String, Map<String, String>> as a runtime type through Guava's TypeToken, so a
 * nested map of string maps keeps its type arguments when deserialized.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

class StringMapTypeToken extends TypeToken<HashMap<String, Map<String, String>>> {
  final RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone;

  StringMapTypeToken(RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone) {
    this.rsmRequestDetailsFragmentPhone = rsmRequestDetailsFragmentPhone;
  }
}
