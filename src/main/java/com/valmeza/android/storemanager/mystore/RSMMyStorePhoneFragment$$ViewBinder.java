/*
 * Wires the My Store phone fragment to its layout. bind looks up seven views by id, stores six of
 * them in the fragment's fields, and attaches click listeners on five that call the fragment's
 * handlers. unbind clears those six fields.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;

public class RSMMyStorePhoneFragment$$ViewBinder<T extends RSMMyStorePhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the id is absent from
    // source, so a layout missing any of these ids stops binding at that view.
    view = (View) finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = (TabLayout) finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = (View) finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = (RSMCustomViewPager) finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    // The same view both fills a field and gets a listener, and the listener captures target, so a
    // click after unbind still calls into the fragment.
    view = (View) finder.findRequiredView(source, R.id.btn_next_week, "field 'mNextWeekBtn' and method 'onNextWeekClick'");
    target.mNextWeekBtn = (ImageButton) finder.castView(view, R.id.btn_next_week, "field 'mNextWeekBtn'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onNextWeekClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.btn_prev_week, "field 'mPrevWeekBtn' and method 'onPrevClickClick'");
    target.mPrevWeekBtn = (ImageButton) finder.castView(view, R.id.btn_prev_week, "field 'mPrevWeekBtn'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onPrevClickClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.btn_cal_date, "field 'mCalWeekBtn' and method 'onCalDateClick'");
    target.mCalWeekBtn = (Button) finder.castView(view, R.id.btn_cal_date, "field 'mCalWeekBtn'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onCalDateClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.btn_legend, "field 'btn_legend' and method 'onLegendClick'");
    target.btn_legend = (ImageButton) finder.castView(view, R.id.btn_legend, "field 'btn_legend'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onLegendClick();
        }
      });
    // The navigation button gets only a listener and no field, and it passes the clicked view on
    // to the handler.
    view = (View) finder.findRequiredView(source, R.id.ib_nav_lines, "method 'onNavigationClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onNavigationClick(view);
        }
      });
  }

  /**
   * Only the six fields are nulled here; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mSchTabLayout = null;
    target.mSchViewPager = null;
    target.mNextWeekBtn = null;
    target.mPrevWeekBtn = null;
    target.mCalWeekBtn = null;
    target.btn_legend = null;
  }
}
