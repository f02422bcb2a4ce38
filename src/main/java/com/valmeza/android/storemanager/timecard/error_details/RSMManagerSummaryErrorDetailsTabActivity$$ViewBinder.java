/*
 * Binds every view field of RSMManagerSummaryErrorDetailsTabActivity from its layout and attaches
 * three click listeners, each built from this binder and the target activity. The method named in
 * each view's description string is the one bound to that view. bind has to run after the
 * activity's content view is set, because each lookup searches the source for the id. unbind
 * clears the same seventeen fields that bind sets.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMManagerSummaryErrorDetailsTabActivity$$ViewBinder<T extends com.valmeza.android.storemanager.timecard.error_details.RSMManagerSummaryErrorDetailsTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, so a view's click listener must be attached before
    // the next findRequiredView call replaces it.
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // missing from the layout, so a renamed id breaks binding at startup rather than leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.tv_header, "field 'mHeaderTv'");
    // castView converts the found view to the field's declared type, and the same description is
    // used in the error if the cast does not fit.
    target.mHeaderTv = finder.castView(view, R.id.tv_header, "field 'mHeaderTv'");
    view = finder.findRequiredView(source, R.id.btn_close, "field 'mCloseBtn' and method 'onCloseBtnClick'");
    target.mCloseBtn = finder.castView(view, R.id.btn_close, "field 'mCloseBtn'");
    // The listener receives both the binder and the target, which ties the close button to the
    // activity bound here.
    view.setOnClickListener(
      new TabCloseBtnClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTcTabLayout'");
    target.mTcTabLayout = finder.castView(view, R.id.tabs, "field 'mTcTabLayout'");
    view = finder.findRequiredView(source, R.id.tv_error_type, "field 'mErrorTypeTv'");
    target.mErrorTypeTv = finder.castView(view, R.id.tv_error_type, "field 'mErrorTypeTv'");
    view = finder.findRequiredView(source, R.id.tv_ass_date, "field 'mErrorDateTv'");
    target.mErrorDateTv = finder.castView(view, R.id.tv_ass_date, "field 'mErrorDateTv'");
    view = finder.findRequiredView(source, R.id.tv_ass_unit_name, "field 'mUnitNameTv'");
    target.mUnitNameTv = finder.castView(view, R.id.tv_ass_unit_name, "field 'mUnitNameTv'");
    view = finder.findRequiredView(source, R.id.tv_ass_error_status, "field 'merrorStatusTv'");
    target.merrorStatusTv = finder.castView(view, R.id.tv_ass_error_status, "field 'merrorStatusTv'");
    view = finder.findRequiredView(source, R.id.btn_review_timecard, "field 'mReviewTimecardBtn' and method 'onReviewTimecardBtnClick'");
    target.mReviewTimecardBtn = finder.castView(view, R.id.btn_review_timecard, "field 'mReviewTimecardBtn'");
    // The review timecard button gets its own listener, built the same way as the close button's.
    view.setOnClickListener(
      new TabReviewTimecardClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.associateNameText, "field 'associateNameText'");
    target.associateNameText = finder.castView(view, R.id.associateNameText, "field 'associateNameText'");
    view = finder.findRequiredView(source, R.id.tv_ass_dept_name, "field 'mAssociateDeptName'");
    target.mAssociateDeptName = finder.castView(view, R.id.tv_ass_dept_name, "field 'mAssociateDeptName'");
    view = finder.findRequiredView(source, R.id.tv_ass_staffGrp_name, "field 'mAssociateStaffGrpName'");
    target.mAssociateStaffGrpName = finder.castView(view, R.id.tv_ass_staffGrp_name, "field 'mAssociateStaffGrpName'");
    view = finder.findRequiredView(source, R.id.ass_profile_img, "field 'ass_profile_img'");
    target.ass_profile_img = finder.castView(view, R.id.ass_profile_img, "field 'ass_profile_img'");
    view = finder.findRequiredView(source, R.id.otherErrorLL, "field 'otherErrorLL'");
    target.otherErrorLL = finder.castView(view, R.id.otherErrorLL, "field 'otherErrorLL'");
    view = finder.findRequiredView(source, R.id.otherErrorTV, "field 'otherErrorTV'");
    target.otherErrorTV = finder.castView(view, R.id.otherErrorTV, "field 'otherErrorTV'");
    view = finder.findRequiredView(source, R.id.errorViewList, "field 'errorViewList'");
    target.errorViewList = finder.castView(view, R.id.errorViewList, "field 'errorViewList'");
    view = finder.findRequiredView(source, R.id.tcErrorDetailsViewPager, "field 'mTcViewPager'");
    target.mTcViewPager = finder.castView(view, R.id.tcErrorDetailsViewPager, "field 'mTcViewPager'");
    view = finder.findRequiredView(source, R.id.btnTimecardTabClose, "field 'btnTimecardTabClose' and method 'onCloseClick'");
    target.btnTimecardTabClose = finder.castView(view, R.id.btnTimecardTabClose, "field 'btnTimecardTabClose'");
    // The listener for the second close control is attached last, just after that view is found.
    view.setOnClickListener(
      new TabCloseClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared so the binder holds no views after unbinding. The click listeners set
    // in bind are not removed here.
    target.mHeaderTv = null;
    target.mCloseBtn = null;
    target.mTcTabLayout = null;
    target.mErrorTypeTv = null;
    target.mErrorDateTv = null;
    target.mUnitNameTv = null;
    target.merrorStatusTv = null;
    target.mReviewTimecardBtn = null;
    target.associateNameText = null;
    target.mAssociateDeptName = null;
    target.mAssociateStaffGrpName = null;
    target.ass_profile_img = null;
    target.otherErrorLL = null;
    target.otherErrorTV = null;
    target.errorViewList = null;
    target.mTcViewPager = null;
    target.btnTimecardTabClose = null;
  }
}
