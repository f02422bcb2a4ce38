/*
 * Gson type token for a map from string to string, subclassed so the generic type survives
 * erasure; it stores the saved sort-preference adapter and the sort fragment but uses neither.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SortPrefNameMapToken extends TypeToken<Map<String, String>> {
  SortPrefNameMapToken(RSMScheduleSortPrefFragment.RSMSavedSortPrefListAdapter theadapter,
                       RSMScheduleSortPrefFragment theouter)
  {
    super();
    this.adapter = theadapter;
    this.outer = theouter;
  }

  /**
   * The enclosing adapter
   */
  final RSMScheduleSortPrefFragment.RSMSavedSortPrefListAdapter adapter;
  /**
   * The enclosing fragment
   */
  final RSMScheduleSortPrefFragment outer;
}
