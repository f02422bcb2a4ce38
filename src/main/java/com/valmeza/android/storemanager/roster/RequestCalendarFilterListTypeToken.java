/*
 * Records List<RSMRequestCalendarFilterData> as a runtime Type through subclassing, so the
 * alternate-location activity can have Gson rebuild a typed list of request calendar filters.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;

import java.util.List;

class RequestCalendarFilterListTypeToken extends TypeToken<List<RSMRequestCalendarFilterData>> {
  final RSMAlternateLocationUpdateActivity activity;

  RequestCalendarFilterListTypeToken(RSMAlternateLocationUpdateActivity activity) {
    this.activity = activity;
  }
}
