/*
 * Turns a Retrofit reply of profile ids for a delegation row into drop-down options. Each returned
 * id is matched against the adapter's userProfiles, and each match adds an option keyed by the id
 * and labelled by the profile name, unless that key is already in the list. When checkHttpRespCode
 * returns false, the options go into an RSMKeyValueDropDown over the given text field with
 * ProfileDropDownCallback. An empty body instead gives a lone placeholder entry with no callback.
 * The progress bar stops on every outcome.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.widget.EditText;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileIdsCallback implements Callback<List<String>> {

    final List<RSMDropDownModel> list;
    final EditText text;
    /**
     * The row index is captured when the request was made and read later by
     * ProfileDropDownCallback.
     */
    final int position;
    final RSMDelegationDetailsRecyclerAdapter adapter;

    ProfileIdsCallback(RSMDelegationDetailsRecyclerAdapter adapter, List<RSMDropDownModel> list, EditText text, int position) {
        this.adapter = adapter;
                this.list = list;
                this.text = text;
                this.position = position;
        }

        @Override
        public void onResponse(Call<List<String>> call, Response<List<String>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(adapter.context, response, true)) {
            if (!RSMStringManager.isEmpty(response.body())) {
                for (String id : response.body()) {
                    // Ids with no matching profile add nothing. If none match, the drop-down is
                    // still built, holding only what the list already had.
                    for(RSMUserRoleProfileMappingData profile : adapter.userProfiles) {
                        if (profile.getProfileId().equals(id)) {
                            boolean listed = false;
                            // For example, a body of P1, P1 with one profile P1 gives one option,
                            // because the second pass finds P1 already listed.
                            if (list.size() > 0) {
                                for (RSMDropDownModel ddModel : list) {
                                    if (ddModel.getKey().equals(profile.getProfileId())) {
                                        listed = true;
                                    }
                                }
                            }
                            if (!listed) {
                                list.add(new RSMDropDownModel(id, profile.getProfileName(), false));
                            }
                        }
                    }
                }
                new RSMKeyValueDropDown(adapter.context,text,list,new ProfileDropDownCallback(this));
            } else {
                list.add(new RSMDropDownModel("none", adapter.context.getResources().getString(R.string.R_1000000000058),true));
                new RSMKeyValueDropDown(adapter.context,text,list,null);
            }
        }
        adapter.stopProgressBar();
        }

        @Override
        public void onFailure(Call<List<String>> call, Throwable t) {
            ValmezaLogger.warn(RSMDelegationDetailsRecyclerAdapter.logTag, t.getMessage());
            adapter.stopProgressBar();
        }


}
