/*
 * Connects RSMTimecardDetailsNotesDetailsTabActivity's bound fields and click handlers to its
 * inflated views. bind looks up each id in the source, casts it into the matching field, and sends
 * save and back clicks through debouncing listeners. unbind clears the three fields.
 * ButterKnife.bind(this) in the activity runs bind after setContentView, so every id must exist in
 * that layout, and the quoted text names what is missing.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMTimecardDetailsNotesDetailsTabActivity$$ViewBinder<T extends com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardDetailsNotesDetailsTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTcTabLayout'");
    target.mTcTabLayout = finder.castView(view, R.id.tabs, "field 'mTcTabLayout'");
    view = finder.findRequiredView(source, R.id.tcErrorDetailsViewPager, "field 'mTcViewPager'");
    target.mTcViewPager = finder.castView(view, R.id.tcErrorDetailsViewPager, "field 'mTcViewPager'");
    // One lookup feeds both the btn_save field and the save handler.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveButtonClicked'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveButtonClicked();
      }
    });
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
    target.btn_save = null;
  }
}
