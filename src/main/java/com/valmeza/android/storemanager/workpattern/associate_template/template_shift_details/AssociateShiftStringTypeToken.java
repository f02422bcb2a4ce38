/*
 * Gson token subclass whose getType() reports String, for calls that need a Type object; it keeps
 * the owning activity.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.google.gson.reflect.TypeToken;

class AssociateShiftStringTypeToken extends TypeToken<String> {

    final RSMAddEditAssociateTemplateShiftActivity activity;

    AssociateShiftStringTypeToken(RSMAddEditAssociateTemplateShiftActivity activity) {
        this.activity = activity;
    }
}
