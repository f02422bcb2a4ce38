/*
 * A Guava token for RSMRequestTrendData, whose type labels the trend data the callback puts into
 * global data.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMRequestTrendData;

class RequestTrendDataTypeToken extends TypeToken<RSMRequestTrendData> {
  final ReasonCodesCallback callback;

  RequestTrendDataTypeToken(ReasonCodesCallback callback) {
    this.callback = callback;
  }
}
