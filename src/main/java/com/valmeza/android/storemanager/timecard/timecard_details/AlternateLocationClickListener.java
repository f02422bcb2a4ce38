/*
 * Debounced click listener for the edit punch fragment. It sends each accepted tap to
 * alternateLocationChange, with the binder reference stored alongside the fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlternateLocationClickListener extends DebouncingOnClickListener {
  final RSMTimecardEditPunchFragment$$ViewBinder binder;
  final RSMTimecardEditPunchFragment fragment;

  AlternateLocationClickListener(RSMTimecardEditPunchFragment$$ViewBinder binder, RSMTimecardEditPunchFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view argument is not forwarded, so the handler cannot tell which bound view was tapped.
    this.fragment.alternateLocationChange();
  }
}
