/*
 * Delivers check-state changes of the assignment radio buttons to the local-task schedule
 * fragment's onAssignSelectionChange.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class LocalTaskAssignCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMLocalTaskScheduleTabFragment$$ViewBinder binder;
  final RSMLocalTaskScheduleTabFragment fragment;
  final ButterKnife.Finder finder;
  
  LocalTaskAssignCheckListener(RSMLocalTaskScheduleTabFragment$$ViewBinder binder, RSMLocalTaskScheduleTabFragment fragment, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // The callback fires for the button losing its check as well as the one gaining it, so the
    // fragment must read isChecked from the button itself.
    this.fragment.onAssignSelectionChange((RadioButton)this.finder.castParam(buttonView, "onCheckedChanged", 0, "onAssignSelectionChange", 0));
  }
}
