/*
 * Fills one row holder of the request calendar fragment from an inflated item view. bind looks up
 * thirteen views by resource ID in source, casts each to its field's type and stores it, and
 * unbind sets the same thirteen fields back to null. No listeners are attached, so the holder only
 * gives the fragment direct references to a row's views.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T is bounded by the nested ViewHolder type, whose fields this binder writes directly.
 */
public class RSMRequestCalendarFragment$ViewHolder$$ViewBinder<T extends RSMRequestCalendarFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each required lookup fails with the quoted field description if the row layout lacks the ID
    // or holds a widget of a class that castView rejects.
    target.mRequestorName = finder.castView(finder.findRequiredView(source, R.id.tv_request_cal_name, "field 'mRequestorName'"), R.id.tv_request_cal_name, "field 'mRequestorName'");
    target.mRequestStatus = finder.castView(finder.findRequiredView(source, R.id.tv_request_cal_status, "field 'mRequestStatus'"), R.id.tv_request_cal_status, "field 'mRequestStatus'");
    target.mRequestType = finder.castView(finder.findRequiredView(source, R.id.tv_request_cal_type, "field 'mRequestType'"), R.id.tv_request_cal_type, "field 'mRequestType'");
    // Stored without castView, so this field keeps the plain View type and accepts whatever widget
    // the layout places under this ID.
    target.mRequestView = finder.findRequiredView(source, R.id.request_cal_view, "field 'mRequestView'");
    target.mRequestBlockLL = finder.castView(finder.findRequiredView(source, R.id.request_block_ll, "field 'mRequestBlockLL'"), R.id.request_block_ll, "field 'mRequestBlockLL'");
    target.mRequestStatusImage = finder.castView(finder.findRequiredView(source, R.id.requestStatusImg, "field 'mRequestStatusImage'"), R.id.requestStatusImg, "field 'mRequestStatusImage'");
    target.mResponseLL = finder.castView(finder.findRequiredView(source, R.id.responseLL, "field 'mResponseLL'"), R.id.responseLL, "field 'mResponseLL'");
    target.mShiftResponsesTV = finder.castView(finder.findRequiredView(source, R.id.tvShiftResponses, "field 'mShiftResponsesTV'"), R.id.tvShiftResponses, "field 'mShiftResponsesTV'");
    target.mRequestReason = finder.castView(finder.findRequiredView(source, R.id.tv_request_reason, "field 'mRequestReason'"), R.id.tv_request_reason, "field 'mRequestReason'");
    target.infoContainerLL = finder.castView(finder.findRequiredView(source, R.id.infoContainerLL, "field 'infoContainerLL'"), R.id.infoContainerLL, "field 'infoContainerLL'");
    target.extendsPrevWeekInd = finder.castView(finder.findRequiredView(source, R.id.extendsPrevWeekInd, "field 'extendsPrevWeekInd'"), R.id.extendsPrevWeekInd, "field 'extendsPrevWeekInd'");
    target.extendsNextWeekInd = finder.castView(finder.findRequiredView(source, R.id.extendsNextWeekInd, "field 'extendsNextWeekInd'"), R.id.extendsNextWeekInd, "field 'extendsNextWeekInd'");
    target.mLeaveOfAbsenceTv = finder.castView(finder.findRequiredView(source, R.id.tv_request_loa, "field 'mLeaveOfAbsenceTv'"), R.id.tv_request_loa, "field 'mLeaveOfAbsenceTv'");
  }

  /**
   * Clears exactly the fields bind set, in the same order; a field added to bind needs a matching
   * null assignment here.
   */
  @Override public void unbind(T target) {
    target.mRequestorName = null;
    target.mRequestStatus = null;
    target.mRequestType = null;
    target.mRequestView = null;
    target.mRequestBlockLL = null;
    target.mRequestStatusImage = null;
    target.mResponseLL = null;
    target.mShiftResponsesTV = null;
    target.mRequestReason = null;
    target.infoContainerLL = null;
    target.extendsPrevWeekInd = null;
    target.extendsNextWeekInd = null;
    target.mLeaveOfAbsenceTv = null;
  }
}
