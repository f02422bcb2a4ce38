/*
 * Gson type token for String, used with RSMGlobalData.get to read the stored login context JSON.
 */
package com.valmeza.android.storemanager.workpattern.shift_template;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
    final RSMShiftTemplateFragment fragment;

    StringTypeToken(RSMShiftTemplateFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
