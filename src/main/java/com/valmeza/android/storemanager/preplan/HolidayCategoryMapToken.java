/*
 * Captures the full generic type Map<String, RSMHolidayCategoryModel> as a Gson TypeToken
 * subclass, so that parameterized type is still known at runtime when Gson deserializes.
 */
package com.valmeza.android.storemanager.preplan;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMHolidayCategoryModel;

import java.util.Map;

class HolidayCategoryMapToken extends TypeToken<Map<String, RSMHolidayCategoryModel>> {
  final RSMAddHolidaysActivity activity;

  HolidayCategoryMapToken(RSMAddHolidaysActivity activity) {
    this.activity = activity;
  }
}
