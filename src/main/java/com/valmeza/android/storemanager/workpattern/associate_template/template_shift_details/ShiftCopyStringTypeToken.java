/*
 * Gson token whose getType() yields String through subclassing; it keeps a reference to the copy
 * fragment.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.google.gson.reflect.TypeToken;

class ShiftCopyStringTypeToken extends TypeToken<String> {

    final RSMAssociateTemplateDetailsShiftCopyFragment fragment;

    ShiftCopyStringTypeToken(RSMAssociateTemplateDetailsShiftCopyFragment fragment) {
        this.fragment = fragment;
    }
}
