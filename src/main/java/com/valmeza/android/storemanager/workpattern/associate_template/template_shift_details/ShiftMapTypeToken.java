/*
 * Gson token whose getType() reports Map<String, String>, keeping the generic type that erasure
 * would otherwise lose; it holds the activity.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ShiftMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMAddEditAssociateTemplateShiftActivity activity;

    ShiftMapTypeToken(RSMAddEditAssociateTemplateShiftActivity activity) {
        this.activity = activity;
    }
}
