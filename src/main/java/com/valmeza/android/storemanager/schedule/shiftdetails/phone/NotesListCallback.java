/*
 * Retrofit callback that loads a shift's notes into the notes fragment. When checkHttpRespCode
 * returns false, the body is stored in fragment.notes and setShiftDetailsNotes shows it. A network
 * failure, a flagged response or an exception while showing the notes only stops the progress bar,
 * and failures and exceptions are also logged.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotesListCallback implements Callback<List<RSMSchDetailsNotesData>> {
    final RSMShiftDetailsNotesPhoneFragment fragment;

    NotesListCallback(RSMShiftDetailsNotesPhoneFragment fragmrnt) {
        fragment = fragmrnt;
    }

    @Override
    public void onFailure(Call<List<RSMSchDetailsNotesData>> call, Throwable t) {
        ValmezaLogger.warn(RSMShiftDetailsNotesPhoneFragment.LOG_TAG, t.getMessage());
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMSchDetailsNotesData>> call,
                           Response<List<RSMSchDetailsNotesData>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            try {
                // Retrofit may give a null body. It is stored unchanged, and any exception it
                // causes in setShiftDetailsNotes is caught below.
                fragment.notes = response.body();
                fragment.setShiftDetailsNotes();
            } catch (Exception e) {
                fragment.stopProgressBar();
                ValmezaLogger.error(RSMShiftDetailsNotesPhoneFragment.LOG_TAG, e);
            }
        } else {
            // A flagged response leaves fragment.notes as it was before this call.
            fragment.stopProgressBar();
        }
    }
}
