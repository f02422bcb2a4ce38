/*
 * Guava TypeToken subclass capturing a LinkedHashMap from String keys to ArrayLists of
 * RSMRosterContextWeekCalendarData. The map type keeps its keys in insertion order.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRosterContextWeekCalendarData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

class RosterWeekCalendarMapType extends TypeToken<LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>>> {
  final RSMAddAvailDetailsFragment detailsFragment;

  RosterWeekCalendarMapType(RSMAddAvailDetailsFragment detailsFragment) {
    this.detailsFragment = detailsFragment;
  }
}
