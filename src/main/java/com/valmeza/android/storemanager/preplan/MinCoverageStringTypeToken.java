/*
 * Carries the String type for Gson through a TypeToken subclass bound to the details tab.
 */
package com.valmeza.android.storemanager.preplan;

import com.google.gson.reflect.TypeToken;

class MinCoverageStringTypeToken
  extends TypeToken<String>
{
  final RSMMinimumCoverageDetailsTab tab;

  MinCoverageStringTypeToken(RSMMinimumCoverageDetailsTab tab)
  {
    this.tab = tab;
  }
}
