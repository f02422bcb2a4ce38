/*
 * Gives Gson the full Map<String, String> type through a subclass, so JSON objects map to string
 * pairs.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class EditPunchMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardEditPunchFragment fragment;

    EditPunchMapTypeToken(RSMTimecardEditPunchFragment fragment) {
        this.fragment = fragment;
    }
}
