/*
 * Gson TypeToken<String> holding an assignment-dates adapter; getType() gives the String type
 * whatever adapter is stored.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters;

import com.google.gson.reflect.TypeToken;

class AssignmentDatesTypeToken extends TypeToken<String> {
    final RSMAssignmentDatesAdapter datesAdapter;
    AssignmentDatesTypeToken(RSMAssignmentDatesAdapter datesAdapter){
        super();
        this.datesAdapter = datesAdapter;
    }
}
