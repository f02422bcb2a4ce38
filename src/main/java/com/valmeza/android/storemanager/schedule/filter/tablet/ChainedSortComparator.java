/*
 * Orders active-user records by several sort options in turn; the first option giving a non-zero
 * result decides, so later options only break ties.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Comparator;

final class ChainedSortComparator implements Comparator<RSMSchActiveUsersData> {
  final RSMScheduleSortPrefFragment.SortOption[] comparators;
  
  ChainedSortComparator(RSMScheduleSortPrefFragment.SortOption[] comparators) {
    this.comparators = comparators;
  }
  
  @Override
  public int compare(RSMSchActiveUsersData o1, RSMSchActiveUsersData o2)
  {
    for (RSMScheduleSortPrefFragment.SortOption comparator : comparators) {
      int result = comparator.compare(o1, o2);
      if (result != 0) {
        return result;
      }
    }
    // An empty array, or a tie under every option, yields 0.
    return 0;
  }
}
