/*
 * Captures the full generic type List<RSMConflictsRequestData> at runtime through a Guava
 * TypeToken subclass; the constructor only stores the given details fragment.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;

import java.util.List;

class ConflictsRequestListType extends TypeToken<List<RSMConflictsRequestData>> {
  final RSMRequestDetailsFragment fragment;

  ConflictsRequestListType(RSMRequestDetailsFragment detailsFragment) {
    this.fragment = detailsFragment;
  }
}
