/*
 * Pager page showing leave balances, filled once when its view is created and not refreshed by
 * events. onCreateView binds the views, reads the balance list and the reason-code map from
 * RSMGlobalData, and calls populateList. populateList either shows the list with an adapter or
 * hides the list and header and shows the error text.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requests.adapter.RSMLeaveBalanceListAdapter;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RSMReqCalLeaveBalanceFragment extends PagerFragment {

        /**
         * Evaluates to "$RSMReqCalLeaveBalanceFragment$".
         */
        private static final String leaveBalanceLogTag  = new StringBuilder().append("$")
                        .append(RSMReqCalLeaveBalanceFragment.class.getSimpleName())
                        .append("$")
                        .toString();
        @Bind(R.id.leave_balance_list)
        RecyclerView                mLeaveBalanceLV;
        @Bind(R.id.err_leave_requests)
        TextView                    mErrRequestTV;
        @Bind(R.id.leave_bal_hdr)
        LinearLayout                mLeaveBalHdrLL;

        private List<RSMLeaveBalanceData>            leaveBalanceList;
        /**
         * The outer key is a request type; the inner map for the current type is handed to the
         * adapter.
         */
        private HashMap<String, Map<String, String>> reasonCodeMap;

        private void populateList() throws Exception {
                // In the non-empty branch, the header keeps whatever visibility the layout gives
                // it, because only the empty branch changes it.
                if (!RSMUtility.isEmpty(leaveBalanceList)) {
                        mErrRequestTV.setVisibility(View.GONE);
                        mLeaveBalanceLV.setVisibility(View.VISIBLE);
                        // The layout manager and divider are added here rather than in
                        // onCreateView. This relies on populateList running once per view
                        // creation, since another call would add a second divider.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        mLeaveBalanceLV.setLayoutManager(layoutManager);
                        mLeaveBalanceLV.addItemDecoration(
                                        new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                        RSMLeaveBalanceListAdapter adapter = new RSMLeaveBalanceListAdapter(getActivity()
                                        , leaveBalanceList
                                        , reasonCodeMap.get(RSMGlobalData.getInstance()
                                                        .getString("REQUEST_TYPE")));
                        mLeaveBalanceLV.setAdapter(adapter);
                } else {
                        mLeaveBalHdrLL.setVisibility(View.GONE);
                        mLeaveBalanceLV.setVisibility(View.GONE);
                        mErrRequestTV.setVisibility(View.VISIBLE);
                }
        }

        /**
         * An instance method that returns a fresh fragment with the given title and empty
         * arguments, leaving the receiver unchanged.
         */
        public RSMReqCalLeaveBalanceFragment newInstance(String title) {
                RSMReqCalLeaveBalanceFragment fragment = new RSMReqCalLeaveBalanceFragment();
                Bundle args = new Bundle();
                fragment.setTitle(title);
                fragment.setArguments(args);
                return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                View v = inflater.inflate(R.layout.leave_balance_fragment, container, false);
                View rootView = initialiseZoomView(v);

                try {
                        ButterKnife.bind(this, v);

                        // Both values must be read before populateList, which uses them directly.
                        leaveBalanceList = RSMGlobalData.getInstance()
                                        .get(new RSMReqCalLeaveBalanceListType(this).getType(), "LEAVE_BALANCE_LIST");
                        reasonCodeMap = RSMGlobalData.getInstance()
                                        .get(new RSMReqCalLeaveBalanceMapType(this).getType(), "ALL_REASON_CODE_MAP");
                        populateList();
                } catch (Exception e) {
                        // An exception from binding, reading or populateList lands here, which can
                        // leave the page partly set up.
                        stopProgressBar();
                        ValmezaLogger.error(leaveBalanceLogTag, e);
                }
                return rootView;
        }
}
