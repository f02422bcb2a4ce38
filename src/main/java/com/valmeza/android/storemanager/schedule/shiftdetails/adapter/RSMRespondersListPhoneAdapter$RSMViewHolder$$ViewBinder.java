/*
 * Copies eleven views of a responder list row into the matching view holder fields, and later
 * clears them. bind asks the ButterKnife finder for each id under the source, requires that the
 * view exists, and casts it to the field's declared type. unbind sets every one of those fields
 * back to null so the holder stops referencing the row's views. The holder's constructor reaches
 * this class through ButterKnife.bind.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRespondersListPhoneAdapter$RSMViewHolder$$ViewBinder<T extends RSMRespondersListPhoneAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup passes the id twice, once to find and once to cast, plus a field description
        // the finder uses in its error when the view is absent or of another type. A missing id
        // fails binding rather than leaving a null field.
        target.profilePicIV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.profilePicIV, "field 'profilePicIV'"), R.id.profilePicIV, "field 'profilePicIV'");
        target.associateName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.associateName, "field 'associateName'"), R.id.associateName, "field 'associateName'");
        target.shiftDateTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shiftDateTV, "field 'shiftDateTV'"), R.id.shiftDateTV, "field 'shiftDateTV'");
        target.shiftTimeTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shiftTimeTV, "field 'shiftTimeTV'"), R.id.shiftTimeTV, "field 'shiftTimeTV'");
        target.respondedDateTimeTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.respondedDateTimeTV, "field 'respondedDateTimeTV'"), R.id.respondedDateTimeTV, "field 'respondedDateTimeTV'");
        target.violationsTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.violationsTV, "field 'violationsTV'"), R.id.violationsTV, "field 'violationsTV'");
        target.statusTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.statusTV, "field 'statusTV'"), R.id.statusTV, "field 'statusTV'");
        target.llRespondersListItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llRespondersListItem, "field 'llRespondersListItem'"), R.id.llRespondersListItem, "field 'llRespondersListItem'");
        // The id responderNotesTv and the field mResponderNotesTv have different names, so the
        // description quotes the field, not the id.
        target.mResponderNotesTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.responderNotesTv, "field 'mResponderNotesTv'"), R.id.responderNotesTv, "field 'mResponderNotesTv'");
        target.btnApprove = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnApprove, "field 'btnApprove'"), R.id.btnApprove, "field 'btnApprove'");
        target.btnDecline = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnDecline, "field 'btnDecline'"), R.id.btnDecline, "field 'btnDecline'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same set of fields that bind assigns, so a field added to bind needs a
        // matching line here.
        target.profilePicIV = null;
        target.associateName = null;
        target.shiftDateTV = null;
        target.shiftTimeTV = null;
        target.respondedDateTimeTV = null;
        target.violationsTV = null;
        target.statusTV = null;
        target.llRespondersListItem = null;
        target.mResponderNotesTv = null;
        target.btnApprove = null;
        target.btnDecline = null;
    }
}
