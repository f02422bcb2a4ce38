/*
 * Connects the tab activity's views to its fields. bind looks up the tab layout, close button and
 * view pager by id in the given source and casts each into the matching target field. It also
 * gives the close button a debounced click listener that calls the target's close handler. unbind
 * nulls the same three fields.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAlternateLocationTabActivity$$ViewBinder<T extends RSMAlternateLocationTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is absent, so the inflated layout must contain all three
    // views before bind runs.
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTcTabLayout'");
    target.mTcTabLayout = finder.castView(view, R.id.tabs, "field 'mTcTabLayout'");
    view = finder.findRequiredView(source, R.id.btn_close, "field 'mCloseBtn' and method 'onCloseButtonClick'");
    target.mCloseBtn = finder.castView(view, R.id.btn_close, "field 'mCloseBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tcSummaryStatsViewPager, "field 'tcSummaryStatsViewPager'");
    target.tcSummaryStatsViewPager = finder.castView(view, R.id.tcSummaryStatsViewPager, "field 'tcSummaryStatsViewPager'");
  }

  @Override public void unbind(T target) {
    target.mTcTabLayout = null;
    target.mCloseBtn = null;
    target.tcSummaryStatsViewPager = null;
  }
}
