/*
 * Passes check changes on a checkbox on to onCheckBoxClick of the sort fragment, handing over the
 * box cast to CheckBox.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class SortCheckBoxCheckedListener implements CheckBox.OnCheckedChangeListener {
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;
  final RSMAboveStoreSchSortFragment target;
  final ButterKnife.Finder finder;

  SortCheckBoxCheckedListener (RSMAboveStoreSchSortFragment$$ViewBinder binder, RSMAboveStoreSchSortFragment target, ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }

  /**
   * Fires on both check and uncheck without forwarding isChecked, so the target reads the box's
   * state; castParam throws if the button is not a CheckBox.
   */
  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    
      target.onCheckBoxClick(finder.<CheckBox>castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
    
  }
}
