/*
 * Sends a click to the fragment's setAssociateSort. ButterKnife's DebouncingOnClickListener first
 * drops rapid repeat clicks, and the binder reference is stored alongside the fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateSortClickListener extends DebouncingOnClickListener {
  final RSMRequestCalendarFragment$$ViewBinder binder;
  final RSMRequestCalendarFragment fragment;
  
  @Override
  public void doClick(View view) {
    this.fragment.setAssociateSort();
  }
  
  AssociateSortClickListener(RSMRequestCalendarFragment$$ViewBinder binder, RSMRequestCalendarFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }
}
