/*
 * Gson type token for String that keeps the RosterContextCallback it was built with in host.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

class StringTypeToken2 extends TypeToken<String> {
    final RosterContextCallback host;

    StringTypeToken2(RosterContextCallback host) {
        this.host = host;
    }
}
