/*
 * Applies the open-shifts select-all box to every store row and keeps the overall select-all box
 * consistent with both per-column boxes.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;

import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;

class OpenShiftsSelectAllListener implements CompoundButton.OnCheckedChangeListener {
  final RSMSelectStoreFragment target;

  OpenShiftsSelectAllListener (RSMSelectStoreFragment target) {
    this.target = target;
  }

  @Override
 	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    
      // Unchecking clears the overall box through changeCheckedWithoutListener. Checking sets the
      // overall box only when the scheduled-shifts box is also checked, so it reads true only
      // while both columns are selected.
      if (!isChecked)
        target.changeCheckedWithoutListener(target.checkBoxSelectAll, false);
      else if (target.checkBoxSelectAllScheduledShifts.isChecked()) {
        target.checkBoxSelectAll.setChecked(true);
      }    
     
      for (RSMSelectStoreModel entry : target.storeList) {
        entry.setOpenShiftChecked(isChecked);
      }

      target.adapter.notifyDataSetChanged();
  }
}
