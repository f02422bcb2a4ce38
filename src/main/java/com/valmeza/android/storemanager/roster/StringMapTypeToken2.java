package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type token for a map with String keys and String values. Subclassing keeps the generic
 * type past erasure.
 */
class StringMapTypeToken2 extends TypeToken<Map<String, String>>
{
    final RSMDelegationDetailsActivity activity;
    
    StringMapTypeToken2(RSMDelegationDetailsActivity paramRSMDelegationDetailsActivityr){this.activity = paramRSMDelegationDetailsActivityr;}
}
