/*
 * Sends a debounced click from a view in the daily workload fragment to that fragment's task graph
 * handler.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskGraphClickListener2 extends DebouncingOnClickListener {
    final RSMWorkloadDailyViewFragment$$ViewBinder viewBinder;
    final RSMWorkloadDailyViewFragment target;

    TaskGraphClickListener2(RSMWorkloadDailyViewFragment$$ViewBinder viewBinder, RSMWorkloadDailyViewFragment target) {
      this.viewBinder = viewBinder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      // The base class drops clicks until its posted reset runs, so quick repeat taps call the
      // handler once.
      target.onTaskGraphClick();
    }
  }
