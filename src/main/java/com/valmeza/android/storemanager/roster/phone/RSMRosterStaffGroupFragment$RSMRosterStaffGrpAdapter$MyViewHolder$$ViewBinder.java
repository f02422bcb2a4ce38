/*
 * Binds the five text views of one staff-group list row to the row holder's fields. Each id is
 * looked up with findRequiredView and cast to TextView with castView, and unbind nulls the same
 * five fields. A row layout that lacks any of these ids stops binding at that lookup.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterStaffGroupFragment$RSMRosterStaffGrpAdapter$MyViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.roster.phone.RSMRosterStaffGroupFragment.RSMRosterStaffGrpAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.staffGrpNameTv, "field 'mStaffGrpNameTv'");
    target.mStaffGrpNameTv = finder.castView(view, R.id.staffGrpNameTv, "field 'mStaffGrpNameTv'");
    view = finder.findRequiredView(source, R.id.staffGrpStatus, "field 'mStaffGrpStatusTv'");
    target.mStaffGrpStatusTv = finder.castView(view, R.id.staffGrpStatus, "field 'mStaffGrpStatusTv'");
    view = finder.findRequiredView(source, R.id.deptNameTv, "field 'mDeptNameTv'");
    target.mDeptNameTv = finder.castView(view, R.id.deptNameTv, "field 'mDeptNameTv'");
    view = finder.findRequiredView(source, R.id.staffGrpDateTv, "field 'mStaffGroupDateTv'");
    target.mStaffGroupDateTv = finder.castView(view, R.id.staffGrpDateTv, "field 'mStaffGroupDateTv'");
    view = finder.findRequiredView(source, R.id.staffGrpHome, "field 'staffGrpHome'");
    // staffGrpHome is the only field here without the m prefix; its binding description string
    // uses the same name.
    target.staffGrpHome = finder.castView(view, R.id.staffGrpHome, "field 'staffGrpHome'");
  }

  @Override
  public void unbind(T target) {
    target.mStaffGrpNameTv = null;
    target.mStaffGrpStatusTv = null;
    target.mDeptNameTv = null;
    target.mStaffGroupDateTv = null;
    // This clears the same five fields that bind set.
    target.staffGrpHome = null;
  }
}
