/*
 * Connects the popup's layout to RSMAddNewUpcomingPopup. bind looks up eight option text views and
 * eight divider views by resource id in the inflated source and writes them into the target's
 * package-visible fields. unbind clears those same sixteen fields. Each option view also gets a
 * debouncing click listener that calls the matching handler on the target, so handlers can fire
 * only after bind; dividers get no listener. bind must run before anything reads these fields, and
 * after unbind they are null, so the fragment no longer holds its views.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

// Generated code from Butter Knife. Do not modify!
public class RSMAddNewUpcomingPopup$$ViewBinder<T extends RSMAddNewUpcomingPopup> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the same find, cast and listen sequence for each option. A missing id makes
   * findRequiredView fail with an error that quotes the description string, which names both the
   * field and the handler tied to that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.add_holiday_tv, "field 'add_holiday_tv' and method 'onAddHolidayClick'");
    // castView converts the found View to the field's TextView type and reports the field name if
    // the layout declares an incompatible type.
    target.add_holiday_tv = finder.castView(view, R.id.add_holiday_tv, "field 'add_holiday_tv'");
    // The debouncing listener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread runs, so a quick double tap calls the handler once rather than
    // notifying and dismissing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddHolidayClick();
      }
    });
    // The local view variable is reused for each option; each listener calls a fixed method on
    // target and never reads view, so reuse does not change which handler runs.
    view = finder.findRequiredView(source, R.id.add_special_day_tv, "field 'add_special_day_tv' and method 'onAddSpecialDayClick'");
    target.add_special_day_tv = finder.castView(view, R.id.add_special_day_tv, "field 'add_special_day_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddSpecialDayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.add_event_tv, "field 'add_event_tv' and method 'onAddEventsClick'");
    target.add_event_tv = finder.castView(view, R.id.add_event_tv, "field 'add_event_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddEventsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.add_hours_tv, "field 'add_hours_tv' and method 'onAddHoursClick'");
    target.add_hours_tv = finder.castView(view, R.id.add_hours_tv, "field 'add_hours_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddHoursClick();
      }
    });
    view = finder.findRequiredView(source, R.id.add_local_task_tv, "field 'add_local_task_tv' and method 'onAddLocalTaskClick'");
    target.add_local_task_tv = finder.castView(view, R.id.add_local_task_tv, "field 'add_local_task_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddLocalTaskClick();
      }
    });
    view = finder.findRequiredView(source, R.id.add_minimum_coverage_tv, "field 'add_minimum_coverage_tv' and method 'onAddMinimumCoverageClick'");
    target.add_minimum_coverage_tv = finder.castView(view, R.id.add_minimum_coverage_tv, "field 'add_minimum_coverage_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddMinimumCoverageClick();
      }
    });
    view = finder.findRequiredView(source, R.id.add_training_tv, "field 'add_training_tv' and method 'onAddTrainingClick'");
    target.add_training_tv = finder.castView(view, R.id.add_training_tv, "field 'add_training_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddTrainingClick();
      }
    });
    view = finder.findRequiredView(source, R.id.add_meeting_tv, "field 'add_meeting_tv' and method 'onAddMeetingClick'");
    target.add_meeting_tv = finder.castView(view, R.id.add_meeting_tv, "field 'add_meeting_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddMeetingClick();
      }
    });
    // Dividers are stored as plain Views with no cast or listener; the popup only hides them
    // together with their options.
    target.add_holiday_divider = finder.findRequiredView(source, R.id.add_holiday_divider, "field 'add_holiday_divider'");
    target.add_special_day_divider = finder.findRequiredView(source, R.id.add_special_day_divider, "field 'add_special_day_divider'");
    target.add_event_divider = finder.findRequiredView(source, R.id.add_event_divider, "field 'add_event_divider'");
    target.add_hours_divider = finder.findRequiredView(source, R.id.add_hours_divider, "field 'add_hours_divider'");
    target.add_local_task_divider = finder.findRequiredView(source, R.id.add_local_task_divider, "field 'add_local_task_divider'");
    target.add_minimum_coverage_divider = finder.findRequiredView(source, R.id.add_minimum_coverage_divider, "field 'add_minimum_coverage_divider'");
    target.add_training_divider = finder.findRequiredView(source, R.id.add_training_divider, "field 'add_training_divider'");
    target.add_meeting_divider = finder.findRequiredView(source, R.id.add_meeting_divider, "field 'add_meeting_divider'");
  }

  /**
   * Nulls exactly the sixteen fields bind assigned; the click listeners set in bind stay attached
   * to the views themselves.
   */
  @Override public void unbind(T target) {
    target.add_holiday_tv = null;
    target.add_special_day_tv = null;
    target.add_event_tv = null;
    target.add_hours_tv = null;
    target.add_local_task_tv = null;
    target.add_minimum_coverage_tv = null;
    target.add_training_tv = null;
    target.add_meeting_tv = null;
    target.add_holiday_divider = null;
    target.add_special_day_divider = null;
    target.add_event_divider = null;
    target.add_hours_divider = null;
    target.add_local_task_divider = null;
    target.add_minimum_coverage_divider = null;
    target.add_training_divider = null;
    target.add_meeting_divider = null;
  }
}
