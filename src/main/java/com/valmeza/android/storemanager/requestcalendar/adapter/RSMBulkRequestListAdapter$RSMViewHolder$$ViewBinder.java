/*
 * Connects a bulk request row's seven views to the fields of its view holder. bind finds each view
 * by resource ID in source, casts it to the field's declared type and assigns it. unbind nulls the
 * same fields. Holder code can use these fields only between the two calls.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMBulkRequestListAdapter$RSMViewHolder$$ViewBinder<T extends RSMBulkRequestListAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is looked up as required, so a missing ID or a wrong view type raises an error that
   * names the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = (CheckBox) finder.castView(view, R.id.checkBox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.ass_profile_img, "field 'ass_profile_img'");
    target.ass_profile_img = (ImageView) finder.castView(view, R.id.ass_profile_img, "field 'ass_profile_img'");
    view = finder.findRequiredView(source, R.id.associateNameTV, "field 'associateNameTV'");
    target.associateNameTV = (TextView) finder.castView(view, R.id.associateNameTV, "field 'associateNameTV'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tv_reason'");
    target.tv_reason = (TextView) finder.castView(view, R.id.tv_reason, "field 'tv_reason'");
    view = finder.findRequiredView(source, R.id.tv_requestDate, "field 'tv_requestDate'");
    target.tv_requestDate = (TextView) finder.castView(view, R.id.tv_requestDate, "field 'tv_requestDate'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    // tv_status is cast to EditText, so the view with this ID must be an EditText or a subclass of
    // it, unlike the other text fields.
    target.tv_status = (EditText) finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.tv_requestedOn, "field 'tv_requestedOn'");
    target.tv_requestedOn = (TextView) finder.castView(view, R.id.tv_requestedOn, "field 'tv_requestedOn'");
  }

  /**
   * Drops the holder's references to all seven views; they stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.checkBox = null;
    target.ass_profile_img = null;
    target.associateNameTV = null;
    target.tv_reason = null;
    target.tv_requestDate = null;
    target.tv_status = null;
    target.tv_requestedOn = null;
  }
}
