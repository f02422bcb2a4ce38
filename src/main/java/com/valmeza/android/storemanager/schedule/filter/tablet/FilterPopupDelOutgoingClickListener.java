/*
 * Forwards debounced clicks from a bound view to the filter popup's onDelOutgoingClick handler.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterPopupDelOutgoingClickListener
  extends DebouncingOnClickListener
{
  final RSMScheduleFilterPopup$$ViewBinder binder;
  final RSMScheduleFilterPopup target;
  
  FilterPopupDelOutgoingClickListener(RSMScheduleFilterPopup$$ViewBinder binder, RSMScheduleFilterPopup popup)
  {
    this.binder = binder;
    this.target = popup;
  }
  
  /**
   * Butterknife calls this only while its shared click guard is open, so repeat taps before the
   * view's next post do nothing.
   */
  @Override
  public void doClick(View view)
  {
    target.onDelOutgoingClick();
  }
}
