/*
 * Forwards a debounced click from a view in the workload display preference fragment to that
 * fragment's close handler.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayCloseClickListener extends DebouncingOnClickListener {
    final RSMWorkLoadDisplayPreferenceFragment$$ViewBinder viewBinder;
    final RSMWorkLoadDisplayPreferenceFragment target;

    DisplayCloseClickListener(RSMWorkLoadDisplayPreferenceFragment$$ViewBinder viewBinder, RSMWorkLoadDisplayPreferenceFragment target) {
      this.viewBinder = viewBinder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      // The clicked view is not passed on, since the close handler takes no parameters.
      target.onCloseBtnClick();
    }
  }
