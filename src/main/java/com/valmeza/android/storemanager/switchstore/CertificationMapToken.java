/*
 * Gson type token that keeps the full generic type Map<String, RSMCertificationMapModel> at
 * runtime, so JSON can be read into typed map values.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;

import java.util.Map;

class CertificationMapToken extends TypeToken<Map<String, RSMCertificationMapModel>> {
   final RSMSwitchStoreFragment fragment;

   CertificationMapToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
