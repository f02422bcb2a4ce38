/*
 * Captures HashMap<String, String> through Gson's TypeToken so DelegationHierarchyCallback can
 * parse rmUnitHierarchies into a string map.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class UnitHierarchyTypeToken extends TypeToken<HashMap<String, String>> {
    
    final DelegationHierarchyCallback owner;
    
    UnitHierarchyTypeToken(DelegationHierarchyCallback owner) {
        
        this.owner = owner;
        
    }
    
}
