package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

//Use for serializing or deserializing java objects with Generics Type
class StringMapTypeToken3 extends TypeToken<Map<String,String>> {
    /**
     * Captures Map<String,String> so Gson can deserialize string-to-string maps despite erasure.
     */
    final RSMAssociateRosterFragment fragment;

    StringMapTypeToken3(RSMAssociateRosterFragment fragment) {
        this.fragment = fragment;
    }

}
