/*
 * Forwards every check-state change of a bound CheckBox to the fragment's onCheckBoxClick. Only
 * the view is passed, so the handler must read the checked state from the box itself.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class DisplayPrefCheckBoxListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;
  final RSMAboveStoreDisplayPreferenceFragment fragment;
  final ButterKnife.Finder finder;
  
  DisplayPrefCheckBoxListener(RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder, RSMAboveStoreDisplayPreferenceFragment fragment, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    // castParam casts the CompoundButton to CheckBox. The name and index arguments only label the
    // error ButterKnife raises if a view of another type is bound.
    fragment.onCheckBoxClick((CheckBox)finder.castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
  }
}
