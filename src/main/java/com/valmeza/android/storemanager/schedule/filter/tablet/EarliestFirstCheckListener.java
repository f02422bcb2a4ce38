/*
 * Passes each checked-state change of the check box it is attached to
 * (RSMScheduleSortPrefFragment$$ViewBinder attaches it to cbEarliestFirst) to the fragment's
 * onCheckBoxClick, in the same way as that binder's anonymous check box listeners.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;

import butterknife.ButterKnife;

class EarliestFirstCheckListener implements CompoundButton.OnCheckedChangeListener {
      final RSMScheduleSortPrefFragment$$ViewBinder binder;

      final RSMScheduleSortPrefFragment target;

      final ButterKnife.Finder finder;

      EarliestFirstCheckListener(RSMScheduleSortPrefFragment$$ViewBinder binder, RSMScheduleSortPrefFragment target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
      }

      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // This runs on both check and uncheck, and isChecked is dropped, so onCheckBoxClick must
        // read the state from the CheckBox. castParam throws IllegalStateException naming both
        // methods if the button is not a CheckBox.
        target.onCheckBoxClick(
          finder.<android.widget.CheckBox>castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
      }
    }
