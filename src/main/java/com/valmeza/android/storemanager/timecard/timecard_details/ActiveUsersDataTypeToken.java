/*
 * Gson type token carrying the RSMSchActiveUsersData type for deserialization, captured through
 * subclassing; it keeps a reference to the given raw punches fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersDataTypeToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMTimecardRawPunchesFragment fragment;
    ActiveUsersDataTypeToken(RSMTimecardRawPunchesFragment fragment) {
        this.fragment = fragment;
    }
}
