/*
 * Gives Gson the full generic type Map<String, RSMActionSetData> through getType(), which a plain
 * class literal cannot carry because of type erasure.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActionSetData;

import java.util.Map;

class ActionSetMapTypeToken extends TypeToken<Map<String, RSMActionSetData>> {
    final RSMTimecardWarningScrollAdapter adapter;

    ActionSetMapTypeToken(final RSMTimecardWarningScrollAdapter adapter) {
        this.adapter = adapter;
    }
}
