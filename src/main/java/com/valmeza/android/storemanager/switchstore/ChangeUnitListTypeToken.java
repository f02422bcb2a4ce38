/*
 * Gson TypeToken whose getType() returns List<RSMChangeUnitData>, so a JSON array deserializes
 * into typed elements rather than generic maps. It keeps the switch store fragment.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.switchstore.model.RSMChangeUnitData;

import java.util.List;

class ChangeUnitListTypeToken extends TypeToken<List<RSMChangeUnitData>> {
    final RSMSwitchStoreFragment fragment;
    ChangeUnitListTypeToken(RSMSwitchStoreFragment switchStoreFragment){
        fragment = switchStoreFragment;
    }
}
