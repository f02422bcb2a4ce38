/*
 * Subclassing Gson's TypeToken lets Gson read the String type argument at runtime; the stored
 * fragment is not read here.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import com.google.gson.reflect.TypeToken;

class CopyToStringTypeToken extends TypeToken<String> {
    final RSMShiftTemplateCopyToFragment fragment;

    CopyToStringTypeToken(RSMShiftTemplateCopyToFragment fragment) {
        this.fragment = fragment;
    }
}
