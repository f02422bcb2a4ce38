/*
 * Debounced click handler that sends taps on the delete view to the details fragment's
 * onDeleteClick. Only the fragment is used when the click is handled.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftDetailsFragment$$ViewBinder binder;

  final RSMOpenShiftDetailsFragment fragment;

  DeleteClickListener(RSMOpenShiftDetailsFragment$$ViewBinder binder,
      RSMOpenShiftDetailsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onDeleteClick();
  }
}
