/*
 * Second Gson token for List<RSMSchActiveUsersData>; being a subclass lets Gson recover the full
 * generic type at runtime.
 */
package com.valmeza.android.storemanager.newhire;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeToken2 extends TypeToken<List<RSMSchActiveUsersData>> {

    /**
     * Reference to the ContractInfoCallback that created the token.
     */
    final ContractInfoCallback holder;

    ActiveUsersListTypeToken2(ContractInfoCallback holder) {
        this.holder = holder;
    }
}
