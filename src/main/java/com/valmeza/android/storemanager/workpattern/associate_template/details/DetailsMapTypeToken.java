/*
 * A Gson TypeToken subclass that captures Map<String, String>, so Gson can read a JSON object as
 * string pairs. It holds a reference to the details activity.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class DetailsMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMAssociateTemplateDetailsTabActivity activity;

    DetailsMapTypeToken(RSMAssociateTemplateDetailsTabActivity activity) {
        this.activity = activity;
    }
}
