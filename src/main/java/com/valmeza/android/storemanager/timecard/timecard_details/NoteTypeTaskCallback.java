/*
 * Applies a note type chosen in the task drop-down by showing its label, setting noteType, and
 * toggling the visibility of the date row.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class NoteTypeTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
   /**
    * The activity whose note type label, noteType and date row this callback sets.
    */
   final RSMTimecardAddActionsActivity activity;

   NoteTypeTaskCallback(RSMTimecardAddActionsActivity activity) {
      this.activity = activity;
   }

   public void onTaskCallback(String s, RSMTaskListData rsmTaskListData) {
      activity.mAddNoteTypeTV.setText(s);
      // Only the exact label "Daily Notes" gives type "D" and shows the date row. Any other label
      // gives "W" and hides the row.
      if(activity.mAddNoteTypeTV.getText().toString().equals("Daily Notes")) {
         // noteType later decides, in the date callbacks, whether weekStartDate is the picked day
         // or the week start.
         activity.noteType = "D";
         activity.addNoteDateLL.setVisibility(View.VISIBLE);
      } else {
         activity.noteType = "W";
         activity.addNoteDateLL.setVisibility(View.GONE);
      }
   }
}
