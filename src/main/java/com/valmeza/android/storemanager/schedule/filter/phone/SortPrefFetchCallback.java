/*
 * Handles the reply to a request for saved sort preferences, a map from name to
 * RSMSortPrefFetchData. A usable reply is stored as sortPrefs and its sorted names become
 * RSMEmployeeStatus rows in savedPreferenceRV, which replaces preferenceSV. A
 * SortSavedItemClickListener reads sortPrefs when a row is picked, and every path stops the
 * progress bar.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.filter.phone.adapters.RSMSavedDataAdapter;

class SortPrefFetchCallback implements retrofit2.Callback<java.util.Map<String,com.valmeza.android.storemanager.schedule.model.RSMSortPrefFetchData>>{
  final RSMScheduleSortPhoneFragment fragment;
  SortPrefFetchCallback(RSMScheduleSortPhoneFragment fragment){
    this.fragment = fragment;
  }
  @Override public void onFailure(retrofit2.Call<java.util.Map<String,com.valmeza.android.storemanager.schedule.model.RSMSortPrefFetchData>> call, java.lang.Throwable t){
    // A failure here only stops the progress bar and logs the message. No event is posted and the
    // visibility of the list and scroll view stays as it was.
    fragment.stopProgressBar("");
    ValmezaLogger.warn(RSMScheduleSortPhoneFragment.LOG_TAG,t.getMessage());
  }
  @Override public void onResponse(retrofit2.Call<java.util.Map<String,com.valmeza.android.storemanager.schedule.model.RSMSortPrefFetchData>> call, retrofit2.Response<java.util.Map<String,com.valmeza.android.storemanager.schedule.model.RSMSortPrefFetchData>> response){
    try {
      // A false result from checkHttpRespCode means the body is used; true only hides the saved
      // list.
      if(!com.valmeza.android.storemanager.utils.RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response, true)) {
        // Kept on the fragment because SortSavedItemClickListener later looks up the chosen name
        // in this map.
        fragment.sortPrefs=response.body();
        java.util.List<String> prefList = new java.util.ArrayList<String>(response.body().keySet());
        // The sort is case-sensitive, so the keys name, Date and Area give Area, Date, name.
        java.util.Collections.sort(prefList);
        fragment.employeeStatuses = new java.util.ArrayList<>();
        for(int i=0;i<prefList.size();i++){
          com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus employeeStatus = new com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus();
          employeeStatus.setName(prefList.get(i));
          fragment.employeeStatuses.add(employeeStatus);
        }
        RSMSavedDataAdapter rsmSavedDataAdapter = new RSMSavedDataAdapter(fragment.employeeStatuses, fragment.mSavedPreferenceDropdownTV.getText().toString(), new com.valmeza.android.storemanager.schedule.filter.phone.SortSavedItemClickListener(this));
        fragment.savedPreferenceRV.setAdapter(rsmSavedDataAdapter);
        fragment.preferenceSV.setVisibility(android.view.View.GONE);
        fragment.savedPreferenceRV.setVisibility(android.view.View.VISIBLE);
      } else {
        fragment.savedPreferenceRV.setVisibility(android.view.View.GONE);
      }
      fragment.stopProgressBar("");
    } catch(java.lang.Exception e){
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMScheduleSortPhoneFragment.LOG_TAG,e);
    }
  }
}
