/*
 * Sets each view field of RSMAdvShiftDetailsFragment from the source by id, and attaches click
 * listeners to four of those views; unbind sets the fields back to null. Each view is found once
 * with findRequiredView and then cast to the field's type with castView under the same id. For the
 * views with a handler, the found view is reused to set the listener.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Binds the advertised shift details views and their click handlers. findRequiredView throws when
 * an id is not in the layout; the description names the field and method.
 */
public class RSMAdvShiftDetailsFragment$$ViewBinder<T extends RSMAdvShiftDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is overwritten by every lookup, so each setOnClickListener must come straight
   * after the lookup of its own view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvShiftDetails, "field 'tvShiftDetails'");
    target.tvShiftDetails = finder.castView(view, R.id.tvShiftDetails, "field 'tvShiftDetails'");
    // Field names need not match ids: tvLocation comes from tvLocationDetails, and mOpenShiftList
    // below comes from open_shiftList.
    view = finder.findRequiredView(source, R.id.tvLocationDetails, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tvLocationDetails, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tvDepartmentDetails, "field 'tvDepartmentDetails'");
    target.tvDepartmentDetails = finder.castView(view, R.id.tvDepartmentDetails, "field 'tvDepartmentDetails'");
    view = finder.findRequiredView(source, R.id.tvStaffGroupDetails, "field 'tvStaffGroupDetails'");
    target.tvStaffGroupDetails = finder.castView(view, R.id.tvStaffGroupDetails, "field 'tvStaffGroupDetails'");
    view = finder.findRequiredView(source, R.id.llRequestedBy, "field 'llRequestedBy'");
    target.llRequestedBy = finder.castView(view, R.id.llRequestedBy, "field 'llRequestedBy'");
    view = finder.findRequiredView(source, R.id.tvRequestedDetailsBy, "field 'tvRequestedDetailsBy'");
    target.tvRequestedDetailsBy = finder.castView(view, R.id.tvRequestedDetailsBy, "field 'tvRequestedDetailsBy'");
    view = finder.findRequiredView(source, R.id.tvRequestedDetails, "field 'tvRequestedDetails'");
    target.tvRequestedDetails = finder.castView(view, R.id.tvRequestedDetails, "field 'tvRequestedDetails'");
    view = finder.findRequiredView(source, R.id.open_shiftList, "field 'mOpenShiftList'");
    target.mOpenShiftList = finder.castView(view, R.id.open_shiftList, "field 'mOpenShiftList'");
    view = finder.findRequiredView(source, R.id.requesterNotesLL, "field 'requesterNotesLL'");
    target.requesterNotesLL = finder.castView(view, R.id.requesterNotesLL, "field 'requesterNotesLL'");
    view = finder.findRequiredView(source, R.id.et_RequesterNotes, "field 'et_RequesterNotes' and method 'onRequestorNoteClick'");
    target.et_RequesterNotes = finder.castView(view, R.id.et_RequesterNotes, "field 'et_RequesterNotes'");
    // The listener receives both this binder and the target; the lookup's description names
    // onRequestorNoteClick as the handler for this view.
    view.setOnClickListener(
      new RequestorNoteClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.approverNotesLL, "field 'approverNotesLL'");
    target.approverNotesLL = finder.castView(view, R.id.approverNotesLL, "field 'approverNotesLL'");
    view = finder.findRequiredView(source, R.id.et_ApproverNote, "field 'et_ApproverNote' and method 'onApproveNoteClick'");
    target.et_ApproverNote = finder.castView(view, R.id.et_ApproverNote, "field 'et_ApproverNote'");
    // The description above names onApproveNoteClick as this view's handler.
    view.setOnClickListener(
      new ApproveNoteClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btnDecline, "field 'btnDecline' and method 'onDeclineBtnClick'");
    target.btnDecline = finder.castView(view, R.id.btnDecline, "field 'btnDecline'");
    // The description above names onDeclineBtnClick as the handler for the decline button.
    view.setOnClickListener(
      new DeclineClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btnRequest, "field 'btnRequest' and method 'onClickRequestButton'");
    target.btnRequest = finder.castView(view, R.id.btnRequest, "field 'btnRequest'");
    // The description above names onClickRequestButton as the handler for the request button.
    view.setOnClickListener(
      new RequestButtonClickListener(this, target)
    );
  }

  /**
   * Sets all fourteen fields that bind filled back to null; the click listeners set in bind stay
   * on their views.
   */
  @Override public void unbind(T target) {
    target.tvShiftDetails = null;
    target.tvLocation = null;
    target.tvDepartmentDetails = null;
    target.tvStaffGroupDetails = null;
    target.llRequestedBy = null;
    target.tvRequestedDetailsBy = null;
    target.tvRequestedDetails = null;
    target.mOpenShiftList = null;
    target.requesterNotesLL = null;
    target.et_RequesterNotes = null;
    target.approverNotesLL = null;
    target.et_ApproverNote = null;
    target.btnDecline = null;
    target.btnRequest = null;
  }
}
