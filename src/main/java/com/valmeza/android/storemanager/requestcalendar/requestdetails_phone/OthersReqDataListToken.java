/*
 * Captures List<RSMOthersReqData> as a full runtime type through Guava's TypeToken subclass
 * pattern, so the element type survives erasure when, for example, a JSON list is deserialized.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;

import java.util.List;

class OthersReqDataListToken extends TypeToken<List<RSMOthersReqData>> {
  final RSMRequestDetailsTabActivityPhone rsmRequestDetailsTabActivityPhone;

  OthersReqDataListToken(RSMRequestDetailsTabActivityPhone rsmRequestDetailsTabActivityPhone) {
    this.rsmRequestDetailsTabActivityPhone = rsmRequestDetailsTabActivityPhone;
  }
}
