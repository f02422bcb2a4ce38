/*
 * Forwards a debounced click from a view in the workload summary statistics activity to that
 * activity's close handler.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryCloseClickListener extends DebouncingOnClickListener {
    final RSMWorkLoadSummaryStatsActivity$$ViewBinder viewBinder;
    final RSMWorkLoadSummaryStatsActivity target;

    SummaryCloseClickListener(RSMWorkLoadSummaryStatsActivity$$ViewBinder viewBinder, RSMWorkLoadSummaryStatsActivity target) {
      this.viewBinder = viewBinder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      // The view argument is dropped because the close handler takes none; debouncing stops a
      // double tap from calling it twice.
      target.onCloseBtnClick();
    }
  }
