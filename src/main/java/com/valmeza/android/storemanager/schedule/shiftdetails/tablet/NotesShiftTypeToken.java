/*
 * Gson type token whose `getType()` returns the `RSMScheduleShiftsData` type, for Gson calls that
 * accept a `Type`. It holds a reference to the notes fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class NotesShiftTypeToken extends TypeToken<RSMScheduleShiftsData> {
        private final RSMShiftDetailsNotesFragment notesFragment;

      NotesShiftTypeToken(RSMShiftDetailsNotesFragment notesFragmentObj) {
          notesFragment = notesFragmentObj;
      }
  }
