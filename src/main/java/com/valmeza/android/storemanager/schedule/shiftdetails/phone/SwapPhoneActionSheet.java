/*
 * Action sheet for one RSMSchDetailsSwapShiftData entry of the swap-phone fragment. shiftData is
 * fixed at construction and is the entry the first button hands to onSwapClicked.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;

import java.util.List;

class SwapPhoneActionSheet extends RSMActionSheet
{
  final RSMShiftDetailsSwapPhoneFragment fragment;

  final RSMSchDetailsSwapShiftData shiftData;

  SwapPhoneActionSheet(RSMShiftDetailsSwapPhoneFragment fragment, Context context, RSMSchDetailsSwapShiftData shiftData)
  {
    super(context);
    this.fragment = fragment;
    this.shiftData = shiftData;
  }

  @Override
  public void instantiateActionButtons(List<RSMActionButton> buttons)
  {
    // The first button, id 0, routes to the swap listener. The second, id 1, only closes the
    // sheet.
    buttons.add(
        new RSMActionButton(fragment.context, fragment.getString(R.string.R_1000000000098), 0, true, new SwapPhoneAssignActionListener(this)));
    buttons.add(
        new RSMActionButton(fragment.context, fragment.getString(R.string.R_1000000000107), 1, false, new SwapPhoneDismissActionListener(this)));
  }
}
