/*
 * Sends check-state changes of a compound button to the store hours activity's
 * onTimeSelectionChange as a RadioButton; the listeners 2, B, D and E share this one handler.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class StoreHoursTimeSelectionListenerC
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;
  final ButterKnife.Finder finder;
  
  StoreHoursTimeSelectionListenerC(RSMAddStoreHoursActivity$$ViewBinder binder, RSMAddStoreHoursActivity activity, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // castParam throws an exception naming both methods if the view is not a RadioButton;
    // isChecked is discarded, so the activity can tell check from uncheck only through the button
    // passed.
    this.activity.onTimeSelectionChange((RadioButton)this.finder.castParam(buttonView, "onCheckedChanged", 0, "onTimeSelectionChange", 0));
  }
}
