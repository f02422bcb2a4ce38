/*
 * Gson TypeToken<String> tied to an alternate-associates adapter; getType() on it yields the
 * String type whatever adapter it holds.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters;

import com.google.gson.reflect.TypeToken;

class AlternateAssociatesTypeToken extends TypeToken<String> {
    final RSMAssignmentsAlternateAssocaitesAdapter alternateAssociatesAdapter;
    AlternateAssociatesTypeToken(RSMAssignmentsAlternateAssocaitesAdapter alternateAssociatesAdapter){
        super();
        this.alternateAssociatesAdapter = alternateAssociatesAdapter;
    }
}
