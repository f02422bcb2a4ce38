/*
 * Sends a debounced click on the bound view to the roster filter fragment's onStatusClose.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusCloseClickListener extends DebouncingOnClickListener {
  final RSMRosterFilterFragment$$ViewBinder binder;

  final RSMRosterFilterFragment fragment;

  StatusCloseClickListener(RSMRosterFilterFragment$$ViewBinder binder,
      RSMRosterFilterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * A tap arriving before the debouncing base's re-enable runnable runs is ignored.
   */
  @Override
  public void doClick(View view) {
    fragment.onStatusClose();
  }
}
