/*
 * Connects the activity's layout to its fields and click handlers. bind looks up each view by id
 * in the source, casts it to the field's type and assigns it, and attaches debounced click
 * listeners that call the cancel, apply and reset methods on the target. unbind clears the same
 * twelve fields afterwards, so it pairs with a prior bind on the same target.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;

public class RSMTimecardFilterActivity$$ViewBinder<T extends RSMTimecardFilterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: the finder fails the bind if the id is absent, and the quoted
   * description names the field or method in that error, so a layout missing any of these ids
   * aborts binding at the first one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is kept in a local here because it is both cast into a field and given a click
    // listener.
    view = finder.findRequiredView(source, R.id.tv_filter_cancel, "field 'tvFilterCancel' and method 'onTvFilterCancelClicked'");
    target.tvFilterCancel = finder.castView(view, R.id.tv_filter_cancel, "field 'tvFilterCancel'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call the
    // handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFilterCancelClicked();
      }
    });
    target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_filter_title, "field 'mTitleTv'"), R.id.tv_filter_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_filter_save, "field 'tvFilterSave' and method 'onApplyFilter'");
    target.tvFilterSave = finder.castView(view, R.id.tv_filter_save, "field 'tvFilterSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyFilter();
      }
    });
    target.headerLL = finder.castView((View) finder.findRequiredView(source, R.id.headerLL, "field 'headerLL'"), R.id.headerLL, "field 'headerLL'");
    target.mFilterTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.filterTabs, "field 'mFilterTabLayout'"), R.id.filterTabs, "field 'mFilterTabLayout'");
    // view2 and view3 need no cast because their fields are plain View.
    target.view2 = (View) finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
    target.view3 = (View) finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tvSaveFilter = finder.castView((View) finder.findRequiredView(source, R.id.tv_save_filter, "field 'tvSaveFilter'"), R.id.tv_save_filter, "field 'tvSaveFilter'");
    target.tvClearFilter = finder.castView((View) finder.findRequiredView(source, R.id.tv_clear_filter, "field 'tvClearFilter'"), R.id.tv_clear_filter, "field 'tvClearFilter'");
    view = finder.findRequiredView(source, R.id.tv_reset_filter, "field 'tvResetFilter' and method 'onResetClick'");
    target.tvResetFilter = finder.castView(view, R.id.tv_reset_filter, "field 'tvResetFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
    target.bottomRL = finder.castView((View) finder.findRequiredView(source, R.id.bottomRL, "field 'bottomRL'"), R.id.bottomRL, "field 'bottomRL'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvFilterCancel = null;
    target.mTitleTv = null;
    target.tvFilterSave = null;
    target.headerLL = null;
    target.mFilterTabLayout = null;
    target.view2 = null;
    target.mViewPager = null;
    target.view3 = null;
    target.tvSaveFilter = null;
    target.tvClearFilter = null;
    target.tvResetFilter = null;
    target.bottomRL = null;
  }
}
