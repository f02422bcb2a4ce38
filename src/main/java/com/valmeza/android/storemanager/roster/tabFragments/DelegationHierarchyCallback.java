/*
 * Handles the Retrofit response carrying unit hierarchies and active delegations, and fills three
 * fields on RSMRosterDelegationFragment. The body's rmUnitHierarchies object becomes
 * unitHierarchyMap. The activeDelegations array becomes activeFunctions. functionMap then indexes
 * those entries by function id. Both failure and response end by stopping the fragment's progress
 * bar.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMActiveDelegationFunctionData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.lang.reflect.Type;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DelegationHierarchyCallback implements Callback<JsonObject> {
    
    final RSMRosterDelegationFragment delegationFragment;
    
    DelegationHierarchyCallback(RSMRosterDelegationFragment fragment) {
        
        delegationFragment = fragment;
        
    }
    
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ValmezaLogger.warn(RSMRosterDelegationFragment.TAG, t.getMessage());
        delegationFragment.stopProgressBar();
    }
    
    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // Only a false result from checkHttpRespCode leads to parsing; on true, none of the
            // fragment's fields are touched here.
            boolean resCode = RSMNetworkManager.checkHttpRespCode(delegationFragment.context, response,
                    true);
            if (resCode) {
                //noop
            } else {
                if (response.body() != null) {
                    // A missing rmUnitHierarchies key yields null here, so toString throws; the
                    // catch below logs it, and fields not yet assigned keep their old values.
                    JsonElement jsonElement = response.body().getAsJsonObject("rmUnitHierarchies");
                    Type unitHierarchyType = new UnitHierarchyTypeToken(this).getType();
                    // The Type comes from UnitHierarchyTypeToken, so Gson builds a HashMap<String,
                    // String> rather than a raw map.
                    delegationFragment.unitHierarchyMap = new Gson().fromJson(jsonElement.toString(), unitHierarchyType);
                    
                    JsonElement activeElement = response.body().getAsJsonArray("activeDelegations");
                    Type delegationListType = new ActiveDelegationListTypeToken(this).getType();
                    delegationFragment.activeFunctions = new Gson().fromJson(activeElement.toString(), delegationListType);
                    
                    // Replaced with a new map rather than cleared. A repeated function id keeps
                    // the later entry; e.g. two entries with the same id leave only the second.
                    delegationFragment.functionMap = new HashMap<>();
                    for (RSMActiveDelegationFunctionData data : delegationFragment.activeFunctions) {
                        delegationFragment.functionMap.put(data.getFunctionId(), data);
                    }
                    
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMRosterDelegationFragment.TAG, e);
        }
        // Runs whether parsing succeeded, was skipped or threw.
        delegationFragment.stopProgressBar("");
    }
}
