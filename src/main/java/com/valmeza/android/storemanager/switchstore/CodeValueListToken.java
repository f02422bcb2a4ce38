/*
 * Gson type token that keeps List<RSMCodeValueData> at runtime, so a JSON array can be read into
 * typed list elements rather than plain maps.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.List;

class CodeValueListToken extends TypeToken<List<RSMCodeValueData>> {
   final RSMSwitchStoreFragment fragment;

   CodeValueListToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
