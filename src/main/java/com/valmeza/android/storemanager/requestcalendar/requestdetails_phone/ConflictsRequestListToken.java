/*
 * Captures the full generic type List<RSMConflictsRequestData> through Guava's TypeToken subclass
 * pattern, so it is available at runtime despite erasure, for example to deserialize a JSON array.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;

import java.util.List;

class ConflictsRequestListToken extends TypeToken<List<RSMConflictsRequestData>> {
  final RSMRequestDetailsTabActivityPhone rsmRequestDetailsTabActivityPhone;

  ConflictsRequestListToken(RSMRequestDetailsTabActivityPhone rsmRequestDetailsTabActivityPhone) {
    this.rsmRequestDetailsTabActivityPhone = rsmRequestDetailsTabActivityPhone;
  }
}
