/*
 * Binds the request-details activity's views to its fields and wires two click handlers, in the
 * form ButterKnife's runtime binder expects. bind runs once per activity after the layout is set
 * and fills every field from its resource id. unbind later sets those same fields back to null so
 * the activity stops holding references to its view hierarchy. Both methods touch the same set of
 * fields, so a field added to one must be added to the other.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;

/**
 * T is bounded to the activity so the binder can write its package-visible fields directly,
 * without reflection.
 */
public class RSMRequestDetailsActivity$$ViewBinder<T extends com.valmeza.android.storemanager.requestcalendar.RSMRequestDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.req_details_img, "field 'mProfileImg'");
    target.mProfileImg = finder.castView(view, R.id.req_details_img, "field 'mProfileImg'");
    view = finder.findRequiredView(source, R.id.req_associate_name, "field 'mAssociateName'");
    target.mAssociateName = finder.castView(view, R.id.req_associate_name, "field 'mAssociateName'");
    view = finder.findRequiredView(source, R.id.req_staff_grp_id_tv, "field 'mStaffGrpId'");
    target.mStaffGrpId = finder.castView(view, R.id.req_staff_grp_id_tv, "field 'mStaffGrpId'");
    view = finder.findRequiredView(source, R.id.emp_type_tv, "field 'mEmpType'");
    target.mEmpType = finder.castView(view, R.id.emp_type_tv, "field 'mEmpType'");
    view = finder.findRequiredView(source, R.id.tvShiftTime, "field 'mShitTimeTV'");
    target.mShitTimeTV = finder.castView(view, R.id.tvShiftTime, "field 'mShitTimeTV'");
    view = finder.findRequiredView(source, R.id.emp_email_tv, "field 'mAssociateEmailTV'");
    target.mAssociateEmailTV = finder.castView(view, R.id.emp_email_tv, "field 'mAssociateEmailTV'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mReqCalTablLayout'");
    target.mReqCalTablLayout = finder.castView(view, R.id.tabs, "field 'mReqCalTablLayout'");
    // The description also names onCloseBtnClick, since this view carries both a field binding and
    // a click binding.
    view = finder.findRequiredView(source, R.id.btnReqCalTabClose, "field 'mReqCalCloseBtn' and method 'onCloseBtnClick'");
    target.mReqCalCloseBtn = finder.castView(view, R.id.btnReqCalTabClose, "field 'mReqCalCloseBtn'");
    // The listener is built with this binder and the target activity, and is attached to the same
    // view just stored in mReqCalCloseBtn.
    view.setOnClickListener(new RequestDetailsCloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.reqCalViewPager, "field 'mReqCalViewPager'");
    target.mReqCalViewPager = finder.castView(view, R.id.reqCalViewPager, "field 'mReqCalViewPager'");
    view = finder.findRequiredView(source, R.id.requestTypeTV, "field 'mRequestTypeTV'");
    target.mRequestTypeTV = finder.castView(view, R.id.requestTypeTV, "field 'mRequestTypeTV'");
    view = finder.findRequiredView(source, R.id.requestDetailsView, "field 'mRequestDetailsView'");
    // No cast is needed here because the field's declared type is plain View.
    target.mRequestDetailsView = view;
    view = finder.findRequiredView(source, R.id.requestLL, "field 'requestLL'");
    target.requestLL = finder.castView(view, R.id.requestLL, "field 'requestLL'");
    view = finder.findRequiredView(source, R.id.detailsLL, "field 'detailsLL'");
    target.detailsLL = finder.castView(view, R.id.detailsLL, "field 'detailsLL'");
    view = finder.findRequiredView(source, R.id.associate_details_time, "field 'associate_details_time'");
    target.associate_details_time = finder.castView(view, R.id.associate_details_time, "field 'associate_details_time'");
    view = finder.findRequiredView(source, R.id.associateDetailsStaffGroup, "field 'associateDetailsStaffGroup'");
    target.associateDetailsStaffGroup = finder.castView(view, R.id.associateDetailsStaffGroup, "field 'associateDetailsStaffGroup'");
    view = finder.findRequiredView(source, R.id.associateLocation, "field 'associateLocation'");
    target.associateLocation = finder.castView(view, R.id.associateLocation, "field 'associateLocation'");
    view = finder.findRequiredView(source, R.id.associate_details_date, "field 'associate_details_date'");
    target.associate_details_date = finder.castView(view, R.id.associate_details_date, "field 'associate_details_date'");
    view = finder.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'onBackBtnClick'");
    target.back_btn = finder.castView(view, R.id.back_btn, "field 'back_btn'");
    // The back button is the second of the two views that get a click listener from this binder.
    view.setOnClickListener(new BackButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.req_leave_of_absence_tv, "field 'mReqLeaveOfAbsence'");
    target.mReqLeaveOfAbsence = finder.castView(view, R.id.req_leave_of_absence_tv, "field 'mReqLeaveOfAbsence'");
  }

  @Override
  public void unbind(T target) {
    target.mProfileImg = null;
    target.mAssociateName = null;
    target.mStaffGrpId = null;
    target.mEmpType = null;
    target.mShitTimeTV = null;
    target.mAssociateEmailTV = null;
    target.mReqCalTablLayout = null;
    target.mReqCalCloseBtn = null;
    target.mReqCalViewPager = null;
    target.mRequestTypeTV = null;
    target.mRequestDetailsView = null;
    target.requestLL = null;
    target.detailsLL = null;
    target.associate_details_time = null;
    target.associateDetailsStaffGroup = null;
    target.associateLocation = null;
    target.associate_details_date = null;
    target.back_btn = null;
    target.mReqLeaveOfAbsence = null;
  }
}
