/*
 * Gson type token that keeps Map<String, String> as a parameterized type for getType(), unlike the
 * erased raw Map.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class GsonStringMapTypeToken
    extends TypeToken<Map<String, String>>
{
  final RSMAddRequestFragmentPhone fragment;

  GsonStringMapTypeToken(RSMAddRequestFragmentPhone fragment)
  {
    this.fragment = fragment;
  }
}
