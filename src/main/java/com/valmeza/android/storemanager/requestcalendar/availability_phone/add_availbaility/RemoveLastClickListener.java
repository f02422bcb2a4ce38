/*
 * Removes the last entry from the JSON array of the selected availability type, then redraws the
 * rows.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class RemoveLastClickListener implements View.OnClickListener
{
  final RSMAddAvailActionsPhone phone;

  RemoveLastClickListener(RSMAddAvailActionsPhone rsmAddAvailActionsPhone)
  {
    phone = rsmAddAvailActionsPhone;
  }

  public void onClick(View view)
  {
    try
    {
      // selAvailType picks the array: "BA" base, "PR" preferred, "SO" on-call. Any other value
      // removes nothing, but the rows are still refreshed. For an empty array the index passed is
      // -1, so the outcome rests on removeJSONElement; any exception is logged.
      if ("BA".equals(phone.selAvailType))
        phone.baseAvailArray = phone.removeJSONElement(phone.baseAvailArray, phone.baseAvailArray
            .length() - 1);
      else if ("PR".equals(phone.selAvailType))
        phone.preferredAvailArray = phone.removeJSONElement(phone.preferredAvailArray,
            phone.preferredAvailArray.length() - 1);
      else if ("SO".equals(phone.selAvailType))
        phone.onCallAvailArray = phone.removeJSONElement(phone.onCallAvailArray,
            phone.onCallAvailArray.length() - 1);
      phone.refreshRows();
    }
    catch (Exception exception)
    {
        ValmezaLogger.error(phone.TAG, exception);
    }
  }
}
