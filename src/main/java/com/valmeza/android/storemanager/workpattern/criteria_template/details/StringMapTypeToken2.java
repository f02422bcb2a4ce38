/*
 * Gson type token for Map<String, String>; subclassing keeps the generic argument, so getType()
 * returns the full parameterized type for parsing JSON.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken2 extends TypeToken<Map<String, String>> {
    final RSMCriteriaTemplateBasicDetailsFragment fragment;

    StringMapTypeToken2(RSMCriteriaTemplateBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
