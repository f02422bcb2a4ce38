/*
 * Connects the special pay details activity to its layout. It stores the tab strip, view pager,
 * close button and save button in the activity's fields, and sends clicks on the two buttons to
 * the activity's handlers. Every lookup is required, so bind can only succeed once the activity's
 * content view holds all four ids. unbind clears the four fields again.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;

public class RSMSpecialPayDetailsActivity$$ViewBinder<T extends RSMSpecialPayDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTcTabLayout'");
    target.mTcTabLayout = finder.castView(view, R.id.tabs, "field 'mTcTabLayout'");
    view = finder.findRequiredView(source, R.id.tcErrorDetailsViewPager, "field 'mTcViewPager'");
    target.mTcViewPager = finder.castView(view, R.id.tcErrorDetailsViewPager, "field 'mTcViewPager'");
    view = finder.findRequiredView(source, R.id.btn_close, "field 'mCloseBtn' and method 'onCloseBtnClick'");
    target.mCloseBtn = finder.castView(view, R.id.btn_close, "field 'mCloseBtn'");
    // A DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap on close or save runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onCloseBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveBtnClick'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSaveBtnClick();
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mTcTabLayout = null;
    target.mTcViewPager = null;
    target.mCloseBtn = null;
    target.btn_save = null;
  }
}
