/*
 * Applies the saved sort preference at a fixed list position when its row is tapped: it looks up
 * that name's value, passes name and value to the fragment, records the name globally, then runs
 * the fragment's apply action.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class SortPrefApplyClickListener implements View.OnClickListener {
  SortPrefApplyClickListener(
    final RSMScheduleSortPrefFragment.RSMSavedSortPrefListAdapter theAdapter,
    final int theposition) {
    this.adapter = theAdapter;
    this.position = theposition;
  }

  @Override
  public void onClick(View v) {
    // With no break, selectedPref takes the value of the matching key; if no key matches it keeps
    // whatever was selected before.
    for (String key : adapter.savedPrefMap.keySet()) {
      if (adapter.prefNames.get(position).equals(key)) {
        adapter.selectedPref = adapter.savedPrefMap.get(key);
      }
    }
    adapter.outer.applySortPref(adapter.prefNames.get(position),
      adapter.selectedPref);
    RSMGlobalData.getInstance().setString("IS_SORT_PREF_APPLIED", adapter.prefNames.get(position));
    adapter.outer.onApplyClick();
  }

  /**
   * The enclosing adapter
   */
  final RSMScheduleSortPrefFragment.RSMSavedSortPrefListAdapter adapter;

  /**
   * The position in the adapter
   */
  final int position;
}
