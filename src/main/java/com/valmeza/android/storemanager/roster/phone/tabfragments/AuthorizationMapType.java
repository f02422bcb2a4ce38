/*
 * Gson type token whose getType() reports Map<String, String>, used to look up the authorization
 * map in RSMGlobalData.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AuthorizationMapType
        extends TypeToken<Map<String, String>> {

    final RSMRosterContactFragment fragment;

    AuthorizationMapType(RSMRosterContactFragment rsmRosterContactFragment) {
        super();
        fragment = rsmRosterContactFragment;
    }
}
