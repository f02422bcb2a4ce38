/*
 * Captures the generic type Map<String, List<RSMWarningActionSetDetails>> so Gson can deserialize
 * a JSON object of lists into it.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMWarningActionSetDetails;

import java.util.List;
import java.util.Map;

final class WarningActionSetDetailsMapTypeToken extends TypeToken<Map<String, List<RSMWarningActionSetDetails>>> {
}
