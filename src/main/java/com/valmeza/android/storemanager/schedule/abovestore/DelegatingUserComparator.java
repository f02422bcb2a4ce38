/*
 * Adapts an untyped Comparator to Comparator<RSMSchActiveUsersData> by passing every comparison
 * through unchanged.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Comparator;

final class DelegatingUserComparator implements Comparator<RSMSchActiveUsersData> {
  /**
   * Raw type, so the element type is not checked here; a comparator for another type fails with
   * ClassCastException at compare time.
   */
  final Comparator comparator;

  DelegatingUserComparator(Comparator comparator) {
    this.comparator = comparator;
  }

  @Override public int compare(RSMSchActiveUsersData lhs, RSMSchActiveUsersData rhs) {
    return comparator.compare(lhs, rhs);
  }
}
