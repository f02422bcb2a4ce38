/*
 * Gson type token that lets Gson deserialize into RSMTimecardDetailsData through a type captured
 * by subclassing; it keeps a reference to the raw punches fragment passed in.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;

class TimecardDetailsDataTypeToken extends TypeToken<RSMTimecardDetailsData> {
    final RSMTimecardRawPunchesFragment fragment;
    TimecardDetailsDataTypeToken(RSMTimecardRawPunchesFragment fragment) {
        this.fragment = fragment;
    }
}
