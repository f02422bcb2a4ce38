/*
 * TypeToken subclass supplying List<String> to Gson, so a JSON array deserializes into a list of
 * strings.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken2 extends TypeToken<List<String>> {
    final RSMStoreManagerSchFragment fragment;

    StringListTypeToken2(final RSMStoreManagerSchFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
