/*
 * Captures Map<String, String> through Gson's TypeToken so the delegation fragment can parse JSON
 * objects into string maps.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class DelegationMapTypeToken2 extends TypeToken<Map<String,String>> {

    final RSMRosterDelegationFragment delegationFragment;

    DelegationMapTypeToken2(RSMRosterDelegationFragment fragment) {
        
        delegationFragment = fragment;

    }

}
