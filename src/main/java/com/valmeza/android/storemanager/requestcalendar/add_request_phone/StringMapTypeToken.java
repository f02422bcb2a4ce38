/*
 * Guava type token for Map<String, String>, whose getType() keeps both type arguments instead of a
 * raw Map.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken
    extends TypeToken<Map<String, String>>
{
  final RSMAddRequestFragmentPhone fragment;

  StringMapTypeToken(RSMAddRequestFragmentPhone fragment)
  {
    this.fragment = fragment;
  }
}
