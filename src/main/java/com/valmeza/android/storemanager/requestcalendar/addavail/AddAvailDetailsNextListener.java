/*
 * Routes a debounced tap on the details screen's next control to the details fragment's
 * onNextButtonClicked. It keeps the view binder and fragment it was built with.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAvailDetailsNextListener extends DebouncingOnClickListener {
  final RSMAddAvailDetailsFragment$$ViewBinder viewBinder;

  final RSMAddAvailDetailsFragment detailsFragment;

  AddAvailDetailsNextListener(RSMAddAvailDetailsFragment$$ViewBinder viewBinder, RSMAddAvailDetailsFragment detailsFragment) {
    this.viewBinder = viewBinder;
    this.detailsFragment = detailsFragment;
  }

  @Override
  public void doClick(View view) {
// The clicked view is ignored, and all follow-up work happens in the fragment.
detailsFragment.onNextButtonClicked();
  }
}
