/*
 * Gson TypeToken subclass that captures the full generic type Map<Integer, RSMSchActiveUsersData>
 * and keeps a ProfileHierarchyCallback given at construction.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AssociateIndexMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final ProfileHierarchyCallback callback;

    AssociateIndexMapTypeToken(ProfileHierarchyCallback callback) {
        this.callback = callback;
    }
}
