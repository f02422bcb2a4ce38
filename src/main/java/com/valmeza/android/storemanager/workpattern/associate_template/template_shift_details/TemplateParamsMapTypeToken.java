/*
 * Gson type token for Map<String, String>; getType() returns the full parameterised map type
 * regardless of the fragment it holds.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TemplateParamsMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMAddEditTemplateShiftFragment fragment;

    TemplateParamsMapTypeToken(RSMAddEditTemplateShiftFragment RSMAddEditTemplateShiftFragment) {
        super();
        this.fragment = RSMAddEditTemplateShiftFragment;
    }
}
