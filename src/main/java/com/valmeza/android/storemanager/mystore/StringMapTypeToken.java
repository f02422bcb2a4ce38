/*
 * Gson type token whose getType() yields Map<String, String>, holding a reference to
 * RSMMyStoreToDoPhoneFragment.
 */
package com.valmeza.android.storemanager.mystore;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>>{
    final RSMMyStoreToDoPhoneFragment fragment;

    StringMapTypeToken(RSMMyStoreToDoPhoneFragment fragment){
        this.fragment = fragment;
    }
}
