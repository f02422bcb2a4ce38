/*
 * Binds the row views of RSMAdvShiftAssignAdapter.RSMViewHolder to its fields and clears them
 * again. ButterKnife reaches bind when the holder's constructor calls ButterKnife.bind. Each view
 * is looked up by its id in the inflated row, cast to the field's type and stored on the holder,
 * and unbind sets every one of those fields back to null.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Typed on the holder so the writes below can reach its package-private view fields, which works
 * only because this class sits in the holder's package.
 */
public class RSMAdvShiftAssignAdapter$RSMViewHolder$$ViewBinder<T extends RSMAdvShiftAssignAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Source is the holder's item view passed to ButterKnife.bind, so every id below must exist in
   * that row layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is absent from the row,
    // and castView uses the same description when the view has the wrong type, so a layout change
    // shows up here as an error naming the field.
    view = finder.findRequiredView(source, R.id.advAssImage, "field 'mAdvProfileImg'");
    target.mAdvProfileImg = finder.castView(view, R.id.advAssImage, "field 'mAdvProfileImg'");
    view = finder.findRequiredView(source, R.id.tvAdvShiftDetailsName, "field 'mAdvShiftDetailName'");
    target.mAdvShiftDetailName = finder.castView(view, R.id.tvAdvShiftDetailsName, "field 'mAdvShiftDetailName'");
    view = finder.findRequiredView(source, R.id.tvAdvShiftTime, "field 'mAdvShiftTime'");
    target.mAdvShiftTime = finder.castView(view, R.id.tvAdvShiftTime, "field 'mAdvShiftTime'");
    view = finder.findRequiredView(source, R.id.tvAdvRespondTime, "field 'mAdvRespondTime'");
    target.mAdvRespondTime = finder.castView(view, R.id.tvAdvRespondTime, "field 'mAdvRespondTime'");
    view = finder.findRequiredView(source, R.id.tvAdvViolations, "field 'mAdvViolations'");
    target.mAdvViolations = finder.castView(view, R.id.tvAdvViolations, "field 'mAdvViolations'");
    view = finder.findRequiredView(source, R.id.btnAdvAssign, "field 'mAssignBtn'");
    target.mAssignBtn = finder.castView(view, R.id.btnAdvAssign, "field 'mAssignBtn'");
    view = finder.findRequiredView(source, R.id.btnAdvDecline, "field 'mDeclineBtn'");
    target.mDeclineBtn = finder.castView(view, R.id.btnAdvDecline, "field 'mDeclineBtn'");
    view = finder.findRequiredView(source, R.id.preferenceImage, "field 'preferenceImage'");
    target.preferenceImage = finder.castView(view, R.id.preferenceImage, "field 'preferenceImage'");
    view = finder.findRequiredView(source, R.id.regularLayout, "field 'regularLayout'");
    target.regularLayout = finder.castView(view, R.id.regularLayout, "field 'regularLayout'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvNotes, "field 'tvNotes'");
    target.tvNotes = finder.castView(view, R.id.tvNotes, "field 'tvNotes'");
    view = finder.findRequiredView(source, R.id.tvUnitId, "field 'tvUnitId'");
    target.tvUnitId = finder.castView(view, R.id.tvUnitId, "field 'tvUnitId'");
    view = finder.findRequiredView(source, R.id.advNotesLayout, "field 'mAdvNotesLayout'");
    target.mAdvNotesLayout = finder.castView(view, R.id.advNotesLayout, "field 'mAdvNotesLayout'");
    view = finder.findRequiredView(source, R.id.violationLayout, "field 'mViolationLayout'");
    target.mViolationLayout = finder.castView(view, R.id.violationLayout, "field 'mViolationLayout'");
    view = finder.findRequiredView(source, R.id.tvAdvNotes, "field 'tvAdvNotes'");
    target.tvAdvNotes = finder.castView(view, R.id.tvAdvNotes, "field 'tvAdvNotes'");
    // mViolationView and mNotesView are declared as plain View, so the found view is stored
    // without a cast.
    view = finder.findRequiredView(source, R.id.violationView, "field 'mViolationView'");
    target.mViolationView = view;
    view = finder.findRequiredView(source, R.id.notesView, "field 'mNotesView'");
    target.mNotesView = view;
  }

  /**
   * Nulling each field lets the holder stop referencing the row's views. Any field read after
   * unbind is null, so unbind must come after the last use of the holder.
   */
  @Override public void unbind(T target) {
    target.mAdvProfileImg = null;
    target.mAdvShiftDetailName = null;
    target.mAdvShiftTime = null;
    target.mAdvRespondTime = null;
    target.mAdvViolations = null;
    target.mAssignBtn = null;
    target.mDeclineBtn = null;
    target.preferenceImage = null;
    target.regularLayout = null;
    target.tvStatus = null;
    target.tvNotes = null;
    target.tvUnitId = null;
    target.mAdvNotesLayout = null;
    target.mViolationLayout = null;
    target.tvAdvNotes = null;
    target.mViolationView = null;
    target.mNotesView = null;
  }
}
