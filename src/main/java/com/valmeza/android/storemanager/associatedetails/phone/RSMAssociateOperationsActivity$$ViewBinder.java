/*
 * Connects the views of RSMAssociateOperationsActivity to its fields and click handlers. bind
 * looks up each view by id in the source, casts it to the field's declared type and stores it on
 * the target. Five of these views also get a click listener that calls a handler method on the
 * target. unbind clears the same ten fields that bind sets, so it is meant to run after bind once
 * the views are no longer needed.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAssociateOperationsActivity$$ViewBinder<T extends RSMAssociateOperationsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, using the description string
    // to name the field, so every one of these ids must exist in the layout. castView then
    // converts the found view to the type of the target field.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.schDateTV, "field 'schDateTV'");
    target.schDateTV = finder.castView(view, R.id.schDateTV, "field 'schDateTV'");
    view = finder.findRequiredView(source, R.id.tv_schedule_timing, "field 'tvScheduleTiming'");
    target.tvScheduleTiming = finder.castView(view, R.id.tv_schedule_timing, "field 'tvScheduleTiming'");
    view = finder.findRequiredView(source, R.id.associateNameTV, "field 'associateNameTV'");
    target.associateNameTV = finder.castView(view, R.id.associateNameTV, "field 'associateNameTV'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onBtnBackClicked'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has run
    // its re-enable step from the previous debounced click. This keeps a rapid double tap from
    // calling onBtnBackClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onBtnBackClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onBtnCancelClicked'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onBtnCancelClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onBtnSaveClicked'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onBtnSaveClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
    target.reqCoordinatorLayout = finder.castView(view, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.scheduleDetailsBtn, "field 'scheduleDetailsBtn' and method 'onScheduleDetailsClicked'");
    target.scheduleDetailsBtn = finder.castView(view, R.id.scheduleDetailsBtn, "field 'scheduleDetailsBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onScheduleDetailsClicked();
      }
    });
    // The schedule-type label and scheduleDetailsBtn are wired to the same handler, so tapping
    // either one has the same effect.
    view = finder.findRequiredView(source, R.id.tv_scheduleType, "field 'tv_scheduleType' and method 'onScheduleDetailsClicked'");
    target.tv_scheduleType = finder.castView(view, R.id.tv_scheduleType, "field 'tv_scheduleType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onScheduleDetailsClicked();
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners attached in bind stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.schDateTV = null;
    target.tvScheduleTiming = null;
    target.associateNameTV = null;
    target.btn_back = null;
    target.btn_cancel = null;
    target.btn_save = null;
    target.reqCoordinatorLayout = null;
    target.scheduleDetailsBtn = null;
    target.tv_scheduleType = null;
  }
}
