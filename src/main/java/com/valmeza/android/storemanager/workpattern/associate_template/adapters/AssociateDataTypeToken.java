/*
 * Gson type token that keeps the generic type RSMSchActiveUsersData, used as the type key when the
 * associate record is put into RSMGlobalData.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class AssociateDataTypeToken extends TypeToken<RSMSchActiveUsersData> {
    final AssociateDataClickListener listener;

    AssociateDataTypeToken(AssociateDataClickListener listener) {
        this.listener = listener;
    }
}
