/*
 * Applies a status picked from the drop-down. It shows the status, looks up its code by searching
 * requestStatusMap by value, then enters edit mode and refreshes the action buttons.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

import java.util.Map;

class RosterAvailabilityStatusCallback implements RSMDropDownList.RSMEmpCallbackInterface {
  final RSMRosterAvailabilityTabFragment fragment;

  RosterAvailabilityStatusCallback(RSMRosterAvailabilityTabFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onEmpCallback(String value) {
    fragment.availabilityStatusEd.setText(value);
    // If several keys map to the same text, the last one iterated wins; no match leaves
    // statusFilterCode unchanged.
    for (Map.Entry statusEntry : fragment.requestStatusMap.entrySet()) {
      if (((String) statusEntry.getValue()).equals(value)) {
        fragment.statusFilterCode = (String) statusEntry.getKey();
      }
    }
    fragment.editMode = true;
    fragment.updateActionButtons();
  }
}
