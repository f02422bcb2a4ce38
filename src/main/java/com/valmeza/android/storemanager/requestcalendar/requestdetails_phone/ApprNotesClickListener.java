/*
 * Forwards taps on its bound view to the fragment's onApprNotesClick, while the debouncing base
 * class ignores taps that arrive before it re-enables clicks.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApprNotesClickListener extends DebouncingOnClickListener {
  /**
   * Binder that created this listener; doClick reads only the fragment reference.
   */
  final RSMRequestDetailsFragmentPhone$$ViewBinder binder;

  final RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone;

  ApprNotesClickListener(RSMRequestDetailsFragmentPhone$$ViewBinder $$__binder, RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone) {
    this.binder = $$__binder;
    this.rsmRequestDetailsFragmentPhone = rsmRequestDetailsFragmentPhone;
  }

  @Override
  public void doClick(View view) {
    rsmRequestDetailsFragmentPhone.onApprNotesClick();
  }
}
