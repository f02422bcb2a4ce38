/*
 * Handles the server reply to saving a note from the notes fragment in editable mode. A transport
 * failure stops progress, logs the message, finishes the host activity and posts an
 * RSMUpdateSchedule error event. A passing HTTP code with non-empty processed text finishes the
 * current activity, reopens RSMAssociateDetailsTabActivity and posts a result event. The only
 * difference from NoteSaveCallback is the flags inside the posted events.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMUpdateAssociateNotesEvent;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NoteSaveEditableCallback implements Callback<JsonObject> {

    final RSMAssociateNotesFragment fragment;

    NoteSaveEditableCallback(RSMAssociateNotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar("");
        String message = t.getMessage();
        ValmezaLogger.warn(RSMAssociateNotesFragment.logTag,message);
        // The host activity is closed on transport failure, whereas an error HTTP code leaves it
        // open.
        fragment.getActivity().finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            boolean isError = RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response);
            if (!isError) {
                String respText = response.body().toString();
                respText = RSMNetworkManager.getServerResponse(fragment.getActivity(),respText);
                // Null or empty processed text ends the callback here with no relaunch and no
                // event.
                if (!RSMUtility.isStringNullOrEmpty(respText)) {

                    // Reopen the associate details screen and report the result
                    {
                        Intent CallDetailsIntent = new Intent(fragment.getActivity(), RSMAssociateDetailsTabActivity.class);
                        Bundle b = new Bundle();
                        b.putSerializable("PROFILE_DETAILS", fragment.profileData);
                        // The position 3 is boxed and stored as a Serializable, so the reader must
                        // use getSerializable rather than getInt to get it back.
                        b.putSerializable("SEL_POS", 3);
                        b.putBoolean("IS_DETAILS_EDITABLE", true);
                        CallDetailsIntent.putExtras(b);

                        // Finishing first keeps this screen off the back stack once the details
                        // activity opens.
                        fragment.getActivity().finish();

                        // Fragment.startActivity requires the fragment to be attached, so this
                        // must run while the fragment still has its host.
                        fragment.startActivity(CallDetailsIntent);
                        // Above-store logins get an RSMUpdateAssociateNotesEvent whose last two
                        // flags are false then true. Other logins get RSMUpdateSchedule with its
                        // last flag true, the reverse of NoteSaveCallback.
                        if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN"))
                            EventBus.getDefault().post(new RSMUpdateAssociateNotesEvent(true, respText, fragment.selectedPosition, false, true));
                        else
                            EventBus.getDefault().post(new RSMUpdateSchedule(true, respText, true));

                    }
                }
            } else {
                // An error HTTP code only stops progress; nothing is finished or posted.
                fragment.stopProgressBar("");
            }
        } catch(Exception ex) {
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMAssociateNotesFragment.logTag,ex);
        }
    }
}
