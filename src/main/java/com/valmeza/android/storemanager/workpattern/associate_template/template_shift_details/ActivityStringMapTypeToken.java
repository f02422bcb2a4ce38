/*
 * Gson type token for Map<String, String>, so getType() reports the full generic map type despite
 * erasure; the stored activity reference plays no part in it.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ActivityStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMAddEditAssocaiteShiftTemplateActivity activity;

    ActivityStringMapTypeToken(RSMAddEditAssocaiteShiftTemplateActivity activity) {
        super();
        this.activity = activity;
    }
}
