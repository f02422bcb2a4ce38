/*
 * Forwards a debounced click in the workload display preference fragment to its display preference
 * handler, without the clicked view.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayPrefClickListener extends DebouncingOnClickListener {
    final RSMWorkLoadDisplayPreferenceFragment$$ViewBinder viewBinder;
    final RSMWorkLoadDisplayPreferenceFragment target;

    DisplayPrefClickListener(RSMWorkLoadDisplayPreferenceFragment$$ViewBinder viewBinder, RSMWorkLoadDisplayPreferenceFragment target) {
      this.viewBinder = viewBinder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      // Reached only when the base class lets the click through its debounce check, so repeat taps
      // are ignored.
      target.onDisplayPrefClick();
    }
  }
