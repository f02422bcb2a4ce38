/*
 * Butter Knife click handler that forwards a tap on its bound view to the phone calendar screen's
 * onAddRequestClicked.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddRequestClickListener3 extends DebouncingOnClickListener {
  final RSMRequestCalendar_Phone$$ViewBinder binder;
  final RSMRequestCalendar_Phone target;

  AddRequestClickListener3(RSMRequestCalendar_Phone$$ViewBinder binder, RSMRequestCalendar_Phone target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onAddRequestClicked();
  }
}
