/*
 * A Gson TypeToken subclass that captures Map<String, String> so the full generic type is
 * available through getType(). It only stores the fragment.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AttributeMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMRosterAttributeTabFragment fragment;

    AttributeMapTypeToken (final RSMRosterAttributeTabFragment fragment) {
        this.fragment =fragment;
    }
}
