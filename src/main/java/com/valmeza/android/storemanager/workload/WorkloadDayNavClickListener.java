/*
 * Forwards a debounced click from a view in the workload fragment to its day navigation handler,
 * passing the clicked view cast to TextView.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class WorkloadDayNavClickListener extends DebouncingOnClickListener {
    final RSMWorkloadFragment$$ViewBinder viewBinder;
    final RSMWorkloadFragment target;
    final ButterKnife.Finder finder;

    WorkloadDayNavClickListener(RSMWorkloadFragment$$ViewBinder viewBinder, RSMWorkloadFragment target, ButterKnife.Finder finder) {
      this.viewBinder = viewBinder;
      this.target = target;
      this.finder = finder;
    }

    @Override
    public void doClick(View view) {
      // castParam throws, naming doClick and onClickdayNavigation in its message, if the clicked
      // view is not a TextView.
      target.onClickdayNavigation(
        finder.<TextView>castParam(view, "doClick", 0, "onClickdayNavigation", 0)
      );
    }
  }
