/*
 * Binds the bottom-tab activity's views for ButterKnife. bind looks up the tab layout and custom
 * view pager by id and casts them into the activity's fields. It routes clicks on the close button
 * to onClickButton through a debouncing listener, which ignores rapid repeat taps. unbind clears
 * the two fields.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;

public class RSMTemplateCalendarBottomTabActivity$$ViewBinder<T extends RSMTemplateCalendarBottomTabActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.<TabLayout>castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = finder.<RSMCustomViewPager>castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onClickButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickButton();
      }
    });
  }

  /**
   * Only the two fields are reset; the close button's listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.mSchTabLayout = null;
    target.mSchViewPager = null;
  }
}
