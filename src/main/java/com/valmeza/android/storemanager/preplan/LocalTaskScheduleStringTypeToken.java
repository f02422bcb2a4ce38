/*
 * Holds String as the generic argument of a Gson TypeToken so the type survives erasure and can be
 * read at runtime.
 */
package com.valmeza.android.storemanager.preplan;

import com.google.gson.reflect.TypeToken;

class LocalTaskScheduleStringTypeToken
  extends TypeToken<String>
{
  final RSMLocalTaskScheduleTabFragment fragment;
  
  LocalTaskScheduleStringTypeToken(RSMLocalTaskScheduleTabFragment fragment)
  {
    this.fragment = fragment;
  }
}
