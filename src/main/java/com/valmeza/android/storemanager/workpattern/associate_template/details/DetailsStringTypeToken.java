/*
 * A Gson TypeToken subclass that captures String as its type and holds a reference to the details
 * activity.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.google.gson.reflect.TypeToken;

class DetailsStringTypeToken extends TypeToken<String> {
    final RSMAssociateTemplateDetailsTabActivity activity;

    DetailsStringTypeToken(RSMAssociateTemplateDetailsTabActivity activity) {
        this.activity = activity;
    }
}
