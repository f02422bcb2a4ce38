/*
 * Connects the views of the add-request layout to the fragment's fields and click handlers. bind
 * looks up each required id in the source and casts it into the matching field on the target. For
 * each clickable id it also attaches a debounced listener that calls the target's handler. Some
 * ids share a handler: all four note views reach addNotes with the clicked view, and tv_startTime
 * and tv_DurationTimeOff repeat the handlers of their edit fields. bind must run before the
 * fragment touches any bound field, and unbind clears those fields again.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * The bound T lets one binder serve RSMAddRequestFragmentPhone and any subclass, because it writes
 * only fields and calls only methods declared on that class.
 */
public class RSMAddRequestFragmentPhone$$ViewBinder<T extends RSMAddRequestFragmentPhone> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each lookup is used only to describe the field or method in the error
   * raised when the id is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view that needs both a field and a listener, so the listener
    // goes on the same view that was cast into the field.
    View view;
    // findRequiredView throws when the id is absent, so a layout without etName fails here at bind
    // time rather than leaving a null field to fail later.
    view = finder.findRequiredView(source, R.id.etName, "field 'etName' and method 'onNameClick'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    // ButterKnife's DebouncingOnClickListener ignores a further click from any of its instances
    // until the main thread re-enables clicks, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNameClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_balanceDate, "field 'et_balanceDate' and method 'onBalanceDateClick'");
    target.et_balanceDate = finder.castView(view, R.id.et_balanceDate, "field 'et_balanceDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBalanceDateClick();
      }
    });
    // A field-only binding with no listener, since the fragment only shows or hides this
    // container.
    target.llReasons = finder.castView(finder.findRequiredView(source, R.id.llReasons, "field 'llReasons'"), R.id.llReasons, "field 'llReasons'");
    view = finder.findRequiredView(source, R.id.et_Reason, "field 'et_Reason' and method 'onet_ReasonClick'");
    target.et_Reason = finder.castView(view, R.id.et_Reason, "field 'et_Reason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onet_ReasonClick();
      }
    });
    target.et_balance = finder.castView(finder.findRequiredView(source, R.id.et_balance, "field 'et_balance'"), R.id.et_balance, "field 'et_balance'");
    target.balanceLL = finder.castView(finder.findRequiredView(source, R.id.balanceLL, "field 'balanceLL'"), R.id.balanceLL, "field 'balanceLL'");
    target.llDayOff = finder.castView(finder.findRequiredView(source, R.id.llDayOff, "field 'llDayOff'"), R.id.llDayOff, "field 'llDayOff'");
    view = finder.findRequiredView(source, R.id.et_StartDate, "field 'et_StartDate' and method 'onStartDateClick'");
    target.et_StartDate = finder.castView(view, R.id.et_StartDate, "field 'et_StartDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onStartDateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_EndDate, "field 'et_EndDate' and method 'onEndDateClick'");
    target.et_EndDate = finder.castView(view, R.id.et_EndDate, "field 'et_EndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEndDateClick();
      }
    });
    target.et_TotalDays = finder.castView(finder.findRequiredView(source, R.id.et_TotalDays, "field 'et_TotalDays'"), R.id.et_TotalDays, "field 'et_TotalDays'");
    target.llTimeOff = finder.castView(finder.findRequiredView(source, R.id.llTimeOff, "field 'llTimeOff'"), R.id.llTimeOff, "field 'llTimeOff'");
    view = finder.findRequiredView(source, R.id.et_DateTimeOff, "field 'et_DateTimeOff' and method 'onDateTimeOffClick'");
    target.et_DateTimeOff = finder.castView(view, R.id.et_DateTimeOff, "field 'et_DateTimeOff'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDateTimeOffClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_startTime, "field 'et_startTime' and method 'onStartTimeClick'");
    target.et_startTime = finder.castView(view, R.id.et_startTime, "field 'et_startTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onStartTimeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_DurationTimeOff, "field 'et_DurationTimeOff' and method 'onDurationClick'");
    target.et_DurationTimeOff = finder.castView(view, R.id.et_DurationTimeOff, "field 'et_DurationTimeOff'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDurationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_endTime, "field 'et_endTime' and method 'onEndTimeClick'");
    target.et_endTime = finder.castView(view, R.id.et_endTime, "field 'et_endTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEndTimeClick();
      }
    });
    // addNotes receives the clicked view p0 because one handler serves four ids and switches on
    // the view id to pick the approver or requester note.
    view = finder.findRequiredView(source, R.id.et_ApproverNote, "field 'et_ApproverNote' and method 'addNotes'");
    target.et_ApproverNote = finder.castView(view, R.id.et_ApproverNote, "field 'et_ApproverNote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addNotes(p0);
      }
    });
    // The requester note field shares addNotes with the approver note; the view id passed in is
    // what tells them apart.
    view = finder.findRequiredView(source, R.id.et_RequesterNotes, "field 'et_RequesterNotes' and method 'addNotes'");
    target.et_RequesterNotes = finder.castView(view, R.id.et_RequesterNotes, "field 'et_RequesterNotes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addNotes(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reasonLL, "field 'reasonLL' and method 'onReasonsClick'");
    target.reasonLL = finder.castView(view, R.id.reasonLL, "field 'reasonLL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onReasonsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_Status, "field 'et_Status' and method 'onStatusClick'");
    target.et_Status = finder.castView(view, R.id.et_Status, "field 'et_Status'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onStatusClick();
      }
    });
    target.tv_Duration = finder.castView(finder.findRequiredView(source, R.id.tv_Duration, "field 'tv_Duration'"), R.id.tv_Duration, "field 'tv_Duration'");
    target.mCoordinatorLayout = finder.castView(finder.findRequiredView(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'"), R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    target.tvOtherRequestText = finder.castView(finder.findRequiredView(source, R.id.tvOtherRequestText, "field 'tvOtherRequestText'"), R.id.tvOtherRequestText, "field 'tvOtherRequestText'");
    target.tvConflictRequestText = finder.castView(finder.findRequiredView(source, R.id.tvConflictRequestText, "field 'tvConflictRequestText'"), R.id.tvConflictRequestText, "field 'tvConflictRequestText'");
    target.conflictsLL = finder.castView(finder.findRequiredView(source, R.id.conflictsLL, "field 'conflictsLL'"), R.id.conflictsLL, "field 'conflictsLL'");
    // This view is bound for its click only and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.ibRequesterNotes, "method 'addNotes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addNotes(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibApproverNote, "method 'addNotes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addNotes(p0);
      }
    });
    // Gives the label the same handler as et_startTime, so tapping either the label or the field
    // opens the start-time picker.
    view = finder.findRequiredView(source, R.id.tv_startTime, "method 'onStartTimeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onStartTimeClick();
      }
    });
    // Mirrors et_DurationTimeOff, so the duration picker opens from its label as well.
    view = finder.findRequiredView(source, R.id.tv_DurationTimeOff, "method 'onDurationClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDurationClick();
      }
    });
  }

  /**
   * Nulls every field that bind assigned so the fragment holds no view references afterwards; the
   * click-only views have no field, and listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.etName = null;
    target.et_balanceDate = null;
    target.llReasons = null;
    target.et_Reason = null;
    target.et_balance = null;
    target.balanceLL = null;
    target.llDayOff = null;
    target.et_StartDate = null;
    target.et_EndDate = null;
    target.et_TotalDays = null;
    target.llTimeOff = null;
    target.et_DateTimeOff = null;
    target.et_startTime = null;
    target.et_DurationTimeOff = null;
    target.et_endTime = null;
    target.et_ApproverNote = null;
    target.et_RequesterNotes = null;
    target.reasonLL = null;
    target.et_Status = null;
    target.tv_Duration = null;
    target.mCoordinatorLayout = null;
    target.tvOtherRequestText = null;
    target.tvConflictRequestText = null;
    target.conflictsLL = null;
  }
}
