/*
 * Binds RSMTimecardEditDetailsTabActivity's tab layout, pager, title and save fields to their
 * views. It connects save and back clicks to the activity's handlers through debouncing listeners,
 * and unbind nulls the four fields. Every lookup is required, so a layout that lacks one of these
 * ids fails at bind time, with the quoted text naming the field or method.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMTimecardEditDetailsTabActivity$$ViewBinder<T extends RSMTimecardEditDetailsTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTcTabLayout'");
    target.mTcTabLayout = finder.castView(view, R.id.tabs, "field 'mTcTabLayout'");
    view = finder.findRequiredView(source, R.id.tcErrorDetailsViewPager, "field 'mTcViewPager'");
    target.mTcViewPager = finder.castView(view, R.id.tcErrorDetailsViewPager, "field 'mTcViewPager'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onSaveBtnClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveBtnClick();
      }
    });
    // The back button has no field. It is looked up only to attach the cancel handler, so unbind
    // has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onCancelBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTcTabLayout = null;
    target.mTcViewPager = null;
    target.tvTitle = null;
    target.btnSave = null;
  }
}
