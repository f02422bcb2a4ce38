/*
 * A Gson type token for a Map from String keys to RSMCodeSetIdData values. It keeps both generic
 * arguments past erasure.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.Map;

class CodeSetMapTypeToken extends TypeToken<Map<String, RSMCodeSetIdData>>
{
    final RSMAssociateRosterFragment fragment;
    
    CodeSetMapTypeToken(RSMAssociateRosterFragment fragment){this.fragment = fragment;}
}
