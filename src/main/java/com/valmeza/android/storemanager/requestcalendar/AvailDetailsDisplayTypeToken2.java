/*
 * Guava type token that captures RSMAvailDetailsDisplayData from the subclass's generic
 * superclass, so getType() reports that class; it keeps the calendar fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class AvailDetailsDisplayTypeToken2 extends TypeToken<RSMAvailDetailsDisplayData> {
  final RSMRequestCalendarFragment fragment;

  AvailDetailsDisplayTypeToken2(RSMRequestCalendarFragment fragment){
    this.fragment = fragment;
  }
}
