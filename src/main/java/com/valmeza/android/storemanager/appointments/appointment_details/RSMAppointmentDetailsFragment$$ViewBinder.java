/*
 * Connects the appointment details fragment to its layout. bind fetches each required view by id
 * into the target's fields, and the reschedule, cancel and reassign buttons get click listeners
 * built from this binder and the target. unbind clears the same ten fields. A missing id or a view
 * of the wrong type makes bind throw, with the field name in the message.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAppointmentDetailsFragment$$ViewBinder<T extends RSMAppointmentDetailsFragment>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etDateTime, "field 'etDateTime'");
    target.etDateTime = finder.castView(view, R.id.etDateTime, "field 'etDateTime'");
    view = finder.findRequiredView(source, R.id.etAppointmentWith, "field 'etAppointmentWith'");
    target.etAppointmentWith = finder.castView(view, R.id.etAppointmentWith, "field 'etAppointmentWith'");
    view = finder.findRequiredView(source, R.id.etService, "field 'etService'");
    target.etService = finder.castView(view, R.id.etService, "field 'etService'");
    view = finder.findRequiredView(source, R.id.etLocation, "field 'etLocation'");
    target.etLocation = finder.castView(view, R.id.etLocation, "field 'etLocation'");
    view = finder.findRequiredView(source, R.id.etNotes, "field 'etNotes'");
    target.etNotes = finder.castView(view, R.id.etNotes, "field 'etNotes'");
    view = finder.findRequiredView(source, R.id.rescheduleBtn, "field 'rescheduleBtn' and method 'onRescheduleClick'");
    target.rescheduleBtn = finder.castView(view, R.id.rescheduleBtn, "field 'rescheduleBtn'");
    // The listener goes on the raw view right after its field is cast, so each button and its
    // handler come from the same id.
    view.setOnClickListener(new RescheduleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onCancelClick'");
    target.cancelBtn = finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
    view.setOnClickListener(new CancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.reassignBtn, "field 'reassignBtn' and method 'onReassignClick'");
    target.reassignBtn = finder.castView(view, R.id.reassignBtn, "field 'reassignBtn'");
    view.setOnClickListener(new ReassignClickListener(this, target));
    view = finder.findRequiredView(source, R.id.appointmentWithLL, "field 'appointmentWithLL'");
    target.appointmentWithLL = finder.castView(view, R.id.appointmentWithLL, "field 'appointmentWithLL'");
    // appointmentWithDividerLine is declared as a plain View, so the found view is stored without
    // castView.
    view = finder.findRequiredView(source, R.id.appointmentWithDividerLine, "field 'appointmentWithDividerLine'");
    target.appointmentWithDividerLine = view;
  }

  /**
   * Clears only the fields; the listeners set in bind stay attached to the buttons.
   */
  @Override
  public void unbind(T target) {
    target.etDateTime = null;
    target.etAppointmentWith = null;
    target.etService = null;
    target.etLocation = null;
    target.etNotes = null;
    target.rescheduleBtn = null;
    target.cancelBtn = null;
    target.reassignBtn = null;
    target.appointmentWithLL = null;
    target.appointmentWithDividerLine = null;
  }
}
