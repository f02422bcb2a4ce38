/*
 * Subclassing TypeToken gives Gson the String type at runtime through getType.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {

    final RSMTemplateShiftFragment fragment;

    StringTypeToken(RSMTemplateShiftFragment fragment) {
        this.fragment = fragment;
    }
}
