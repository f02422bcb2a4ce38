/*
 * Gson type token for a string-to-string map, used to read the authorization map from global data.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AuthorizationMapType extends TypeToken<Map<String, String>>    {
  private final RSMCriteriaTemplateFragment target;
  AuthorizationMapType(RSMCriteriaTemplateFragment target) {
    this.target = target;
  }
}
