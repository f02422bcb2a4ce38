/*
 * Guava type token for HashMap<String, Map<String, String>>; ReasonCodesCallback passes its
 * getType() when storing the category-to-reasons map.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

class CategoryReasonMapTypeToken
    extends TypeToken<HashMap<String, Map<String, String>>>
{
  final ReasonCodesCallback callback;

  CategoryReasonMapTypeToken(ReasonCodesCallback callback)
  {
    this.callback = callback;
  }
}
