/*
 * Gson type token for a map of string keys to string values; subclassing keeps the generic type
 * readable at runtime.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

//token for json serialization
class ExceptionScrollStringMapType extends TypeToken<Map<String, String>> {

    final RSMExceptionMgmtScrollListAdapter adapter;

    ExceptionScrollStringMapType(final RSMExceptionMgmtScrollListAdapter adapter) {
        this.adapter = adapter;
    }

}
