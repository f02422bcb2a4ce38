/*
 * Captures Map<String, String> through Gson's TypeToken, giving the attribute fragment a Type for
 * parsing JSON objects into string maps.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AttributeMapTypeToken2 extends TypeToken<Map<String, String>> {
    
    final RSMRosterAttributeTabFragment attributeFragment;
    
    AttributeMapTypeToken2(RSMRosterAttributeTabFragment fragment) {
        
        attributeFragment = fragment;
        
    }
}
