/*
 * Reports check changes on the local-task assignment radio buttons to the schedule tab fragment,
 * passing the button that changed.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class LocalTaskAssignCheckChangeListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMLocalTaskScheduleTabFragment$$ViewBinder binder;
  final RSMLocalTaskScheduleTabFragment fragment;
  final ButterKnife.Finder finder;
  
  LocalTaskAssignCheckChangeListener(RSMLocalTaskScheduleTabFragment$$ViewBinder binder, RSMLocalTaskScheduleTabFragment fragment, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // The finder casts the CompoundButton to RadioButton, and ButterKnife throws an
    // IllegalStateException if it is another kind. The handler runs on both check and uncheck,
    // without isChecked.
    this.fragment.onAssignSelectionChange((RadioButton)this.finder.castParam(buttonView, "onCheckedChanged", 0, "onAssignSelectionChange", 0));
  }
}
