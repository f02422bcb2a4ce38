/*
 * Wires the tablet request details fragment: bind looks up each view by id in the source, casts it
 * into the target's field, and attaches a listener, built with this binder and the target, to each
 * tappable one; unbind sets the same fields back to null. The fields are valid only between a bind
 * and the unbind that follows it.
 */
package com.valmeza.android.storemanager.requests;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Binds the tablet request details views and their click handlers. findRequiredView throws when
 * an id is not in the layout; the description names the field and method.
 */
public class RSMRequestDetailsFragment$$ViewBinder<T extends RSMRequestDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused across lookups, so each listener must be set before the next findRequiredView
    // replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.req_details_img, "field 'mReqDetailsImg'");
    // castView checks the found view against the field's declared type; a layout element of
    // another type fails on this line, with the field named.
    target.mReqDetailsImg = finder.castView(view, R.id.req_details_img, "field 'mReqDetailsImg'");
    view = finder.findRequiredView(source, R.id.req_associate_name, "field 'mAssociateNameTV'");
    target.mAssociateNameTV = finder.castView(view, R.id.req_associate_name, "field 'mAssociateNameTV'");
    // etReason is stored in mReasonEdt; the description carries the field name rather than the
    // layout id, so errors point at the Java field.
    view = finder.findRequiredView(source, R.id.etReason, "field 'mReasonEdt' and method 'onReasonClick'");
    target.mReasonEdt = finder.castView(view, R.id.etReason, "field 'mReasonEdt'");
    view.setOnClickListener(new RequestDetailsReasonClickListener(this, target));
    // The status text view is also a click target, unlike plain display fields such as
    // mAssociateNameTV.
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mStatusTV' and method 'onStatusClick'");
    target.mStatusTV = finder.castView(view, R.id.tv_status, "field 'mStatusTV'");
    view.setOnClickListener(new RequestDetailsStatusClickListener(this, target));
    // mDayOffDateLL, mTimeOffDateLL and mTimeOffTimeLL are containers bound for their fields only,
    // with no click handler.
    view = finder.findRequiredView(source, R.id.dayOffDateLL, "field 'mDayOffDateLL'");
    target.mDayOffDateLL = finder.castView(view, R.id.dayOffDateLL, "field 'mDayOffDateLL'");
    view = finder.findRequiredView(source, R.id.textStartDate, "field 'mStartDate' and method 'onStartDateClick'");
    target.mStartDate = finder.castView(view, R.id.textStartDate, "field 'mStartDate'");
    view.setOnClickListener(new RequestDetailsStartDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.textEndDate, "field 'mEndDate' and method 'onEndDateClick'");
    target.mEndDate = finder.castView(view, R.id.textEndDate, "field 'mEndDate'");
    view.setOnClickListener(new RequestDetailsEndDateClickListener(this, target));
    // mTotalDays is display only, with no click handler, so it is not edited directly through this
    // binder.
    view = finder.findRequiredView(source, R.id.textTotalDays, "field 'mTotalDays'");
    target.mTotalDays = finder.castView(view, R.id.textTotalDays, "field 'mTotalDays'");
    view = finder.findRequiredView(source, R.id.timeOffDateLL, "field 'mTimeOffDateLL'");
    target.mTimeOffDateLL = finder.castView(view, R.id.timeOffDateLL, "field 'mTimeOffDateLL'");
    // mRequestDate has its own handler, onRequestedDateClick, separate from the start and end date
    // handlers.
    view = finder.findRequiredView(source, R.id.editRequestDate, "field 'mRequestDate' and method 'onRequestedDateClick'");
    target.mRequestDate = finder.castView(view, R.id.editRequestDate, "field 'mRequestDate'");
    view.setOnClickListener(new RequestDetailsRequestedDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.timeOffTimeLL, "field 'mTimeOffTimeLL'");
    target.mTimeOffTimeLL = finder.castView(view, R.id.timeOffTimeLL, "field 'mTimeOffTimeLL'");
    view = finder.findRequiredView(source, R.id.textStartTime, "field 'mStartTime' and method 'onStartTimeClick'");
    target.mStartTime = finder.castView(view, R.id.textStartTime, "field 'mStartTime'");
    view.setOnClickListener(new RequestDetailsStartTimeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.textDuration, "field 'mDuration' and method 'onDurationClick'");
    target.mDuration = finder.castView(view, R.id.textDuration, "field 'mDuration'");
    view.setOnClickListener(new RequestDetailsDurationClickListener(this, target));
    // mEndTime gets no listener, unlike mStartTime and mDuration, so of these three only the start
    // time and the duration are tappable.
    view = finder.findRequiredView(source, R.id.textEndTime, "field 'mEndTime'");
    target.mEndTime = finder.castView(view, R.id.textEndTime, "field 'mEndTime'");
    // mBalance is display only; no handler is attached.
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mBalance'");
    target.mBalance = finder.castView(view, R.id.tv_balance, "field 'mBalance'");
    view = finder.findRequiredView(source, R.id.dueByLL, "field 'dueByLL'");
    target.dueByLL = finder.castView(view, R.id.dueByLL, "field 'dueByLL'");
    // The due-by field is read from tv_due_by, stored as et_dueBy, and given a click handler for
    // the due date.
    view = finder.findRequiredView(source, R.id.tv_due_by, "field 'et_dueBy' and method 'onDueDateClick'");
    target.et_dueBy = finder.castView(view, R.id.tv_due_by, "field 'et_dueBy'");
    view.setOnClickListener(new RequestDetailsDueDateClickListener(this, target));
    // The requested-on and approved-by views are display only and are bound without listeners.
    view = finder.findRequiredView(source, R.id.requested_on_tv, "field 'mRequestedOnTV'");
    target.mRequestedOnTV = finder.castView(view, R.id.requested_on_tv, "field 'mRequestedOnTV'");
    view = finder.findRequiredView(source, R.id.approved_by_ll, "field 'mApprDecByLL'");
    target.mApprDecByLL = finder.castView(view, R.id.approved_by_ll, "field 'mApprDecByLL'");
    view = finder.findRequiredView(source, R.id.approved_by_tv, "field 'mApprDecByTV'");
    target.mApprDecByTV = finder.castView(view, R.id.approved_by_tv, "field 'mApprDecByTV'");
    view = finder.findRequiredView(source, R.id.et_RequesterNotes, "field 'et_RequesterNotes' and method 'onReqNotesClick'");
    target.et_RequesterNotes = finder.castView(view, R.id.et_RequesterNotes, "field 'et_RequesterNotes'");
    view.setOnClickListener(new RequestDetailsReqNotesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_ApproverNote, "field 'et_ApproverNote' and method 'onApprNotesClick'");
    target.et_ApproverNote = finder.castView(view, R.id.et_ApproverNote, "field 'et_ApproverNote'");
    view.setOnClickListener(new RequestDetailsApprNotesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.actionLL, "field 'actionLL'");
    target.actionLL = finder.castView(view, R.id.actionLL, "field 'actionLL'");
    // Approve, decline and delete each get a separate listener instance; unlike the phone binder,
    // this one binds no cancel button.
    view = finder.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onApproveBtnClick'");
    target.btnApprove = finder.castView(view, R.id.btnApprove, "field 'btnApprove'");
    view.setOnClickListener(new RequestDetailsApproveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnDecline, "field 'btnDecline' and method 'onDeclineBtnClick'");
    target.btnDecline = finder.castView(view, R.id.btnDecline, "field 'btnDecline'");
    view.setOnClickListener(new RequestDetailsDeclineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onDeleteBtnClick'");
    target.btnDelete = finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
    view.setOnClickListener(new RequestDetailsDeleteClickListener(this, target));
    // The save button's id is btn_req_save while its field is btnSave; that id must stay in the
    // layout or bind throws.
    view = finder.findRequiredView(source, R.id.btn_req_save, "field 'btnSave' and method 'onSaveClick'");
    target.btnSave = finder.castView(view, R.id.btn_req_save, "field 'btnSave'");
    view.setOnClickListener(new RequestDetailsSaveClickListener(this, target));
  }

  /**
   * unbind leaves the listeners attached in bind alone; it only drops the target's references to
   * the views.
   */
  @Override public void unbind(T target) {
    // All 27 fields bound above are nulled here; a field added to bind needs a matching line or it
    // keeps a reference to the old view.
    target.mReqDetailsImg = null;
    target.mAssociateNameTV = null;
    target.mReasonEdt = null;
    target.mStatusTV = null;
    target.mDayOffDateLL = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mTotalDays = null;
    target.mTimeOffDateLL = null;
    target.mRequestDate = null;
    target.mTimeOffTimeLL = null;
    target.mStartTime = null;
    target.mDuration = null;
    target.mEndTime = null;
    target.mBalance = null;
    target.dueByLL = null;
    target.et_dueBy = null;
    target.mRequestedOnTV = null;
    target.mApprDecByLL = null;
    target.mApprDecByTV = null;
    target.et_RequesterNotes = null;
    target.et_ApproverNote = null;
    target.actionLL = null;
    target.btnApprove = null;
    target.btnDecline = null;
    target.btnDelete = null;
    target.btnSave = null;
  }
}
