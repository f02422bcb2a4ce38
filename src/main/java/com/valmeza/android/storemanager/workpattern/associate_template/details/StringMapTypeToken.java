/*
 * Captures the full generic type Map<String, String> for Gson. Subclassing TypeToken keeps that
 * type despite erasure.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMAssociateTemplateProfileFragment fragment;

    StringMapTypeToken(RSMAssociateTemplateProfileFragment fragment) {
        this.fragment = fragment;
    }
}
