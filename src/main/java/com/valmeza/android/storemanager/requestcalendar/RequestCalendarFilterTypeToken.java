/*
 * Guava type token whose getType() reports RSMRequestCalendarFilterModel, captured from the
 * subclass's superclass; the constructor only keeps the calendar fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterModel;

class RequestCalendarFilterTypeToken extends TypeToken<RSMRequestCalendarFilterModel> {
  final RSMRequestCalendarFragment fragment;

  RequestCalendarFilterTypeToken(RSMRequestCalendarFragment fragment){
    this.fragment = fragment;
  }
}
