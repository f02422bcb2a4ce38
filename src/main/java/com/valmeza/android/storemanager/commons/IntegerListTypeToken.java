/*
 * Captures ArrayList<Integer> as a generic type that Gson can deserialize into.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class IntegerListTypeToken extends TypeToken<ArrayList<Integer>> {
}
