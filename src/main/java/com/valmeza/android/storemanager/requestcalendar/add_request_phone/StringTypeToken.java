/*
 * Gson type token for plain String, giving String through the same getType() API.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.gson.reflect.TypeToken;

class StringTypeToken
    extends TypeToken<String>
{
  final RSMAddRequestFragmentPhone fragment;

  StringTypeToken(RSMAddRequestFragmentPhone fragment)
  {
    this.fragment = fragment;
  }
}
