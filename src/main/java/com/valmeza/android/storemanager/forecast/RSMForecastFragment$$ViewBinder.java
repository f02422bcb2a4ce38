/*
 * Binds the views of RSMForecastFragment's layout to the fragment's fields and attaches click
 * listeners that forward to fragment methods. bind looks up each required view by its R.id in
 * source through the ButterKnife finder, casts it to the field's type, stores it on the target
 * and, for clickable views, sets a listener built with this binder and the target. unbind nulls
 * the same fields so the fragment stops holding the bound views. The two week-navigation buttons
 * get listeners but no field.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T is RSMForecastFragment or a subclass; bind and unbind write its fields directly, so each bound
 * field must be visible from this package.
 */
public class RSMForecastFragment$$ViewBinder<T extends com.valmeza.android.storemanager.forecast.RSMForecastFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each cast and setOnClickListener must run
    // before the next findRequiredView overwrites it.
    View view;
    // The description string only feeds error messages; which fragment method a click reaches is
    // fixed inside each listener class, not read from this text.
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'mNavLines' and method 'onNavigationClick'");
    target.mNavLines = finder.castView(view, R.id.ib_nav_lines, "field 'mNavLines'");
    // The listener goes on the same view just stored in mNavLines; NavigationClickListener passes
    // that clicked view on to onNavigationClick.
    view.setOnClickListener(new NavigationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.forecastCalBtn, "field 'mCalDateBtn' and method 'selectCalDate'");
    target.mCalDateBtn = finder.castView(view, R.id.forecastCalBtn, "field 'mCalDateBtn'");
    // CalDateClickListener calls selectCalDate with no arguments, so the button itself is
    // reachable only through mCalDateBtn.
    view.setOnClickListener(new CalDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.forecastFixedRV, "field 'fixed_recycler_view'");
    target.fixed_recycler_view = finder.castView(view, R.id.forecastFixedRV, "field 'fixed_recycler_view'");
    // scroll_recycler_view is the view that ScrollSyncListener scrolls by the deltas it receives.
    view = finder.findRequiredView(source, R.id.forecastScrollRV, "field 'scroll_recycler_view'");
    target.scroll_recycler_view = finder.castView(view, R.id.forecastScrollRV, "field 'scroll_recycler_view'");
    // The seven header date views, day1 to day7, follow the same find-and-cast pattern and get no
    // listeners.
    view = finder.findRequiredView(source, R.id.tv_header_date_day1, "field 'tv_header_date_day1'");
    target.tv_header_date_day1 = finder.castView(view, R.id.tv_header_date_day1, "field 'tv_header_date_day1'");
    view = finder.findRequiredView(source, R.id.tv_header_date_day2, "field 'tv_header_date_day2'");
    target.tv_header_date_day2 = finder.castView(view, R.id.tv_header_date_day2, "field 'tv_header_date_day2'");
    view = finder.findRequiredView(source, R.id.tv_header_date_day3, "field 'tv_header_date_day3'");
    target.tv_header_date_day3 = finder.castView(view, R.id.tv_header_date_day3, "field 'tv_header_date_day3'");
    view = finder.findRequiredView(source, R.id.tv_header_date_day4, "field 'tv_header_date_day4'");
    target.tv_header_date_day4 = finder.castView(view, R.id.tv_header_date_day4, "field 'tv_header_date_day4'");
    view = finder.findRequiredView(source, R.id.tv_header_date_day5, "field 'tv_header_date_day5'");
    target.tv_header_date_day5 = finder.castView(view, R.id.tv_header_date_day5, "field 'tv_header_date_day5'");
    view = finder.findRequiredView(source, R.id.tv_header_date_day6, "field 'tv_header_date_day6'");
    target.tv_header_date_day6 = finder.castView(view, R.id.tv_header_date_day6, "field 'tv_header_date_day6'");
    view = finder.findRequiredView(source, R.id.tv_header_date_day7, "field 'tv_header_date_day7'");
    target.tv_header_date_day7 = finder.castView(view, R.id.tv_header_date_day7, "field 'tv_header_date_day7'");
    view = finder.findRequiredView(source, R.id.btn_edit_forecast, "field 'edit_forecast_button' and method 'onEditButtonClick'");
    target.edit_forecast_button = finder.castView(view, R.id.btn_edit_forecast, "field 'edit_forecast_button'");
    view.setOnClickListener(new EditButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_filter, "field 'btn_filter' and method 'onFilterButtonClick'");
    target.btn_filter = finder.castView(view, R.id.btn_filter, "field 'btn_filter'");
    view.setOnClickListener(new FilterClickListener(this, target));
    // Unlike the edit and filter listeners above, SchDropDownClickListener calls
    // onSchDropDownClick without the clicked view.
    view = finder.findRequiredView(source, R.id.tv_forecast_dropdown, "field 'mSchDropDown' and method 'onSchDropDownClick'");
    target.mSchDropDown = finder.castView(view, R.id.tv_forecast_dropdown, "field 'mSchDropDown'");
    view.setOnClickListener(new SchDropDownClickListener(this, target));
    // The containers and the roster web view from here to forecast_native_LL are fields only, with
    // no click handling.
    view = finder.findRequiredView(source, R.id.webView_LL, "field 'webView_LL'");
    target.webView_LL = finder.castView(view, R.id.webView_LL, "field 'webView_LL'");
    view = finder.findRequiredView(source, R.id.main_ll, "field 'main_ll'");
    target.main_ll = finder.castView(view, R.id.main_ll, "field 'main_ll'");
    view = finder.findRequiredView(source, R.id.mRosterWebview, "field 'mRosterWebView'");
    target.mRosterWebView = finder.castView(view, R.id.mRosterWebview, "field 'mRosterWebView'");
    view = finder.findRequiredView(source, R.id.forecast_native_LL, "field 'forecast_native_LL'");
    target.forecast_native_LL = finder.castView(view, R.id.forecast_native_LL, "field 'forecast_native_LL'");
    // The audit-trail icon's clicks reach onReportIconTapped through ReportIconClickListener, with
    // no view argument.
    view = finder.findRequiredView(source, R.id.ib_audit_trail_report_icon, "field 'ib_audit_trail_report_icon' and method 'onReportIconTapped'");
    target.ib_audit_trail_report_icon = finder.castView(view, R.id.ib_audit_trail_report_icon, "field 'ib_audit_trail_report_icon'");
    view.setOnClickListener(new ReportIconClickListener(this, target));
    view = finder.findRequiredView(source, R.id.forecastCoordinatorLayout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.forecastCoordinatorLayout, "field 'mCoordinatorLayout'");
    // Recalculate clicks go to onRecalculate with no argument.
    view = finder.findRequiredView(source, R.id.recalculate_button, "field 'recalculate_button' and method 'onRecalculate'");
    target.recalculate_button = finder.castView(view, R.id.recalculate_button, "field 'recalculate_button'");
    view.setOnClickListener(new RecalculateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.forecast_value_ll, "field 'forecast_value_ll'");
    target.forecast_value_ll = finder.castView(view, R.id.forecast_value_ll, "field 'forecast_value_ll'");
    view = finder.findRequiredView(source, R.id.forecast_not_generated_error_tv, "field 'forecast_not_generated_error_tv'");
    target.forecast_not_generated_error_tv = finder.castView(view, R.id.forecast_not_generated_error_tv, "field 'forecast_not_generated_error_tv'");
    view = finder.findRequiredView(source, R.id.forecastDriverListLL, "field 'forecastDriverListLL'");
    target.forecastDriverListLL = finder.castView(view, R.id.forecastDriverListLL, "field 'forecastDriverListLL'");
    view = finder.findRequiredView(source, R.id.forecastGraphLL, "field 'forecastGraphLL'");
    target.forecastGraphLL = finder.castView(view, R.id.forecastGraphLL, "field 'forecastGraphLL'");
    // The graph controls from here on each route to their own method: the icon, the driver name to
    // showDriverListPopUp, then driver and department stepping.
    view = finder.findRequiredView(source, R.id.graphIcon, "field 'graphIcon' and method 'onGraphIconClick'");
    target.graphIcon = finder.castView(view, R.id.graphIcon, "field 'graphIcon'");
    view.setOnClickListener(new GraphIconClickListener(this, target));
    view = finder.findRequiredView(source, R.id.graph_driver_name_tv, "field 'graph_driver_name_tv' and method 'showDriverListPopUp'");
    target.graph_driver_name_tv = finder.castView(view, R.id.graph_driver_name_tv, "field 'graph_driver_name_tv'");
    view.setOnClickListener(new DriverListClickListener(this, target));
    view = finder.findRequiredView(source, R.id.next_driver_ib, "field 'next_driver_ib' and method 'onNextDriverClick'");
    target.next_driver_ib = finder.castView(view, R.id.next_driver_ib, "field 'next_driver_ib'");
    view.setOnClickListener(new NextDriverClickListener(this, target));
    view = finder.findRequiredView(source, R.id.previous_driver_ib, "field 'previous_driver_ib' and method 'onPreviousDriverClick'");
    target.previous_driver_ib = finder.castView(view, R.id.previous_driver_ib, "field 'previous_driver_ib'");
    view.setOnClickListener(new PreviousDriverClickListener(this, target));
    // The department arrows call onPreviousDepartmentClickForGraph and
    // onNextDepartmentClickForGraph through their listener classes.
    view = finder.findRequiredView(source, R.id.previous_department_ib, "field 'previous_department_ib' and method 'onPreviousDepartmentClickForGraph'");
    target.previous_department_ib = finder.castView(view, R.id.previous_department_ib, "field 'previous_department_ib'");
    view.setOnClickListener(new PreviousDepartmentGraphClickListener(this, target));
    view = finder.findRequiredView(source, R.id.next_department_ib, "field 'next_department_ib' and method 'onNextDepartmentClickForGraph'");
    target.next_department_ib = finder.castView(view, R.id.next_department_ib, "field 'next_department_ib'");
    view.setOnClickListener(new NextDepartmentGraphClickListener(this, target));
    view = finder.findRequiredView(source, R.id.graph_department_name_tv, "field 'graph_department_name_tv'");
    target.graph_department_name_tv = finder.castView(view, R.id.graph_department_name_tv, "field 'graph_department_name_tv'");
    view = finder.findRequiredView(source, R.id.graphs_week_total_rv, "field 'graphs_week_total_rv'");
    target.graphs_week_total_rv = finder.castView(view, R.id.graphs_week_total_rv, "field 'graphs_week_total_rv'");
    view = finder.findRequiredView(source, R.id.forecastTab, "field 'forecastTabs'");
    target.forecastTabs = finder.castView(view, R.id.forecastTab, "field 'forecastTabs'");
    view = finder.findRequiredView(source, R.id.forecastTab1, "field 'forecastTab1'");
    target.forecastTab1 = finder.castView(view, R.id.forecastTab1, "field 'forecastTab1'");
    view = finder.findRequiredView(source, R.id.forecastTab2, "field 'forecastTab2'");
    target.forecastTab2 = finder.castView(view, R.id.forecastTab2, "field 'forecastTab2'");
    view = finder.findRequiredView(source, R.id.forecastTabDivider, "field 'forecastTabDivider'");
    // The divider is stored as found, without castView, so its field takes a plain View and no
    // type check happens.
    target.forecastTabDivider = view;
    // The week buttons are looked up only to attach listeners; their descriptions name just a
    // method, no fragment field holds them, and unbind therefore has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_prev_week, "method 'onPreviousWeekClick'");
    view.setOnClickListener(new PreviousWeekClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_next_week, "method 'onNextWeekClick'");
    view.setOnClickListener(new NextWeekClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mNavLines = null;
    target.mCalDateBtn = null;
    target.fixed_recycler_view = null;
    target.scroll_recycler_view = null;
    target.tv_header_date_day1 = null;
    target.tv_header_date_day2 = null;
    target.tv_header_date_day3 = null;
    target.tv_header_date_day4 = null;
    target.tv_header_date_day5 = null;
    target.tv_header_date_day6 = null;
    target.tv_header_date_day7 = null;
    target.edit_forecast_button = null;
    target.btn_filter = null;
    target.mSchDropDown = null;
    target.webView_LL = null;
    target.main_ll = null;
    target.mRosterWebView = null;
    target.forecast_native_LL = null;
    target.ib_audit_trail_report_icon = null;
    target.mCoordinatorLayout = null;
    target.recalculate_button = null;
    target.forecast_value_ll = null;
    target.forecast_not_generated_error_tv = null;
    target.forecastDriverListLL = null;
    target.forecastGraphLL = null;
    target.graphIcon = null;
    target.graph_driver_name_tv = null;
    target.next_driver_ib = null;
    target.previous_driver_ib = null;
    target.previous_department_ib = null;
    target.next_department_ib = null;
    target.graph_department_name_tv = null;
    target.graphs_week_total_rv = null;
    target.forecastTabs = null;
    target.forecastTab1 = null;
    target.forecastTab2 = null;
    target.forecastTabDivider = null;
  }
}
