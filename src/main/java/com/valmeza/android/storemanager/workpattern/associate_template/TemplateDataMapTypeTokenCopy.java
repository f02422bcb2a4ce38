/*
 * Gson type token that captures TreeMap<String, List<RSMAssociateTemplateData>> at runtime, so
 * Gson can rebuild that sorted map of template lists; it keeps the fragment.
 */
package com.valmeza.android.storemanager.workpattern.associate_template;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;

import java.util.List;
import java.util.TreeMap;

class TemplateDataMapTypeTokenCopy extends TypeToken<TreeMap<String, List<RSMAssociateTemplateData>>> {
  final RSMAssociateTemplateFragment fragment;

  TemplateDataMapTypeTokenCopy(RSMAssociateTemplateFragment fragment) {
    this.fragment = fragment;
  }
}
