/*
 * Handles the Retrofit reply listing active users for a delegation row. When checkHttpRespCode
 * returns false and the body is not empty, each user becomes an option keyed by employee id and
 * labelled by display name, and an RSMKeyValueDropDown is built over the given text field with
 * DelegateeDropDownCallback. An empty body instead gives a single placeholder entry and no
 * callback. The progress bar is stopped on every outcome, including failures, which are logged at
 * warn level.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.widget.EditText;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DelegateeUsersCallback implements Callback<List<RSMSchActiveUsersData>> {

    final List<RSMDropDownModel> list;
    final EditText text;
    /**
     * The row index is captured when the request was made. DelegateeDropDownCallback uses it
     * instead of a live adapter position.
     */
    final int position;
    final RSMDelegationDetailsRecyclerAdapter adapter;

    DelegateeUsersCallback(RSMDelegationDetailsRecyclerAdapter adapter, List<RSMDropDownModel> list, EditText text, int position) {
        this.adapter = adapter;
                this.list = list;
                this.text = text;
                this.position = position;
        }

        @Override
        public void onResponse(Call<List<RSMSchActiveUsersData>> call, Response<List<RSMSchActiveUsersData>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(adapter.context, response, true)) {
            if (!RSMStringManager.isEmpty(response.body())) {
                for (RSMSchActiveUsersData usersData : response.body()) {
                    // Options are appended to the caller's list, so any entries it already held
                    // stay ahead of them.
                    list.add(new RSMDropDownModel(usersData.getEmployeeId(), usersData.getDisplayName(), false));
                }
                new RSMKeyValueDropDown(adapter.context,text,list,new DelegateeDropDownCallback(this));
            } else {
                list.add(new RSMDropDownModel("none", adapter.context.getResources().getString(R.string.R_1000000000058),true));
                new RSMKeyValueDropDown(adapter.context,text,list,null);
            }
        }
        adapter.stopProgressBar();
        }

        @Override
        public void onFailure(Call<List<RSMSchActiveUsersData>> call, Throwable t) {
            ValmezaLogger.warn(RSMDelegationDetailsRecyclerAdapter.logTag, t.getMessage());
            adapter.stopProgressBar();
        }

}
