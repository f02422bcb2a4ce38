/*
 * Gson type token for String, used where a lookup API takes a Type; the fragment reference does
 * not affect getType().
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
    final RSMAddEditTemplateShiftFragment fragment;

    StringTypeToken(RSMAddEditTemplateShiftFragment RSMAddEditTemplateShiftFragment) {
        super();
        this.fragment = RSMAddEditTemplateShiftFragment;
    }
}
