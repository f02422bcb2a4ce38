/*
 * Mirror of the open-shifts handler for the scheduled-shifts select-all box: it sets the
 * scheduled-shift flag on every store row and refreshes the list adapter.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;

import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;

class ScheduledShiftsSelectAllListener implements CompoundButton.OnCheckedChangeListener {
  final RSMSelectStoreFragment target;

  ScheduledShiftsSelectAllListener (RSMSelectStoreFragment target) {
    this.target = target;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    
      // Unchecking clears the overall select-all box through changeCheckedWithoutListener.
      // Checking turns it on only if the open-shifts box is checked too, since the overall box
      // stands for both columns.
      if (!isChecked) { 
        target.changeCheckedWithoutListener(target.checkBoxSelectAll, false);
      }else if (target.checkBoxSelectAllOpenShifts.isChecked()) {
        target.checkBoxSelectAll.setChecked(true);
      }
      
      for(RSMSelectStoreModel entry : target.storeList) {
        entry.setScheduledShiftChecked(isChecked);
      }
      
      target.adapter.notifyDataSetChanged();
    
  }
}
