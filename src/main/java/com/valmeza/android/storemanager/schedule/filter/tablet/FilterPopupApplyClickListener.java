/*
 * Routes a click on its view to onApplyClick of the filter popup it was built with.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterPopupApplyClickListener
  extends DebouncingOnClickListener
{
  final RSMScheduleFilterPopup$$ViewBinder binder;
  final RSMScheduleFilterPopup target;
  
  FilterPopupApplyClickListener(RSMScheduleFilterPopup$$ViewBinder binder, RSMScheduleFilterPopup popup)
  {
    this.binder = binder;
    this.target = popup;
  }
  
  /**
   * Reached only for clicks the debouncing base lets through, so a quick double tap applies once.
   */
  @Override
  public void doClick(View view)
  {
    target.onApplyClick();
  }
}
