/*
 * Connects the activity's annotated view fields to the views in its layout, and clears them again.
 * bind finds each required view by id in source, casts it to the field's type and stores it on the
 * target. The text passed with each lookup names the field, and for the close button also the
 * method, for the error raised when a view is missing. unbind nulls the same six fields, so they
 * are usable only between bind and unbind.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;

public class RSMTimecardManagerSummaryStatsActivity$$ViewBinder<T extends RSMTimecardManagerSummaryStatsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTcTabLayout'");
    target.mTcTabLayout = finder.castView(view, R.id.tabs, "field 'mTcTabLayout'");
    view = finder.findRequiredView(source, R.id.btn_close, "field 'mCloseBtn' and method 'onCloseBtnClick'");
    target.mCloseBtn = finder.castView(view, R.id.btn_close, "field 'mCloseBtn'");
    // DebouncingOnClickListener ignores quick repeat clicks, so a double tap on close calls
    // onCloseBtnClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onCloseBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tcSummaryStatsViewPager, "field 'tcSummaryStatsViewPager'");
    target.tcSummaryStatsViewPager = finder.castView(view, R.id.tcSummaryStatsViewPager, "field 'tcSummaryStatsViewPager'");
    view = finder.findRequiredView(source, R.id.tv_ass_unit_name, "field 'tv_ass_unit_name'");
    target.tv_ass_unit_name = finder.castView(view, R.id.tv_ass_unit_name, "field 'tv_ass_unit_name'");
    view = finder.findRequiredView(source, R.id.tv_hours, "field 'tv_hours'");
    target.tv_hours = finder.castView(view, R.id.tv_hours, "field 'tv_hours'");
    view = finder.findRequiredView(source, R.id.tv_cost, "field 'tv_cost'");
    target.tv_cost = finder.castView(view, R.id.tv_cost, "field 'tv_cost'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view references so the target no longer holds on to views after they are gone.
    target.mTcTabLayout = null;
    target.mCloseBtn = null;
    target.tcSummaryStatsViewPager = null;
    target.tv_ass_unit_name = null;
    target.tv_hours = null;
    target.tv_cost = null;
  }
}
