/*
 * Orders open shifts by the integer value of their shift date keys, lowest first: keys 12 and 5
 * compare positive, so 5 sorts before 12.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.valmeza.android.storemanager.schedule.model.RSMSchOpenShiftsData;

import java.util.Comparator;

class ShiftDateDescComparator implements Comparator<RSMSchOpenShiftsData> {
  final OpenShiftsResponseCallback owner;

  ShiftDateDescComparator(OpenShiftsResponseCallback owner) {
    this.owner = owner;
  }

  @Override
  public int compare(RSMSchOpenShiftsData rsmSchOpenShiftsData,
      RSMSchOpenShiftsData rsmSchOpenShiftsData2) {
    return (Integer.valueOf(rsmSchOpenShiftsData.getShiftDateSkey())).compareTo(Integer.valueOf(rsmSchOpenShiftsData2.getShiftDateSkey()));
  }
}
