/*
 * Lets Gson read String as the target type through the generic argument of this TypeToken subclass
 * at runtime.
 */
package com.valmeza.android.storemanager.preplan;

import com.google.gson.reflect.TypeToken;

class EventDriverStringTypeToken
  extends TypeToken<String>
{
  final RSMAddEventDriverImpactTabFragment fragment;
  
  EventDriverStringTypeToken(RSMAddEventDriverImpactTabFragment fragment)
  {
    this.fragment = fragment;
  }
}
