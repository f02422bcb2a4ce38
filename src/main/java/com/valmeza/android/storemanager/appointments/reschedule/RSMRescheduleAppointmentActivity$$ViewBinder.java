/*
 * Wires the reschedule activity's back-arrow view to a BackArrowClickListener when the activity is
 * bound; no fields are set, so unbind has nothing to clear.
 */
package com.valmeza.android.storemanager.appointments.reschedule;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRescheduleAppointmentActivity$$ViewBinder<T extends com.valmeza.android.storemanager.appointments.reschedule.RSMRescheduleAppointmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the given description, if the bound layout has no
    // ib_back_arrow view.
    view = finder.findRequiredView(source, R.id.ib_back_arrow, "method 'onBackPressed'");
    view.setOnClickListener(new BackArrowClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
  }
}
