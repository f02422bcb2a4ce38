/*
 * Gson TypeToken whose getType() returns Map<String, RSMPayCodeData>, so values deserialize as pay
 * code data. It keeps the switch store fragment.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;

import java.util.Map;

class PayCodeMapTypeToken extends TypeToken<Map<String, RSMPayCodeData>> {
    final RSMSwitchStoreFragment fragment;
    PayCodeMapTypeToken(RSMSwitchStoreFragment switchStoreFragment){
        fragment = switchStoreFragment;
    }
}
