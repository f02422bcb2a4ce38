/*
 * A Gson TypeToken subclass capturing String, for use where a Type is required.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.google.gson.reflect.TypeToken;

class DelegationTypeToken extends TypeToken<String> {

}
