/*
 * Connects the report drop-down's layout views to its fields and click listeners. bind looks up
 * each required view in the source by id, casts it to the field's type and stores it on the
 * target. For each of the eight LinearLayout rows it also sets a click listener built from this
 * binder and the target. unbind clears the same nine fields in the same order, so the target no
 * longer holds the views.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The type parameter is bounded to RSMReportDropDown, so every field assigned here must exist with
 * package-level access on that class.
 */
public class RSMReportDropDown$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.reports.RSMReportDropDown> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws when the id is absent from the source, and the error
    // message names the field and handler in this description string. A row missing from the
    // layout therefore stops binding at that point.
    view = (View) finder.findRequiredView(source, R.id.ll_store_schedule_weekly_report, "field 'll_store_schedule_weekly_report' and method 'onStoreScheduleWeeklyReportClicked'");
    // castView checks the found view against LinearLayout, so a layout that uses another view type
    // for this id fails here instead of at a later click.
    target.ll_store_schedule_weekly_report = (LinearLayout) finder.castView(view, R.id.ll_store_schedule_weekly_report, "field 'll_store_schedule_weekly_report'");
    // Each row gets its own listener object, which is given both this binder and the target it was
    // bound for.
    view.setOnClickListener(new DropDownStoreWeeklyReportClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.ll_meal_break_report, "field 'll_meal_break_report' and method 'onMealBreakReportClicked'");
    target.ll_meal_break_report = (LinearLayout) finder.castView(view, R.id.ll_meal_break_report, "field 'll_meal_break_report'");
    view.setOnClickListener(new DropDownMealBreakReportClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.ll_overs_and_shorts_report, "field 'll_overs_and_shorts_report' and method 'onOverAndShortsReportClicked'");
    target.ll_overs_and_shorts_report = (LinearLayout) finder.castView(view, R.id.ll_overs_and_shorts_report, "field 'll_overs_and_shorts_report'");
    view.setOnClickListener(new DropDownOverAndShortsClickListener(this,target));
    // The header TextView is looked up and cast in one expression because, unlike the rows, it
    // gets no click listener.
    target.mOverShortsHdr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_overs_and_shorts_report, "field 'mOverShortsHdr'"), R.id.tv_overs_and_shorts_report, "field 'mOverShortsHdr'");
    view = (View) finder.findRequiredView(source, R.id.ll_review_schedule_changes_report, "field 'll_review_schedule_changes_report' and method 'onReviewScheduleChangesReportClicked'");
    target.ll_review_schedule_changes_report = (LinearLayout) finder.castView(view, R.id.ll_review_schedule_changes_report, "field 'll_review_schedule_changes_report'");
    view.setOnClickListener(new DropDownReviewChangesClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.ll_weekplan_schedule_report, "field 'll_weekplan_schedule_report' and method 'onWeekplanScheduleReportClicked'");
    target.ll_weekplan_schedule_report = (LinearLayout) finder.castView(view, R.id.ll_weekplan_schedule_report, "field 'll_weekplan_schedule_report'");
    view.setOnClickListener(new DropDownWeekplanClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.ll_weekly_employee_schedule_report, "field 'll_weekly_employee_schedule_report' and method 'onWeeklyemployeeScheduleReportClicked'");
    target.ll_weekly_employee_schedule_report = (LinearLayout) finder.castView(view, R.id.ll_weekly_employee_schedule_report, "field 'll_weekly_employee_schedule_report'");
    view.setOnClickListener(new DropDownWeeklyEmployeeClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.ll_alert_report, "field 'll_alert_report' and method 'onAlertReportClicked'");
    target.ll_alert_report = (LinearLayout) finder.castView(view, R.id.ll_alert_report, "field 'll_alert_report'");
    view.setOnClickListener(new DropDownAlertClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.ll_notes_report, "field 'll_notes_report' and method 'onNotesReportClicked'");
    target.ll_notes_report = (LinearLayout) finder.castView(view, R.id.ll_notes_report, "field 'll_notes_report'");
    view.setOnClickListener(new DropDownNotesClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared here. The click listeners set in bind are left on the
    // views.
    target.ll_store_schedule_weekly_report = null;
    target.ll_meal_break_report = null;
    target.ll_overs_and_shorts_report = null;
    target.mOverShortsHdr = null;
    target.ll_review_schedule_changes_report = null;
    target.ll_weekplan_schedule_report = null;
    target.ll_weekly_employee_schedule_report = null;
    target.ll_alert_report = null;
    target.ll_notes_report = null;
  }
}
