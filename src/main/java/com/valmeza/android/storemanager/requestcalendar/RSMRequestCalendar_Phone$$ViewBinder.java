/*
 * Connects the request-calendar fragment to its inflated layout. bind looks up each required view
 * by resource id and casts it into the matching field on the target. It also attaches debounced
 * click listeners that forward taps to the target's handler methods. unbind nulls the fields that
 * bind assigned, so the fragment drops its view references. The description string passed with
 * each lookup names the field and method, and ButterKnife reports it when an id is missing from
 * the layout.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRequestCalendar_Phone$$ViewBinder<T extends RSMRequestCalendar_Phone> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reassigned for every lookup, so each listener has to be attached
   * before the next findRequiredView call replaces it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // btn_filter is both stored in a field and wired to onFilterClick, which is why its
    // description names a field and a method.
    view = finder.findRequiredView(source, R.id.btn_filter, "field 'btn_filter' and method 'onFilterClick'");
    target.btn_filter = finder.castView(view, R.id.btn_filter, "field 'btn_filter'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on the filter button reaches onFilterClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          // The tapped view is passed through because onFilterClick takes a View parameter;
          // handlers without parameters are called bare.
          target.onFilterClick(
            v
          );
        }
      });
    view = finder.findRequiredView(source, R.id.btn_req_cal_date, "field 'mReqCalWeekBtn' and method 'onCalButtonClicked'");
    target.mReqCalWeekBtn = finder.castView(view, R.id.btn_req_cal_date, "field 'mReqCalWeekBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onCalButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.reqCoordinatorLayout, "field 'mCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.req_calendar_monthly_gridview, "field 'req_calendar_monthly_gridview'");
    target.req_calendar_monthly_gridview = finder.castView(view, R.id.req_calendar_monthly_gridview, "field 'req_calendar_monthly_gridview'");
    view = finder.findRequiredView(source, R.id.headerLL, "field 'mWeekDaysLL'");
    target.mWeekDaysLL = finder.castView(view, R.id.headerLL, "field 'mWeekDaysLL'");
    view = finder.findRequiredView(source, R.id.req_calendar_day_wise_list, "field 'req_calendar_day_wise_list'");
    target.req_calendar_day_wise_list = finder.castView(view, R.id.req_calendar_day_wise_list, "field 'req_calendar_day_wise_list'");
    view = finder.findRequiredView(source, R.id.errorText, "field 'errorText'");
    target.errorText = finder.castView(view, R.id.errorText, "field 'errorText'");
    view = finder.findRequiredView(source, R.id.sub_ll, "field 'sub_linearLayout'");
    target.sub_linearLayout = finder.castView(view, R.id.sub_ll, "field 'sub_linearLayout'");
    // The legend button is stored in a field so the fragment can hide or show it, and it is also
    // wired to onPendingRequestsClick.
    view = finder.findRequiredView(source, R.id.btn_legend_request, "field 'btn_legend_request' and method 'onPendingRequestsClick'");
    target.btn_legend_request = finder.castView(view, R.id.btn_legend_request, "field 'btn_legend_request'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPendingRequestsClick();
        }
      });
    view = finder.findRequiredView(source, R.id.listSeperator, "field 'listSeperator'");
    // listSeperator is declared as a plain View, so the found view is assigned without a castView
    // call.
    target.listSeperator = view;
    // The navigation, next, previous and add buttons only get listeners. The fragment keeps no
    // field for these four, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "method 'onNavigationClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onNavigationClick(
            v
          );
        }
      });
    view = finder.findRequiredView(source, R.id.btn_next_week, "method 'onNextWeekClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onNextWeekClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_prev_week, "method 'onPrevClickClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPrevClickClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_add_request, "method 'onAddRequestClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onAddRequestClicked();
        }
      });
  }

  /**
   * Nulls the ten fields that bind set. After this call the fragment must not touch them until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.btn_filter = null;
    target.mReqCalWeekBtn = null;
    target.mCoordinatorLayout = null;
    target.req_calendar_monthly_gridview = null;
    target.mWeekDaysLL = null;
    target.req_calendar_day_wise_list = null;
    target.errorText = null;
    target.sub_linearLayout = null;
    target.btn_legend_request = null;
    target.listSeperator = null;
  }
}
