/*
 * One step of a chained load in the details tab activity. It stores the notes response on the
 * activity, then calls getAssociateAlerts with the same params whatever the outcome. After a
 * transport failure, an error code or a success, the alerts request always follows, and
 * AlertsResponseCallback then builds the fragments.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateNotesData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback instance used to process response of notes call
 */
class NotesResponseCallback implements Callback<List<RSMAssociateNotesData>> {

    final RSMAssociateDetailsTabActivity activity;
    final Map params;

    NotesResponseCallback(RSMAssociateDetailsTabActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onFailure(Call<List<RSMAssociateNotesData>> call, Throwable t) {
        // On failure activity.notes is left as it was, and the alerts request still goes out.
        activity.getAssociateAlerts(params);

        String message = t.getMessage();
        ValmezaLogger.warn(RSMAssociateDetailsTabActivity.TAG,message);
    }

    @Override
    public void onResponse(Call<List<RSMAssociateNotesData>> call, Response<List<RSMAssociateNotesData>> response) {
        boolean isError = RSMNetworkManager.checkHttpRespCode(activity, response);
        if (!isError) {
            // Notes are kept on the activity rather than passed forward, since getAssociateAlerts
            // receives only params.
            activity.notes = response.body();
        }

        // This runs after both the error-code and success outcomes, so the chain always continues.
        activity.getAssociateAlerts(params);
    }
}
