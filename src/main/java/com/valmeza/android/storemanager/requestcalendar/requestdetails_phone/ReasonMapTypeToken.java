/*
 * A Guava token for HashMap from category to a code-description map. The callback uses its type
 * when storing the reason code map.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

class ReasonMapTypeToken
    extends TypeToken<HashMap<String, Map<String, String>>> {
  final ReasonCodesCallback callback;

  ReasonMapTypeToken(ReasonCodesCallback callback) {
    this.callback = callback;
  }
}
