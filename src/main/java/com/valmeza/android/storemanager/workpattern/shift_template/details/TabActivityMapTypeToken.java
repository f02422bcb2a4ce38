/*
 * Subclassing Gson's TypeToken lets Gson read the Map<String, String> type argument at runtime;
 * the stored activity is not read here.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TabActivityMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMShiftTemplateDetailsTabActivity activity;

    TabActivityMapTypeToken(RSMShiftTemplateDetailsTabActivity activity) {
        this.activity = activity;
    }
}
