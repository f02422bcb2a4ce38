/*
 * Connects the add-request fragment's fields to views in its layout and attaches its click
 * handlers. bind looks up each view by id from source through the finder, casts it to the field's
 * type where needed and stores it on the target. Views that accept taps also get a listener object
 * built from this binder and the target. unbind nulls every view field that bind assigned, so bind
 * must run before the fragment reads any of these fields, and unbind reverses it.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Generic over T so the same binder serves the fragment or any subclass of it; it writes the
 * fragment's package-visible fields directly, which works because both classes share a package.
 */
public class RSMReqCalAddReqFragment$$ViewBinder<T extends com.valmeza.android.storemanager.requestcalendar.addrequest.RSMReqCalAddReqFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView fails when an id is absent from the layout, so every id looked
   * up here must exist in the inflated view or bind throws; the description string names the field
   * and handler so such a failure can be traced.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused for every lookup; only the cast result is kept on the target,
    // and the listener is attached to the same view object that was just looked up.
    view = finder.findRequiredView(source, R.id.editRequestDate, "field 'mRequestDate' and method 'onTimeOffDateClick'");
    target.mRequestDate = finder.castView(view, R.id.editRequestDate, "field 'mRequestDate'");
    // Each clickable view gets its own listener instance holding this binder and the target; the
    // description string above names the handler method meant to receive the click.
    view.setOnClickListener(
      new ReqAddTimeOffDateClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.textStartDate, "field 'mStartDate' and method 'onStartDateClick'");
    target.mStartDate = finder.castView(view, R.id.textStartDate, "field 'mStartDate'");
    view.setOnClickListener(
      new ReqAddStartDateClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.textEndDate, "field 'mEndDate' and method 'onEndDateClick'");
    target.mEndDate = finder.castView(view, R.id.textEndDate, "field 'mEndDate'");
    view.setOnClickListener(
      new ReqAddEndDateClickListener(this,target)
    );
    // Display-only views such as the total-days text get a field but no listener.
    view = finder.findRequiredView(source, R.id.textTotalDays, "field 'mTotalDays'");
    target.mTotalDays = finder.castView(view, R.id.textTotalDays, "field 'mTotalDays'");
    view = finder.findRequiredView(source, R.id.textStartTime, "field 'mStartTime' and method 'onStartTimeClick'");
    target.mStartTime = finder.castView(view, R.id.textStartTime, "field 'mStartTime'");
    view.setOnClickListener(
      new ReqAddStartTimeClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.textDuration, "field 'mDuration' and method 'onDurationClick'");
    target.mDuration = finder.castView(view, R.id.textDuration, "field 'mDuration'");
    view.setOnClickListener(
      new DurationClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.textEndTime, "field 'mEndTime'");
    target.mEndTime = finder.castView(view, R.id.textEndTime, "field 'mEndTime'");
    view = finder.findRequiredView(source, R.id.editMessage, "field 'mMessage' and method 'onNoteClick'");
    target.mMessage = finder.castView(view, R.id.editMessage, "field 'mMessage'");
    view.setOnClickListener(
      new NoteClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.timeOffTimeLL, "field 'mTimeOffTimeLL'");
    target.mTimeOffTimeLL = finder.castView(view, R.id.timeOffTimeLL, "field 'mTimeOffTimeLL'");
    view = finder.findRequiredView(source, R.id.timeOffTimeView, "field 'mTimeOffTimeView'");
    // These separator views are stored without castView because the target field is declared as a
    // plain View.
    target.mTimeOffTimeView = view;
    view = finder.findRequiredView(source, R.id.timeOffDateLL, "field 'mTimeOffDateLL'");
    target.mTimeOffDateLL = finder.castView(view, R.id.timeOffDateLL, "field 'mTimeOffDateLL'");
    view = finder.findRequiredView(source, R.id.content_ll, "field 'content_ll'");
    target.content_ll = finder.castView(view, R.id.content_ll, "field 'content_ll'");
    view = finder.findRequiredView(source, R.id.timeOffDateView, "field 'mTimeOffDateView'");
    target.mTimeOffDateView = view;
    view = finder.findRequiredView(source, R.id.dayOffDateLL, "field 'mDayOffDateLL'");
    target.mDayOffDateLL = finder.castView(view, R.id.dayOffDateLL, "field 'mDayOffDateLL'");
    view = finder.findRequiredView(source, R.id.main_ll, "field 'main_ll'");
    target.main_ll = finder.castView(view, R.id.main_ll, "field 'main_ll'");
    view = finder.findRequiredView(source, R.id.dayOffDateView, "field 'mDayOffDateView'");
    target.mDayOffDateView = view;
    view = finder.findRequiredView(source, R.id.associateNameTV, "field 'associateNameTV' and method 'selectAssociate'");
    target.associateNameTV = finder.castView(view, R.id.associateNameTV, "field 'associateNameTV'");
    view.setOnClickListener(
      new AssociateClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status' and method 'selectStatus'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view.setOnClickListener(
      new StatusClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.tv_requester_note, "field 'tv_requester_note' and method 'onRequesterNoteClick'");
    target.tv_requester_note = finder.castView(view, R.id.tv_requester_note, "field 'tv_requester_note'");
    view.setOnClickListener(
      new RequesterNoteClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.tv_approver_note, "field 'tv_approver_note' and method 'onApproveNoteClick'");
    target.tv_approver_note = finder.castView(view, R.id.tv_approver_note, "field 'tv_approver_note'");
    view.setOnClickListener(
      new ReqAddApproveNoteClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.statusLL, "field 'statusLL'");
    target.statusLL = finder.castView(view, R.id.statusLL, "field 'statusLL'");
    view = finder.findRequiredView(source, R.id.requesterNotesLL, "field 'requesterNotesLL'");
    target.requesterNotesLL = finder.castView(view, R.id.requesterNotesLL, "field 'requesterNotesLL'");
    view = finder.findRequiredView(source, R.id.approverNotesLL, "field 'approverNotesLL'");
    target.approverNotesLL = finder.castView(view, R.id.approverNotesLL, "field 'approverNotesLL'");
    view = finder.findRequiredView(source, R.id.tv_due_by, "field 'tv_due_by' and method 'onDueDateClick'");
    target.tv_due_by = finder.castView(view, R.id.tv_due_by, "field 'tv_due_by'");
    view.setOnClickListener(
      new ReqAddDueDateClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.dueByLL, "field 'dueByLL'");
    target.dueByLL = finder.castView(view, R.id.dueByLL, "field 'dueByLL'");
    view = finder.findRequiredView(source, R.id.btn_due_clear, "field 'btnClear' and method 'onClearClick'");
    target.btnClear = finder.castView(view, R.id.btn_due_clear, "field 'btnClear'");
    view.setOnClickListener(
      new ReqAddClearClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.reasonListRV, "field 'reasonListRV'");
    target.reasonListRV = finder.castView(view, R.id.reasonListRV, "field 'reasonListRV'");
    view = finder.findRequiredView(source, R.id.tvNoReason, "field 'tvNoReason'");
    target.tvNoReason = finder.castView(view, R.id.tvNoReason, "field 'tvNoReason'");
    view = finder.findRequiredView(source, R.id.balanceAsOfDate, "field 'balanceAsOfDate' and method 'onBalanceDateClick'");
    target.balanceAsOfDate = finder.castView(view, R.id.balanceAsOfDate, "field 'balanceAsOfDate'");
    view.setOnClickListener(
      new ReqAddBalanceDateClickListener(this,target)
    );
    // The clear and save buttons are looked up only to attach listeners; no field keeps them,
    // which is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_req_clear, "method 'onReqClearClick'");
    view.setOnClickListener(
      new ReqAddReqClearClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.btn_req_save, "method 'onSaveClick'");
    view.setOnClickListener(
      new ReqAddSaveClickListener(this,target)
    );
  }

  /**
   * Nulls the same 29 fields that bind assigned, so the fragment drops its view references; the
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mRequestDate = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mTotalDays = null;
    target.mStartTime = null;
    target.mDuration = null;
    target.mEndTime = null;
    target.mMessage = null;
    target.mTimeOffTimeLL = null;
    target.mTimeOffTimeView = null;
    target.mTimeOffDateLL = null;
    target.content_ll = null;
    target.mTimeOffDateView = null;
    target.mDayOffDateLL = null;
    target.main_ll = null;
    target.mDayOffDateView = null;
    target.associateNameTV = null;
    target.tv_status = null;
    target.tv_requester_note = null;
    target.tv_approver_note = null;
    target.statusLL = null;
    target.requesterNotesLL = null;
    target.approverNotesLL = null;
    target.tv_due_by = null;
    target.dueByLL = null;
    target.btnClear = null;
    target.reasonListRV = null;
    target.tvNoReason = null;
    target.balanceAsOfDate = null;
  }
}
