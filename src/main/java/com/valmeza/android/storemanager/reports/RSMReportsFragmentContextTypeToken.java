/*
 * Gson type token: subclassing TypeToken with RSMManagerMobileContext as its argument makes
 * getType() report that class for Gson deserialization.
 */
package com.valmeza.android.storemanager.reports;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMManagerMobileContext;

class RSMReportsFragmentContextTypeToken extends TypeToken<RSMManagerMobileContext> {
    final RSMReportsFragment fragment;

    RSMReportsFragmentContextTypeToken(RSMReportsFragment reportsFragment) {
        super();
        fragment = reportsFragment;
    }
}
