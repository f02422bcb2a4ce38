/*
 * Retrofit callback for a request that returns a list of shift notes. When `checkHttpRespCode`
 * returns false, the body and the stored parameter map go to `setShiftDetailsNotes`. In every
 * other case it only clears the fragment's progress bar. Transport failures are logged as warnings
 * and also clear the progress bar, so the spinner is never left running.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotesCallback implements Callback<List<RSMSchDetailsNotesData>> {
        private final RSMShiftDetailsNotesFragment notesFragment;
        /**
         * Request parameters taken from the caller, so they reach `setShiftDetailsNotes` together
         * with the response body.
         */
        private final Map paramMap;

        NotesCallback(RSMShiftDetailsNotesFragment notesFragmentObj, Map paramMapObj) {
            notesFragment = notesFragmentObj;
            paramMap = paramMapObj;
        }

        @Override
        public void onFailure(Call<List<RSMSchDetailsNotesData>> call, Throwable t) {
            ValmezaLogger.warn(RSMShiftDetailsNotesFragment.logTag, t.getMessage());
            notesFragment.stopProgressBar("");
        }

        @Override
        public void onResponse(Call<List<RSMSchDetailsNotesData>> call,
                               Response<List<RSMSchDetailsNotesData>> response) {
            if (!RSMNetworkManager.checkHttpRespCode(notesFragment.context, response, true)) {
                // Any exception thrown while applying the notes is caught here, so the progress
                // bar is still cleared and the error is logged rather than thrown on the callback
                // thread.
                try {
                    notesFragment.setShiftDetailsNotes(response.body(), paramMap);
                } catch (Exception ex) {
                    notesFragment.stopProgressBar("");
                    ValmezaLogger.error(RSMShiftDetailsNotesFragment.logTag, ex);
                }
            } else {
                notesFragment.stopProgressBar("");
            }
        }
    }
