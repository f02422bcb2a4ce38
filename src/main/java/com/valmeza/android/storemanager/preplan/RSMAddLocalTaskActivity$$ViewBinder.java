/*
 * Connects the activity's views when it binds: the tab layout and the custom view pager are found
 * by ID, cast to their types and stored in the activity's fields, and a click listener is set on
 * the close button. Each lookup is a required one, so a missing view makes binding fail.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;

public class RSMAddLocalTaskActivity$$ViewBinder<T extends RSMAddLocalTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    view = finder.findRequiredView(source, R.id.close_ib, "method 'onCloseIconClick'");
    view.setOnClickListener(new LocalTaskCloseIconClick(this, target));
  }

  /**
   * Clears only the two view fields; the click listener set on the close button is left in place.
   */
  @Override
  public void unbind(T target) {
    target.mSchTabLayout = null;
    target.mSchViewPager = null;
  }
}
