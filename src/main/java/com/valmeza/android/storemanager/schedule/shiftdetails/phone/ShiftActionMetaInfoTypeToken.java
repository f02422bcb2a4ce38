/*
 * Gives Gson the HashMap<String, JsonObject> type that CopyShiftCallback uses to read the
 * shiftActionMetaInfoMapByDateSkey object into a map.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ShiftActionMetaInfoTypeToken extends TypeToken<HashMap<String, JsonObject>> {

  final CopyShiftCallback callback;

  ShiftActionMetaInfoTypeToken(CopyShiftCallback callback) {
    this.callback = callback;
  }
}
