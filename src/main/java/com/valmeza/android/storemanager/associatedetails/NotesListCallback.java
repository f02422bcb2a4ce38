/*
 * Loads an associate's notes into the notes fragment. A transport failure stops progress and logs
 * the message without touching the shown notes. On a passing HTTP code the body goes to showNotes,
 * and any exception thrown while showing notes is logged instead of propagated. Progress is
 * cleared after both the passing and the error-code outcomes.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateNotesData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotesListCallback implements Callback<List<RSMAssociateNotesData>> {

    final RSMAssociateNotesFragment fragment;

    NotesListCallback(RSMAssociateNotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMAssociateNotesData>> call, Throwable t) {
        fragment.stopProgressBar("");
        String message = t.getMessage();
        ValmezaLogger.warn(RSMAssociateNotesFragment.logTag,message);
    }

    @Override
    public void onResponse(Call<List<RSMAssociateNotesData>> call, Response<List<RSMAssociateNotesData>> response) {
        // The HTTP check uses the fragment's context field rather than getActivity().
        boolean isError = RSMNetworkManager.checkHttpRespCode(fragment.context, response);
        if(!isError) {
            // The body may be null, and showNotes receives it as is; any resulting exception is
            // caught just below.
            List<RSMAssociateNotesData> notesData = response.body();
            try
            {
                fragment.showNotes(notesData);
            }
            catch(Exception ex){
                ValmezaLogger.error(RSMAssociateNotesFragment.logTag, ex);
            }
        }
        // This is placed outside the branch, so an error HTTP code also clears the progress bar.
        fragment.stopProgressBar("");
    }
}
