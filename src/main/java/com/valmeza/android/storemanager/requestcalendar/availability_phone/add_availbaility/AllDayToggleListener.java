/*
 * Reacts to an all-day toggle for one day row. When checked, it fills both time fields from fixed
 * string resources and locks them; when unchecked, it clears and unlocks them. Either way it then
 * reports both fields to the owning screen through dataAddition and tags the toggle with the day
 * index.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class AllDayToggleListener implements CompoundButton.OnCheckedChangeListener
{
  final RSMAddAvailActionsPhone phone;
  final EditText startText;
  final EditText endText;
  /**
   * Index of the day row this listener serves; it is passed to both dataAddition calls and stored
   * as the toggle's tag.
   */
  final int dayIndex;
  final ToggleButton toggle;

  AllDayToggleListener(RSMAddAvailActionsPhone rsmAddAvailActionsPhone, EditText editText,
      EditText editText1, int i, ToggleButton togglebutton)
  {
    phone = rsmAddAvailActionsPhone;
    startText = editText;
    endText = editText1;
    dayIndex = i;
    toggle = togglebutton;
  }

  public void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked)
  {
    if (isChecked)
    {
      // The global DATE_TIME_FORMAT flag picks the resources; when it is false, both fields get
      // the same resource.
      if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT"))
      {
        startText.setText(R.string.R_1000000003047);
        endText.setText(R.string.R_1000000003048);
      }
      else
      {
        startText.setText(R.string.R_1000000003049);
        endText.setText(R.string.R_1000000003049);
      }
      startText.setClickable(false);
      endText.setClickable(false);
      startText.setEnabled(false);
      endText.setEnabled(false);
    }
    else
    {
      startText.setText("");
      endText.setText("");
      startText.setClickable(true);
      endText.setClickable(true);
      startText.setEnabled(true);
      endText.setEnabled(true);
    }
    // Each field is reported in its own try block, so if the start field fails, the error is
    // logged and the end field is still reported.
    try
    {
      phone.dataAddition(startText, dayIndex, toggle);
    }
    catch (Exception exception)
    {
      ValmezaLogger.error(phone.TAG, exception);
    }
    try
    {
      phone.dataAddition(endText, dayIndex, toggle);
    }
    catch (Exception exception1)
    {
      ValmezaLogger.error(phone.TAG, exception1);
    }
    toggle.setTag(dayIndex);
  }

}
