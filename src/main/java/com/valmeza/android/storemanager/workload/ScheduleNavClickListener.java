/*
 * Forwards a debounced click in the schedule web view screen to its navigation handler, passing
 * the clicked view along.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleNavClickListener extends DebouncingOnClickListener {
    final RSMScheduleWebview$$ViewBinder viewBinder;
    final RSMScheduleWebview target;

    ScheduleNavClickListener(RSMScheduleWebview$$ViewBinder viewBinder, RSMScheduleWebview target) {
      this.viewBinder = viewBinder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onNavigationClick(view);
    }
  }
