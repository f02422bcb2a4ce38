/*
 * Holds List<RSMSchActiveUsersData> in its generic superclass so Gson's getType() yields the full
 * parameterized type; the stored activity plays no part in that type.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class AssociateFilterActiveUsersTypeToken extends TypeToken<List<RSMSchActiveUsersData>>
{
    final RSMAssociateFilterActivity activity;

    AssociateFilterActiveUsersTypeToken(final RSMAssociateFilterActivity activity) {
        super();
        this.activity = activity;
    }
}
