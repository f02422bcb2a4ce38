/*
 * Forwards the same way as the other sort checkbox listeners: each check change on a bound
 * checkbox calls onCheckBoxClick on RSMAboveStoreSchSortFragment.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class SortCheckBoxListener5 implements CheckBox.OnCheckedChangeListener {
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;
  final RSMAboveStoreSchSortFragment target;
  final ButterKnife.Finder finder;

  SortCheckBoxListener5 (RSMAboveStoreSchSortFragment$$ViewBinder binder, RSMAboveStoreSchSortFragment target, ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }

  /**
   * castParam casts the button to CheckBox and throws an error naming onCheckedChanged and
   * onCheckBoxClick if the type does not match. isChecked is dropped.
   */
  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    
      target.onCheckBoxClick(finder.<CheckBox>castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
    
  }
}
