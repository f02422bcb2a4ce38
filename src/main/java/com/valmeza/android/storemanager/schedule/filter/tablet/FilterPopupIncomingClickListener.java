/*
 * Routes a click on its view to onIncomingLLClick of the filter popup it was built with.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterPopupIncomingClickListener
  extends DebouncingOnClickListener
{
  final RSMScheduleFilterPopup$$ViewBinder binder;
  final RSMScheduleFilterPopup target;
  
  FilterPopupIncomingClickListener(RSMScheduleFilterPopup$$ViewBinder binder, RSMScheduleFilterPopup popup)
  {
    this.binder = binder;
    this.target = popup;
  }
  
  /**
   * Reached only for clicks the debouncing base lets through, so repeat taps call the popup once.
   */
  @Override
  public void doClick(View view)
  {
    target.onIncomingLLClick();
  }
}
