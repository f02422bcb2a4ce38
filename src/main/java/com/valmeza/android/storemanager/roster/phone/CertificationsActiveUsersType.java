/*
 * Gson type token for Map<Integer, RSMSchActiveUsersData>, held by
 * RSMRosterCertificationsFragment. The integer keys and value type stay available through getType
 * despite erasure.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class CertificationsActiveUsersType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMRosterCertificationsFragment fragment;

    CertificationsActiveUsersType(RSMRosterCertificationsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
