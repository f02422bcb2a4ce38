/*
 * Handles the Retrofit response listing delegators and shows them in the delegation fragment's
 * RecyclerView. When checkHttpRespCode returns false, the body's delegator list and user name map
 * replace the contents of the fragment's delegations and userIdMap. Those same collections are
 * handed to the adapter on its first creation, so later loads refresh by mutating them and
 * notifying. An empty list hides the RecyclerView and shows errorTv. Both failure and response end
 * by stopping the progress bar.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.adapters.RSMDelegationRecyclerAdapter;
import com.valmeza.android.storemanager.roster.model.RSMDelegationResponseData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DelegationResponseCallback implements Callback<RSMDelegationResponseData> {
    
    final RSMRosterDelegationFragment delegationFragment;
    
    DelegationResponseCallback(RSMRosterDelegationFragment fragment) {
        
        delegationFragment = fragment;
        
    }
    
    @Override
    public void onFailure(Call<RSMDelegationResponseData> call, Throwable t) {
        ValmezaLogger.warn(RSMRosterDelegationFragment.TAG, t.getMessage());
        delegationFragment.stopProgressBar();
    }
    
    @Override
    public void onResponse(Call<RSMDelegationResponseData> call, Response<RSMDelegationResponseData> response) {
        try {
            boolean resCode = RSMNetworkManager.checkHttpRespCode(delegationFragment.context, response, true);
            if (resCode) {
                //noop
            } else {
                // A null body makes the next line throw NullPointerException; the catch logs it
                // and the views stay as they were.
                delegationFragment.responseData = response.body();
                if (!RSMStringManager.isEmpty(delegationFragment.responseData.getDelegatorList())) {
                    // Cleared and refilled in place rather than replaced, because the adapter was
                    // constructed with these same collection objects.
                    delegationFragment.delegations.clear();
                    delegationFragment.userIdMap.clear();
                    delegationFragment.delegations.addAll(delegationFragment.responseData.getDelegatorList());
                    delegationFragment.userIdMap.putAll(delegationFragment.responseData.getUserNameMap());
                    delegationFragment.recyclerDelegationList.setVisibility(View.VISIBLE);
                    // The layout manager, divider and adapter are set only on the first non-empty
                    // response; addItemDecoration adds another divider on each call, so repeating
                    // it would stack them.
                    if (delegationFragment.adapter == null) {
                        delegationFragment.recyclerDelegationList.setLayoutManager(new LinearLayoutManager(delegationFragment.context));
                        delegationFragment.recyclerDelegationList.addItemDecoration(new DividerItemDecoration(delegationFragment.getActivity(),
                                LinearLayoutManager.VERTICAL));
                        delegationFragment.adapter = new RSMDelegationRecyclerAdapter(delegationFragment.context,
                                delegationFragment.delegations, delegationFragment.userIdMap, delegationFragment.codeValueMap, delegationFragment);
                        delegationFragment.recyclerDelegationList.setAdapter(delegationFragment.adapter);
                    } else {
                        delegationFragment.adapter.notifyDataSetChanged();
                    }
                    delegationFragment.errorTv.setVisibility(View.GONE);
                } else {
                    // When isEmpty reports no delegators, the list is hidden and the error text
                    // shown, and delegations keeps its earlier contents.
                    delegationFragment.recyclerDelegationList.setVisibility(View.GONE);
                    delegationFragment.errorTv.setVisibility(View.VISIBLE);
                }
            }
            
        } catch (Exception e) {
            ValmezaLogger.error(RSMRosterDelegationFragment.TAG, e);
        }
        // Reached after a filled list, an empty list or a caught exception.
        delegationFragment.stopProgressBar();
    }
}
