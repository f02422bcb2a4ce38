/*
 * Routes a debounced tap on the rotation control to the details fragment's onRotationClicked. It
 * keeps the view binder and fragment it was built with.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAvailRotationClickListener extends DebouncingOnClickListener {
  final RSMAddAvailDetailsFragment$$ViewBinder viewBinder;

  final RSMAddAvailDetailsFragment detailsFragment;

  AddAvailRotationClickListener(RSMAddAvailDetailsFragment$$ViewBinder viewBinder, RSMAddAvailDetailsFragment detailsFragment) {
    this.viewBinder = viewBinder;
    this.detailsFragment = detailsFragment;
  }

  @Override
  public void doClick(View view) {
// The clicked view is ignored, and the fragment decides what a rotation click does.
detailsFragment.onRotationClicked();
  }
}
