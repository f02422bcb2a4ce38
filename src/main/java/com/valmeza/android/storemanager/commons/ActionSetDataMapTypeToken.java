/*
 * Captures the generic type Map<String, RSMActionSetData> so Gson can deserialize JSON into that
 * map shape.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActionSetData;

import java.util.Map;

final class ActionSetDataMapTypeToken extends TypeToken<Map<String, RSMActionSetData>> {
}
