/*
 * Gson type token for a map of string keys to saved-filter data, subclassed to keep the generic
 * type at runtime; the popup reference is only stored.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSavedFiltersData;

import java.util.Map;

class SavedFiltersMapToken extends TypeToken<Map<String, RSMSavedFiltersData>> {
  SavedFiltersMapToken(final RSMScheduleFilterPopup theouter) {
    super();
    this.outer = theouter;
  }

  /**
   * The enclosing popup window
   */
  final RSMScheduleFilterPopup outer;
}
