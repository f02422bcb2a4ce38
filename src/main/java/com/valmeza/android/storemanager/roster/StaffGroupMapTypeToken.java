package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

//Use for serializing or deserializing java objects with Generics Type
class StaffGroupMapTypeToken extends TypeToken<Map<String,String>> {
    /**
     * Subclassing keeps Map<String,String> visible at runtime despite erasure, so Gson can read
     * it.
     */
    final RSMAssociateRosterFragment fragment;

    StaffGroupMapTypeToken(RSMAssociateRosterFragment fragment) {
        this.fragment = fragment;
    }

}
