/*
 * A Gson TypeToken subclass that captures String as its type and holds a reference to the delete
 * fragment.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.google.gson.reflect.TypeToken;

class DeleteStringTypeToken extends TypeToken<String> {
    final RSMAssociateTemplateDeleteFragment fragment;

    DeleteStringTypeToken(RSMAssociateTemplateDeleteFragment fragment) {
        this.fragment = fragment;
    }
}
