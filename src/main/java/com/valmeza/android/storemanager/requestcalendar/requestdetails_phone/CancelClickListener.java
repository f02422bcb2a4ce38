package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.content.DialogInterface;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Two uses: as a dialog button it does nothing (dismissal comes from the dialog itself); bound by
 * the details page binder it forwards taps to onCancelClick, dropping repeat taps until the main
 * thread's next pass. The base class drops repeat clicks on any debounced view, not only this one.
 */
class CancelClickListener extends DebouncingOnClickListener implements DialogInterface.OnClickListener {
  final RSMRequestDetailsFragmentPhone$$ViewBinder binder;
  final RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone;

  CancelClickListener(RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone) {
    this(null, rsmRequestDetailsFragmentPhone);
  }

  CancelClickListener(RSMRequestDetailsFragmentPhone$$ViewBinder binder, RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone) {
    this.binder = binder;
    this.rsmRequestDetailsFragmentPhone = rsmRequestDetailsFragmentPhone;
  }

  /**
   * Does nothing. Any dismissal comes from the dialog itself, not from this listener.
   */
  @Override
  public void onClick(DialogInterface dialogInterface,int i) {
  }

  @Override
  public void doClick(View view) {
    rsmRequestDetailsFragmentPhone.onCancelClick();
  }
}
