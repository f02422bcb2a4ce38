/*
 * Captures RSMFetchRequestCalendarFilterPostData as a Guava TypeToken. Because the type is not
 * generic, getType returns that class itself as a Type.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;

class RequestFilterPostDataTypeToken
    extends TypeToken<RSMFetchRequestCalendarFilterPostData> {
  final RSMRequestDetailsTabActivityPhone phone;

  RequestFilterPostDataTypeToken(RSMRequestDetailsTabActivityPhone phone) {
    this.phone = phone;
  }
}
