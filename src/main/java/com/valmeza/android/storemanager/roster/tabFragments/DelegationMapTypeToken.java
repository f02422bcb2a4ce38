/*
 * A Gson TypeToken subclass capturing Map<String, String> as a full generic Type. It only keeps
 * the delegation fragment.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class DelegationMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMRosterDelegationFragment fragment;

    DelegationMapTypeToken (final RSMRosterDelegationFragment fragment) {
        this.fragment =fragment;
    }
}
