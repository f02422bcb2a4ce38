/*
 * Shows the leave balances for one request as a vertical list with dividers, or an error text when
 * there are none. onCreateView binds the views and reads the request from the fragment arguments.
 * It reads the balance list and the reason-code map from RSMGlobalData, then showBalanceList picks
 * between list and error. getLeaveBalance, the listener callback, does the same for freshly
 * delivered data and also caches it under LEAVE_BALANCE_LIST, so a later onCreateView can show it.
 * Both paths look up reason codes by the request's type, so requestData and reasonCodeMap must be
 * loaded before either path runs.
 */
package com.valmeza.android.storemanager.requests;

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
import com.valmeza.android.storemanager.requests.listener.RSMLeaveBalanceListener;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RSMLeaveBalanceFragment extends PagerFragment implements RSMLeaveBalanceListener {

    private static final String logTag = "$" + RSMLeaveBalanceFragment.class.getSimpleName() + "$";

    @Bind(R.id.leave_balance_list)
    RecyclerView mLeaveBalanceLV;

    @Bind(R.id.err_leave_requests)
    TextView mErrRequestTV;

    @Bind(R.id.leave_bal_hdr)
    LinearLayout mLeaveBalHdrLL;

    /**
     * Set only from the REQUEST_DATA argument; stays null when the fragment has no arguments.
     */
    private RSMWeeklyRequestData requestData;

    private List<RSMLeaveBalanceData> leaveBalances;

    /**
     * Keyed by request type; the inner map for the current request's type is handed unchanged to
     * the list adapter.
     */
    private HashMap<String, Map<String, String>> reasonCodeMap;

    /**
     * Builds and returns a new fragment without touching the receiver. The request travels as a
     * Serializable argument, so it comes back with the fragment's arguments.
     */
    public RSMLeaveBalanceFragment newInstance(String title, RSMWeeklyRequestData requestData) {
        RSMLeaveBalanceFragment leaveBalanceFragment = new RSMLeaveBalanceFragment();
        final Bundle args = new Bundle();
        leaveBalanceFragment.setTitle(title);
        args.putSerializable("REQUEST_DATA", requestData);
        leaveBalanceFragment.setArguments(args);
        return leaveBalanceFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.leave_balance_fragment, container, false);
        // The zoom view is what gets returned, while the bound views come from the inner inflated
        // layout.
        View zoomView = initialiseZoomView(fragmentView);
        // Any exception in this block is logged, and the zoom view is still returned with whatever
        // setup had finished. This includes a null requestData or reasonCodeMap reaching the
        // adapter lookup.
        try {
            ButterKnife.bind(this, fragmentView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mLeaveBalanceLV.setLayoutManager(linearLayoutManager);
            mLeaveBalanceLV.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                requestData = (RSMWeeklyRequestData) bundle.getSerializable("REQUEST_DATA");
            }
            // The type token carries the full generic list type to the store, alongside the string
            // key.
            leaveBalances = (List<RSMLeaveBalanceData>) RSMGlobalData.getInstance().get(new LeaveBalanceFragmentListType(this).getType(), "LEAVE_BALANCE_LIST");
            reasonCodeMap = (HashMap<String, Map<String, String>>) RSMGlobalData.getInstance().get(new LeaveBalanceReasonMapType(this).getType(), "ALL_REASON_CODE_MAP");
            showBalanceList();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }


    @Override
    public void getLeaveBalance(List<RSMLeaveBalanceData> leaveBalanceList) {
        // A null or empty list takes the error branch, and the cache is then left unchanged.
        if (!RSMStringManager.isListNullOrEmpty(leaveBalanceList)) {
            RSMGlobalData.getInstance().put(new LeaveBalanceFragmentSecondListType(this).getType(), "LEAVE_BALANCE_LIST", leaveBalanceList);
            mErrRequestTV.setVisibility(View.GONE);
            mLeaveBalanceLV.setVisibility(View.VISIBLE);
            // requestData and reasonCodeMap come from onCreateView; unlike there, a null at this
            // point is not caught.
            final RSMLeaveBalanceListAdapter leaveBalanceAdapter = new RSMLeaveBalanceListAdapter(getActivity(), leaveBalanceList, reasonCodeMap.get(requestData.getRequestType()));
            mLeaveBalanceLV.setAdapter(leaveBalanceAdapter);
        } else {
            // The column header is hidden along with the list, so only the error text remains.
            mLeaveBalHdrLL.setVisibility(View.GONE);
            mLeaveBalanceLV.setVisibility(View.GONE);
            mErrRequestTV.setVisibility(View.VISIBLE);
        }
    }


    private void showBalanceList() {
        // Reads the fields set in onCreateView; an empty or missing cached list shows the error
        // state.
        if (!RSMStringManager.isListNullOrEmpty(leaveBalances)) {
            mErrRequestTV.setVisibility(View.GONE);
            mLeaveBalanceLV.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mLeaveBalanceLV.setLayoutManager(linearLayoutManager);
            mLeaveBalanceLV.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            final RSMLeaveBalanceListAdapter leaveBalanceAdapter = new RSMLeaveBalanceListAdapter(getActivity(), leaveBalances, reasonCodeMap.get(requestData.getRequestType()));
            mLeaveBalanceLV.setAdapter(leaveBalanceAdapter);
        } else {
            mLeaveBalHdrLL.setVisibility(View.GONE);
            mLeaveBalanceLV.setVisibility(View.GONE);
            mErrRequestTV.setVisibility(View.VISIBLE);
        }
    }
}
