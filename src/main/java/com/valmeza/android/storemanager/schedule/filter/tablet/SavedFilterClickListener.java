package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

/**
 * Applies the saved filter at this position of the popup's list.
 */
class SavedFilterClickListener implements View.OnClickListener {
  SavedFilterClickListener(
    final RSMScheduleFilterPopup.RSMSaveFiltersListAdapter theAdapter,
    final int theposition) {
    this.adapter = theAdapter;
    this.position = theposition;
  }

  @Override
  public void onClick(View v) {
    // The loop has no break, so currentFilter ends as the value for the key that matches. If no
    // key matches, currentFilter keeps its earlier value.
    for (String key : adapter.savedFilterMap.keySet()) {
      if (adapter.filterKeys.get(position).equals(key)) {
        adapter.currentFilter = adapter.savedFilterMap.get(key);
      }
    }
    // The name is stored before the filter is applied, the reverse of the sort-pref listener.
    // Readers of this value must use the key spelled exactly as here.
    RSMGlobalData.getInstance().setString("IS_SAVED_FILER_APPLIED", adapter.filterKeys.get(position));
    adapter.outer.applySavedFilter(adapter.filterKeys.get(position),
      adapter.currentFilter);
    adapter.outer.onApplyClick();
  }

  /**
   * The enclosing adapter
   */
  final RSMScheduleFilterPopup.RSMSaveFiltersListAdapter adapter;
  /**
   * The position in the adapter
   */
  final int position;
}
