/*
 * Gson TypeToken subclass that captures the full generic type List<RSMSchActiveUsersData> and
 * keeps a ProfileHierarchyCallback given at construction.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class AssociateListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
    final ProfileHierarchyCallback callback;

    AssociateListTypeToken(ProfileHierarchyCallback callback) {
        this.callback = callback;
    }
}
