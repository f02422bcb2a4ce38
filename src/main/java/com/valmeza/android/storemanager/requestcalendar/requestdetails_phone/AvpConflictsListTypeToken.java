/*
 * Captures List of RSMAvpConflictsData as a Guava TypeToken, so getType returns the full
 * parameterized type and not the raw List.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvpConflictsData;

import java.util.List;

class AvpConflictsListTypeToken extends TypeToken<List<RSMAvpConflictsData>> {
  final RSMRequestDetailsTabActivityPhone phone;

  AvpConflictsListTypeToken(RSMRequestDetailsTabActivityPhone phone) {
    this.phone = phone;
  }
}
