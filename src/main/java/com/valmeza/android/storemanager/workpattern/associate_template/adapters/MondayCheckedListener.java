/*
 * Reacts to the second day toggle of a rotation row. When the day may be deselected, it recolors
 * btn_copy_mon through updateDayButton and adds or removes the day's key in dayList. Unlike the
 * other day listeners shown, it notifies the OnDaySelected listener on every change, including
 * when canDeselect is false.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.CompoundButton;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class MondayCheckedListener implements CompoundButton.OnCheckedChangeListener {
  MondayCheckedListener(RSMRotationListAdapter adapter, boolean canDeselect,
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
        // The key is row times 7 plus the day index. For example, row 0 and index 1 give 1, and
        // row 3 and index 1 give 22.
        adapter.updateDayButton(isSelected, holder.btn_copy_mon,
            (position * 7) + dayIndex, adapter.context.getString(R.string.R_1000000000187));
      } catch (Exception e) {
        ValmezaLogger.error(RSMRotationListAdapter.logTag, e);
      }
    }
    // This is outside the canDeselect check, so the callback fires even when the button's color
    // and dayList are left unchanged.
    RSMRotationListAdapter.OnDaySelected onDaySelected = adapter.daySelectedListener;
    if (onDaySelected != null) onDaySelected.daySelected(dayIndex, isSelected);
  }
}
