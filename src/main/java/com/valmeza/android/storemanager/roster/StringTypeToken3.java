/*
 * A Gson type token for a plain String, created with a delegation details activity.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

class StringTypeToken3 extends TypeToken<String>
{
    final RSMDelegationDetailsActivity activity;
    
    StringTypeToken3(RSMDelegationDetailsActivity activity){this.activity = activity;}
}
