/*
 * Looks up each view of the phone request details layout in the source, casts it into the matching
 * field of the target fragment, and attaches a listener, built with this binder and the target, to
 * each tappable view. bind must run before the fragment reads any of these fields; unbind nulls
 * them again, and they must not be used until the next bind.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Binds the views of the phone request details page and routes their taps to the page's
 * on...Click methods.
 */
public class RSMRequestDetailsFragmentPhone$$ViewBinder<T extends RSMRequestDetailsFragmentPhone> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each view is cast and given its listener before the
    // next findRequiredView overwrites it.
    View view;
    // findRequiredView throws when the id is missing from the layout, using the description text
    // to name the field, so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    // castView casts to the field's declared type; a layout view of another type fails here, with
    // the field named.
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_appr_decl_by, "field 'tv_appr_decl_by'");
    target.tv_appr_decl_by = finder.castView(view, R.id.tv_appr_decl_by, "field 'tv_appr_decl_by'");
    // The description names both the field and the handler method, since this view is also a click
    // target.
    view = finder.findRequiredView(source, R.id.etReason, "field 'etReason' and method 'onReasonClick'");
    target.etReason = finder.castView(view, R.id.etReason, "field 'etReason'");
    // The listener is built with this binder and the target, so a tap can reach the fragment.
    view.setOnClickListener(new ReasonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.etStatus, "field 'etStatus' and method 'onStatusClick'");
    target.etStatus = finder.castView(view, R.id.etStatus, "field 'etStatus'");
    view.setOnClickListener(new StatusClickListener(this, target));
    // llDayOff and llTimeOff are containers with no click handler; only their fields are set.
    view = finder.findRequiredView(source, R.id.llDayOff, "field 'llDayOff'");
    target.llDayOff = finder.castView(view, R.id.llDayOff, "field 'llDayOff'");
    view = finder.findRequiredView(source, R.id.etStartDate, "field 'etStartDate' and method 'onStartDateClick'");
    target.etStartDate = finder.castView(view, R.id.etStartDate, "field 'etStartDate'");
    view.setOnClickListener(new StartDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.etEndDate, "field 'etEndDate' and method 'onEndDateClick'");
    target.etEndDate = finder.castView(view, R.id.etEndDate, "field 'etEndDate'");
    view.setOnClickListener(new EndDateClickListener(this, target));
    // etTotalDays gets no listener, unlike the date fields around it, so tapping it does nothing
    // through this binder.
    view = finder.findRequiredView(source, R.id.etTotalDays, "field 'etTotalDays'");
    target.etTotalDays = finder.castView(view, R.id.etTotalDays, "field 'etTotalDays'");
    view = finder.findRequiredView(source, R.id.llTimeOff, "field 'llTimeOff'");
    target.llTimeOff = finder.castView(view, R.id.llTimeOff, "field 'llTimeOff'");
    // The time-off group has its own start date field, separate from etStartDate in the day-off
    // group.
    view = finder.findRequiredView(source, R.id.etStartDate_TimeOff, "field 'etStartDate_TimeOff' and method 'onStartDate_TimeOffClick'");
    target.etStartDate_TimeOff = finder.castView(view, R.id.etStartDate_TimeOff, "field 'etStartDate_TimeOff'");
    view.setOnClickListener(new StartDateTimeOffClickListener(this, target));
    view = finder.findRequiredView(source, R.id.etStartTime, "field 'etStartTime' and method 'onStartTimeClick'");
    target.etStartTime = finder.castView(view, R.id.etStartTime, "field 'etStartTime'");
    view.setOnClickListener(new StartTimeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.etDuration, "field 'etDuration' and method 'onDurationClick'");
    target.etDuration = finder.castView(view, R.id.etDuration, "field 'etDuration'");
    view.setOnClickListener(new DurationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.etEndTime, "field 'etEndTime' and method 'onEndTimeClick'");
    target.etEndTime = finder.castView(view, R.id.etEndTime, "field 'etEndTime'");
    view.setOnClickListener(new EndTimeClickListener(this, target));
    // Requester notes and approver notes each get a separate handler.
    view = finder.findRequiredView(source, R.id.et_RequesterNotes, "field 'et_RequesterNotes' and method 'onReqNotesClick'");
    target.et_RequesterNotes = finder.castView(view, R.id.et_RequesterNotes, "field 'et_RequesterNotes'");
    view.setOnClickListener(new ReqNotesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_ApproverNote, "field 'et_ApproverNote' and method 'onApprNotesClick'");
    target.et_ApproverNote = finder.castView(view, R.id.et_ApproverNote, "field 'et_ApproverNote'");
    view.setOnClickListener(new ApprNotesClickListener(this, target));
    // tvOtherRequestText and the containers actionLL and editLL are bound without handlers; only
    // their fields are set.
    view = finder.findRequiredView(source, R.id.tvOtherRequestText, "field 'tvOtherRequestText'");
    target.tvOtherRequestText = finder.castView(view, R.id.tvOtherRequestText, "field 'tvOtherRequestText'");
    view = finder.findRequiredView(source, R.id.actionLL, "field 'actionLL'");
    target.actionLL = finder.castView(view, R.id.actionLL, "field 'actionLL'");
    view = finder.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onApproveBtnClick'");
    target.btnApprove = finder.castView(view, R.id.btnApprove, "field 'btnApprove'");
    view.setOnClickListener(new ApproveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnDecline, "field 'btnDecline' and method 'onDeclineBtnClick'");
    target.btnDecline = finder.castView(view, R.id.btnDecline, "field 'btnDecline'");
    view.setOnClickListener(new DeclineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onDeleteBtnClick'");
    target.btnDelete = finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
    view.setOnClickListener(new DeleteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.editLL, "field 'editLL'");
    target.editLL = finder.castView(view, R.id.editLL, "field 'editLL'");
    // Save and cancel are both click targets, each with its own listener instance.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveClick'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(new SaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelClick'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // unbind clears the same 23 fields that bind sets, so a field added to bind also needs a line
    // here or it keeps its old view.
    target.tvName = null;
    target.tv_appr_decl_by = null;
    target.etReason = null;
    target.etStatus = null;
    target.llDayOff = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.etTotalDays = null;
    target.llTimeOff = null;
    target.etStartDate_TimeOff = null;
    target.etStartTime = null;
    target.etDuration = null;
    target.etEndTime = null;
    target.et_RequesterNotes = null;
    target.et_ApproverNote = null;
    target.tvOtherRequestText = null;
    target.actionLL = null;
    target.btnApprove = null;
    target.btnDecline = null;
    target.btnDelete = null;
    target.editLL = null;
    target.btn_save = null;
    target.btn_cancel = null;
  }
}
