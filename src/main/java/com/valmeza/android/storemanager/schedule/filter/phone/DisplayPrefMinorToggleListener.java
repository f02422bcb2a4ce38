/*
 * Forwards a compound button's check change to the fragment's saveMinorIndicator. It passes the
 * state read back from the button rather than the isChecked argument, together with the fragment's
 * minorToggle view.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.widget.CompoundButton;

class DisplayPrefMinorToggleListener implements CompoundButton.OnCheckedChangeListener{
  final RSMScheduleDisplayPreferencePhoneFragment fragment;
  DisplayPrefMinorToggleListener(RSMScheduleDisplayPreferencePhoneFragment fragment){
    this.fragment = fragment;
  }
  @Override public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked){
    boolean toggleValue = compoundButton.isChecked();
    fragment.saveMinorIndicator(toggleValue, fragment.minorToggle);
  }
}
