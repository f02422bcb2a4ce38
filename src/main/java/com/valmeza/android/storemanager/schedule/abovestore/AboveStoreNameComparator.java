/*
 * Orders above-store models by their associate's display name using String.compareTo, so the order
 * is case-sensitive and goes by UTF-16 code units.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.storemanager.schedule.abovestore.model.RSMAboveStoreModel;

import java.util.Comparator;

class AboveStoreNameComparator implements Comparator<RSMAboveStoreModel> {
  final RSMAboveStoreSchFragmentTemp fragment;

  AboveStoreNameComparator(RSMAboveStoreSchFragmentTemp fragment) {
    this.fragment = fragment;
  }

  @Override public int compare(RSMAboveStoreModel lhs, RSMAboveStoreModel rhs) {
    // Throws NullPointerException when either model has no associate data or no display name.
    return lhs.getAssociateData().getDisplayName().compareTo(rhs.getAssociateData().getDisplayName());
  }
}
