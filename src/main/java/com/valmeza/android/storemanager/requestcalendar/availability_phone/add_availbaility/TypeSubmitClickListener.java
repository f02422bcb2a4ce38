/*
 * Appends a default row for the selected availability type and redraws the rows.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class TypeSubmitClickListener implements View.OnClickListener
{
  final RSMAddAvailActionsPhone phone;

  TypeSubmitClickListener(RSMAddAvailActionsPhone rsm)
  {
    phone = rsm;
  }

  public void onClick(View view)
  {
    try
    {
      // "BA" adds a base row, "PR" a preferred row and "SO" an on-call row. Other codes add
      // nothing, but refreshRows still runs, and any exception from either step is logged.
      if ("BA".equals(phone.selAvailType))
        phone.addDefaultBaseRow();
      else if ("PR".equals(phone.selAvailType))
        phone.addDefaultPreferredRow();
      else if ("SO".equals(phone.selAvailType))
        phone.addDefaultOnCallRow();
      phone.refreshRows();
    }
    catch (Exception exception)
    {
        ValmezaLogger.error(phone.TAG, exception);
    }
  }
}
