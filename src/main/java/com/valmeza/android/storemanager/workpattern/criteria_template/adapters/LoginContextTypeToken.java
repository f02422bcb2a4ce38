/*
 * Type token for String, used by the adapter when it reads the login context from global data.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.adapters;

import com.google.gson.reflect.TypeToken;

class LoginContextTypeToken extends TypeToken<String> {

    final RSMCriteriaTemplateAdapter adapter;

    LoginContextTypeToken(RSMCriteriaTemplateAdapter adapter) {
        this.adapter = adapter;
    }
}
