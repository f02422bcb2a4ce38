/*
 * Gson type token for Map<String, String>, created with the certifications tab fragment that uses
 * it.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class CertificationsMapTypeToken extends TypeToken<Map<String, String>> {
    /**
     * Fragment reference set at construction; the token itself never reads it.
     */
    final RSMRosterCertificationsTabFragment fragment;

    CertificationsMapTypeToken(RSMRosterCertificationsTabFragment fragment) {
        this.fragment = fragment;
    }
}
