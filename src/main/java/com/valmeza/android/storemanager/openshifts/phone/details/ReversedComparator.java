/*
 * Comparator that flips the order of the comparator it wraps by swapping its arguments. For
 * example, an ascending name order becomes descending.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

import java.util.Comparator;

final class ReversedComparator implements Comparator<RSMAdvShiftAssignData> {
  final Comparator comparator;

  ReversedComparator(Comparator comparator) {
    this.comparator = comparator;
  }

  @Override
  public int compare(RSMAdvShiftAssignData a,
      RSMAdvShiftAssignData b) {
    return comparator.compare(b, a);
  }
}
