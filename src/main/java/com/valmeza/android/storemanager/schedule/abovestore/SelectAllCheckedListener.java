/*
 * Copies the overall select-all state onto both per-column boxes. CompoundButton.setChecked
 * notifies a box's listener only when its state changes, so a box already in that state triggers
 * nothing.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;

class SelectAllCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final RSMSelectStoreFragment target;

  SelectAllCheckedListener (RSMSelectStoreFragment target) {
    this.target = target;
  }

  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    
      target.checkBoxSelectAllOpenShifts.setChecked(isChecked);
      target.checkBoxSelectAllScheduledShifts.setChecked(isChecked);
    
  }
}
