/*
 * Captures Map<String, RSMHolidayCategoryModel> through Gson's TypeToken, so Gson can read a JSON
 * object into a map keyed by string.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMHolidayCategoryModel;

import java.util.Map;

class HolidayCategoryMapToken extends TypeToken<Map<String, RSMHolidayCategoryModel>> {
  final RSMAddRConflictsFragmentPhone target;

  HolidayCategoryMapToken(RSMAddRConflictsFragmentPhone target) {
    this.target = target;
  }
}
