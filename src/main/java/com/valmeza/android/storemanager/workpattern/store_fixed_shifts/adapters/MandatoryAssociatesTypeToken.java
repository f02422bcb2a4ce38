/*
 * Gson TypeToken<String> tied to a mandatory-associates adapter; getType() on it yields the String
 * type regardless of the adapter held.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters;

import com.google.gson.reflect.TypeToken;

class MandatoryAssociatesTypeToken extends TypeToken<String> {
    final RSMAssignmentsMandatoryAssociatesAdapter mandatoryAssociatesAdapter;
    MandatoryAssociatesTypeToken(RSMAssignmentsMandatoryAssociatesAdapter mandatoryAssociatesAdapter){
        super();
        this.mandatoryAssociatesAdapter = mandatoryAssociatesAdapter;
    }
}
