/*
 * Connects RSMSevereAlertActivity to its layout. bind looks up four required views by id in the
 * given source and stores each in the matching field of the target. It also makes the close button
 * call the target's onCloseBtnClick. unbind clears the same four fields, so it belongs after a
 * bind on that target.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMSevereAlertActivity$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.RSMSevereAlertActivity> implements ButterKnife.ViewBinder<T> {
  
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, with the quoted field name in the message, so
    // binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.severAlertList, "field 'mSevereAlertListView'");
    target.mSevereAlertListView = finder.castView(view, R.id.severAlertList, "field 'mSevereAlertListView'");
    view = finder.findRequiredView(source, R.id.severeAlertErr, "field 'mSevereAlertErr'");
    target.mSevereAlertErr = finder.castView(view, R.id.severeAlertErr, "field 'mSevereAlertErr'");
    view = finder.findRequiredView(source, R.id.btnSevereAlertClose, "field 'mSevereAlertClose' and method 'onCloseBtnClick'");
    target.mSevereAlertClose = finder.castView(view, R.id.btnSevereAlertClose, "field 'mSevereAlertClose'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive while an earlier one is
    // still being handled, so a quick double tap reaches onCloseBtnClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onCloseBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.severeAlertHdrTv, "field 'mSevereAlertHdr'");
    target.mSevereAlertHdr = finder.castView(view, R.id.severeAlertHdrTv, "field 'mSevereAlertHdr'");
  }
  
  @Override
  public void unbind(T target) {
    // Afterwards the target no longer holds the views, but the click listener set in bind stays on
    // the button.
    target.mSevereAlertListView = null;
    target.mSevereAlertErr = null;
    target.mSevereAlertClose = null;
    target.mSevereAlertHdr = null;
  }
}
