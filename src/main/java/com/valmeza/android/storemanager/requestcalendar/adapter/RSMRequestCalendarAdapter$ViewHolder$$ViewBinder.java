/*
 * Connects a RSMRequestCalendarAdapter.ViewHolder to its row layout: bind looks up nine views by
 * id, each required, and assigns them to the holder's fields, and unbind sets those same fields
 * back to null.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRequestCalendarAdapter$ViewHolder$$ViewBinder<T extends RSMRequestCalendarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if source has no view with that id; castView then casts the view to
    // the field's declared type, and the quoted field name appears in either error.
    view = finder.findRequiredView(source, R.id.tv_request_cal_name, "field 'mRequestorName'");
    target.mRequestorName = finder.castView(view, R.id.tv_request_cal_name, "field 'mRequestorName'");
    view = finder.findRequiredView(source, R.id.tv_request_cal_status, "field 'mRequestStatus'");
    target.mRequestStatus = finder.castView(view, R.id.tv_request_cal_status, "field 'mRequestStatus'");
    view = finder.findRequiredView(source, R.id.tv_request_cal_type, "field 'mRequestType'");
    target.mRequestType = finder.castView(view, R.id.tv_request_cal_type, "field 'mRequestType'");
    view = finder.findRequiredView(source, R.id.request_cal_view, "field 'mRequestView'");
    // mRequestView is declared as View, so the found view is assigned without a cast.
    target.mRequestView = view;
    view = finder.findRequiredView(source, R.id.request_block_ll, "field 'mRequestBlockLL'");
    target.mRequestBlockLL = finder.castView(view, R.id.request_block_ll, "field 'mRequestBlockLL'");
    view = finder.findRequiredView(source, R.id.requestStatusImg, "field 'mRequestStatusImage'");
    target.mRequestStatusImage = finder.castView(view, R.id.requestStatusImg, "field 'mRequestStatusImage'");
    view = finder.findRequiredView(source, R.id.responseLL, "field 'mResponseLL'");
    target.mResponseLL = finder.castView(view, R.id.responseLL, "field 'mResponseLL'");
    view = finder.findRequiredView(source, R.id.tvShiftResponses, "field 'mShiftResponsesTV'");
    target.mShiftResponsesTV = finder.castView(view, R.id.tvShiftResponses, "field 'mShiftResponsesTV'");
    view = finder.findRequiredView(source, R.id.tv_request_reason, "field 'mRequestReason'");
    target.mRequestReason = finder.castView(view, R.id.tv_request_reason, "field 'mRequestReason'");
  }

  @Override public void unbind(T target) {
    // Clearing the references lets the holder stop pointing at views of a layout that is no longer
    // bound.
    target.mRequestorName = null;
    target.mRequestStatus = null;
    target.mRequestType = null;
    target.mRequestView = null;
    target.mRequestBlockLL = null;
    target.mRequestStatusImage = null;
    target.mResponseLL = null;
    target.mShiftResponsesTV = null;
    target.mRequestReason = null;
  }
}
