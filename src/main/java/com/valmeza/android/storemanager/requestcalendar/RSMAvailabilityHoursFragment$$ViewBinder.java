package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Binds the availability request page's views and its approve, decline and delete buttons.
 * findRequiredView throws when an id is not in the layout.
 */
public class RSMAvailabilityHoursFragment$$ViewBinder<T extends RSMAvailabilityHoursFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mAvailProfileImg, "field 'mAvailProfileImage'");
    target.mAvailProfileImage = finder.castView(view, R.id.mAvailProfileImg, "field 'mAvailProfileImage'");
    view = finder.findRequiredView(source, R.id.tvAvailAssociateName, "field 'mAvailAssociateName'");
    target.mAvailAssociateName = finder.castView(view, R.id.tvAvailAssociateName, "field 'mAvailAssociateName'");
    view = finder.findRequiredView(source, R.id.tvAvailStaffGrp, "field 'mAvailStaffGrp'");
    target.mAvailStaffGrp = finder.castView(view, R.id.tvAvailStaffGrp, "field 'mAvailStaffGrp'");
    view = finder.findRequiredView(source, R.id.tvAvailPanelType, "field 'mAvailPanelType'");
    target.mAvailPanelType = finder.castView(view, R.id.tvAvailPanelType, "field 'mAvailPanelType'");
    view = finder.findRequiredView(source, R.id.tvAvailWkStartEnd, "field 'mAvailWeekStartEnd'");
    target.mAvailWeekStartEnd = finder.castView(view, R.id.tvAvailWkStartEnd, "field 'mAvailWeekStartEnd'");
    view = finder.findRequiredView(source, R.id.tvAvailStatus, "field 'mAvailStatus'");
    target.mAvailStatus = finder.castView(view, R.id.tvAvailStatus, "field 'mAvailStatus'");
    view = finder.findRequiredView(source, R.id.availability_details_ll, "field 'mAvailDetailsLL'");
    target.mAvailDetailsLL = finder.castView(view, R.id.availability_details_ll, "field 'mAvailDetailsLL'");
    view = finder.findRequiredView(source, R.id.availDetailsList, "field 'mAvailHoursList'");
    target.mAvailHoursList = finder.castView(view, R.id.availDetailsList, "field 'mAvailHoursList'");
    view = finder.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onApproveBtnClick'");
    target.btnApprove = finder.castView(view, R.id.btnApprove, "field 'btnApprove'");
    view.setOnClickListener(new AvailabilityHoursApproveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnDecline, "field 'btnDecline' and method 'onDeclineBtnClick'");
    target.btnDecline = finder.castView(view, R.id.btnDecline, "field 'btnDecline'");
    view.setOnClickListener(new AvailabilityHoursDeclineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onDeleteBtnClick'");
    target.btnDelete = finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
    view.setOnClickListener(new AvailabilityHoursDeleteClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mAvailProfileImage = null;
    target.mAvailAssociateName = null;
    target.mAvailStaffGrp = null;
    target.mAvailPanelType = null;
    target.mAvailWeekStartEnd = null;
    target.mAvailStatus = null;
    target.mAvailDetailsLL = null;
    target.mAvailHoursList = null;
    target.btnApprove = null;
    target.btnDecline = null;
    target.btnDelete = null;
  }
}
