/*
 * Forwards a debounced click from a view in the workload display preference fragment to that
 * fragment's save handler.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplaySaveClickListener extends DebouncingOnClickListener {
    final RSMWorkLoadDisplayPreferenceFragment$$ViewBinder viewBinder;
    final RSMWorkLoadDisplayPreferenceFragment target;

    DisplaySaveClickListener(RSMWorkLoadDisplayPreferenceFragment$$ViewBinder viewBinder,
        RSMWorkLoadDisplayPreferenceFragment target) {
      this.viewBinder = viewBinder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      // Debouncing in the base class stops a fast double tap from calling the save handler twice.
      target.onSaveBtnClick();
    }
  }
