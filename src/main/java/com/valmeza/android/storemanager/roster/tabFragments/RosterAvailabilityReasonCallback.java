/*
 * Applies a reason chosen from the drop-down to the availability tab. It switches the fragment
 * into edit mode, refreshes its action buttons, shows the text, and maps the description back to
 * its code.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

class RosterAvailabilityReasonCallback implements RSMDropDownList.RSMEmpCallbackInterface {
  final RSMRosterAvailabilityTabFragment fragment;

  RosterAvailabilityReasonCallback(RSMRosterAvailabilityTabFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onEmpCallback(String value) {
    fragment.editMode = true;
    fragment.updateActionButtons();
    fragment.selectedItem.setDisplayReason(value);
    fragment.availabilityReasonEt.setText(value);
    // Matching is by description. With duplicates the last match wins, and with no match
    // reasonFilterCode keeps its earlier value.
    for (RSMCodeValueData codeValueData : fragment.reasonList) {
      if (codeValueData.getCodeDescription().equals(value)) {
        fragment.reasonFilterCode = codeValueData.getCodeValue();
      }
    }
  }
}
