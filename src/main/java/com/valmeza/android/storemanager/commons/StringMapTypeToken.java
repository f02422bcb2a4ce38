/*
 * Gson TypeToken subclass that keeps the generic type Map<String, String> available at runtime.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class StringMapTypeToken extends TypeToken<Map<String, String>> {
}
