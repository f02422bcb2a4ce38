/*
 * Gson type token for Map<String, String>. It keeps both generic types through erasure and holds a
 * reference to RSMRosterCertificationsFragment.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class CertificationsMapType extends TypeToken<Map<String, String>> {
    final RSMRosterCertificationsFragment fragment;

    CertificationsMapType(RSMRosterCertificationsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
