/*
 * Gson type token for a map of string keys to display-preference data; subclassing keeps the
 * generic type at runtime, and the fragment reference is only stored.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMDisplayPrefData;

import java.util.Map;

class DisplayPrefFetchToken extends TypeToken<Map<String, RSMDisplayPrefData>> {
  DisplayPrefFetchToken(final RSMScheduleDisplayPreferenceFragment theouter) {
    super();
    this.outer = theouter;
  }

  /**
   * The enclosing class
   */
  final RSMScheduleDisplayPreferenceFragment outer;
}
