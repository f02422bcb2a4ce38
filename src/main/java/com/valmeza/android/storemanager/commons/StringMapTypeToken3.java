/*
 * Captures Map<String, String> as a runtime type for Gson deserialization.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class StringMapTypeToken3
  extends TypeToken<Map<String, String>>
{}
