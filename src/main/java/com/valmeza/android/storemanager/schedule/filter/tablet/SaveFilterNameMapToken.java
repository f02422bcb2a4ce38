/*
 * Gson type token for a map from string to string, subclassed so the generic type is kept at
 * runtime; it holds the saved-filters adapter and the popup but reads neither.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SaveFilterNameMapToken extends TypeToken<Map<String, String>> {
  SaveFilterNameMapToken(RSMScheduleFilterPopup.RSMSaveFiltersListAdapter theadapter,
    final RSMScheduleFilterPopup theouter)
  {
    super();
    this.adapter = theadapter;
    this.outer = theouter;
  }

  /**
   * The enclosing adapter
   */
  final RSMScheduleFilterPopup.RSMSaveFiltersListAdapter adapter;
  /**
   * The enclosing fragment
   */
  final RSMScheduleFilterPopup outer;
}
