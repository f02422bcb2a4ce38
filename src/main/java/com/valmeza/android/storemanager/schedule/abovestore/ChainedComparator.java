/*
 * Combines several sort comparators over active-user data into one ordering, where each later
 * comparator only breaks ties left by the earlier ones.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Comparator;

final class ChainedComparator implements Comparator<RSMSchActiveUsersData> {
  final RSMAboveStoreSchSortFragment.SortComparator[] comparators;

  ChainedComparator(RSMAboveStoreSchSortFragment.SortComparator[] comparators) {
    this.comparators = comparators;
  }

  // Returns the first non-zero result of the chained comparators
  @Override public int compare(RSMSchActiveUsersData lhs, RSMSchActiveUsersData rhs) {


    // Array order is priority order. With an empty array every pair compares equal, so a stable
    // sort keeps the input order.
    for (final RSMAboveStoreSchSortFragment.SortComparator c : comparators) {
      int result = c.compare(lhs, rhs);
      if (result != 0) return result;
    }
    return 0;
  }
}
