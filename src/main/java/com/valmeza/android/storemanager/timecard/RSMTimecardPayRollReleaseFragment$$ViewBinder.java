/*
 * Connects the payroll-release fragment to its inflated layout through ButterKnife. bind looks up
 * each view by id, stores it in the matching fragment field and, for buttons, attaches a debounced
 * listener that calls one fragment handler. unbind later clears those fields, so fields are usable
 * only between the two calls. A single local variable is reused for every lookup, so each listener
 * is set on the view found just above it.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMTimecardPayRollReleaseFragment$$ViewBinder<T extends RSMTimecardPayRollReleaseFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted description when an id is absent from source, so one
   * missing view aborts binding and leaves every field after it unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'mNavLines' and method 'onNavigationClick'");
    // castView casts the found view to the field's declared type and throws, naming the field,
    // when the view is of another type.
    target.mNavLines = finder.castView(view, R.id.ib_nav_lines, "field 'mNavLines'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap runs onNavigationClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_request, "field 'mTimcardTitle'");
    target.mTimcardTitle = finder.castView(view, R.id.tv_title_request, "field 'mTimcardTitle'");
    // The previous-week and next-week buttons each get their own listener instance, and each calls
    // one no-argument fragment method.
    view = finder.findRequiredView(source, R.id.btn_prev_week, "field 'mPrevWeek' and method 'onPreviousWeekClick'");
    target.mPrevWeek = finder.castView(view, R.id.btn_prev_week, "field 'mPrevWeek'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousWeekClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next_week, "field 'mNextWeek' and method 'onNextWeekClick'");
    target.mNextWeek = finder.castView(view, R.id.btn_next_week, "field 'mNextWeek'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextWeekClick();
      }
    });
    view = finder.findRequiredView(source, R.id.timecardCalBtn, "field 'mCalDateBtn' and method 'selectCalDate'");
    target.mCalDateBtn = finder.castView(view, R.id.timecardCalBtn, "field 'mCalDateBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only handler in this binder that receives the clicked view; it passes the
        // calendar button itself to selectCalDate.
        target.selectCalDate(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.releaseBtnTV, "field 'releaseBtnTV' and method 'onReleaseClick'");
    target.releaseBtnTV = finder.castView(view, R.id.releaseBtnTV, "field 'releaseBtnTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseClick();
      }
    });
    // The error message view is stored as a field only; it gets no click handler.
    view = finder.findRequiredView(source, R.id.errorMsgTV, "field 'errorMsgTV'");
    target.errorMsgTV = finder.castView(view, R.id.errorMsgTV, "field 'errorMsgTV'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mSearchBtn' and method 'onSearchClick'");
    target.mSearchBtn = finder.castView(view, R.id.btn_search, "field 'mSearchBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_filter, "field 'mFilterBtn' and method 'onFilterClick'");
    target.mFilterBtn = finder.castView(view, R.id.btn_filter, "field 'mFilterBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_legend, "field 'mLegendBtn' and method 'onLegendClick'");
    target.mLegendBtn = finder.castView(view, R.id.btn_legend, "field 'mLegendBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLegendClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mMoreBtn' and method 'onMoreClick'");
    target.mMoreBtn = finder.castView(view, R.id.btn_more, "field 'mMoreBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sort, "field 'mSortBtn' and method 'onSortClick'");
    target.mSortBtn = finder.castView(view, R.id.btn_sort, "field 'mSortBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_display_list, "field 'mListBtn' and method 'onDisplayPrefClick'");
    target.mListBtn = finder.castView(view, R.id.btn_display_list, "field 'mListBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisplayPrefClick();
      }
    });
    // The option bars, header, recycler view and coordinator layout below are bound as plain
    // fields. No adapter or listener is set on them here.
    view = finder.findRequiredView(source, R.id.ll_options, "field 'mOptionsLL'");
    target.mOptionsLL = finder.castView(view, R.id.ll_options, "field 'mOptionsLL'");
    view = finder.findRequiredView(source, R.id.headerBar, "field 'headerBar'");
    target.headerBar = finder.castView(view, R.id.headerBar, "field 'headerBar'");
    view = finder.findRequiredView(source, R.id.menu_options_right_ll, "field 'mOptionsRightLL'");
    target.mOptionsRightLL = finder.castView(view, R.id.menu_options_right_ll, "field 'mOptionsRightLL'");
    view = finder.findRequiredView(source, R.id.menu_options_left_ll, "field 'mOptionsLeftLL'");
    target.mOptionsLeftLL = finder.castView(view, R.id.menu_options_left_ll, "field 'mOptionsLeftLL'");
    view = finder.findRequiredView(source, R.id.payRollReleaseRecyclerView, "field 'payRollReleaseRecyclerView'");
    target.payRollReleaseRecyclerView = finder.castView(view, R.id.payRollReleaseRecyclerView, "field 'payRollReleaseRecyclerView'");
    view = finder.findRequiredView(source, R.id.timecard_coordinator_layout, "field 'mTimecardCoordLayout'");
    target.mTimecardCoordLayout = finder.castView(view, R.id.timecard_coordinator_layout, "field 'mTimecardCoordLayout'");
    // The cancel-search button is wired to onCancelBtnClick, while the search text field bound
    // just after it is stored without any listener.
    view = finder.findRequiredView(source, R.id.btn_cancel_search, "field 'btnCancelSearch' and method 'onCancelBtnClick'");
    target.btnCancelSearch = finder.castView(view, R.id.btn_cancel_search, "field 'btnCancelSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_search, "field 'mSearchEdt'");
    target.mSearchEdt = finder.castView(view, R.id.edt_search, "field 'mSearchEdt'");
    view = finder.findRequiredView(source, R.id.statisticsBtn, "field 'statisticsBtn' and method 'onStatisticsClick'");
    target.statisticsBtn = finder.castView(view, R.id.statisticsBtn, "field 'statisticsBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatisticsClick();
      }
    });
    // The dropdown and print views are looked up only to attach listeners. No fragment field keeps
    // them, so unbind has nothing to clear for either.
    view = finder.findRequiredView(source, R.id.tv_timecard_dropdown, "method 'onDropDownClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropDownClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_print, "method 'onPrintScheduleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrintScheduleClick();
      }
    });
  }

  /**
   * Sets each field that bind assigned back to null, so the fragment stops referencing those
   * views. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mNavLines = null;
    target.mTimcardTitle = null;
    target.mPrevWeek = null;
    target.mNextWeek = null;
    target.mCalDateBtn = null;
    target.releaseBtnTV = null;
    target.errorMsgTV = null;
    target.mSearchBtn = null;
    target.mFilterBtn = null;
    target.mLegendBtn = null;
    target.mMoreBtn = null;
    target.mSortBtn = null;
    target.mListBtn = null;
    target.mOptionsLL = null;
    target.headerBar = null;
    target.mOptionsRightLL = null;
    target.mOptionsLeftLL = null;
    target.payRollReleaseRecyclerView = null;
    target.mTimecardCoordLayout = null;
    target.btnCancelSearch = null;
    target.mSearchEdt = null;
    target.statisticsBtn = null;
  }
}
