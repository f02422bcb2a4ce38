/*
 * Connects the appointment details tab activity to its layout. bind stores the title text, tab
 * layout and view pager under field names that differ from their ids, and puts a click listener on
 * the back arrow. unbind clears those three fields.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAppointmentDetailsTabActivity$$ViewBinder<T extends RSMAppointmentDetailsTabActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_request, "field 'tv_title_request'");
    target.tv_title_request = finder.castView(view, R.id.tv_title_request, "field 'tv_title_request'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    // The back arrow has no field; only its listener is set, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.ib_back_arrow, "method 'onBackPressed'");
    view.setOnClickListener(new TabActivityBackClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.tv_title_request = null;
    target.mSchTabLayout = null;
    target.mSchViewPager = null;
  }
}
