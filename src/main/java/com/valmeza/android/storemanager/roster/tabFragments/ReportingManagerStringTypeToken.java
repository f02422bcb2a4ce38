/*
 * Gson type token capturing String as a runtime Type, holding the reporting manager tab fragment
 * that created it.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

class ReportingManagerStringTypeToken extends TypeToken<String> {

    private final RSMReportingManagerTabFragment fragment;

    ReportingManagerStringTypeToken(RSMReportingManagerTabFragment fragment) {
        this.fragment = fragment;
    }
}
