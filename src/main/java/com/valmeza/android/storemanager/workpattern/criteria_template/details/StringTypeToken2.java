/*
 * Gson type token for String; subclassing records the type argument so Gson can read it through
 * getType().
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import com.google.gson.reflect.TypeToken;

class StringTypeToken2 extends TypeToken<String> {
    final RSMCriteriaTemplateBasicDetailsFragment fragment;

    StringTypeToken2(RSMCriteriaTemplateBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
