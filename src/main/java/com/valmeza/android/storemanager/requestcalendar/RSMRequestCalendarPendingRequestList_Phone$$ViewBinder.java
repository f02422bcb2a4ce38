/*
 * Looks up each view the phone pending-request list fragment needs in an inflated layout, stores
 * it in the fragment's fields, and routes clicks on six of those views to fragment methods. The
 * fragment calls bind once after inflating its layout, and every field it reads afterwards depends
 * on that call. unbind clears the same fields, so the fragment no longer holds references to
 * views.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * T is bounded to the fragment type so the binder can write straight into its package-visible
 * fields and call its click handlers without casting.
 */
public class RSMRequestCalendarPendingRequestList_Phone$$ViewBinder<T extends RSMRequestCalendarPendingRequestList_Phone> implements ViewBinder<T> {
  /**
   * Reuses one local view for each lookup, in layout order. findRequiredView fails with the quoted
   * description if an id is absent from source, so a layout missing any of these ids stops binding
   * at that point and leaves the later fields null.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // This view is both stored in a field and given a click handler, so the same looked-up view
    // feeds both steps before view is reassigned.
    view = finder.findRequiredView(source, R.id.btn_filter, "field 'btn_filter' and method 'onFilterClick'");
    target.btn_filter = finder.castView(view, R.id.btn_filter, "field 'btn_filter'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap opens
    // the filter screen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onFilterClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_legend_request, "field 'mLegendRequest' and method 'onPendingRequestsClick'");
    target.mLegendRequest = finder.castView(view, R.id.btn_legend_request, "field 'mLegendRequest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // This handler takes no view argument, so the clicked view is not passed on.
        target.onPendingRequestsClick();
      }
    });
    // Views bound here have no click handler; the fragment only shows, hides or fills them.
    view = finder.findRequiredView(source, R.id.tv_title_request, "field 'mReqeustTitle'");
    target.mReqeustTitle = finder.castView(view, R.id.tv_title_request, "field 'mReqeustTitle'");
    view = finder.findRequiredView(source, R.id.btn_next_week, "field 'mNextWeekBtn'");
    target.mNextWeekBtn = finder.castView(view, R.id.btn_next_week, "field 'mNextWeekBtn'");
    view = finder.findRequiredView(source, R.id.btn_prev_week, "field 'mPrevWeekBtn'");
    target.mPrevWeekBtn = finder.castView(view, R.id.btn_prev_week, "field 'mPrevWeekBtn'");
    view = finder.findRequiredView(source, R.id.btn_req_cal_date, "field 'mReqCalWeekBtn'");
    target.mReqCalWeekBtn = finder.castView(view, R.id.btn_req_cal_date, "field 'mReqCalWeekBtn'");
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'mNavLines' and method 'onNavigationClick'");
    target.mNavLines = finder.castView(view, R.id.ib_nav_lines, "field 'mNavLines'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onNavigationClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.req_calendar_pending_request_list, "field 'req_calendar_pending_request_list'");
    target.req_calendar_pending_request_list = finder.castView(view, R.id.req_calendar_pending_request_list, "field 'req_calendar_pending_request_list'");
    view = finder.findRequiredView(source, R.id.reqCalErr, "field 'mReqCalErr'");
    target.mReqCalErr = finder.castView(view, R.id.reqCalErr, "field 'mReqCalErr'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onSearchClick'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onSearchClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.searchLL, "field 'searchLL'");
    target.searchLL = finder.castView(view, R.id.searchLL, "field 'searchLL'");
    view = finder.findRequiredView(source, R.id.btn_CancelSearch, "field 'btn_CancelSearch'");
    target.btn_CancelSearch = finder.castView(view, R.id.btn_CancelSearch, "field 'btn_CancelSearch'");
    view = finder.findRequiredView(source, R.id.headerLL, "field 'headerLL'");
    target.headerLL = finder.castView(view, R.id.headerLL, "field 'headerLL'");
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'");
    target.edt_search = finder.castView(view, R.id.edt_search, "field 'edt_search'");
    view = finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.reqCoordinatorLayout, "field 'mCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.rlSearchHeader, "field 'rlSearchHeader'");
    target.rlSearchHeader = finder.castView(view, R.id.rlSearchHeader, "field 'rlSearchHeader'");
    view = finder.findRequiredView(source, R.id.btnClearSearch, "field 'btnClearSearch' and method 'onCancelSearchClick'");
    target.btnClearSearch = finder.castView(view, R.id.btnClearSearch, "field 'btnClearSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onCancelSearchClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // The add-request button is never stored in a field, so unbind has nothing to clear for it and
    // only its click listener ties it to the fragment.
    view = finder.findRequiredView(source, R.id.btn_add_request, "method 'onAddRequestClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onAddRequestClicked();
      }
    });
  }

  /**
   * Nulls every field that bind assigned, in the same order. It does not remove the click
   * listeners, which keep their captured reference to the target.
   */
  @Override public void unbind(T target) {
    target.btn_filter = null;
    target.mLegendRequest = null;
    target.mReqeustTitle = null;
    target.mNextWeekBtn = null;
    target.mPrevWeekBtn = null;
    target.mReqCalWeekBtn = null;
    target.mNavLines = null;
    target.req_calendar_pending_request_list = null;
    target.mReqCalErr = null;
    target.btn_search = null;
    target.searchLL = null;
    target.btn_CancelSearch = null;
    target.headerLL = null;
    target.edt_search = null;
    target.mCoordinatorLayout = null;
    target.rlSearchHeader = null;
    target.btnClearSearch = null;
    target.swipeRefreshLayout = null;
  }
}
