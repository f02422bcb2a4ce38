/*
 * Captures the generic type RSMSchActiveUsersData as a Gson type token so JSON can be read into
 * that type; it keeps a reference to its notes fragment.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersTypeToken2 extends TypeToken<RSMSchActiveUsersData> {
    final RSMAssociateNotesFragmentPhone fragment;

    ActiveUsersTypeToken2(RSMAssociateNotesFragmentPhone fragment) {
        this.fragment = fragment;
    }
}
