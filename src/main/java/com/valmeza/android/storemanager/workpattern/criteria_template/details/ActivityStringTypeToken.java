/*
 * Gson type token for String; subclassing records the type argument so Gson can read it through
 * getType().
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import com.google.gson.reflect.TypeToken;

class ActivityStringTypeToken extends TypeToken<String> {
    final RSMCriteriaTemplateDetailsTabActivity activity;

    ActivityStringTypeToken(RSMCriteriaTemplateDetailsTabActivity activity) {
        this.activity = activity;
    }
}
