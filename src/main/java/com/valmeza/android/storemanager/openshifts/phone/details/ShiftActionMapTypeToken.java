/*
 * TypeToken for HashMap<String, JsonObject>, letting MoveShiftCallback parse the per-date shift
 * action metadata into entries it can iterate and remove.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ShiftActionMapTypeToken extends TypeToken<HashMap<String, JsonObject>> {
    final MoveShiftCallback callback;

    ShiftActionMapTypeToken(MoveShiftCallback callback) {
        super();
        this.callback = callback;
    }
}
