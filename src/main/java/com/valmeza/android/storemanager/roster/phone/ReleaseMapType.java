/*
 * Gson type token for Map<String, String>. It keeps both generic types through erasure and holds a
 * reference to RSMRosterReleaseFragment.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ReleaseMapType extends TypeToken<Map<String, String>> {
    final RSMRosterReleaseFragment fragment;

    ReleaseMapType(RSMRosterReleaseFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
