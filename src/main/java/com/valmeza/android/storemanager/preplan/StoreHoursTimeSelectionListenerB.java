/*
 * Sends check-state changes of a compound button to the store hours activity's
 * onTimeSelectionChange as a RadioButton, the same route the 2, C, D and E listeners take for
 * their buttons.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class StoreHoursTimeSelectionListenerB
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;
  final ButterKnife.Finder finder;
  
  StoreHoursTimeSelectionListenerB(RSMAddStoreHoursActivity$$ViewBinder binder, RSMAddStoreHoursActivity activity, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // castParam throws an exception naming both methods if the view is not a RadioButton; the
    // isChecked flag is discarded, so the activity gets one call for each check and each uncheck.
    this.activity.onTimeSelectionChange((RadioButton)this.finder.castParam(buttonView, "onCheckedChanged", 0, "onTimeSelectionChange", 0));
  }
}
