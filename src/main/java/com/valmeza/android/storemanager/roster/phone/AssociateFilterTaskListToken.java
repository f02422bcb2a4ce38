/*
 * Keeps List<RSMTaskListData> recoverable at runtime through the subclass's generic superclass,
 * which Gson's TypeToken reads to produce a typed list.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class AssociateFilterTaskListToken extends TypeToken<List<RSMTaskListData>>
{
    final RSMAssociateFilterActivity activity;

    AssociateFilterTaskListToken(final RSMAssociateFilterActivity activity) {
        super();
        this.activity = activity;
    }
}
