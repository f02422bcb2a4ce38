/*
 * Gson token whose getType() yields String through subclassing; it keeps the shift-from-template
 * fragment.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.google.gson.reflect.TypeToken;

class ShiftTemplateStringTypeToken extends TypeToken<String> {

    final RSMAddEditShiftFromShiftTemplateFragment fragment;

    ShiftTemplateStringTypeToken(RSMAddEditShiftFromShiftTemplateFragment fragment) {
        this.fragment = fragment;
    }
}
