/*
 * Connects the customer information fragment to its layout. bind looks up each required view by id
 * and casts it into the matching field of the target. It also puts click listeners on the message,
 * email and new appointment buttons, and unbind clears the fields again. ButterKnife.bind on the
 * fragment leads here, so bind must run after the layout is inflated.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAppointmentCustomerInformationFragment$$ViewBinder<T extends RSMAppointmentCustomerInformationFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the source, and castView throws when the
   * view's type does not fit the field. The description string goes into that error, so a layout
   * change fails here at bind time instead of later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.etEmail, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.etPromoCode, "field 'etPromoCode'");
    target.etPromoCode = finder.castView(view, R.id.etPromoCode, "field 'etPromoCode'");
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.etDetails, "field 'etDetails'");
    target.etDetails = finder.castView(view, R.id.etDetails, "field 'etDetails'");
    view = finder.findRequiredView(source, R.id.messageBtn, "field 'messageBtn' and method 'onMessageClick'");
    target.messageBtn = finder.castView(view, R.id.messageBtn, "field 'messageBtn'");
    // Each listener is built from this binder and the target and is set on the raw view right
    // after its field is cast, so the button and its handler always come from the same id.
    view.setOnClickListener(new CustomerMessageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.emailBtn, "field 'emailBtn' and method 'onEmailClick'");
    target.emailBtn = finder.castView(view, R.id.emailBtn, "field 'emailBtn'");
    view.setOnClickListener(new CustomerEmailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.newAppointmentBtn, "field 'newAppointmentBtn' and method 'onNewAppointmentClick'");
    target.newAppointmentBtn = finder.castView(view, R.id.newAppointmentBtn, "field 'newAppointmentBtn'");
    view.setOnClickListener(new NewAppointmentClickListener(this, target));
  }

  /**
   * Only the eight fields are cleared; the click listeners set in bind stay attached to the button
   * views.
   */
  @Override public void unbind(T target) {
    target.etPhone = null;
    target.etEmail = null;
    target.etPromoCode = null;
    target.etName = null;
    target.etDetails = null;
    target.messageBtn = null;
    target.emailBtn = null;
    target.newAppointmentBtn = null;
  }
}
