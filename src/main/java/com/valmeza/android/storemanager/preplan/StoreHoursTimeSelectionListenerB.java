package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Same forwarding as the other store-hours time listeners. The handler runs on both check and
 * uncheck, because the boolean is ignored.
 */
class StoreHoursTimeSelectionListenerB
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAddStoreHoursActivity$$ViewBinder binder;
  final RSMAddStoreHoursActivity activity;
  final ButterKnife.Finder finder;
  
  StoreHoursTimeSelectionListenerB(RSMAddStoreHoursActivity$$ViewBinder paramRSMAddStoreHoursActivity$$ViewBinder, RSMAddStoreHoursActivity paramRSMAddStoreHoursActivity, ButterKnife.Finder paramFinder)
  {
    this.binder = paramRSMAddStoreHoursActivity$$ViewBinder;
    this.activity = paramRSMAddStoreHoursActivity;
    this.finder = paramFinder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // The cast through castParam fails with an exception if the bound view is not a RadioButton.
    this.activity.onTimeSelectionChange((RadioButton)this.finder.castParam(paramCompoundButton, "onCheckedChanged", 0, "onTimeSelectionChange", 0));
  }
}
