/*
 * Captures ArrayList<RSMCodeValueData> as a full generic type, so Gson can deserialize a JSON
 * array into that list.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.ArrayList;

final class CodeValueListTypeToken extends TypeToken<ArrayList<RSMCodeValueData>> {
}
