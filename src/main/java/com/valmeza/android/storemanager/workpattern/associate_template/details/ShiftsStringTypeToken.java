/*
 * This TypeToken subclass gives Gson the type String, and it keeps a reference to the owning
 * shifts fragment.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.google.gson.reflect.TypeToken;

class ShiftsStringTypeToken extends TypeToken<String> {
    final RSMAssociateTemplateShiftsFragment fragment;

    ShiftsStringTypeToken(RSMAssociateTemplateShiftsFragment fragment) {
        this.fragment = fragment;
    }
}
