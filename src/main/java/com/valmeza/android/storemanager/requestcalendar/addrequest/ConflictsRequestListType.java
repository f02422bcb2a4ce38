/*
 * Guava TypeToken subclass whose getType() carries List<RSMConflictsRequestData>, so RSMGlobalData
 * can return the stored shift-conflict list with its generic type.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;

import java.util.List;

class ConflictsRequestListType extends TypeToken<List<RSMConflictsRequestData>> {

  final RSMReqCalConflictsFragment fragment;

  ConflictsRequestListType(RSMReqCalConflictsFragment fragment) {
    this.fragment = fragment;
  }
}
