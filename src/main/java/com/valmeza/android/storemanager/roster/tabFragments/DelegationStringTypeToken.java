/*
 * A Gson TypeToken subclass capturing String as a Type. It only stores the delegation fragment.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

class DelegationStringTypeToken extends TypeToken<String> {

    final RSMRosterDelegationFragment fragment;

    DelegationStringTypeToken (final RSMRosterDelegationFragment fragment) {
        this.fragment =fragment;
    }
}
