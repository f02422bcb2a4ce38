/*
 * Orders RSMAdvShiftAssignData records by trying several responder comparators in priority order.
 * Each later comparator only breaks ties left by the earlier ones.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

import java.util.Comparator;

final class ChainedComparator implements Comparator<RSMAdvShiftAssignData> {

  final RSMOpenShiftRespondersFragmentPhone.RespondersSortComparator[] comparators;

  ChainedComparator(
      RSMOpenShiftRespondersFragmentPhone.RespondersSortComparator[] comparators) {
    this.comparators = comparators;
  }

  @Override
  public int compare(RSMAdvShiftAssignData o1, RSMAdvShiftAssignData o2) {
    // Returns the first non-zero result. For example, with [byName, byTime], two records with the
    // same name are ordered by time. An empty array, or ties in every comparator, gives 0.
    for (RSMOpenShiftRespondersFragmentPhone.RespondersSortComparator comparator : comparators) {
      int result = comparator.compare(o1, o2);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }
}
