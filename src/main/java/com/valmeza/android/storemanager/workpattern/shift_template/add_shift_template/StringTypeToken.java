/*
 * Subclasses Gson's TypeToken so the type String is captured as a runtime Type.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
    final RSMAddShiftTemplateActivity activity;

    StringTypeToken(RSMAddShiftTemplateActivity activity) {
        this.activity = activity;
    }
}
