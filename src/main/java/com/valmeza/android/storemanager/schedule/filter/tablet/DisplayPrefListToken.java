/*
 * Gson type token for a map of string keys to display-preference data, used by the fetch callback
 * to type the map it caches globally; the callback reference is only stored.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMDisplayPrefData;

import java.util.Map;

class DisplayPrefListToken extends TypeToken<Map<String, RSMDisplayPrefData>> {
  DisplayPrefListToken(final DisplayPrefFetchCallback theouter) {
    super();
    this.outer = theouter;
  }

  /**
   * The enclosing callback
   */
  final DisplayPrefFetchCallback outer;
}
