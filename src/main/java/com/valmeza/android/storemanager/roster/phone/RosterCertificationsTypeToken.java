/*
 * Captures Map<String, RSMCertificationMapModel> for Gson, so a JSON object deserializes into
 * certification models keyed by string. It keeps both the certifications adapter and its fragment.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;

import java.util.Map;

class RosterCertificationsTypeToken extends TypeToken<Map<String, RSMCertificationMapModel>> {
  final RSMRosterCertificationsFragment.RSMRosterCertificationsAdapter adapter;

  final RSMRosterCertificationsFragment fragment;

  RosterCertificationsTypeToken(
      RSMRosterCertificationsFragment.RSMRosterCertificationsAdapter adapter,
      RSMRosterCertificationsFragment fragment) {
    this.adapter = adapter;
    this.fragment = fragment;
  }
}
