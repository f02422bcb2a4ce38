/*
 * Wires RSMScheduleFilterPhoneActivity's layout views into its fields and routes clicks on five of
 * them to its handler methods. bind looks up each id in source, casts the view to the field's type
 * and stores it on target. For the clickable views it also attaches a listener that calls the
 * matching method. unbind later clears all eight fields. bind must run after the layout is in
 * place, since every lookup is required.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;

public class RSMScheduleFilterPhoneActivity$$ViewBinder<T extends RSMScheduleFilterPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so each listener below is attached to the view found
    // just before it.
    View view;
    // findRequiredView fails with this description in its message if the id is absent, so bind
    // never leaves a field null.
    view = finder.findRequiredView(source, R.id.filterTabs, "field 'mFilterTabLayout'");
    target.mFilterTabLayout = finder.castView(view, R.id.filterTabs, "field 'mFilterTabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_filter_save, "field 'mSaveTv' and method 'onApplyFilter'");
    target.mSaveTv = finder.castView(view, R.id.tv_filter_save, "field 'mSaveTv'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run, so a fast double tap calls onApplyFilter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onApplyFilter();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_filter_cancel, "field 'mCancelTv' and method 'onCancelFilter'");
    target.mCancelTv = finder.castView(view, R.id.tv_filter_cancel, "field 'mCancelTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelFilter();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_filter_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_filter_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_reset_filter, "field 'mResetFilterTv' and method 'onResetClick'");
    target.mResetFilterTv = finder.castView(view, R.id.tv_reset_filter, "field 'mResetFilterTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResetClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_filter, "field 'mSaveFilterTV' and method 'onSaveClicked'");
    target.mSaveFilterTV = finder.castView(view, R.id.tv_save_filter, "field 'mSaveFilterTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear_filter, "field 'mClearFilterTV' and method 'onClearClicked'");
    target.mClearFilterTV = finder.castView(view, R.id.tv_clear_filter, "field 'mClearFilterTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClearClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // the views and still hold target.
    target.mFilterTabLayout = null;
    target.mViewPager = null;
    target.mSaveTv = null;
    target.mCancelTv = null;
    target.mTitleTv = null;
    target.mResetFilterTv = null;
    target.mSaveFilterTV = null;
    target.mClearFilterTV = null;
  }
}
