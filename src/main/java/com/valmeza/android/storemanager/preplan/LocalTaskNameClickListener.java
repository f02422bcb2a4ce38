/*
 * Passes taps on the task name view to the local task fragment's taskNameClicked;
 * DebouncingOnClickListener drops a tap arriving before the previous one is handled, so double
 * taps trigger it once.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocalTaskNameClickListener
  extends DebouncingOnClickListener
{
  final RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder;
  final RSMAddLocalTaskDetailsTabFragment fragment;
  
  LocalTaskNameClickListener(RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder, RSMAddLocalTaskDetailsTabFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.taskNameClicked();
  }
}
