/*
 * Reacts to the third day toggle of a rotation row being changed. When the day may be deselected,
 * it recolors btn_copy_tue through updateDayButton, which adds or removes the day's key in
 * dayList, and then notifies the adapter's OnDaySelected listener. When canDeselect is false,
 * nothing happens.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.CompoundButton;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class TuesdayCheckedListener implements CompoundButton.OnCheckedChangeListener {
  TuesdayCheckedListener(RSMRotationListAdapter adapter, boolean canDeselect,
      RSMRotationListAdapter.RSMViewHolder holder, int position, int dayIndex) {
    this.adapter = adapter;
    this.canDeselect = canDeselect;
    this.holder = holder;
    this.position = position;
    this.dayIndex = dayIndex;
  }

  final RSMRotationListAdapter adapter;

  final boolean canDeselect;

  final RSMRotationListAdapter.RSMViewHolder holder;

  final int position;

  final int dayIndex;

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    boolean isSelected = buttonView.isChecked();
    if (canDeselect) {
      try {
        // The key is row times 7 plus the day index. For example, row 4 and index 2 give 30.
        adapter.updateDayButton(isSelected, holder.btn_copy_tue,
            (position * 7) + dayIndex, adapter.context.getString(R.string.R_1000000000188));
      } catch (Exception e) {
        ValmezaLogger.error(RSMRotationListAdapter.logTag, e);
      }
      // This still runs after a logged failure in updateDayButton, and it passes the day index,
      // not the key.
      RSMRotationListAdapter.OnDaySelected onDaySelected = adapter.daySelectedListener;
      if (onDaySelected != null) onDaySelected.daySelected(dayIndex, isSelected);
    }
  }
}
