/*
 * Captures List<RSMContextCodeValueModel> as a generic type that Gson can deserialize into.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ContextCodeValueListTypeToken extends TypeToken<List<RSMContextCodeValueModel>> {
}
