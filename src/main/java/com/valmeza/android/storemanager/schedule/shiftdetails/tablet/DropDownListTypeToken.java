/*
 * Subclasses Guava's TypeToken, not Gson's, so that List<RSMDropDownModel> stays available as a
 * runtime type. It also holds the merge fragment passed in.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class DropDownListTypeToken extends TypeToken<List<RSMDropDownModel>> {
    final RSMShiftDetailsMergeFragment fragment;

    DropDownListTypeToken(RSMShiftDetailsMergeFragment rsmShiftDetailsMergeFragment) {
        fragment = rsmShiftDetailsMergeFragment;
    }

}
