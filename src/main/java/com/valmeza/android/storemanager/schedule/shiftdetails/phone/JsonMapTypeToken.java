/*
 * Gson type token for HashMap<String, JsonObject>, used to parse a JSON object into named raw
 * objects; it stores the callback only.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class JsonMapTypeToken extends TypeToken<HashMap<String, JsonObject>> {
    final MoveShiftCallback holder;

    JsonMapTypeToken(MoveShiftCallback moveShiftCallback) {
        super();
        holder = moveShiftCallback;
    }
}
