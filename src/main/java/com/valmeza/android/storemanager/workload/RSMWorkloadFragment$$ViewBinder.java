/*
 * Connects a workload fragment to its inflated layout. bind looks up each view by resource id,
 * stores most of them in the fragment's fields, and attaches click listeners that forward taps to
 * the fragment's handler methods. unbind later clears those same fields, so its field list must
 * stay in step with the assignments made in bind. Lookups go through ButterKnife's Finder, which
 * throws when a required id is absent or its view has the wrong type, naming the field or method
 * from the description string. Every listener is a debouncing one that captures the target, so
 * handlers run on the fragment instance passed to bind.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * The type parameter lets one binder serve RSMWorkloadFragment or any subclass, since the field
 * writes and handler calls only use members that T inherits.
 */
public class RSMWorkloadFragment$$ViewBinder<T extends RSMWorkloadFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder searches source for ids, and target receives the results. Both target and finder
   * are final because the anonymous listeners below capture them. Binding stops at the first
   * missing or mistyped view, which leaves earlier fields already set and later ones untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
    View view;
    // The description names both the field and the handler because this single view feeds both. If
    // R.id.ib_nav_lines is absent, the exception text mentions both, which points to the failing
    // binding.
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'mNavLines' and method 'onNavigationClick'");
    // castView converts the found View to the declared type of mNavLines. The local view keeps the
    // untyped reference, so the listener can be set without relying on that type.
    target.mNavLines = finder.castView(view, R.id.ib_nav_lines, "field 'mNavLines'");
    // A tap calls onNavigationClick with no arguments. The clicked View p0 is ignored here, unlike
    // in the day handlers further down.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNavigationClick();
      }
    });
    // From here through satTotal, each view is only stored in a field and gets no listener. The
    // ids match the field names, so renaming either the layout id or the fragment field means
    // updating this line too.
    view = finder.findRequiredView(source, R.id.task_list, "field 'task_list'");
    target.task_list = finder.castView(view, R.id.task_list, "field 'task_list'");
    view = finder.findRequiredView(source, R.id.tvTotal, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tvTotal, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.sunTotal, "field 'sunTotal'");
    target.sunTotal = finder.castView(view, R.id.sunTotal, "field 'sunTotal'");
    view = finder.findRequiredView(source, R.id.monTotal, "field 'monTotal'");
    target.monTotal = finder.castView(view, R.id.monTotal, "field 'monTotal'");
    view = finder.findRequiredView(source, R.id.tueTotal, "field 'tueTotal'");
    target.tueTotal = finder.castView(view, R.id.tueTotal, "field 'tueTotal'");
    view = finder.findRequiredView(source, R.id.wedTotal, "field 'wedTotal'");
    target.wedTotal = finder.castView(view, R.id.wedTotal, "field 'wedTotal'");
    view = finder.findRequiredView(source, R.id.thuTotal, "field 'thuTotal'");
    target.thuTotal = finder.castView(view, R.id.thuTotal, "field 'thuTotal'");
    view = finder.findRequiredView(source, R.id.friTotal, "field 'friTotal'");
    target.friTotal = finder.castView(view, R.id.friTotal, "field 'friTotal'");
    view = finder.findRequiredView(source, R.id.satTotal, "field 'satTotal'");
    target.satTotal = finder.castView(view, R.id.satTotal, "field 'satTotal'");
    // btn_cal_year forwards taps to selectCalDate. As with the nav control, its field and its
    // listener come from one lookup.
    view = finder.findRequiredView(source, R.id.btn_cal_year, "field 'btn_cal_year' and method 'selectCalDate'");
    target.btn_cal_year = finder.castView(view, R.id.btn_cal_year, "field 'btn_cal_year'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectCalDate();
      }
    });
    view = finder.findRequiredView(source, R.id.workLoadDetailsLL, "field 'workLoadDetailsLL'");
    target.workLoadDetailsLL = finder.castView(view, R.id.workLoadDetailsLL, "field 'workLoadDetailsLL'");
    view = finder.findRequiredView(source, R.id.error_textView, "field 'error_textView'");
    target.error_textView = finder.castView(view, R.id.error_textView, "field 'error_textView'");
    // From here on, field names differ from the ids (tv_efficiency feeds mEfficiencyTv). Error
    // messages use the field name, not the id.
    view = finder.findRequiredView(source, R.id.tv_efficiency, "field 'mEfficiencyTv'");
    target.mEfficiencyTv = finder.castView(view, R.id.tv_efficiency, "field 'mEfficiencyTv'");
    view = finder.findRequiredView(source, R.id.tv_scheduled, "field 'mScheduledTv'");
    target.mScheduledTv = finder.castView(view, R.id.tv_scheduled, "field 'mScheduledTv'");
    view = finder.findRequiredView(source, R.id.tv_demo_schCost, "field 'mDemoScheduledCost'");
    target.mDemoScheduledCost = finder.castView(view, R.id.tv_demo_schCost, "field 'mDemoScheduledCost'");
    view = finder.findRequiredView(source, R.id.tv_schCost, "field 'mScheduleCost'");
    target.mScheduleCost = finder.castView(view, R.id.tv_schCost, "field 'mScheduleCost'");
    view = finder.findRequiredView(source, R.id.tv_demo_budget, "field 'mDemoBudgetTv'");
    target.mDemoBudgetTv = finder.castView(view, R.id.tv_demo_budget, "field 'mDemoBudgetTv'");
    view = finder.findRequiredView(source, R.id.tv_budget_cost, "field 'mBudgetCost'");
    target.mBudgetCost = finder.castView(view, R.id.tv_budget_cost, "field 'mBudgetCost'");
    view = finder.findRequiredView(source, R.id.tv_demand, "field 'mDemandTv'");
    target.mDemandTv = finder.castView(view, R.id.tv_demand, "field 'mDemandTv'");
    // All seven day views route to the one handler onClickdayNavigation, which receives the tapped
    // view so it can tell the days apart. Each lookup still assigns its own field, sunday through
    // saturday.
    view = finder.findRequiredView(source, R.id.sunday, "field 'sunday' and method 'onClickdayNavigation'");
    target.sunday = finder.castView(view, R.id.sunday, "field 'sunday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // castParam casts the clicked View to TextView before the call. If a day view in the
        // layout is not a TextView, it throws with a message naming argument 0 of doClick and of
        // onClickdayNavigation. For a tap on R.id.sunday, p0 is that same view, so the handler
        // gets the object stored in target.sunday.
        target.onClickdayNavigation(finder.<TextView>castParam(p0, "doClick", 0, "onClickdayNavigation", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.monday, "field 'monday' and method 'onClickdayNavigation'");
    target.monday = finder.castView(view, R.id.monday, "field 'monday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickdayNavigation(finder.<TextView>castParam(p0, "doClick", 0, "onClickdayNavigation", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tuesday, "field 'tuesday' and method 'onClickdayNavigation'");
    target.tuesday = finder.castView(view, R.id.tuesday, "field 'tuesday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickdayNavigation(finder.<TextView>castParam(p0, "doClick", 0, "onClickdayNavigation", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.wednesday, "field 'wednesday' and method 'onClickdayNavigation'");
    target.wednesday = finder.castView(view, R.id.wednesday, "field 'wednesday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickdayNavigation(finder.<TextView>castParam(p0, "doClick", 0, "onClickdayNavigation", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.thursday, "field 'thursday' and method 'onClickdayNavigation'");
    target.thursday = finder.castView(view, R.id.thursday, "field 'thursday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickdayNavigation(finder.<TextView>castParam(p0, "doClick", 0, "onClickdayNavigation", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.friday, "field 'friday' and method 'onClickdayNavigation'");
    target.friday = finder.castView(view, R.id.friday, "field 'friday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickdayNavigation(finder.<TextView>castParam(p0, "doClick", 0, "onClickdayNavigation", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.saturday, "field 'saturday' and method 'onClickdayNavigation'");
    target.saturday = finder.castView(view, R.id.saturday, "field 'saturday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickdayNavigation(finder.<TextView>castParam(p0, "doClick", 0, "onClickdayNavigation", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.workLoadWebView, "field 'workLoadWebView'");
    target.workLoadWebView = finder.castView(view, R.id.workLoadWebView, "field 'workLoadWebView'");
    view = finder.findRequiredView(source, R.id.workLoadMainLL, "field 'workLoadMainLL'");
    target.workLoadMainLL = finder.castView(view, R.id.workLoadMainLL, "field 'workLoadMainLL'");
    // The filter, sort, display-preference and quick-navigation controls each pair a stored field
    // with a no-argument handler, following the nav-control pattern.
    view = finder.findRequiredView(source, R.id.btn_filter, "field 'btn_filter' and method 'onFilterClick'");
    target.btn_filter = finder.castView(view, R.id.btn_filter, "field 'btn_filter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sort_pref, "field 'btn_sort_pref' and method 'onClickSortPreference'");
    target.btn_sort_pref = finder.castView(view, R.id.btn_sort_pref, "field 'btn_sort_pref'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSortPreference();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_display_pref, "field 'btn_display_pref' and method 'onClickDisplayPreferences'");
    target.btn_display_pref = finder.castView(view, R.id.btn_display_pref, "field 'btn_display_pref'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDisplayPreferences();
      }
    });
    view = finder.findRequiredView(source, R.id.quickNavigation, "field 'quickNavigation' and method 'onClickQuickNavigation'");
    target.quickNavigation = finder.castView(view, R.id.quickNavigation, "field 'quickNavigation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickQuickNavigation();
      }
    });
    view = finder.findRequiredView(source, R.id.dataLL, "field 'dataLL'");
    target.dataLL = finder.castView(view, R.id.dataLL, "field 'dataLL'");
    view = finder.findRequiredView(source, R.id.filter_error_textView, "field 'filter_error_textView'");
    target.filter_error_textView = finder.castView(view, R.id.filter_error_textView, "field 'filter_error_textView'");
    // totalWorkLoadGraphButton is the only graph button kept in a field. The task, staff-group and
    // department graph buttons further down are bound for clicks alone.
    view = finder.findRequiredView(source, R.id.totalWorkLoadGraphButton, "field 'totalWorkLoadGraphButton' and method 'totalWorkLoadGraphButtonClicked'");
    target.totalWorkLoadGraphButton = finder.castView(view, R.id.totalWorkLoadGraphButton, "field 'totalWorkLoadGraphButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.totalWorkLoadGraphButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.mainLL, "field 'mainLL'");
    target.mainLL = finder.castView(view, R.id.mainLL, "field 'mainLL'");
    view = finder.findRequiredView(source, R.id.llEfficiencyStat, "field 'llEfficiencyStat'");
    target.llEfficiencyStat = finder.castView(view, R.id.llEfficiencyStat, "field 'llEfficiencyStat'");
    view = finder.findRequiredView(source, R.id.llScheduleCostStat, "field 'llScheduleCostStat'");
    target.llScheduleCostStat = finder.castView(view, R.id.llScheduleCostStat, "field 'llScheduleCostStat'");
    view = finder.findRequiredView(source, R.id.llScheduleStat, "field 'llScheduleStat'");
    target.llScheduleStat = finder.castView(view, R.id.llScheduleStat, "field 'llScheduleStat'");
    view = finder.findRequiredView(source, R.id.llDemandStat, "field 'llDemandStat'");
    target.llDemandStat = finder.castView(view, R.id.llDemandStat, "field 'llDemandStat'");
    view = finder.findRequiredView(source, R.id.llBudgetStat, "field 'llBudgetStat'");
    target.llBudgetStat = finder.castView(view, R.id.llBudgetStat, "field 'llBudgetStat'");
    // metricBarExtraLL and horizontalSV are stored under m-prefixed names. The scroll-left and
    // scroll-right controls that follow each get both a field and a handler.
    view = finder.findRequiredView(source, R.id.metricBarExtraLL, "field 'mMetricBarExtraLL'");
    target.mMetricBarExtraLL = finder.castView(view, R.id.metricBarExtraLL, "field 'mMetricBarExtraLL'");
    view = finder.findRequiredView(source, R.id.horizontalSV, "field 'mHorizontalSV'");
    target.mHorizontalSV = finder.castView(view, R.id.horizontalSV, "field 'mHorizontalSV'");
    view = finder.findRequiredView(source, R.id.schStatisticsScrollLeft, "field 'schStatisticsScrollLeft' and method 'onSchStatisticsScrollLeftClicked'");
    target.schStatisticsScrollLeft = finder.castView(view, R.id.schStatisticsScrollLeft, "field 'schStatisticsScrollLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSchStatisticsScrollLeftClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.schStatisticsScrollRight, "field 'schStatisticsScrollRight' and method 'onSchStatisticsScrollRightClicked'");
    target.schStatisticsScrollRight = finder.castView(view, R.id.schStatisticsScrollRight, "field 'schStatisticsScrollRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSchStatisticsScrollRightClicked();
      }
    });
    // rlDynamicMetricBar is the last view stored in a field. Every lookup after it only binds a
    // click handler.
    view = finder.findRequiredView(source, R.id.rlDynamicMetricBar, "field 'rlDynamicMetricBar'");
    target.rlDynamicMetricBar = finder.castView(view, R.id.rlDynamicMetricBar, "field 'rlDynamicMetricBar'");
    // No field is assigned for btn_prev_week, so unbind has nothing to clear for it, and its
    // description mentions just the method. The lookup is still required, so a layout without this
    // id fails bind here.
    view = finder.findRequiredView(source, R.id.btn_prev_week, "method 'onPreviousWeekClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPreviousWeekClick();
      }
    });
    // Previous and next week use separate handlers rather than one shared handler with a
    // parameter, so each button's listener calls its own method.
    view = finder.findRequiredView(source, R.id.btn_next_week, "method 'onNextWeekClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNextWeekClick();
      }
    });
    // The task, staff-group and department buttons follow the same handler-only pattern. No fields
    // are assigned for them here, so they never appear in unbind.
    view = finder.findRequiredView(source, R.id.taskGraphButton, "method 'onTaskGraphClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTaskGraphClick();
      }
    });
    view = finder.findRequiredView(source, R.id.staffGroupButton, "method 'onStaffGroupGraphClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onStaffGroupGraphClick();
      }
    });
    view = finder.findRequiredView(source, R.id.departmentGraphButton, "method 'onDepartmentGraphClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDepartmentGraphClick();
      }
    });
  }

  /**
   * Clears each field that bind assigned, in the same order, so the fragment no longer refers to
   * those views. The five handler-only views have no field and are skipped. Click listeners are
   * not removed here, so they stay on the views with their captured target.
   */
  @Override public void unbind(T target) {
    // A field added to bind needs a matching line here, or that field keeps holding its view after
    // unbind.
    target.mNavLines = null;
    target.task_list = null;
    target.tvTotal = null;
    target.sunTotal = null;
    target.monTotal = null;
    target.tueTotal = null;
    target.wedTotal = null;
    target.thuTotal = null;
    target.friTotal = null;
    target.satTotal = null;
    target.btn_cal_year = null;
    target.workLoadDetailsLL = null;
    target.error_textView = null;
    target.mEfficiencyTv = null;
    target.mScheduledTv = null;
    target.mDemoScheduledCost = null;
    target.mScheduleCost = null;
    target.mDemoBudgetTv = null;
    target.mBudgetCost = null;
    target.mDemandTv = null;
    target.sunday = null;
    target.monday = null;
    target.tuesday = null;
    target.wednesday = null;
    target.thursday = null;
    target.friday = null;
    target.saturday = null;
    // Only the reference to workLoadWebView is dropped. Nothing is called on the view itself.
    target.workLoadWebView = null;
    target.workLoadMainLL = null;
    target.btn_filter = null;
    target.btn_sort_pref = null;
    target.btn_display_pref = null;
    target.quickNavigation = null;
    target.dataLL = null;
    target.filter_error_textView = null;
    target.totalWorkLoadGraphButton = null;
    target.mainLL = null;
    target.llEfficiencyStat = null;
    target.llScheduleCostStat = null;
    target.llScheduleStat = null;
    target.llDemandStat = null;
    target.llBudgetStat = null;
    target.mMetricBarExtraLL = null;
    target.mHorizontalSV = null;
    target.schStatisticsScrollLeft = null;
    target.schStatisticsScrollRight = null;
    // rlDynamicMetricBar comes last because bind assigns it last. Each line is independent, so the
    // order only mirrors bind and does not affect the result.
    target.rlDynamicMetricBar = null;
  }
}
