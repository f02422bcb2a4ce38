/*
 * Gson TypeToken subclass capturing Map<String,String>, which gives a Type that keeps both generic
 * arguments for deserialization.
 */
package com.valmeza.android.storemanager.requests;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RequestDetailsTabStringMapTypeTokenA extends TypeToken<Map<String,String>> {
   final RSMRequestDetailsTabActivity activity;

   RequestDetailsTabStringMapTypeTokenA(RSMRequestDetailsTabActivity activity) {
       this.activity = activity;
   }
}
