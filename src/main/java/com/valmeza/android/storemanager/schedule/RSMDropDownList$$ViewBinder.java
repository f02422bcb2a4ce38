/*
 * Connects an RSMDropDownList dialog's fields to the views of its inflated layout, and attaches
 * click listeners to seven of its text entries. bind looks up each required view by resource id
 * under the source, casts it to the field's type and stores it on the target. unbind later clears
 * those same twenty fields. bind needs the layout to exist already, and unbind drops the dialog's
 * hold on the views once they are no longer needed.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Typed on the dialog class so the assignments compile against RSMDropDownList's package-private
 * fields, which is why the binder sits in the same package.
 */
public class RSMDropDownList$$ViewBinder<T extends RSMDropDownList> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root that views are searched under. findRequiredView fails when an id is absent,
   * and castView fails when the view has another type. The quoted description names the field, and
   * the method where there is one, in that failure message, so a layout lacking any of these ids
   * stops binding at that line.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds a looked-up view only while it is stored in its field and given a click listener, so
    // the same instance receives both.
    View view;
    view = finder.findRequiredView(source, R.id.tv_dropdown_request, "field 'mRequestTv' and method 'onRequestClick'");
    target.mRequestTv = finder.castView(view, R.id.tv_dropdown_request, "field 'mRequestTv'");
    // The listener is built from this binder and the target; the description string pairs this
    // view with onRequestClick on the dialog.
    view.setOnClickListener(new DropDownRequestClickListener(this, target));
    // Entries without a click handler are looked up and cast in one expression and need no local.
    target.mEventsTv = finder.castView(finder.findRequiredView(source, R.id.tv_dropdown_events, "field 'mEventsTv'"), R.id.tv_dropdown_events, "field 'mEventsTv'");
    view = finder.findRequiredView(source, R.id.tv_dropdown_forecast, "field 'mForecastTv' and method 'onForecastClicked'");
    target.mForecastTv = finder.castView(view, R.id.tv_dropdown_forecast, "field 'mForecastTv'");
    view.setOnClickListener(new DropDownForecastClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_dropdown_workload, "field 'mWorkloadTv' and method 'onWorkloadClicked'");
    target.mWorkloadTv = finder.castView(view, R.id.tv_dropdown_workload, "field 'mWorkloadTv'");
    view.setOnClickListener(new DropDownWorkloadClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_dropdown_schedule, "field 'mScheduleTv' and method 'onScheduleClick'");
    target.mScheduleTv = finder.castView(view, R.id.tv_dropdown_schedule, "field 'mScheduleTv'");
    view.setOnClickListener(new DropDownScheduleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_manager_sch, "field 'mManagerSchTv' and method 'onManagerSchClick'");
    target.mManagerSchTv = finder.castView(view, R.id.tv_manager_sch, "field 'mManagerSchTv'");
    view.setOnClickListener(new DropDownManagerSchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_system_generated_sch, "field 'mSystemGeneratedSchTv' and method 'onSystemGenSchClick'");
    target.mSystemGeneratedSchTv = finder.castView(view, R.id.tv_system_generated_sch, "field 'mSystemGeneratedSchTv'");
    view.setOnClickListener(new DropDownSystemGenSchClickListener(this, target));
    // The five icons, the status row, the loading bar, the list container and the four section
    // layouts are bound as plain fields, with no listeners.
    target.mEventsImg = finder.castView(finder.findRequiredView(source, R.id.img_dropdown_events, "field 'mEventsImg'"), R.id.img_dropdown_events, "field 'mEventsImg'");
    target.mForecastImg = finder.castView(finder.findRequiredView(source, R.id.img_dropdown_forecast, "field 'mForecastImg'"), R.id.img_dropdown_forecast, "field 'mForecastImg'");
    target.mRequestImg = finder.castView(finder.findRequiredView(source, R.id.img_dropdown_request, "field 'mRequestImg'"), R.id.img_dropdown_request, "field 'mRequestImg'");
    target.mWorkloadImg = finder.castView(finder.findRequiredView(source, R.id.img_dropdown_workload, "field 'mWorkloadImg'"), R.id.img_dropdown_workload, "field 'mWorkloadImg'");
    target.mScheduleImg = finder.castView(finder.findRequiredView(source, R.id.img_dropdown_schedule, "field 'mScheduleImg'"), R.id.img_dropdown_schedule, "field 'mScheduleImg'");
    target.mSchStatusLL = finder.castView(finder.findRequiredView(source, R.id.sch_status_ll, "field 'mSchStatusLL'"), R.id.sch_status_ll, "field 'mSchStatusLL'");
    view = finder.findRequiredView(source, R.id.tv_weekInProgress, "field 'mWeekInProgressTv' and method 'onWeekInProgressClick'");
    target.mWeekInProgressTv = finder.castView(view, R.id.tv_weekInProgress, "field 'mWeekInProgressTv'");
    // Seventh and last listener; its description pairs it with onWeekInProgressClick.
    view.setOnClickListener(new DropDownWeekInProgressClickListener(this, target));
    target.progressBarLoading = finder.castView(finder.findRequiredView(source, R.id.progressBarLoading, "field 'progressBarLoading'"), R.id.progressBarLoading, "field 'progressBarLoading'");
    target.llList = finder.castView(finder.findRequiredView(source, R.id.ll_list, "field 'llList'"), R.id.ll_list, "field 'llList'");
    target.mForecastLayout = finder.castView(finder.findRequiredView(source, R.id.forecastLayout, "field 'mForecastLayout'"), R.id.forecastLayout, "field 'mForecastLayout'");
    target.mWorkloadLayout = finder.castView(finder.findRequiredView(source, R.id.workloadLayout, "field 'mWorkloadLayout'"), R.id.workloadLayout, "field 'mWorkloadLayout'");
    target.mEventsLayout = finder.castView(finder.findRequiredView(source, R.id.EventsLayout, "field 'mEventsLayout'"), R.id.EventsLayout, "field 'mEventsLayout'");
    target.mRequestsLayout = finder.castView(finder.findRequiredView(source, R.id.RequestsLayout, "field 'mRequestsLayout'"), R.id.RequestsLayout, "field 'mRequestsLayout'");
  }

  /**
   * Sets each of the twenty fields that bind assigned back to null. The click listeners stay
   * attached to the views themselves; only the dialog's references are dropped.
   */
  @Override public void unbind(T target) {
    target.mRequestTv = null;
    target.mEventsTv = null;
    target.mForecastTv = null;
    target.mWorkloadTv = null;
    target.mScheduleTv = null;
    target.mManagerSchTv = null;
    target.mSystemGeneratedSchTv = null;
    target.mEventsImg = null;
    target.mForecastImg = null;
    target.mRequestImg = null;
    target.mWorkloadImg = null;
    target.mScheduleImg = null;
    target.mSchStatusLL = null;
    target.mWeekInProgressTv = null;
    target.progressBarLoading = null;
    target.llList = null;
    target.mForecastLayout = null;
    target.mWorkloadLayout = null;
    target.mEventsLayout = null;
    target.mRequestsLayout = null;
  }
}
