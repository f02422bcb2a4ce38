/*
 * Gson type token for a single RSMSchActiveUsersData object, holding the ContractInfoCallback that
 * created it.
 */
package com.valmeza.android.storemanager.newhire;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class SchActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {

    final ContractInfoCallback holder;

    SchActiveUsersTypeToken(ContractInfoCallback holder) {
        this.holder = holder;
    }
}
