/*
 * Handles a tap on one day view by asking the screen to toggle that day and then rebuild its rows.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class DayToggleClickListener implements View.OnClickListener
{
  final RSMAddAvailActionsPhone phone;
  final int dayIndex;
  final String dayCode;

  DayToggleClickListener(RSMAddAvailActionsPhone rsmAddAvailActionsPhone, int i, String s)
  {
    phone = rsmAddAvailActionsPhone;
    dayIndex = i;
    dayCode = s;
  }

  public void onClick(View view)
  {
    // The two calls sit in separate try blocks, so if toggleDayView throws, the error is logged
    // and refreshRows still runs; the literal true is passed straight through to toggleDayView.
    try
    {
      phone.toggleDayView(view, dayIndex, dayCode, true);
    }
    catch (Exception exception)
    {
      ValmezaLogger.error(phone.TAG, exception);
    }
    try
    {
      phone.refreshRows();
      return;
    }
    catch (Exception exception1)
    {
      ValmezaLogger.error(phone.TAG, exception1);
    }
  }

}
