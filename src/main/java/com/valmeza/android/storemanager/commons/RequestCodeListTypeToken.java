/*
 * Captures ArrayList<RSMRequestCodeData>, so Gson can rebuild a list with that element type.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMRequestCodeData;

import java.util.ArrayList;

final class RequestCodeListTypeToken extends TypeToken<ArrayList<RSMRequestCodeData>> {
}
