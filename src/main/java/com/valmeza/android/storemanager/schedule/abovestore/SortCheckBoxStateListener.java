/*
 * Routes checkbox state changes to onCheckBoxClick on the sort fragment, so several boxes can
 * share one handler that inspects the box it receives.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class SortCheckBoxStateListener implements CheckBox.OnCheckedChangeListener {
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;
  final RSMAboveStoreSchSortFragment target;
  final ButterKnife.Finder finder;

  SortCheckBoxStateListener (RSMAboveStoreSchSortFragment$$ViewBinder binder, RSMAboveStoreSchSortFragment target, ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }

  /**
   * Called on every toggle in either direction; only the box, cast to CheckBox by castParam, is
   * forwarded.
   */
  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    
      target.onCheckBoxClick(finder.<CheckBox>castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
    
  }
}
