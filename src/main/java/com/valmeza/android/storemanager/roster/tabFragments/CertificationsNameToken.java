/*
 * Gson type token for a plain String, held with the certifications tab fragment that created it.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

class CertificationsNameToken extends TypeToken<String> {
    final RSMRosterCertificationsTabFragment fragment;

    CertificationsNameToken(RSMRosterCertificationsTabFragment fragment) {
        this.fragment = fragment;
    }
}
