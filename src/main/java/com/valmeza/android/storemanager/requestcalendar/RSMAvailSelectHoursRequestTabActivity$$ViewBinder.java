/*
 * Connects the activity's view fields to the views in its layout and wires its two buttons. bind
 * looks up each required view in source by id, casts it into the matching field of target, and
 * gives the close and back buttons click listeners that call the activity's handlers. unbind sets
 * the same ten fields back to null so the activity stops referring to the views after it is
 * unbound.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;

public class RSMAvailSelectHoursRequestTabActivity$$ViewBinder<T extends RSMAvailSelectHoursRequestTabActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when the id is absent from source, and the quoted text names
   * the field, and the handler where there is one, in the error it raises. Every field is assigned
   * before any listener is set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.req_details_img, "field 'mProfileImg'");
    target.mProfileImg = finder.castView(view, R.id.req_details_img, "field 'mProfileImg'");
    view = finder.findRequiredView(source, R.id.availAssociateName, "field 'mAvailAssociateName'");
    target.mAvailAssociateName = finder.castView(view, R.id.availAssociateName, "field 'mAvailAssociateName'");
    view = finder.findRequiredView(source, R.id.availStaffGrpIdTV, "field 'mAvailStaffGrp'");
    target.mAvailStaffGrp = finder.castView(view, R.id.availStaffGrpIdTV, "field 'mAvailStaffGrp'");
    view = finder.findRequiredView(source, R.id.availType, "field 'mAvailType'");
    target.mAvailType = finder.castView(view, R.id.availType, "field 'mAvailType'");
    view = finder.findRequiredView(source, R.id.availWeek, "field 'mAvailWeek'");
    target.mAvailWeek = finder.castView(view, R.id.availWeek, "field 'mAvailWeek'");
    view = finder.findRequiredView(source, R.id.availStatus, "field 'mAvailStatus'");
    target.mAvailStatus = finder.castView(view, R.id.availStatus, "field 'mAvailStatus'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    // One view serves both a field and a click method, so its description names both; the cast
    // that follows names only the field.
    view = finder.findRequiredView(source, R.id.btn_emp_details_close, "field 'mReqCloseBtn' and method 'onCloseButtonClick'");
    target.mReqCloseBtn = finder.castView(view, R.id.btn_emp_details_close, "field 'mReqCloseBtn'");
    // The debouncing listener ignores rapid repeat taps, so onCloseButtonClick runs once per burst
    // of clicks rather than once per tap.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBackButton' and method 'onBackButtonClick'");
    target.mBackButton = finder.castView(view, R.id.btn_back, "field 'mBackButton'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  /**
   * Clears exactly the fields bind assigned; a field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.mProfileImg = null;
    target.mAvailAssociateName = null;
    target.mAvailStaffGrp = null;
    target.mAvailType = null;
    target.mAvailWeek = null;
    target.mAvailStatus = null;
    target.mSchTabLayout = null;
    target.mSchViewPager = null;
    target.mReqCloseBtn = null;
    target.mBackButton = null;
  }
}
