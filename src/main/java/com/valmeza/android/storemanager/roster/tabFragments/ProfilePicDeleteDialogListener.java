/*
 * Starts deleting the current associate's profile picture when the dialog button is pressed. It
 * builds an RSMRosterDataServices client from the server URL for the fragment's context and
 * creates the delete call for the associate's person id. It then queues that call asynchronously.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import retrofit2.Call;

class ProfilePicDeleteDialogListener implements DialogInterface.OnClickListener {
    final RSMRosterProfileTabFragment fragment;

    ProfilePicDeleteDialogListener(RSMRosterProfileTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RSMRosterDataServices service = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(this.fragment.context), this.fragment.context);
        Call<JsonObject> updateCall = service.deleteProfilePic(this.fragment.associate.getPersonId());
        // The progress bar is shown before the call is queued, so it is already visible when
        // ProfilePicDeleteCallback stops it; the callback gets this listener to reach the
        // fragment.
        this.fragment.showProgressBar();
        updateCall.enqueue(new ProfilePicDeleteCallback(this));
    }
}
