/*
 * Gson type token for Map<Integer, RSMSchActiveUsersData>; Gson converts each JSON object key
 * string into an Integer key.
 */
package com.valmeza.android.storemanager.newhire;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {

    /**
     * Reference to the ContractInfoCallback that created the token.
     */
    final ContractInfoCallback holder;

    ActiveUsersMapTypeToken(ContractInfoCallback holder) {
        this.holder = holder;
    }
}
