/*
 * Captures the generic type List<RSMAvpConflictsData> through a Guava TypeToken subclass, so the
 * element type stays readable at run time despite erasure.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvpConflictsData;

import java.util.List;

class AvpConflictsListToken extends TypeToken<List<RSMAvpConflictsData>> {
  final RSMAddRConflictsFragmentPhone fragment;

  AvpConflictsListToken(RSMAddRConflictsFragmentPhone fragment) {
    this.fragment = fragment;
  }
}
