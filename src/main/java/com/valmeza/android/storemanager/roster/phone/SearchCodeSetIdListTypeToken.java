/*
 * Another TypeToken for List<RSMCodeSetIdData>; its type comes from the class declaration and does
 * not depend on the held RSMSearchActivity.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.List;

class SearchCodeSetIdListTypeToken extends TypeToken<List<RSMCodeSetIdData>>
{
    final RSMSearchActivity activity;

    SearchCodeSetIdListTypeToken(final RSMSearchActivity activity) {
        super();
        this.activity = activity;
    }
}
