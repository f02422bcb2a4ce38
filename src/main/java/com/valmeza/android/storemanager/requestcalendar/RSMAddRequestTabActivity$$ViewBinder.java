/*
 * Connects the add-request tab activity's view fields to the views with matching ids in its
 * layout, and wires the close button to the activity's close handler. bind looks up each required
 * view, casts it to the field's type and assigns it. unbind clears the same six fields.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;

public class RSMAddRequestTabActivity$$ViewBinder<T extends com.valmeza.android.storemanager.requestcalendar.RSMAddRequestTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in the source. The quoted field name
    // appears only in that error message.
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    view = finder.findRequiredView(source, R.id.req_details_img, "field 'mProfileImg'");
    target.mProfileImg = finder.castView(view, R.id.req_details_img, "field 'mProfileImg'");
    view = finder.findRequiredView(source, R.id.availAssociateName, "field 'availAssociateName'");
    target.availAssociateName = finder.castView(view, R.id.availAssociateName, "field 'availAssociateName'");
    view = finder.findRequiredView(source, R.id.availStaffGrpIdTV, "field 'availStaffGrpIdTV'");
    target.availStaffGrpIdTV = finder.castView(view, R.id.availStaffGrpIdTV, "field 'availStaffGrpIdTV'");
    view = finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.reqCoordinatorLayout, "field 'mCoordinatorLayout'");
    // The close button is never stored in a field. Only its click listener is set, and
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap calls
    // onCloseButtonClick once.
    view = finder.findRequiredView(source, R.id.btn_emp_details_close, "method 'onCloseButtonClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onCloseButtonClick();
        }
      });
  }

  /**
   * Only the six view fields are nulled. The click listener stays attached to the close button.
   */
  @Override
  public void unbind(T target) {
    target.mSchTabLayout = null;
    target.mSchViewPager = null;
    target.mProfileImg = null;
    target.availAssociateName = null;
    target.availStaffGrpIdTV = null;
    target.mCoordinatorLayout = null;
  }
}
