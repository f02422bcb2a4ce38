/*
 * Captures String as a Gson TypeToken and keeps the RSMAssociateRosterFragment it was made for.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

class AssociateRosterStringTypeToken extends TypeToken<String> {

    final RSMAssociateRosterFragment fragment;

    AssociateRosterStringTypeToken(RSMAssociateRosterFragment fragment) {
        this.fragment = fragment;
    }
}
