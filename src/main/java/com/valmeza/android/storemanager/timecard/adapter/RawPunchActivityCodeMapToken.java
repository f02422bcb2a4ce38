/*
 * Captures Map<String, RSMActivityCodeModel> so getType() gives a Type that keeps the activity
 * code model value type.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;

import java.util.Map;

class RawPunchActivityCodeMapToken extends TypeToken<Map<String, RSMActivityCodeModel>> {
    final RSMRawPunchScrollAdapter adapter;

    RawPunchActivityCodeMapToken(final RSMRawPunchScrollAdapter adapter) {
        this.adapter = adapter;
    }
}
