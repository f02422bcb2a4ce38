/*
 * Shows the list cached under OTHER_REQUEST_DATA in RSMGlobalData as a vertical list with
 * dividers, or an error text when that list is null or empty. onCreateView inflates the layout,
 * wraps it in the zoom view, binds the views and loads the list once per view creation. The screen
 * changes only when its view is created again.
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
import com.valmeza.android.storemanager.requests.adapter.RSMOthersReqListAdapter;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.List;

public class RSMOthersReqFragment extends PagerFragment {

    private static final String logTag = "$" + RSMOthersReqFragment.class.getSimpleName() + "$";

    @Bind(R.id.others_request_list)
    RecyclerView mOhtersRequestLV;

    @Bind(R.id.err_other_requests)
    TextView mErrOtherRequests;

    @Bind(R.id.other_req_hdr)
    LinearLayout mOtherReqHdr;

    /**
     * Builds and returns a new fragment without touching the receiver. The request is stored as a
     * Serializable argument and is returned with the fragment's arguments.
     */
    public RSMOthersReqFragment newInstance(String title, RSMWeeklyRequestData requestData) {
        RSMOthersReqFragment othersReqFragment = new RSMOthersReqFragment();
        final Bundle args = new Bundle();
        othersReqFragment.setTitle(title);
        args.putSerializable("REQUEST_DATA", requestData);
        othersReqFragment.setArguments(args);
        return othersReqFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.others_requests_fragment, container, false);
        // The wrapper returned by initialiseZoomView is what the fragment shows; binding still
        // targets the inner inflated layout.
        View zoomView = initialiseZoomView(fragmentView);
        // Any exception from binding or loading is logged, and the zoom view is still returned,
        // possibly showing neither the list nor the error text.
        try {
            ButterKnife.bind(this, fragmentView);
            loadOtherRequests();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    private void loadOtherRequests() throws Exception {
        // Raw List: the element type is left to RSMOthersReqListAdapter, and the token only tells
        // the store what type was saved.
        List otherRequestsList = (List) RSMGlobalData.getInstance().get(new RequestDetailsOthersReqListType(this).getType(), "OTHER_REQUEST_DATA");
        if (!RSMStringManager.isListNullOrEmpty(otherRequestsList)) {
            // The header is made visible explicitly here because the empty branch hides it.
            mOtherReqHdr.setVisibility(View.VISIBLE);
            mOhtersRequestLV.setVisibility(View.VISIBLE);
            mErrOtherRequests.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mOhtersRequestLV.setLayoutManager(linearLayoutManager);
            mOhtersRequestLV.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            final RSMOthersReqListAdapter requestListAdapter = new RSMOthersReqListAdapter(getActivity(), otherRequestsList);
            mOhtersRequestLV.setAdapter(requestListAdapter);
        } else {
            // Header and list are hidden so only the error text remains.
            mOtherReqHdr.setVisibility(View.GONE);
            mOhtersRequestLV.setVisibility(View.GONE);
            mErrOtherRequests.setVisibility(View.VISIBLE);
        }

    }
}
