/*
 * Check-change listener that hands the toggled button to the basic-details fragment's
 * setClusterCheckGroupBy.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class ClusterCheckChangeListener implements CompoundButton.OnCheckedChangeListener
{
  final RSMStoreFixedShiftsBasicDetailsFragment$$ViewBinder binder;
  final RSMStoreFixedShiftsBasicDetailsFragment fragment;
  final ButterKnife.Finder finder;
  
  ClusterCheckChangeListener(RSMStoreFixedShiftsBasicDetailsFragment$$ViewBinder binder, RSMStoreFixedShiftsBasicDetailsFragment fragment, ButterKnife.Finder finder)
  {
    this.finder = finder;
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    // isChecked is ignored, so the fragment is called on both check and uncheck. castParam casts
    // the button to RadioButton, and its string and index arguments only describe the call in the
    // error raised if that cast fails.
    this.fragment.setClusterCheckGroupBy((RadioButton)this.finder.castParam(button, "onCheckedChanged", 0, "setClusterCheckGroupBy", 0));
  }
}
