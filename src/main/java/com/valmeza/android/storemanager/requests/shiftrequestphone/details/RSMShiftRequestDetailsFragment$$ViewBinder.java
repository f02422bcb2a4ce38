/*
 * Connects the views of the shift request details layout to the matching fields of an
 * RSMShiftRequestDetailsFragment, and clears those fields again. bind looks up each view by
 * resource id in the given source, casts it to the field's type where needed, and assigns it. It
 * also attaches the decline click handler. unbind sets the same fields back to null. The fields it
 * writes are package-private in the fragment, which is why this class sits in the same package.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The type parameter lets the binder serve RSMShiftRequestDetailsFragment or any subclass of it,
 * while it writes only the fields declared on the fragment itself.
 */
public class RSMShiftRequestDetailsFragment$$ViewBinder<T extends RSMShiftRequestDetailsFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_TaskList, "field 'rvTaskList'");
    target.rvTaskList = finder.castView(view, R.id.rv_TaskList, "field 'rvTaskList'");
    // This view serves both a field and a click method, so the same View object is used for the
    // cast and for setOnClickListener.
    view = finder.findRequiredView(source, R.id.btnDecline, "field 'btnDecline' and method 'onDeclineClick'");
    target.btnDecline = finder.castView(view, R.id.btnDecline, "field 'btnDecline'");
    // ButterKnife's debouncing listener drops clicks that follow too closely after one it has
    // already accepted, so a quick double tap calls onDeclineClick once.
    view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            target.onDeclineClick();
          }
        });
    view = finder.findRequiredView(source, R.id.tvShiftDetails, "field 'tvShiftDetails'");
    target.tvShiftDetails = finder.castView(view, R.id.tvShiftDetails, "field 'tvShiftDetails'");
    view = finder.findRequiredView(source, R.id.tvLocationDetails, "field 'tvLocationDetails'");
    target.tvLocationDetails = finder.castView(view, R.id.tvLocationDetails, "field 'tvLocationDetails'");
    view = finder.findRequiredView(source, R.id.tvDepartmentDetails, "field 'tvDepartmentDetails'");
    target.tvDepartmentDetails = finder.castView(view, R.id.tvDepartmentDetails, "field 'tvDepartmentDetails'");
    view = finder.findRequiredView(source, R.id.tvStaffGroupDetails, "field 'tvStaffGroupDetails'");
    target.tvStaffGroupDetails = finder.castView(view, R.id.tvStaffGroupDetails, "field 'tvStaffGroupDetails'");
    view = finder.findRequiredView(source, R.id.tvRequestedDetails, "field 'tvRequestedDetails'");
    target.tvRequestedDetails = finder.castView(view, R.id.tvRequestedDetails, "field 'tvRequestedDetails'");
    view = finder.findRequiredView(source, R.id.tvRequesterNotesDetails, "field 'tvRequesterNotesDetails'");
    target.tvRequesterNotesDetails = finder.castView(view, R.id.tvRequesterNotesDetails, "field 'tvRequesterNotesDetails'");
    view = finder.findRequiredView(source, R.id.tvRequestedDetailsBy, "field 'tvRequestedDetailsBy'");
    target.tvRequestedDetailsBy = finder.castView(view, R.id.tvRequestedDetailsBy, "field 'tvRequestedDetailsBy'");
    view = finder.findRequiredView(source, R.id.llRequestedBy, "field 'llRequestedBy'");
    target.llRequestedBy = finder.castView(view, R.id.llRequestedBy, "field 'llRequestedBy'");
    view = finder.findRequiredView(source, R.id.tvShift, "field 'tvShift'");
    target.tvShift = finder.castView(view, R.id.tvShift, "field 'tvShift'");
    view = finder.findRequiredView(source, R.id.shiftLL, "field 'shiftLL'");
    target.shiftLL = finder.castView(view, R.id.shiftLL, "field 'shiftLL'");
    view = finder.findRequiredView(source, R.id.llPrefShiftTime, "field 'llPrefShiftTime'");
    target.llPrefShiftTime = finder.castView(view, R.id.llPrefShiftTime, "field 'llPrefShiftTime'");
    view = finder.findRequiredView(source, R.id.tvPrefShiftTimeDetails, "field 'tvPrefShiftTimeDetails'");
    target.tvPrefShiftTimeDetails = finder.castView(view, R.id.tvPrefShiftTimeDetails, "field 'tvPrefShiftTimeDetails'");
    view = finder.findRequiredView(source, R.id.llPrefShiftDuration, "field 'llPrefShiftDuration'");
    target.llPrefShiftDuration = finder.castView(view, R.id.llPrefShiftDuration, "field 'llPrefShiftDuration'");
    view = finder.findRequiredView(source, R.id.prefLL, "field 'prefLL'");
    target.prefLL = finder.castView(view, R.id.prefLL, "field 'prefLL'");
    view = finder.findRequiredView(source, R.id.llRequestorPref, "field 'llRequestorPref'");
    target.llRequestorPref = finder.castView(view, R.id.llRequestorPref, "field 'llRequestorPref'");
    view = finder.findRequiredView(source, R.id.tvRequestorPref, "field 'tvRequestorPref'");
    target.tvRequestorPref = finder.castView(view, R.id.tvRequestorPref, "field 'tvRequestorPref'");
    view = finder.findRequiredView(source, R.id.tvPrefShiftDurationDetails, "field 'tvPrefShiftDurationDetails'");
    target.tvPrefShiftDurationDetails = finder.castView(view, R.id.tvPrefShiftDurationDetails, "field 'tvPrefShiftDurationDetails'");
    view = finder.findRequiredView(source, R.id.llPrefShiftDay, "field 'llPrefShiftDay'");
    target.llPrefShiftDay = finder.castView(view, R.id.llPrefShiftDay, "field 'llPrefShiftDay'");
    // The id tvPrefShiftDayDetails is bound to the field tvPrefShiftTimeDay, and the description
    // string names the field rather than the id.
    view = finder.findRequiredView(source, R.id.tvPrefShiftDayDetails, "field 'tvPrefShiftTimeDay'");
    target.tvPrefShiftTimeDay = finder.castView(view, R.id.tvPrefShiftDayDetails, "field 'tvPrefShiftTimeDay'");
    // The four divider views are stored as plain View, so they are assigned without castView.
    view = finder.findRequiredView(source, R.id.view6, "field 'view6'");
    target.view6 = view;
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
    view = finder.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view5 = view;
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.llShift, "field 'llShift'");
    target.llShift = finder.castView(view, R.id.llShift, "field 'llShift'");
  }

  /**
   * Only the fields are cleared: the click listener set in bind stays on the button, and the view
   * objects themselves are not touched. After this call, any use of these fields in the fragment
   * meets null.
   */
  @Override
  public void unbind(final T target) {
    target.rvTaskList = null;
    target.btnDecline = null;
    target.tvShiftDetails = null;
    target.tvLocationDetails = null;
    target.tvDepartmentDetails = null;
    target.tvStaffGroupDetails = null;
    target.tvRequestedDetails = null;
    target.tvRequesterNotesDetails = null;
    target.tvRequestedDetailsBy = null;
    target.llRequestedBy = null;
    target.tvShift = null;
    target.shiftLL = null;
    target.llPrefShiftTime = null;
    target.tvPrefShiftTimeDetails = null;
    target.llPrefShiftDuration = null;
    target.prefLL = null;
    target.llRequestorPref = null;
    target.tvRequestorPref = null;
    target.tvPrefShiftDurationDetails = null;
    target.llPrefShiftDay = null;
    target.tvPrefShiftTimeDay = null;
    target.view6 = null;
    target.view4 = null;
    target.view5 = null;
    target.view1 = null;
    target.llShift = null;
  }
}
