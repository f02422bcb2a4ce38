/*
 * Gson type token for String that also keeps a reference to the fragment that creates it.
 */
package com.valmeza.android.storemanager.roster.filter;

import com.google.gson.reflect.TypeToken;

class RosterFilterStringTypeToken extends TypeToken<String>
{
    final RSMRosterFilterPopupFragment fragment;
    RosterFilterStringTypeToken(RSMRosterFilterPopupFragment fragment){this.fragment=fragment;}
}
