package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.google.gson.reflect.TypeToken;

/**
 * Gson TypeToken that captures String, created with the profile fragment as its owner.
 */
class ProfileStringTypeToken extends TypeToken<String> {
    final RSMAssociateTemplateProfileFragment fragment;

    ProfileStringTypeToken(RSMAssociateTemplateProfileFragment fragment) {
        this.fragment = fragment;
    }
}
