/*
 * Forwards a click to the popup's onAddSpecialDayClick, with Butter Knife's
 * DebouncingOnClickListener ignoring further clicks until its posted re-enable runs, so a quick
 * double tap reaches the handler once.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddSpecialDayClickListener
  extends DebouncingOnClickListener
{
  final RSMAddNewUpcomingPopup$$ViewBinder binder;
  final RSMAddNewUpcomingPopup popup;

  AddSpecialDayClickListener(RSMAddNewUpcomingPopup$$ViewBinder binder, RSMAddNewUpcomingPopup popup)
  {
    this.binder = binder;
    this.popup = popup;
  }
  
  @Override
  public void doClick(View view)
  {
    popup.onAddSpecialDayClick();
  }
}
