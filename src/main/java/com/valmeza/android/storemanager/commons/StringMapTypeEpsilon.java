/*
 * Gives Gson the generic type Map of String to String for deserialization.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class StringMapTypeEpsilon extends TypeToken<Map<String, String>> {
}
