/*
 * Connects the @Bind fields of RSMProfileFragment to views found in the inflated layout. It also
 * attaches the phone and email click listeners that call back into the fragment. bind must run
 * before any code that touches those fields. unbind clears them again so the fragment no longer
 * holds the views.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMProfileFragment$$ViewBinder<T extends RSMProfileFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id and then cast to its field's type. The quoted text names the
   * field, and the method when there is one, in the error ButterKnife raises if the view is
   * missing or the cast fails. So a layout without any of these ids stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mNameTV'");
    target.mNameTV = finder.castView(view, R.id.tv_name, "field 'mNameTV'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mPhoneTV' and method 'onPhoneClick'");
    target.mPhoneTV = finder.castView(view, R.id.tv_phone, "field 'mPhoneTV'");
    // The listener goes on the same view just stored in mPhoneTV, before the shared view variable
    // is reused for the next lookup.
    view.setOnClickListener(new PhoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_email, "field 'mEmailTV' and method 'onEmailClick'");
    target.mEmailTV = finder.castView(view, R.id.tv_email, "field 'mEmailTV'");
    // It gets the same treatment as the phone view: mEmailTV's view gets an EmailClickListener
    // that calls onEmailClick.
    view.setOnClickListener(new EmailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_home_dept, "field 'mHomeDeptTV'");
    target.mHomeDeptTV = finder.castView(view, R.id.tv_home_dept, "field 'mHomeDeptTV'");
    view = finder.findRequiredView(source, R.id.tv_staff_group, "field 'mStaffGroupTV'");
    target.mStaffGroupTV = finder.castView(view, R.id.tv_staff_group, "field 'mStaffGroupTV'");
    view = finder.findRequiredView(source, R.id.tv_hours_per_day, "field 'mHoursPerDayTV'");
    target.mHoursPerDayTV = finder.castView(view, R.id.tv_hours_per_day, "field 'mHoursPerDayTV'");
    view = finder.findRequiredView(source, R.id.tv_hours_per_week, "field 'mHoursPerWeekTV'");
    target.mHoursPerWeekTV = finder.castView(view, R.id.tv_hours_per_week, "field 'mHoursPerWeekTV'");
    view = finder.findRequiredView(source, R.id.tv_details_emp_type, "field 'mEmpDetailsType'");
    target.mEmpDetailsType = finder.castView(view, R.id.tv_details_emp_type, "field 'mEmpDetailsType'");
    view = finder.findRequiredView(source, R.id.tv_max_days, "field 'mMaxDays'");
    target.mMaxDays = finder.castView(view, R.id.tv_max_days, "field 'mMaxDays'");
    view = finder.findRequiredView(source, R.id.tv_date_of_hire, "field 'mEmpDateOfHireTV'");
    target.mEmpDateOfHireTV = finder.castView(view, R.id.tv_date_of_hire, "field 'mEmpDateOfHireTV'");
    view = finder.findRequiredView(source, R.id.tv_primary_job, "field 'mPrimaryJobTv'");
    target.mPrimaryJobTv = finder.castView(view, R.id.tv_primary_job, "field 'mPrimaryJobTv'");
    view = finder.findRequiredView(source, R.id.tv_secondary_job, "field 'mSecondaryJobTv'");
    target.mSecondaryJobTv = finder.castView(view, R.id.tv_secondary_job, "field 'mSecondaryJobTv'");
    // mCertificationsList is bound like the text views, but it is cast to RecyclerView to match
    // its field.
    view = finder.findRequiredView(source, R.id.rv_certifications_list, "field 'mCertificationsList'");
    target.mCertificationsList = finder.castView(view, R.id.rv_certifications_list, "field 'mCertificationsList'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mStatusTv'");
    target.mStatusTv = finder.castView(view, R.id.tv_status, "field 'mStatusTv'");
  }

  /**
   * Only the fields are nulled. The click listeners stay on the views, which hold the target
   * through them.
   */
  @Override public void unbind(T target) {
    target.mNameTV = null;
    target.mPhoneTV = null;
    target.mEmailTV = null;
    target.mHomeDeptTV = null;
    target.mStaffGroupTV = null;
    target.mHoursPerDayTV = null;
    target.mHoursPerWeekTV = null;
    target.mEmpDetailsType = null;
    target.mMaxDays = null;
    target.mEmpDateOfHireTV = null;
    target.mPrimaryJobTv = null;
    target.mSecondaryJobTv = null;
    target.mCertificationsList = null;
    target.mStatusTv = null;
  }
}
