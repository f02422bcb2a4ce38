/*
 * Subclassing Guava's TypeToken keeps the generic List<RSMDropDownModel> type past erasure, so
 * getType() returns the parameterized list; it holds the reassign fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class ReassignDropDownTypeToken extends TypeToken<List<RSMDropDownModel>> {

    final RSMShiftDetailsReassignFragment fragment;

    ReassignDropDownTypeToken(RSMShiftDetailsReassignFragment fragment) {
        this.fragment = fragment;
    }
}
