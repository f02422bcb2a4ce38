/*
 * Gson TypeToken subclass whose captured type is String, keeping a reference to an
 * RSMRosterReleaseFragment.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
    final RSMRosterReleaseFragment fragment;

    StringTypeToken(RSMRosterReleaseFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
