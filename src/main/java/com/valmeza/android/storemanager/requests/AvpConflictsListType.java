/*
 * Captures the full generic type List<RSMAvpConflictsData> at runtime through a Guava TypeToken
 * subclass; the constructor only stores the given details fragment.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvpConflictsData;

import java.util.List;

class AvpConflictsListType extends TypeToken<List<RSMAvpConflictsData>> {
  final RSMRequestDetailsFragment fragment;

  AvpConflictsListType(RSMRequestDetailsFragment detailsFragment) {
    this.fragment = detailsFragment;
  }
}
