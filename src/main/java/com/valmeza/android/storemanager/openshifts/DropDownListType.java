/*
 * Type token for List<RSMDropDownModel> built on Guava's TypeToken rather than Gson's;
 * PredictPayConfirmListener passes its getType() to RSMGlobalData.get.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class DropDownListType extends TypeToken<List<RSMDropDownModel>> {
  final PredictPayConfirmListener owner;

  DropDownListType(PredictPayConfirmListener owner) {
    this.owner = owner;
  }
}
