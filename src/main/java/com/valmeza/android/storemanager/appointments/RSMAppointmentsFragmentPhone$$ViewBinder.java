/*
 * Connects the phone appointments fragment to its inflated layout in the ButterKnife ViewBinder
 * style. bind looks up each view by id in source and stores it in the matching field of target. It
 * then attaches a listener object to four clickable views, and each listener gets this binder and
 * the target. unbind later clears the same fields, so bind must run before the fragment touches
 * them, and unbind must come after the last use.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAppointmentsFragmentPhone$$ViewBinder<T extends RSMAppointmentsFragmentPhone> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // findRequiredView throws when the layout has no view with this id, and the quoted string
    // names the field in the error. castView then converts the view to the field's declared type,
    // so a widget-type mismatch in the layout fails here at bind time rather than on first use.
    target.btn_filter = finder.castView((View)finder.findRequiredView(source, R.id.btn_filter, "field 'btn_filter'"),R.id.btn_filter, "field 'btn_filter'");

    target.mReqCalWeekBtn = finder.castView((View) finder.findRequiredView(source, R.id.btn_req_cal_date, "field 'mReqCalWeekBtn'"), R.id.btn_req_cal_date, "field 'mReqCalWeekBtn'");

    target.mCoordinatorLayout = finder.castView((View) finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'mCoordinatorLayout'"), R.id.reqCoordinatorLayout, "field 'mCoordinatorLayout'");

    target.req_calendar_monthly_gridview = finder.castView((View) finder.findRequiredView(source, R.id.req_calendar_monthly_gridview, "field 'req_calendar_monthly_gridview'"), R.id.req_calendar_monthly_gridview, "field 'req_calendar_monthly_gridview'");

    target.mWeekDaysLL = finder.castView((View) finder.findRequiredView(source, R.id.headerLL, "field 'mWeekDaysLL'"), R.id.headerLL, "field 'mWeekDaysLL'");

    target.req_calendar_day_wise_list = finder.castView((View) finder.findRequiredView(source, R.id.req_calendar_day_wise_list, "field 'req_calendar_day_wise_list'"), R.id.req_calendar_day_wise_list, "field 'req_calendar_day_wise_list'");

    target.errorText = finder.castView((View) finder.findRequiredView(source, R.id.errorText, "field 'errorText'"), R.id.errorText, "field 'errorText'");

    target.sub_linearLayout = finder.castView((View) finder.findRequiredView(source, R.id.sub_ll, "field 'sub_linearLayout'"), R.id.sub_ll, "field 'sub_linearLayout'");

    // listSeperator is declared as a plain View, so a direct cast is enough and no castView step
    // is needed.
    target.listSeperator=(View) finder.findRequiredView(source, R.id.listSeperator, "field 'listSeperator'");

    View view;

    // Click targets are looked up only to attach listeners and are never stored on target. The
    // quoted method name appears only in the failure message when the id is missing.
    view = finder.findRequiredView(source, R.id.btn_day_view, "method 'onDayViewClick'");
    view.setOnClickListener(new PhoneDayClickListener(this,target));

    view = finder.findRequiredView(source, R.id.ib_nav_lines, "method 'onNavigationClick'");
    view.setOnClickListener(new PhoneNavigationClickListener(this,target));

    view = finder.findRequiredView(source, R.id.btn_next_week, "method 'onNextWeekClick'");
    view.setOnClickListener(new PhoneNextWeekClickListener(this,target));

    view = finder.findRequiredView(source, R.id.btn_prev_week, "method 'onPrevClickClick'");
    view.setOnClickListener(new PrevClickListener(this,target));



  }

  /**
   * Nulls exactly the nine fields that bind assigned, so the fragment no longer holds those views.
   * Listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.btn_filter=null;
    target.mReqCalWeekBtn = null;
    target.mCoordinatorLayout = null;
    target.req_calendar_monthly_gridview = null;
    target.mWeekDaysLL = null;
    target.req_calendar_day_wise_list = null;
    target.errorText = null;
    target.sub_linearLayout = null;
    target.listSeperator=null;
  }
}
