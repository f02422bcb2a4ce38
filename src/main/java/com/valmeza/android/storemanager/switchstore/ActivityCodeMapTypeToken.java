/*
 * Gson TypeToken whose getType() returns Map<String, RSMActivityCodeModel> with its type arguments
 * intact, so values deserialize as that model. It keeps the switch store fragment.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;

import java.util.Map;

class ActivityCodeMapTypeToken extends TypeToken<Map<String, RSMActivityCodeModel>> {
    final RSMSwitchStoreFragment fragment;
    ActivityCodeMapTypeToken(RSMSwitchStoreFragment switchStoreFragment){
        fragment = switchStoreFragment;

    }
}
