package com.valmeza.android.storemanager.workpattern.criteria_template;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

//Gson type token for the staff group map
class StaffGroupMapType extends TypeToken<Map<String, String>>    {
  private final RSMCriteriaTemplateFragment target;
  /**
   * getType() gives Map<String, String>, passed with the STAFF_GROUP_MAP key.
   */
  StaffGroupMapType(RSMCriteriaTemplateFragment target) {
    this.target = target;
  }
}
