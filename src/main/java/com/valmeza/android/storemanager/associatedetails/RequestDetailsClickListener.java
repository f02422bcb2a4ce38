/*
 * Action-sheet listener that opens RSMRequestDetailsActivity for the sheet's shift and then closes
 * the sheet. The extras carry the shift, the fragment's person id, its edit flag and a flag fixed
 * to true.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.content.Intent;
import android.os.Bundle;

import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.requestcalendar.RSMRequestDetailsActivity;

class RequestDetailsClickListener implements
    RSMActionSheet.ActionButtonClickListener {
  final OpenShiftActionSheet sheet;

  RequestDetailsClickListener(OpenShiftActionSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public void onClick(int buttonId) {
    // Open the request details screen for the selected shift
    Intent intent = new Intent(sheet.fragment.getActivity(), RSMRequestDetailsActivity.class);
    Bundle b = new Bundle();
    b.putSerializable("AssociateDetailsOpenShift", sheet.shift);
    b.putBoolean("isAsociateDetatils", true);
    b.putString("personId", sheet.fragment.personId);
    b.putBoolean("isEditable",sheet.fragment.isEditable);
    intent.putExtras(b);
    // Starts the activity before dismissing the sheet, using the fragment's host activity to
    // launch it.
    sheet.fragment.getActivity().startActivity(intent);
    sheet.dismiss();
  }
}
