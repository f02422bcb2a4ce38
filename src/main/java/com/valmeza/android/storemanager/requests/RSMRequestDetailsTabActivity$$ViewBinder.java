/*
 * Connects the activity's view fields to views found by id in the source, and gives two of them
 * click handlers. bind looks up each id with findRequiredView, then casts the view to the field's
 * type. If the layout lacks one of these ids, binding fails at once, and the message quotes the
 * field name. The close and back buttons get debouncing listeners that call back into the target.
 * unbind clears the same fields.
 */
package com.valmeza.android.storemanager.requests;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMRequestDetailsTabActivity$$ViewBinder<T extends RSMRequestDetailsTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each listener is attached right after its own
    // lookup, before the variable is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.reqCalViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = finder.castView(view, R.id.reqCalViewPager, "field 'mSchViewPager'");
    // This view backs both the field and the close handler, so the lookup message names both.
    view = finder.findRequiredView(source, R.id.btnReqCalTabClose, "field 'mReqCloseBtn' and method 'onCloseButtonClick'");
    target.mReqCloseBtn = finder.castView(view, R.id.btnReqCalTabClose, "field 'mReqCloseBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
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
    view = finder.findRequiredView(source, R.id.requestTypeTV, "field 'mRequestTypeTV'");
    target.mRequestTypeTV = finder.castView(view, R.id.requestTypeTV, "field 'mRequestTypeTV'");
    view = finder.findRequiredView(source, R.id.requestDetailsView, "field 'mRequestDetailsView'");
    // The field is a plain View, so it is assigned without a cast.
    target.mRequestDetailsView = view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'onBackBtnClick'");
    target.back_btn = finder.castView(view, R.id.back_btn, "field 'back_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the target keeps no views. Listeners already set stay
    // on the views themselves.
    target.mSchTabLayout = null;
    target.mSchViewPager = null;
    target.mReqCloseBtn = null;
    target.mProfileImg = null;
    target.mAssociateName = null;
    target.mStaffGrpId = null;
    target.mEmpType = null;
    target.mShitTimeTV = null;
    target.mRequestTypeTV = null;
    target.mRequestDetailsView = null;
    target.back_btn = null;
  }
}
