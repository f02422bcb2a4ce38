/*
 * Connects RSMAvailRequestTabActivity's layout to its view fields. bind asks the Finder for each
 * required view by resource id, casts it to the field's type and stores it on the target. It then
 * gives the close button an AvailRequestCloseClickListener built from this binder and the target.
 * unbind nulls the same nine fields, so bind has to run on a source whose layout is already set,
 * and unbind reverses it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;

public class RSMAvailRequestTabActivity$$ViewBinder<T extends RSMAvailRequestTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error ButterKnife raises when the id is
    // missing from the source or the view cannot be cast.
    view = finder.findRequiredView(source, R.id.req_details_img, "field 'mProfileImg'");
    target.mProfileImg = (ImageView) finder.castView(view, R.id.req_details_img, "field 'mProfileImg'");
    view = finder.findRequiredView(source, R.id.availAssociateName, "field 'mAvailAssociateName'");
    target.mAvailAssociateName = (TextView) finder.castView(view, R.id.availAssociateName, "field 'mAvailAssociateName'");
    view = finder.findRequiredView(source, R.id.availStaffGrpIdTV, "field 'mAvailStaffGrp'");
    target.mAvailStaffGrp = (TextView) finder.castView(view, R.id.availStaffGrpIdTV, "field 'mAvailStaffGrp'");
    view = finder.findRequiredView(source, R.id.availType, "field 'mAvailType'");
    target.mAvailType = (TextView) finder.castView(view, R.id.availType, "field 'mAvailType'");
    view = finder.findRequiredView(source, R.id.availWeek, "field 'mAvailWeek'");
    target.mAvailWeek = (TextView) finder.castView(view, R.id.availWeek, "field 'mAvailWeek'");
    view = finder.findRequiredView(source, R.id.availStatus, "field 'mAvailStatus'");
    target.mAvailStatus = (TextView) finder.castView(view, R.id.availStatus, "field 'mAvailStatus'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = (TabLayout) finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = (RSMCustomViewPager) finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    // This view backs both a field and a click handler, so its description names both.
    view = finder.findRequiredView(source, R.id.btn_emp_details_close, "field 'mReqCloseBtn' and method 'onCloseButtonClick'");
    target.mReqCloseBtn = (ImageButton) finder.castView(view, R.id.btn_emp_details_close, "field 'mReqCloseBtn'");
    view.setOnClickListener(new AvailRequestCloseClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Afterwards the target holds no reference to any view from the bound layout.
    target.mProfileImg = null;
    target.mAvailAssociateName = null;
    target.mAvailStaffGrp = null;
    target.mAvailType = null;
    target.mAvailWeek = null;
    target.mAvailStatus = null;
    target.mSchTabLayout = null;
    target.mSchViewPager = null;
    target.mReqCloseBtn = null;
  }
}
