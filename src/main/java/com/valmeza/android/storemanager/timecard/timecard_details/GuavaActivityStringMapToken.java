/*
 * Guava TypeToken subclass capturing Map<String, String>. Its getType() returns a plain Type that
 * Gson's fromJson can also accept.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class GuavaActivityStringMapToken extends TypeToken<Map<String, String>> {
  final RSMTimecardAddActionsActivity activity;

  GuavaActivityStringMapToken(RSMTimecardAddActionsActivity activity) {
    this.activity = activity;
  }
}
