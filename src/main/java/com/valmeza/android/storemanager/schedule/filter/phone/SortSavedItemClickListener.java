/*
 * Applies a saved sort preference picked from the list that SortPrefFetchCallback built. The name
 * becomes the dropdown text and savedFilterText, and its sortPrefs entry becomes savedSortData.
 * Then setDefaultList runs and preferenceSV is shown again in place of the list.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

class SortSavedItemClickListener implements com.valmeza.android.storemanager.schedule.filter.phone.adapters.RSMSavedDataAdapter.RSMSavedDataAdapterClickListner{
  final SortPrefFetchCallback parent;
  SortSavedItemClickListener(SortPrefFetchCallback parent){
    this.parent = parent;
  }
  @Override public void onSavedItemClick(com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus data){
    parent.fragment.mSavedPreferenceDropdownTV.setText(data.getName());
    parent.fragment.savedFilterText = data.getName();
    parent.fragment.savedSortData = parent.fragment.sortPrefs.get(data.getName());
    parent.fragment.setDefaultList();
    parent.fragment.preferenceSV.setVisibility(android.view.View.VISIBLE);
    parent.fragment.savedPreferenceRV.setVisibility(android.view.View.GONE);
  }
}
