/*
 * Connects the fragment's annotated view fields to the views of its inflated layout, and later
 * releases them. bind looks up each of the eleven ids in the source, casts the found view to the
 * field's type and stores it on the target. unbind sets the same eleven fields back to null. bind
 * must run after the layout exists and before any of the fields are read.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

// Generated code from Butter Knife. Do not modify!
public class RSMAvailabilityDetailsFragment$$ViewBinder<T extends com.valmeza.android.storemanager.requestcalendar.RSMAvailabilityDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view by id in source and then casts it. The quoted text
   * names the target field, so a required view that cannot be found or cast is reported against
   * the field it was meant for. The pairs follow the field declarations, and no pair depends on
   * another.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The profile image is the only non-text view, and castView gives it the ImageView type of its
    // field.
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
    view = finder.findRequiredView(source, R.id.tvAvailDetailsName, "field 'mAvailDetailsName'");
    target.mAvailDetailsName = finder.castView(view, R.id.tvAvailDetailsName, "field 'mAvailDetailsName'");
    view = finder.findRequiredView(source, R.id.tvAvailDetailsType, "field 'mAvailDetailsType'");
    target.mAvailDetailsType = finder.castView(view, R.id.tvAvailDetailsType, "field 'mAvailDetailsType'");
    view = finder.findRequiredView(source, R.id.tvAvailDetailsStartWeek, "field 'mAvailDetailsStartWeek'");
    target.mAvailDetailsStartWeek = finder.castView(view, R.id.tvAvailDetailsStartWeek, "field 'mAvailDetailsStartWeek'");
    view = finder.findRequiredView(source, R.id.tvAvailDetailsEndWeek, "field 'mAvailDetailsEndWeek'");
    target.mAvailDetailsEndWeek = finder.castView(view, R.id.tvAvailDetailsEndWeek, "field 'mAvailDetailsEndWeek'");
    view = finder.findRequiredView(source, R.id.tvAvailDetailsStatus, "field 'mAvailDetailsStatus'");
    target.mAvailDetailsStatus = finder.castView(view, R.id.tvAvailDetailsStatus, "field 'mAvailDetailsStatus'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the fragment keeps no reference to the views
   * of a destroyed layout. After this call every bound field reads null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mAvailProfileImage = null;
    target.mAvailAssociateName = null;
    target.mAvailStaffGrp = null;
    target.mAvailPanelType = null;
    target.mAvailWeekStartEnd = null;
    target.mAvailStatus = null;
    target.mAvailDetailsName = null;
    target.mAvailDetailsType = null;
    target.mAvailDetailsStartWeek = null;
    target.mAvailDetailsEndWeek = null;
    target.mAvailDetailsStatus = null;
  }
}
