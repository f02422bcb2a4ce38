/*
 * Gson TypeToken subclass capturing Map<String, String> for generic deserialization.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class StringMapTypeToken4 extends TypeToken<Map<String, String>> {
}
