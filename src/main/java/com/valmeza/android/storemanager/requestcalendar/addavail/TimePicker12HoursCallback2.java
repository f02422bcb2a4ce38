/*
 * Receives the time chosen in a 12-hour tablet picker opened by SelectHoursTimeClickListener2. It
 * writes the time into the EditText captured at open time, then hands that field and the
 * listener's index to the fragment's dataAddition.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class TimePicker12HoursCallback2 implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {
   final SelectHoursTimeClickListener2 owner;
   final EditText txt;

   TimePicker12HoursCallback2(SelectHoursTimeClickListener2 owner, EditText txt) {
      this.owner = owner;
      this.txt = txt;
   }

   @Override
   public void onTimePickerCallback(String time, EditText editText) {
      // The captured field, not the editText argument, gets the text, and this happens before
      // dataAddition, so the fragment sees the new time; if dataAddition fails, the text stays in
      // place.
      this.txt.setText(time);

      try {
         this.owner.fragment.dataAddition(this.txt, this.owner.index);
      } catch (Exception e) {
         this.owner.fragment.stopProgressBar();
         ValmezaLogger.error(RSMAddAvailSelectHoursFragment.logTag, e);
      }

   }
}
