/*
 * Handles the server reply when the notes fragment loads its notes list. A response for which
 * checkHttpRespCode returns false is converted into the fragment's notes and shown; a failed call,
 * a rejected code or an exception while converting stops the progress bar instead, with failures
 * and exceptions logged.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateNotesData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotesListCallback implements Callback<List<RSMAssociateNotesData>> {
    final RSMAssociateNotesFragmentPhone fragment;

    NotesListCallback(RSMAssociateNotesFragmentPhone fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMAssociateNotesData>> call, Throwable t) {
        ValmezaLogger.warn(RSMAssociateNotesFragmentPhone.LOG_TAG, t.getMessage());
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMAssociateNotesData>> call, Response<List<RSMAssociateNotesData>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            try {
                // Conversion must finish before setShiftDetailsNotes shows the list, since it
                // works from the converted notes.
                fragment.convertNotes(response.body());
                fragment.setShiftDetailsNotes();
            } catch (Exception ex) {
                fragment.stopProgressBar();
                ValmezaLogger.error(RSMAssociateNotesFragmentPhone.LOG_TAG, ex);
            }
        } else {
            // A rejected response is not logged here; only the progress bar is stopped.
            fragment.stopProgressBar();
        }
    }
}
