/*
 * Connects the timecard summary fragment to its layout through ButterKnife. bind finds each
 * required view by id, stores it in a fragment field and gives buttons debounced listeners that
 * call fragment handlers. Some buttons use anonymous listeners, while filter, legend, more, sort
 * and cancel use named listener classes built with this binder and the fragment. unbind nulls the
 * stored fields, so those fields are valid only after bind and before unbind.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMTimecardSummaryFragment$$ViewBinder<T extends RSMTimecardSummaryFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * One local variable is reused for every lookup, and each listener goes onto the view found just
   * before it. A missing id makes findRequiredView throw with the quoted description, which stops
   * binding at that point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'mNavLines' and method 'onNavigationClick'");
    target.mNavLines = finder.castView(view, R.id.ib_nav_lines, "field 'mNavLines'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationClick();
      }
    });
    // The title view is stored as a field only; nothing is attached to it.
    view = finder.findRequiredView(source, R.id.tv_title_request, "field 'mTimcardTitle'");
    target.mTimcardTitle = finder.castView(view, R.id.tv_title_request, "field 'mTimcardTitle'");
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
    // The field and the id differ here: mTimcardAssociateList is filled from
    // managerSummaryRecyclerView. Renaming the layout id means editing this line, not the field.
    view = finder.findRequiredView(source, R.id.managerSummaryRecyclerView, "field 'mTimcardAssociateList'");
    target.mTimcardAssociateList = finder.castView(view, R.id.managerSummaryRecyclerView, "field 'mTimcardAssociateList'");
    // The day, type and pay-stats buttons each call their own fragment handler; any choice between
    // those views is made in the fragment, not here.
    view = finder.findRequiredView(source, R.id.summaryByDayBtn, "field 'mSummaryByDayBtn' and method 'onDayBtnClick'");
    target.mSummaryByDayBtn = finder.castView(view, R.id.summaryByDayBtn, "field 'mSummaryByDayBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.summaryByTypeBtn, "field 'mSummaryByTypeBtn' and method 'onTypeBtnClick'");
    target.mSummaryByTypeBtn = finder.castView(view, R.id.summaryByTypeBtn, "field 'mSummaryByTypeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.payStatsBtn, "field 'mPayStatsBtn' and method 'onPayStatsBtnClick'");
    target.mPayStatsBtn = finder.castView(view, R.id.payStatsBtn, "field 'mPayStatsBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayStatsBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.timecardCalBtn, "field 'mCalDateBtn' and method 'selectCalDate'");
    target.mCalDateBtn = finder.castView(view, R.id.timecardCalBtn, "field 'mCalDateBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only selectCalDate receives the clicked view; every other handler in this binder takes
        // no arguments.
        target.selectCalDate(p0);
      }
    });
    // The violation, warning, error and unscheduled total text views are bound as plain fields
    // with no listeners.
    view = finder.findRequiredView(source, R.id.violationsTotalTV, "field 'mViolationsTotTV'");
    target.mViolationsTotTV = finder.castView(view, R.id.violationsTotalTV, "field 'mViolationsTotTV'");
    view = finder.findRequiredView(source, R.id.warningsTotalTV, "field 'mWarningsTotTV'");
    target.mWarningsTotTV = finder.castView(view, R.id.warningsTotalTV, "field 'mWarningsTotTV'");
    view = finder.findRequiredView(source, R.id.errorsTotalTV, "field 'mErrorsTotTV'");
    target.mErrorsTotTV = finder.castView(view, R.id.errorsTotalTV, "field 'mErrorsTotTV'");
    view = finder.findRequiredView(source, R.id.unschAbsesnceTotalTV, "field 'mUnscAbsenceTotTV'");
    target.mUnscAbsenceTotTV = finder.castView(view, R.id.unschAbsesnceTotalTV, "field 'mUnscAbsenceTotTV'");
    view = finder.findRequiredView(source, R.id.unschWorkTotalTV, "field 'mUnscWorkTotTV'");
    target.mUnscWorkTotTV = finder.castView(view, R.id.unschWorkTotalTV, "field 'mUnscWorkTotTV'");
    // Unlike the payroll-release binder, the dropdown is kept as a field as well as getting a
    // listener, so unbind clears mTimecardDropdown too.
    view = finder.findRequiredView(source, R.id.tv_timecard_dropdown, "field 'mTimecardDropdown' and method 'onDropDownClick'");
    target.mTimecardDropdown = finder.castView(view, R.id.tv_timecard_dropdown, "field 'mTimecardDropdown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropDownClick();
      }
    });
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
    // Filter, legend, more and sort use named DebouncingOnClickListener subclasses. They debounce
    // the same way as the anonymous ones and call onFilterClick, onLegendClick, onMoreClick and
    // onSortClick respectively.
    view.setOnClickListener(new SummaryFilterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_legend, "field 'mLegendBtn' and method 'onLegendClick'");
    target.mLegendBtn = finder.castView(view, R.id.btn_legend, "field 'mLegendBtn'");
    view.setOnClickListener(new SummaryLegendClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mMoreBtn' and method 'onMoreClick'");
    target.mMoreBtn = finder.castView(view, R.id.btn_more, "field 'mMoreBtn'");
    view.setOnClickListener(new SummaryMoreClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_sort, "field 'mSortBtn' and method 'onSortClick'");
    target.mSortBtn = finder.castView(view, R.id.btn_sort, "field 'mSortBtn'");
    view.setOnClickListener(new SummarySortClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_display_list, "field 'mListBtn' and method 'onDisplayPrefClick'");
    target.mListBtn = finder.castView(view, R.id.btn_display_list, "field 'mListBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisplayPrefClick();
      }
    });
    // The option bars, coordinator layout, header, totals row and cost text views below are stored
    // as fields only.
    view = finder.findRequiredView(source, R.id.ll_options, "field 'mOptionsLL'");
    target.mOptionsLL = finder.castView(view, R.id.ll_options, "field 'mOptionsLL'");
    view = finder.findRequiredView(source, R.id.menu_options_right_ll, "field 'mOptionsRightLL'");
    target.mOptionsRightLL = finder.castView(view, R.id.menu_options_right_ll, "field 'mOptionsRightLL'");
    view = finder.findRequiredView(source, R.id.menu_options_left_ll, "field 'mOptionsLeftLL'");
    target.mOptionsLeftLL = finder.castView(view, R.id.menu_options_left_ll, "field 'mOptionsLeftLL'");
    view = finder.findRequiredView(source, R.id.timecard_coordinator_layout, "field 'mTimecardCoordLayout'");
    target.mTimecardCoordLayout = finder.castView(view, R.id.timecard_coordinator_layout, "field 'mTimecardCoordLayout'");
    view = finder.findRequiredView(source, R.id.btn_cancel_search, "field 'btnCancelSearch' and method 'onCancelBtnClick'");
    target.btnCancelSearch = finder.castView(view, R.id.btn_cancel_search, "field 'btnCancelSearch'");
    // The cancel button uses the private inner listener class declared at the end of this binder.
    view.setOnClickListener(new SummaryCancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edt_search, "field 'mSearchEdt'");
    target.mSearchEdt = finder.castView(view, R.id.edt_search, "field 'mSearchEdt'");
    view = finder.findRequiredView(source, R.id.headerLL, "field 'headerLL'");
    target.headerLL = finder.castView(view, R.id.headerLL, "field 'headerLL'");
    view = finder.findRequiredView(source, R.id.ll_manager_summary_btn, "field 'll_manager_summary_btn'");
    target.ll_manager_summary_btn = finder.castView(view, R.id.ll_manager_summary_btn, "field 'll_manager_summary_btn'");
    view = finder.findRequiredView(source, R.id.llTotal, "field 'llTotal'");
    target.llTotal = finder.castView(view, R.id.llTotal, "field 'llTotal'");
    view = finder.findRequiredView(source, R.id.hoursCostTv, "field 'hoursCostTv'");
    target.hoursCostTv = finder.castView(view, R.id.hoursCostTv, "field 'hoursCostTv'");
    view = finder.findRequiredView(source, R.id.payStatsTotalTV, "field 'payStatsTotalTV'");
    target.payStatsTotalTV = finder.castView(view, R.id.payStatsTotalTV, "field 'payStatsTotalTV'");
    // The print button is looked up only to attach its listener; no field holds it, so unbind
    // skips it.
    view = finder.findRequiredView(source, R.id.btn_print, "method 'onPrintScheduleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrintScheduleClick();
      }
    });
  }

  /**
   * Nulls each field bind assigned. The listeners stay on their views, so the named listener
   * objects keep their fragment reference for as long as the views keep those listeners.
   */
  @Override public void unbind(T target) {
    target.mNavLines = null;
    target.mTimcardTitle = null;
    target.mPrevWeek = null;
    target.mNextWeek = null;
    target.mTimcardAssociateList = null;
    target.mSummaryByDayBtn = null;
    target.mSummaryByTypeBtn = null;
    target.mPayStatsBtn = null;
    target.mCalDateBtn = null;
    target.mViolationsTotTV = null;
    target.mWarningsTotTV = null;
    target.mErrorsTotTV = null;
    target.mUnscAbsenceTotTV = null;
    target.mUnscWorkTotTV = null;
    target.mTimecardDropdown = null;
    target.errorMsgTV = null;
    target.mSearchBtn = null;
    target.mFilterBtn = null;
    target.mLegendBtn = null;
    target.mMoreBtn = null;
    target.mSortBtn = null;
    target.mListBtn = null;
    target.mOptionsLL = null;
    target.mOptionsRightLL = null;
    target.mOptionsLeftLL = null;
    target.mTimecardCoordLayout = null;
    target.btnCancelSearch = null;
    target.mSearchEdt = null;
    target.headerLL = null;
    target.ll_manager_summary_btn = null;
    target.llTotal = null;
    target.hoursCostTv = null;
    target.payStatsTotalTV = null;
  }

  /**
   * As a non-static inner class, each instance also carries a reference to the enclosing binder,
   * besides the explicit binder field. doClick forwards the debounced tap to onCancelBtnClick.
   */
  private class SummaryCancelClickListener extends DebouncingOnClickListener {
    final RSMTimecardSummaryFragment fragment;
    final RSMTimecardSummaryFragment$$ViewBinder binder;

    /**
     * Takes the binder first and the fragment second, matching the order used at the call in bind.
     */
    SummaryCancelClickListener(RSMTimecardSummaryFragment$$ViewBinder binder, RSMTimecardSummaryFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
      fragment.onCancelBtnClick();
    }
  }
}
