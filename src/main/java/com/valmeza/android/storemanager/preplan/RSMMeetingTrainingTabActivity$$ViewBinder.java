/*
 * Binds the meeting and training activity's tab strip, close button and view pager by id into the
 * target's fields, and attaches the close listener. unbind nulls all three fields.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;

public class RSMMeetingTrainingTabActivity$$ViewBinder<T extends RSMMeetingTrainingTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTcTabLayout'");
    target.mTcTabLayout = finder.castView(view, R.id.tabs, "field 'mTcTabLayout'");
    view = finder.findRequiredView(source, R.id.btn_close, "field 'mCloseBtn' and method 'onCloseClick'");
    target.mCloseBtn = finder.castView(view, R.id.btn_close, "field 'mCloseBtn'");
    // The view that was just stored as mCloseBtn gets the listener, so this has to come right
    // after that lookup.
    view.setOnClickListener(new MeetingTrainingCloseListener(this, target));
    view = finder.findRequiredView(source, R.id.tcSummaryStatsViewPager, "field 'tcViewPager'");
    target.tcViewPager = finder.castView(view, R.id.tcSummaryStatsViewPager, "field 'tcViewPager'");
  }

  /**
   * All three bound fields are cleared, while the close listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.mTcTabLayout = null;
    target.mCloseBtn = null;
    target.tcViewPager = null;
  }
}
