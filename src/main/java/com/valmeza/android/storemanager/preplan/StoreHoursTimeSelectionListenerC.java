package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Another store-hours time radio bound to onTimeSelectionChange. The handler is called for
 * unchecks as well as checks.
 */
class StoreHoursTimeSelectionListenerC
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;
  final ButterKnife.Finder finder;
  
  StoreHoursTimeSelectionListenerC(RSMAddStoreHoursActivity$$ViewBinder paramRSMAddStoreHoursActivity$$ViewBinder, RSMAddStoreHoursActivity paramRSMAddStoreHoursActivity, ButterKnife.Finder paramFinder)
  {
    this.binder = paramRSMAddStoreHoursActivity$$ViewBinder;
    this.activity = paramRSMAddStoreHoursActivity;
    this.finder = paramFinder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // castParam gives the button to the activity as a RadioButton and throws when the type does
    // not match.
    this.activity.onTimeSelectionChange((RadioButton)this.finder.castParam(paramCompoundButton, "onCheckedChanged", 0, "onTimeSelectionChange", 0));
  }
}
