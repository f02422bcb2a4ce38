/*
 * Supplies Gson the full Map<String, String> type through getType() for the phone schedule details
 * adapter, keeping the type arguments that erasure drops.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SchDetailsPhoneMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMAssociateSchDetailsAdapterPhone adapter;

    SchDetailsPhoneMapTypeToken(RSMAssociateSchDetailsAdapterPhone rSMAssociateSchDetailsAdapterPhone) {
        this.adapter = rSMAssociateSchDetailsAdapterPhone;
    }
}
