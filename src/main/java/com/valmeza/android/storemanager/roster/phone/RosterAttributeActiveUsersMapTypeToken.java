/*
 * Captures Map<Integer, RSMSchActiveUsersData> as a Gson type, so that a JSON object keyed by
 * numbers can be deserialized into active user records.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class RosterAttributeActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMRosterAttributeFragment fragment;

    RosterAttributeActiveUsersMapTypeToken(RSMRosterAttributeFragment attributeFragment) {
        fragment = attributeFragment;
    }
}
