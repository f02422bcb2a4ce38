/*
 * Gson type token for a plain String, held with the RSMAddAlternateLocation screen that created
 * it.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

class AlternateLocationStringToken extends TypeToken<String> {

    final RSMAddAlternateLocation location;

    AlternateLocationStringToken(RSMAddAlternateLocation location) {
        this.location = location;
    }
}
