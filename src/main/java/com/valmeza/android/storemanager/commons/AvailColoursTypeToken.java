/*
 * Gson TypeToken subclass that keeps the RSMAvailColurs type available at runtime.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMAvailColurs;

final class AvailColoursTypeToken extends TypeToken<RSMAvailColurs> {
}
