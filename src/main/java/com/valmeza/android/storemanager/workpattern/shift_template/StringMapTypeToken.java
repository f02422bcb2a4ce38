/*
 * Gson type token that captures Map<String, String>, so RSMGlobalData.get can return the
 * authorization map with its type parameters.
 */
package com.valmeza.android.storemanager.workpattern.shift_template;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMShiftTemplateFragment fragment;

    StringMapTypeToken(RSMShiftTemplateFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
