/*
 * Gson type token for Map<String, String>. It keeps both generic types through erasure and holds a
 * reference to RSMContactInfoFragment.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ContactInfoMapType extends TypeToken<Map<String, String>> {
    final RSMContactInfoFragment fragment;

    ContactInfoMapType(RSMContactInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
