/*
 * Action sheet for one open shift. instantiateActionButtons builds its buttons from the fragment's
 * state: a request-details button, one action button when the fragment is editable, and a dismiss
 * button. Each listener reaches the fragment and the shift through this sheet's fields.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.schedule.model.RSMSchOpenShiftsData;

import java.util.List;

class OpenShiftActionSheet extends RSMActionSheet {
  final RSMSchOpenShiftsData shift;
  final RSMAssociateOpenShiftsFragment fragment;

  OpenShiftActionSheet(RSMAssociateOpenShiftsFragment fragment, Context context,
      RSMSchOpenShiftsData rsmSchOpenShiftsData) {
    super(context);
    this.fragment = fragment;
    this.shift = rsmSchOpenShiftsData;
  }

  @Override
  public void instantiateActionButtons(List<RSMActionButton> buttonList) {
    buttonList.add(new RSMActionButton(fragment.getActivity(), fragment
        .getString(R.string.R_1000000000092), 1, true,
        new RequestDetailsClickListener(this)));
    if (fragment.isEditable) {
      // With responses, button 0 withdraws the shift through AssignShiftClickListener; for
      // example, an editable sheet whose shift has 3 responses gets three buttons: details,
      // withdraw and dismiss.
      if (this.shift.getNumResponses() > 0) {

        buttonList.add(new RSMActionButton(fragment.context, fragment
            .getString(R.string.R_1000000000766), 0, true,
            new AssignShiftClickListener(this)));
      } else {

        String withdrawText;
        // With no responses, button 0 calls assignShift through UnassignShiftClickListener, and
        // only its label depends on myStoreSelected.
        if (fragment.myStoreSelected) {
           withdrawText = fragment.getActivity().getString(R.string.R_1000000000116);
        } else {
           withdrawText = fragment.getActivity().getString(R.string.R_1000000000046);
        }

        buttonList.add(new RSMActionButton(fragment.context, withdrawText,
            0, true, new UnassignShiftClickListener(this)));

      }
    }

    // Dismiss is always added last, so a sheet that is not editable has two buttons.
    buttonList.add(new RSMActionButton(fragment.context, fragment.getString(R.string.R_1000000000107), 2,
        false, new DismissClickListener(this)));
  }
}
