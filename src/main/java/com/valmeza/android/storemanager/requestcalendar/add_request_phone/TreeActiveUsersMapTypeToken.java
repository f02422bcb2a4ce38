/*
 * Gson type token that captures TreeMap<Integer, RSMSchActiveUsersData>, so getType() returns the
 * full parameterized tree map type, not the erased TreeMap.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.TreeMap;

class TreeActiveUsersMapTypeToken
    extends TypeToken<TreeMap<Integer, RSMSchActiveUsersData>>
{
  final RSMAddRequestFragmentPhone fragment;

  TreeActiveUsersMapTypeToken(RSMAddRequestFragmentPhone fragment)
  {
    this.fragment = fragment;
  }
}
