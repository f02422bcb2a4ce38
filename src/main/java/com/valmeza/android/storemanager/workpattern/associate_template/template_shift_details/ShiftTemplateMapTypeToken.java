/*
 * Gson token subclass whose getType() gives Map<String, String> despite erasure; it keeps the
 * shift template activity.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ShiftTemplateMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMAddEditAssocaiteShiftTemplateActivity activity;

    ShiftTemplateMapTypeToken(RSMAddEditAssocaiteShiftTemplateActivity activity) {
        this.activity = activity;
    }
}
