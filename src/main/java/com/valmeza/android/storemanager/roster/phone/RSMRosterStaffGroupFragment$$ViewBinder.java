/*
 * Binds each view field of RSMRosterStaffGroupFragment to the view with the matching resource id
 * found in a given source, and later clears those fields. bind looks up each id with
 * findRequiredView, passing a description of the field for error messages, then castView turns the
 * result into the field's declared type. unbind sets all thirty fields back to null so the
 * fragment stops holding its views. bind must run before the fragment reads any of these fields,
 * and unbind should only run once they are no longer needed.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T is bounded by the fragment type so that bind can write straight into the fragment's
 * package-private fields, which this class can reach because it is in the same package.
 */
public class RSMRosterStaffGroupFragment$$ViewBinder<T extends com.valmeza.android.storemanager.roster.phone.RSMRosterStaffGroupFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each result is consumed by the following assignment
    // before the next lookup overwrites it.
    View view;
    // findRequiredView fails with an error that includes the quoted field description when the
    // source has no view with this id, so a layout that lacks any of these ids stops binding at
    // that point.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    // castView converts the found view to the field's type (a SwipeRefreshLayout here) and reports
    // the field description if the view is of a different type.
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.staff_group_list, "field 'mStaffGrpRecyclerView'");
    target.mStaffGrpRecyclerView = finder.castView(view, R.id.staff_group_list, "field 'mStaffGrpRecyclerView'");
    view = finder.findRequiredView(source, R.id.no_data_tv, "field 'mStatusErrTv'");
    target.mStatusErrTv = finder.castView(view, R.id.no_data_tv, "field 'mStatusErrTv'");
    view = finder.findRequiredView(source, R.id.staff_group_add_ll, "field 'mStaffGrpAddView'");
    // There is no castView call here because mStaffGrpAddView is declared as a plain View, so the
    // found view is assigned as it is.
    target.mStaffGrpAddView = view;
    view = finder.findRequiredView(source, R.id.storeLL, "field 'mStoreLL'");
    target.mStoreLL = finder.castView(view, R.id.storeLL, "field 'mStoreLL'");
    view = finder.findRequiredView(source, R.id.storeInd, "field 'mStoreInd'");
    target.mStoreInd = finder.castView(view, R.id.storeInd, "field 'mStoreInd'");
    view = finder.findRequiredView(source, R.id.storeTv, "field 'mStoreTv'");
    target.mStoreTv = finder.castView(view, R.id.storeTv, "field 'mStoreTv'");
    view = finder.findRequiredView(source, R.id.dateLL, "field 'mDateLL'");
    target.mDateLL = finder.castView(view, R.id.dateLL, "field 'mDateLL'");
    view = finder.findRequiredView(source, R.id.startDateLL, "field 'mStartDateLL'");
    target.mStartDateLL = finder.castView(view, R.id.startDateLL, "field 'mStartDateLL'");
    view = finder.findRequiredView(source, R.id.startDateInd, "field 'mStartDateInd'");
    target.mStartDateInd = finder.castView(view, R.id.startDateInd, "field 'mStartDateInd'");
    view = finder.findRequiredView(source, R.id.startDateTv, "field 'mStartDateTv'");
    target.mStartDateTv = finder.castView(view, R.id.startDateTv, "field 'mStartDateTv'");
    view = finder.findRequiredView(source, R.id.endDateLL, "field 'mEndDateLL'");
    target.mEndDateLL = finder.castView(view, R.id.endDateLL, "field 'mEndDateLL'");
    view = finder.findRequiredView(source, R.id.endDateInd, "field 'mEndDateInd'");
    target.mEndDateInd = finder.castView(view, R.id.endDateInd, "field 'mEndDateInd'");
    view = finder.findRequiredView(source, R.id.endDateTv, "field 'mEndDateTv'");
    target.mEndDateTv = finder.castView(view, R.id.endDateTv, "field 'mEndDateTv'");
    view = finder.findRequiredView(source, R.id.staffGroupLL, "field 'mStaffGroupLL'");
    target.mStaffGroupLL = finder.castView(view, R.id.staffGroupLL, "field 'mStaffGroupLL'");
    view = finder.findRequiredView(source, R.id.staffGroupInd, "field 'mStaffGroupInd'");
    target.mStaffGroupInd = finder.castView(view, R.id.staffGroupInd, "field 'mStaffGroupInd'");
    view = finder.findRequiredView(source, R.id.staffGroupTv, "field 'mStaffGroupTv'");
    target.mStaffGroupTv = finder.castView(view, R.id.staffGroupTv, "field 'mStaffGroupTv'");
    view = finder.findRequiredView(source, R.id.departmentLL, "field 'mDepartmentLL'");
    target.mDepartmentLL = finder.castView(view, R.id.departmentLL, "field 'mDepartmentLL'");
    view = finder.findRequiredView(source, R.id.departmentInd, "field 'mDepartmentInd'");
    target.mDepartmentInd = finder.castView(view, R.id.departmentInd, "field 'mDepartmentInd'");
    view = finder.findRequiredView(source, R.id.departmentTv, "field 'mDepartmentTv'");
    target.mDepartmentTv = finder.castView(view, R.id.departmentTv, "field 'mDepartmentTv'");
    view = finder.findRequiredView(source, R.id.performanceRatingLL, "field 'mPerformanceRatingLL'");
    target.mPerformanceRatingLL = finder.castView(view, R.id.performanceRatingLL, "field 'mPerformanceRatingLL'");
    view = finder.findRequiredView(source, R.id.performanceRatingInd, "field 'mPerformanceRatingInd'");
    target.mPerformanceRatingInd = finder.castView(view, R.id.performanceRatingInd, "field 'mPerformanceRatingInd'");
    view = finder.findRequiredView(source, R.id.performanceRatingTv, "field 'mPerformanceRatingTv'");
    target.mPerformanceRatingTv = finder.castView(view, R.id.performanceRatingTv, "field 'mPerformanceRatingTv'");
    view = finder.findRequiredView(source, R.id.performanceRatingHeaderTv, "field 'mPerformanceRatingHeaderTv'");
    target.mPerformanceRatingHeaderTv = finder.castView(view, R.id.performanceRatingHeaderTv, "field 'mPerformanceRatingHeaderTv'");
    view = finder.findRequiredView(source, R.id.homeLL, "field 'mHomeLL'");
    target.mHomeLL = finder.castView(view, R.id.homeLL, "field 'mHomeLL'");
    view = finder.findRequiredView(source, R.id.homeInd, "field 'mHomeInd'");
    target.mHomeInd = finder.castView(view, R.id.homeInd, "field 'mHomeInd'");
    view = finder.findRequiredView(source, R.id.homeToggle, "field 'mHomeToggleBtn'");
    // The toggle ids are cast to SwitchCompat, so the layout must use that widget (or a subclass)
    // for homeToggle and scheduleToggle.
    target.mHomeToggleBtn = finder.castView(view, R.id.homeToggle, "field 'mHomeToggleBtn'");
    view = finder.findRequiredView(source, R.id.scheduleLL, "field 'mScheduleLL'");
    target.mScheduleLL = finder.castView(view, R.id.scheduleLL, "field 'mScheduleLL'");
    view = finder.findRequiredView(source, R.id.scheduleInd, "field 'mScheduleInd'");
    target.mScheduleInd = finder.castView(view, R.id.scheduleInd, "field 'mScheduleInd'");
    view = finder.findRequiredView(source, R.id.scheduleToggle, "field 'mScheduleToggleBtn'");
    target.mScheduleToggleBtn = finder.castView(view, R.id.scheduleToggle, "field 'mScheduleToggleBtn'");
  }

  @Override
  public void unbind(T target) {
    // Each field bound in bind is nulled here, one line per field; a field added to bind needs a
    // matching line here, or the fragment keeps a reference to its old view.
    target.mSwipeRefreshLayout = null;
    target.mStaffGrpRecyclerView = null;
    target.mStatusErrTv = null;
    target.mStaffGrpAddView = null;
    target.mStoreLL = null;
    target.mStoreInd = null;
    target.mStoreTv = null;
    target.mDateLL = null;
    target.mStartDateLL = null;
    target.mStartDateInd = null;
    target.mStartDateTv = null;
    target.mEndDateLL = null;
    target.mEndDateInd = null;
    target.mEndDateTv = null;
    target.mStaffGroupLL = null;
    target.mStaffGroupInd = null;
    target.mStaffGroupTv = null;
    target.mDepartmentLL = null;
    target.mDepartmentInd = null;
    target.mDepartmentTv = null;
    target.mPerformanceRatingLL = null;
    target.mPerformanceRatingInd = null;
    target.mPerformanceRatingTv = null;
    target.mPerformanceRatingHeaderTv = null;
    target.mHomeLL = null;
    target.mHomeInd = null;
    target.mHomeToggleBtn = null;
    target.mScheduleLL = null;
    target.mScheduleInd = null;
    target.mScheduleToggleBtn = null;
  }
}
