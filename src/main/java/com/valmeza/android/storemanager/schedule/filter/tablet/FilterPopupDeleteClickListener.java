/*
 * Routes a click on its view to onDeleteFilterClick of the filter popup it was built with.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterPopupDeleteClickListener
  extends DebouncingOnClickListener
{
  final RSMScheduleFilterPopup$$ViewBinder binder;
  final RSMScheduleFilterPopup target;
  
  FilterPopupDeleteClickListener(RSMScheduleFilterPopup$$ViewBinder binder, RSMScheduleFilterPopup popup)
  {
    this.binder = binder;
    this.target = popup;
  }
  
  /**
   * Reached only for clicks the debouncing base lets through, so a quick double tap deletes once.
   */
  @Override
  public void doClick(View view)
  {
    target.onDeleteFilterClick();
  }
}
