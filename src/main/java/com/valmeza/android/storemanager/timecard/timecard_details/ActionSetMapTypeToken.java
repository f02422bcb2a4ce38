/*
 * Gson type token for Map<String, RSMActionSetData>; subclassing keeps the generic map type
 * available at runtime, held for the warnings fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActionSetData;

import java.util.Map;

class ActionSetMapTypeToken extends TypeToken<Map<String, RSMActionSetData>> {
    final RSMTimecardWarningsFragment fragment;

    ActionSetMapTypeToken(RSMTimecardWarningsFragment fragment) {
        this.fragment = fragment;
    }
}
