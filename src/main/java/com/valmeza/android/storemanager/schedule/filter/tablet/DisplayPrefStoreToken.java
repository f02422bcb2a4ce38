/*
 * Gson type token describing a map of string keys to display-preference data, subclassed so the
 * full generic type survives erasure; the stored fragment reference is never read here.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMDisplayPrefData;

import java.util.Map;

class DisplayPrefStoreToken extends TypeToken<Map<String, RSMDisplayPrefData>> {
  DisplayPrefStoreToken(final RSMScheduleDisplayPreferenceFragment outer) {
    super();
    this.outer = outer;
  }

  /**
   * The enclosing class
   */
  final RSMScheduleDisplayPreferenceFragment outer;
}
