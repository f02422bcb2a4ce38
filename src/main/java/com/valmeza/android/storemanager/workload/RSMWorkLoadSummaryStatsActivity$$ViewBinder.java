/*
 * Binds the summary statistics activity's tab strip, close button and view pager from its inflated
 * layout into the activity's fields. It also routes close-button clicks to the activity's close
 * handler. bind must run after the layout is set, and unbind clears the same three fields so the
 * activity stops holding the views.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

// Generated code from Butter Knife. Do not modify!
public class RSMWorkLoadSummaryStatsActivity$$ViewBinder<T extends com.valmeza.android.storemanager.workload.RSMWorkLoadSummaryStatsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTcTabLayout'");
    target.mTcTabLayout = finder.castView(view, R.id.tabs, "field 'mTcTabLayout'");
    view = finder.findRequiredView(source, R.id.btn_close, "field 'mCloseBtn' and method 'onCloseBtnClick'");
    target.mCloseBtn = finder.castView(view, R.id.btn_close, "field 'mCloseBtn'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so onCloseBtnClick runs once per tap.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onCloseBtnClick();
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
