/*
 * Gson type token for String, which gives Gson a runtime type through subclassing. It holds the
 * status fragment.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

class StatusStringTypeToken extends TypeToken<String> {

    final RSMRosterStatusTabFragment fragment;

    StatusStringTypeToken(RSMRosterStatusTabFragment fragment) {
        this.fragment = fragment;
    }
}
