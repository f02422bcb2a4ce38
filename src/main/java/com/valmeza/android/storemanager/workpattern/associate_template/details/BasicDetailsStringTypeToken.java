/*
 * Gson type token for plain String that holds the fragment it was built with; Gson reads the
 * String type argument from this subclass.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.google.gson.reflect.TypeToken;

class BasicDetailsStringTypeToken extends TypeToken<String> {
    final RSMAssociateTemplateBasicDetailsFragment fragment;

    BasicDetailsStringTypeToken(RSMAssociateTemplateBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
