/*
 * Gson type token for Map<String, List<RSMWarningActionSetDetails>>; subclassing keeps this nested
 * generic type at runtime, held for the warnings fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMWarningActionSetDetails;

import java.util.List;
import java.util.Map;

class WarningActionSetsTypeToken extends TypeToken<Map<String, List<RSMWarningActionSetDetails>>> {
    final RSMTimecardWarningsFragment fragment;

    WarningActionSetsTypeToken(RSMTimecardWarningsFragment fragment) {
        this.fragment = fragment;
    }
}
