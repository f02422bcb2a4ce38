/*
 * Type token that has Gson read a JSON value as a single String.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;

final class StringType extends TypeToken<String> {
}
