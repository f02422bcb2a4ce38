/*
 * Gson type token for a plain string, used to read the login context JSON text from global data.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template;

import com.google.gson.reflect.TypeToken;

class LoginContextType extends TypeToken<String>  {
  private final RSMCriteriaTemplateFragment target;
  LoginContextType(RSMCriteriaTemplateFragment target) {
    this.target = target;
  }
}
