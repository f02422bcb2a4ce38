/*
 * Click listener for a time field in the select-hours fragment, paired with the Callback2 picker
 * classes. The tapped view is cast to EditText, so it must be one, and it opens a tablet time
 * picker whose chosen time is stored under this listener's index.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;
import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class SelectHoursTimeClickListener2 implements View.OnClickListener {
   final int index;
   final RSMAddAvailSelectHoursFragment fragment;

   SelectHoursTimeClickListener2(RSMAddAvailSelectHoursFragment fragment, int index) {
      this.fragment = fragment;
      this.index = index;
   }

   @Override
   public void onClick(View view) {
      EditText editText = (EditText)view;
      // When the DATE_TIME_FORMAT flag in RSMGlobalData is true the 24-hour picker opens,
      // otherwise the 12-hour one; both take the argument 5 and a callback bound to this listener
      // and the field.
      if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
         new RSMTimePicker24HoursFormat_Tablet(this.fragment.getActivity(), editText, 5, new TimePicker24HoursCallback2(this, editText));
      } else {
         new RSMTimePicker12HoursFormat_Tablet(this.fragment.getActivity(), editText, 5, new TimePicker12HoursCallback2(this, editText));
      }

   }
}
