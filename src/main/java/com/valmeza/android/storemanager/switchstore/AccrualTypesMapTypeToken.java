/*
 * Gson TypeToken whose getType() returns Map<String, RSMAccrualTypes> with its type arguments
 * intact, so values deserialize as RSMAccrualTypes. It keeps the switch store fragment.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMAccrualTypes;

import java.util.Map;

class AccrualTypesMapTypeToken extends TypeToken<Map<String, RSMAccrualTypes>> {
    final RSMSwitchStoreFragment fragment;
    AccrualTypesMapTypeToken(RSMSwitchStoreFragment switchStoreFragment){
        fragment = switchStoreFragment;
    }
}
