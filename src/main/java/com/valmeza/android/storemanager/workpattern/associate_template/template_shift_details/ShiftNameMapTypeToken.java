/*
 * Gson type token for Map<String, String>; subclassing fixes the generic argument so getType()
 * returns the whole map type, and the fragment reference is not involved.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ShiftNameMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMAddEditTemplateShiftFragment fragment;

    ShiftNameMapTypeToken(RSMAddEditTemplateShiftFragment RSMAddEditTemplateShiftFragment) {
        super();
        this.fragment = RSMAddEditTemplateShiftFragment;
    }
}
