/*
 * Captures List<RSMConflictsRequestData> as a Guava TypeToken subclass, so the full parameterized
 * type survives erasure and can be read at run time.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;

import java.util.List;

class ConflictsRequestListToken extends TypeToken<List<RSMConflictsRequestData>> {
  final RSMAddRConflictsFragmentPhone fragment;

  ConflictsRequestListToken(RSMAddRConflictsFragmentPhone fragment) {
    this.fragment = fragment;
  }
}
