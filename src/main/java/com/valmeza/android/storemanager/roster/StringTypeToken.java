/*
 * Describes a plain String type for Gson-style lookups made by the alternate-location activity.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
  final RSMAlternateLocationUpdateActivity activity;

  StringTypeToken(RSMAlternateLocationUpdateActivity activity) {
    this.activity = activity;
  }
}
