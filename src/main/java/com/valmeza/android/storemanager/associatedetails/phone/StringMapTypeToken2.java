/*
 * Captures Map<String, String> as a Gson type token so JSON can be read into a string-to-string
 * map; it keeps a reference to its notes fragment.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken2 extends TypeToken<Map<String, String>> {
    final RSMAssociateNotesFragmentPhone fragment;

    StringMapTypeToken2(RSMAssociateNotesFragmentPhone fragment) {
        this.fragment = fragment;
    }
}
