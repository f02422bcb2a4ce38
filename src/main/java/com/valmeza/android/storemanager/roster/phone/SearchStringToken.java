/*
 * A Gson TypeToken for plain String; getType() returns String, since nothing needs protecting from
 * erasure.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

class SearchStringToken extends TypeToken<String>
{
    final RSMSearchActivity activity;

    SearchStringToken(final RSMSearchActivity activity) {
        super();
        this.activity = activity;
    }
}
