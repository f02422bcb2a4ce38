/*
 * Subclassing TypeToken keeps Map<String, String> in the generic superclass, where Gson reads it
 * at construction despite erasure.
 */
package com.valmeza.android.storemanager.preplan;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MinCoverageActivityMapTypeToken
  extends TypeToken<Map<String, String>>
{
  final RSMAddMinimumCoverageActivity activity;

  MinCoverageActivityMapTypeToken(RSMAddMinimumCoverageActivity activity)
  {
    this.activity = activity;
  }
}
