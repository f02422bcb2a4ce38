/*
 * Binds the activity's tab layout and view pager fields by looking up required views by id in the
 * source. It also attaches a click listener, built from this binder and the target, to the close
 * button. unbind clears only the two fields.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;

public class RSMAddMinimumCoverageActivity$$ViewBinder<T extends RSMAddMinimumCoverageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    // The description string names onCloseClick as the bound handler; ButterKnife uses it only in
    // the error message when the view is missing.
    view = finder.findRequiredView(source, R.id.close_ib, "method 'onCloseClick'");
    view.setOnClickListener(new MinCoverageCloseClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mSchTabLayout = null;
    target.mSchViewPager = null;
  }
}
