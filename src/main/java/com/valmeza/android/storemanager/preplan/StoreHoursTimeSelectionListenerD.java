package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * A further store-hours radio forwarded to onTimeSelectionChange. Both unchecking and checking
 * trigger it, since the boolean is discarded.
 */
class StoreHoursTimeSelectionListenerD
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;
  final ButterKnife.Finder finder;
  
  StoreHoursTimeSelectionListenerD(RSMAddStoreHoursActivity$$ViewBinder paramRSMAddStoreHoursActivity$$ViewBinder, RSMAddStoreHoursActivity paramRSMAddStoreHoursActivity, ButterKnife.Finder paramFinder)
  {
    this.binder = paramRSMAddStoreHoursActivity$$ViewBinder;
    this.activity = paramRSMAddStoreHoursActivity;
    this.finder = paramFinder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // castParam throws when the bound view is not a RadioButton.
    this.activity.onTimeSelectionChange((RadioButton)this.finder.castParam(paramCompoundButton, "onCheckedChanged", 0, "onTimeSelectionChange", 0));
  }
}
