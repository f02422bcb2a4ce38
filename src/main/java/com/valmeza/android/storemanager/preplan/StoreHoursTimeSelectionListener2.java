/*
 * Sends check-state changes of a compound button to the store hours activity's
 * onTimeSelectionChange, handing over the button as a RadioButton; the B to E listeners do the
 * same thing for other buttons.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class StoreHoursTimeSelectionListener2
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;
  final ButterKnife.Finder finder;
  
  StoreHoursTimeSelectionListener2(RSMAddStoreHoursActivity$$ViewBinder binder, RSMAddStoreHoursActivity activity, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // castParam throws an exception naming both methods if the view is not a RadioButton;
    // isChecked is dropped, so onTimeSelectionChange runs on uncheck as well as check and sees the
    // state only through the button.
    this.activity.onTimeSelectionChange((RadioButton)this.finder.castParam(buttonView, "onCheckedChanged", 0, "onTimeSelectionChange", 0));
  }
}
