/*
 * Guava type token for RSMFetchRequestCalendarFilterPostData, so getType() names that class for
 * typed lookups. It keeps the RSMRequestDetailsFragment that created it.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;

class ReportingFilterPostDataTypeToken extends TypeToken<RSMFetchRequestCalendarFilterPostData> {
  final RSMRequestDetailsFragment requestDetailsFragment;

  ReportingFilterPostDataTypeToken(RSMRequestDetailsFragment requestDetailsFragment) {
    this.requestDetailsFragment = requestDetailsFragment;
  }
}
