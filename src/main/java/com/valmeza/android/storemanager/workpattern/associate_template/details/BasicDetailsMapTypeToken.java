/*
 * Gson type token that captures Map<String, String>, so Gson keeps the generic key and value types
 * when converting JSON; the fragment is only stored.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class BasicDetailsMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMAssociateTemplateBasicDetailsFragment fragment;

    BasicDetailsMapTypeToken(RSMAssociateTemplateBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
