/*
 * Gson TypeToken for HashMap<String, JsonObject>. MoveShiftResponseCallback uses it to read the
 * per-date shift action map. The parent it holds does not affect the type.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ShiftActionMetaInfoTypeToken extends TypeToken<HashMap<String, JsonObject>> {
  private final MoveShiftResponseCallback parent;


  ShiftActionMetaInfoTypeToken(MoveShiftResponseCallback parent) {
    this.parent = parent;
  }


}
