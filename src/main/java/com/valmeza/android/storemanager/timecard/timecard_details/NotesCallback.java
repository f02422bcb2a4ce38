/*
 * Fills the notes fragment's list when the note-results request ends. The rows come from
 * fragment.noteRows, which the fragment already holds; the response map is only handed to the
 * adapter alongside them. On failure the adapter gets null in place of the map, so the rows still
 * show. In both paths an empty noteRows shows the error text instead, and the progress bar is
 * always stopped at the end.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimecardDetailsNotesAdapter;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotesCallback implements Callback<Map<String, String>> {
    final RSMTimecardNotesFragment fragment;

    NotesCallback(RSMTimecardNotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    @Override
    public void onFailure(Call<Map<String, String>> call, Throwable t) {
        ValmezaLogger.warn(RSMTimecardNotesFragment.logTag, t.getMessage());
        if (!RSMUtility.isEmpty(fragment.noteRows)) {
            fragment.notesRecylcerView.setAdapter(new RSMTimecardDetailsNotesAdapter(fragment.getActivity(), fragment.noteRows, null));
            // The error text and the list are never shown together.
            fragment.errorMsgTV.setVisibility(View.GONE);
            fragment.notesRecylcerView.setVisibility(View.VISIBLE);
        } else {
            fragment.errorMsgTV.setVisibility(View.VISIBLE);
            fragment.notesRecylcerView.setVisibility(View.GONE);
        }
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> notesResults) {
        // When checkHttpRespCode reports a problem, both the adapter and the visibility are left
        // unchanged. The screen keeps whatever state it had before.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, notesResults, false)) {
            if (!RSMUtility.isEmpty(fragment.noteRows)) {
                fragment.notesRecylcerView.setAdapter(new RSMTimecardDetailsNotesAdapter(fragment.getActivity(), fragment.noteRows, notesResults.body()));
                fragment.errorMsgTV.setVisibility(View.GONE);
                fragment.notesRecylcerView.setVisibility(View.VISIBLE);
            } else {
                fragment.errorMsgTV.setVisibility(View.VISIBLE);
                fragment.notesRecylcerView.setVisibility(View.GONE);
            }
        }
        fragment.stopProgressBar("");
    }
}
