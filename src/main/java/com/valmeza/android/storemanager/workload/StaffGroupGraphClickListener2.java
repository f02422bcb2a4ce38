/*
 * Sends a debounced click from a view in the daily workload fragment to that fragment's staff
 * group graph handler.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StaffGroupGraphClickListener2 extends DebouncingOnClickListener {
    final RSMWorkloadDailyViewFragment$$ViewBinder viewBinder;
    final RSMWorkloadDailyViewFragment target;

    StaffGroupGraphClickListener2(RSMWorkloadDailyViewFragment$$ViewBinder viewBinder, RSMWorkloadDailyViewFragment target) {
      this.viewBinder = viewBinder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      // Extra taps before the base class's posted reset are dropped, so the handler fires once per
      // burst.
      target.onStaffGroupGraphClick();
    }
  }
