/*
 * Captures the generic type List<RSMActiveDelegationFunctionData> through its Gson TypeToken
 * supertype, so DelegationHierarchyCallback can turn the activeDelegations JSON array into that
 * list.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMActiveDelegationFunctionData;

import java.util.List;

class ActiveDelegationListTypeToken extends TypeToken<List<RSMActiveDelegationFunctionData>> {
    
    final DelegationHierarchyCallback owner;
    
    ActiveDelegationListTypeToken(DelegationHierarchyCallback owner) {
        
        this.owner = owner;
        
    }
    
}
