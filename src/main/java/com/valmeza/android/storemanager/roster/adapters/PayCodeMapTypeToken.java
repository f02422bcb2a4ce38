/*
 * Gson type token for Map<String, RSMPayCodeData>, so getType() returns the full generic map type
 * for lookups or deserialising.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;

import java.util.Map;

class PayCodeMapTypeToken extends TypeToken<Map<String,RSMPayCodeData>>{
   final RSMRosterAccrualRecyclerAdapter adapter;

    PayCodeMapTypeToken(RSMRosterAccrualRecyclerAdapter adapter){
        this.adapter = adapter;
    }
}
