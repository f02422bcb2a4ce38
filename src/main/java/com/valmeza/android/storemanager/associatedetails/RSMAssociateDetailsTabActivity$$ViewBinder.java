/*
 * Connects the activity's annotated view fields to its inflated layout. bind looks up each id in
 * the source, casts the view to the field's declared type and stores it on the target. It also
 * attaches click listeners that call four handler methods on the activity: email, print, SMS and
 * close. unbind clears the same sixteen fields.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T is bounded by the activity class so that bind can write its package-private fields and call
 * its handler methods directly.
 */
public class RSMAssociateDetailsTabActivity$$ViewBinder<T extends com.valmeza.android.storemanager.associatedetails.RSMAssociateDetailsTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each view is needed only long enough to
    // cast it and, for the clickable ones, to attach a listener.
    View view;
    // findRequiredView throws if the id is not found, and its message includes the description
    // string, so every id listed here must exist in the layout that the activity sets as its
    // content.
    view = finder.findRequiredView(source, R.id.ass_profile_img, "field 'mAssProfileImg'");
    // castView casts to the field's declared type, here ImageView; if the layout puts a different
    // widget under this id, binding fails at this point.
    target.mAssProfileImg = finder.castView(view, R.id.ass_profile_img, "field 'mAssProfileImg'");
    view = finder.findRequiredView(source, R.id.tv_ass_associate_name, "field 'mAssNameTV'");
    target.mAssNameTV = finder.castView(view, R.id.tv_ass_associate_name, "field 'mAssNameTV'");
    view = finder.findRequiredView(source, R.id.tv_ass_employee_id, "field 'mAssEmpId'");
    target.mAssEmpId = finder.castView(view, R.id.tv_ass_employee_id, "field 'mAssEmpId'");
    view = finder.findRequiredView(source, R.id.tv_emp_staff_grp, "field 'mEmpStaffGrpTV'");
    target.mEmpStaffGrpTV = finder.castView(view, R.id.tv_emp_staff_grp, "field 'mEmpStaffGrpTV'");
    view = finder.findRequiredView(source, R.id.tv_emp_type, "field 'mEmpType'");
    target.mEmpType = finder.castView(view, R.id.tv_emp_type, "field 'mEmpType'");
    view = finder.findRequiredView(source, R.id.tv_worked_hrs, "field 'mWorkedHrs'");
    target.mWorkedHrs = finder.castView(view, R.id.tv_worked_hrs, "field 'mWorkedHrs'");
    view = finder.findRequiredView(source, R.id.tv_ass_hrs, "field 'mAssHours'");
    target.mAssHours = finder.castView(view, R.id.tv_ass_hrs, "field 'mAssHours'");
    view = finder.findRequiredView(source, R.id.tv_scheduled_hrs, "field 'mScheduledHrs'");
    target.mScheduledHrs = finder.castView(view, R.id.tv_scheduled_hrs, "field 'mScheduledHrs'");
    // The description names both the field and the handler method because this one view serves as
    // both, and it appears in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.email_ll, "field 'emailLL' and method 'OnEmailClick'");
    target.emailLL = finder.castView(view, R.id.email_ll, "field 'emailLL'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not send two email requests.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The handler takes no arguments, so the clicked view p0 is dropped.
          target.OnEmailClick(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.print_ll, "field 'printLL' and method 'OnPrintClick'");
    target.printLL = finder.castView(view, R.id.print_ll, "field 'printLL'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.OnPrintClick(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.sms_ll, "field 'smsLL' and method 'OnSmsClick'");
    target.smsLL = finder.castView(view, R.id.sms_ll, "field 'smsLL'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.OnSmsClick(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.associateSchLL, "field 'mAssociateSchLL'");
    target.mAssociateSchLL = finder.castView(view, R.id.associateSchLL, "field 'mAssociateSchLL'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    // The close button is stored as a field and also wired to onCloseClick, which finishes the
    // activity.
    view = finder.findRequiredView(source, R.id.btn_emp_details_close, "field 'mReqCloseBtn' and method 'onCloseClick'");
    target.mReqCloseBtn = finder.castView(view, R.id.btn_emp_details_close, "field 'mReqCloseBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onCloseClick(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_released, "field 'mReleased'");
    target.mReleased = finder.castView(view, R.id.tv_released, "field 'mReleased'");
  }

  /**
   * Only the fields are set to null; the listeners attached in bind stay on the views and still
   * refer to target.
   */
  @Override
  public void unbind(T target) {
    target.mAssProfileImg = null;
    target.mAssNameTV = null;
    target.mAssEmpId = null;
    target.mEmpStaffGrpTV = null;
    target.mEmpType = null;
    target.mWorkedHrs = null;
    target.mAssHours = null;
    target.mScheduledHrs = null;
    target.emailLL = null;
    target.printLL = null;
    target.smsLL = null;
    target.mAssociateSchLL = null;
    target.mSchTabLayout = null;
    target.mSchViewPager = null;
    target.mReqCloseBtn = null;
    target.mReleased = null;
  }
}
