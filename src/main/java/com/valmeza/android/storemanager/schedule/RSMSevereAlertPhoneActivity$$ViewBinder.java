/*
 * Connects RSMSevereAlertPhoneActivity to its layout. bind stores three required views by id in
 * the target's fields and makes the btn_back view call onCloseBtnClick through a debouncing
 * listener. unbind clears those three fields.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMSevereAlertPhoneActivity$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.RSMSevereAlertPhoneActivity> implements ButterKnife.ViewBinder<T> {
  
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is missing from the layout, findRequiredView throws and binding stops there.
    view = finder.findRequiredView(source, R.id.severAlertList, "field 'mSevereAlertListView'");
    target.mSevereAlertListView = finder.castView(view, R.id.severAlertList, "field 'mSevereAlertListView'");
    view = finder.findRequiredView(source, R.id.severeAlertErr, "field 'mSevereAlertErr'");
    target.mSevereAlertErr = finder.castView(view, R.id.severeAlertErr, "field 'mSevereAlertErr'");
    view = finder.findRequiredView(source, R.id.severeAlertHdrTv, "field 'mSevereAlertHdr'");
    target.mSevereAlertHdr = finder.castView(view, R.id.severeAlertHdrTv, "field 'mSevereAlertHdr'");
    // The back button is looked up only to attach the click handler. No field keeps it, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onCloseBtnClick'");
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled, so a double tap closes the screen once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onCloseBtnClick();
        }
      });
  }
  
  @Override
  public void unbind(T target) {
    target.mSevereAlertListView = null;
    target.mSevereAlertErr = null;
    target.mSevereAlertHdr = null;
  }
}
