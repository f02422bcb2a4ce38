/*
 * Sends each debounced click on the control it is attached to into
 * RSMShiftDetailsReassignFragment.onMyStoreClick; the view is ignored, and the binder and fragment
 * are fixed at construction.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReassignMyStoreClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsReassignFragment$$ViewBinder binder;
  final RSMShiftDetailsReassignFragment fragment;
  ReassignMyStoreClickListener(RSMShiftDetailsReassignFragment$$ViewBinder binder,
      RSMShiftDetailsReassignFragment fragment) {
    this.binder=binder;
    this.fragment=fragment;
  }
  @Override public void doClick(View view) {
    fragment.onMyStoreClick();
  }
}
