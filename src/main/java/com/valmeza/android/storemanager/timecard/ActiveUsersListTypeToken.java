/*
 * Gson type token that captures List<RSMSchActiveUsersData> as a generic type; the fragment passed
 * in is only stored.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
    ActiveUsersListTypeToken(RSMTimecardSummaryFragment fragment) {
        this.fragment = fragment;
    }

    final RSMTimecardSummaryFragment fragment;
}
