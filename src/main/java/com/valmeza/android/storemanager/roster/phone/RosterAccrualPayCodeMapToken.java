/*
 * Supplies Gson the type Map<String, RSMPayCodeData> so a JSON object deserializes into
 * RSMPayCodeData values keyed by their member names.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;

import java.util.Map;

class RosterAccrualPayCodeMapToken extends TypeToken<Map<String, RSMPayCodeData>>
{
    final RSMRosterAccrualFragment fragment;

    RosterAccrualPayCodeMapToken(final RSMRosterAccrualFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
