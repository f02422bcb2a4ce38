/*
 * Forwards a debounced click from a view in the workload display preference fragment to that
 * fragment's delete handler.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayDeleteClickListener extends DebouncingOnClickListener {
    final RSMWorkLoadDisplayPreferenceFragment$$ViewBinder viewBinder;
    final RSMWorkLoadDisplayPreferenceFragment target;

    DisplayDeleteClickListener(RSMWorkLoadDisplayPreferenceFragment$$ViewBinder viewBinder,
        RSMWorkLoadDisplayPreferenceFragment target) {
      this.viewBinder = viewBinder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      // Taps that arrive before the base class resets its debounce are dropped, so the delete
      // handler runs once per burst.
      target.onDelBtnClick();
    }
  }
