/*
 * Gson TypeToken subclass whose getType() carries Map<String, RSMHolidayCategoryModel>, letting
 * the conflicts fragment read the holiday category map from RSMGlobalData.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMHolidayCategoryModel;

import java.util.Map;

class HolidayCategoryMapType extends TypeToken<Map<String, RSMHolidayCategoryModel>> {

  final RSMReqCalConflictsFragment fragment;

  HolidayCategoryMapType(RSMReqCalConflictsFragment fragment) {
    this.fragment = fragment;
  }
}
