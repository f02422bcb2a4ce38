/*
 * Gson TypeToken that stands for the String type and holds a reference to the map-to fragment.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
    final RSMAssociateTemplateMapToFragment fragment;

    StringTypeToken(RSMAssociateTemplateMapToFragment rsmAssociateTemplateMapToFragment) {
        fragment = rsmAssociateTemplateMapToFragment;
    }
}
