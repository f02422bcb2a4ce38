/*
 * Handles the server reply to a new-hire save issued by RSMNewHireContractInfoFragment. On an
 * accepted reply it turns the added employee under metaInfo into RSMSchActiveUsersData and keeps
 * it on the fragment. It also adds that employee to the associate map and list shared through
 * RSMGlobalData, opens the roster screen for the person and posts any server message on the
 * EventBus. Finally it removes the new-hire fragment. The progress bar is stopped on every path:
 * success, rejected reply or transport failure.
 */
package com.valmeza.android.storemanager.newhire;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ContractInfoCallback implements Callback<JsonObject> {
    /**
     * The fragment that sent the request; the callback reads its context and activity and writes
     * its activeUsersData.
     */
    final RSMNewHireContractInfoFragment fragment;

    ContractInfoCallback(RSMNewHireContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // On a transport failure only the spinner is cleared; nothing is stored or shown.
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // The parsing and navigation below run only when checkHttpRespCode returns false;
        // otherwise control goes straight to stopping the progress bar.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
            JsonObject object = response.body().get("metaInfo").getAsJsonObject();
            JsonElement jsonElement = object.getAsJsonObject("addedEmployeeObj");
            fragment.activeUsersData = new RSMSchActiveUsersData();
            Gson gson = new Gson();
            Type type = new TypeToken<RSMSchActiveUsersData>() {
            }.getType();
            fragment.activeUsersData = gson.fromJson(jsonElement.toString(), type);

            Intent mIntent = new Intent(fragment.context, RSMRosterAssociateActivity.class);
            mIntent.putExtra("associatePid", fragment.activeUsersData.getPersonId());

            Map<Integer, RSMSchActiveUsersData> activeUsersMap = RSMGlobalData.getInstance().get(new TypeToken<Map<Integer, RSMSchActiveUsersData>>() {
            }.getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
            // The map is keyed by person id, so adding the same person again replaces the entry,
            // while the list below appends another copy.
            activeUsersMap.put(fragment.activeUsersData.getPersonId(), fragment.activeUsersData);
            RSMGlobalData.getInstance().put(new TypeToken<Map<Integer, RSMSchActiveUsersData>>() {
            }.getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY", activeUsersMap);

            List<RSMSchActiveUsersData> activeUsers = RSMGlobalData.getInstance().get(new TypeToken<List<RSMSchActiveUsersData>>() {
            }.getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY");
            activeUsers.add(fragment.activeUsersData);
            RSMGlobalData.getInstance().put(new TypeToken<List<RSMSchActiveUsersData>>() {
            }.getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY", activeUsers);
            fragment.context.startActivity(mIntent);
            String message = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(message)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
            }
            // The new-hire fragment is found by its tag on the host activity and removed in one
            // committed transaction, after the roster screen has been started.
            FragmentTransaction ft = fragment.getActivity().getSupportFragmentManager().beginTransaction();
            Fragment prev = fragment.getActivity().getSupportFragmentManager().findFragmentByTag("FRAG_TAG_NEW_HIRE");
            ft.remove(prev);
            ft.commit();
        }
        fragment.stopProgressBar();
    }
}
