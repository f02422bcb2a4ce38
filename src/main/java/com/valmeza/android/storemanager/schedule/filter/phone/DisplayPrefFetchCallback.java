/*
 * Handles the reply to a request for saved display preferences, a map from preference name to
 * RSMDisplayPrefData. On a usable reply it stores the map on the fragment and turns the sorted
 * names into RSMEmployeeStatus rows. It shows those rows in savedPreferenceRV in place of
 * preferenceSV, and a DisplayPrefSavedItemClickListener reads the stored map back when a row is
 * picked. Failures are logged and reported through an EventBus event, and every path stops the
 * progress bar.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.filter.phone.adapters.RSMSavedDataAdapter;

import org.greenrobot.eventbus.EventBus;

class DisplayPrefFetchCallback implements retrofit2.Callback<java.util.Map<String,com.valmeza.android.storemanager.schedule.model.RSMDisplayPrefData>>{
  final RSMScheduleDisplayPreferencePhoneFragment fragment;
  DisplayPrefFetchCallback(RSMScheduleDisplayPreferencePhoneFragment fragment){
    this.fragment = fragment;
  }
  @Override public void onFailure(retrofit2.Call<java.util.Map<String,com.valmeza.android.storemanager.schedule.model.RSMDisplayPrefData>> call, java.lang.Throwable t){
    com.valmeza.android.storemanager.commons.ValmezaLogger.warn(RSMScheduleDisplayPreferencePhoneFragment.LOG_TAG,t.getMessage());
    // The progress bar stops before the attachment check, so it also stops after the fragment has
    // detached, when no event is posted.
    fragment.stopProgressBar("");
    // Uses getActivity() for the string, so the event is posted only while the fragment is attached.
    if (fragment.getActivity() == null) {
      return;
    }
    EventBus.getDefault().post(new com.valmeza.android.storemanager.commons.RSMUpdateSchedule(false, fragment.getActivity().getString(com.valmeza.android.R.string.R_1000000000148), false));
  }
  @Override public void onResponse(retrofit2.Call<java.util.Map<String,com.valmeza.android.storemanager.schedule.model.RSMDisplayPrefData>> call, retrofit2.Response<java.util.Map<String,com.valmeza.android.storemanager.schedule.model.RSMDisplayPrefData>> response){
    try {
      // A false result from checkHttpRespCode is taken as a usable reply; true hides the saved
      // list and leaves the body unread.
      if(!com.valmeza.android.storemanager.utils.RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response, true)) {
        // Stored on the fragment so that a later row click looks up the chosen name in this same
        // map.
        fragment.displayPrefMap=response.body();
        java.util.List<String> prefList = new java.util.ArrayList<String>(response.body().keySet());
        // Natural String order is case-sensitive: the keys closing, Weekend and Opening sort to
        // Opening, Weekend, closing.
        java.util.Collections.sort(prefList);
        fragment.employeeStatuses = new java.util.ArrayList<>();
        for(int i=0;i<prefList.size();i++){
          com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus employeeStatus = new com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus();
          employeeStatus.setName(prefList.get(i));
          fragment.employeeStatuses.add(employeeStatus);
        }
        RSMSavedDataAdapter rsmSavedDataAdapter = new RSMSavedDataAdapter(fragment.employeeStatuses,
            fragment.mSavedPreferenceDropdownTV.getText().toString(), new com.valmeza.android.storemanager.schedule.filter.phone.DisplayPrefSavedItemClickListener(this));
        fragment.savedPreferenceRV.setAdapter(rsmSavedDataAdapter);
        fragment.preferenceSV.setVisibility(android.view.View.GONE);
        fragment.savedPreferenceRV.setVisibility(android.view.View.VISIBLE);
      } else {
        fragment.savedPreferenceRV.setVisibility(android.view.View.GONE);
      }
      fragment.stopProgressBar("");
    } catch(java.lang.Exception e){
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMScheduleDisplayPreferencePhoneFragment.LOG_TAG,e);
    }
  }
}
