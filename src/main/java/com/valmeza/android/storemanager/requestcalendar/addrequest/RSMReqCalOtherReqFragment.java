/*
 * Pager page listing other requests read from RSMGlobalData under OTHER_REQUEST_DATA. onCreateView
 * binds the views and sets up the recycler view, and onActivityCreated fills it. While the page is
 * resumed it listens on the default EventBus, and each BadgeEvent reloads the stored list and
 * swaps the adapter. An empty or missing list hides the header and list and shows an error text
 * instead.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
import com.valmeza.android.storemanager.requests.adapter.RSMOthersReqListAdapter;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RSMReqCalOtherReqFragment extends PagerFragment {

        /**
         * Evaluates to "$RSMReqCalOtherReqFragment$".
         */
        private static final String otherRequestLogTag = new StringBuilder().append("$")
                        .append(RSMReqCalOtherReqFragment.class.getSimpleName())
                        .append("$")
                        .toString();
        /**
         * Package-private so the generated ViewBinder can assign it.
         */
        @Bind(R.id.others_request_list)
        RecyclerView                mOhtersRequestLV;
        @Bind(R.id.err_other_requests)
        TextView                    mErrOtherRequests;
        @Bind(R.id.other_req_hdr)
        LinearLayout                mOtherReqHdr;

        /**
         * Reads the stored list fresh on every call, so each refresh reflects the current global
         * data.
         */
        private void populateOtherRequests() throws Exception {
                try {
                        // The list is raw, so its element type is whatever the stored data holds;
                        // the adapter receives it unchecked.
                        List requestData = RSMGlobalData.getInstance()
                                        .get(new RSMReqCalOthersReqListType(this).getType(), "OTHER_REQUEST_DATA");
                        // This check covers null as well as empty. In either case the header and
                        // list are hidden together and only the error text shows.
                        if (!RSMStringManager.isListNullOrEmpty(requestData)) {
                                mOtherReqHdr.setVisibility(View.VISIBLE);
                                mOhtersRequestLV.setVisibility(View.VISIBLE);
                                mErrOtherRequests.setVisibility(View.GONE);
                                // A new adapter replaces any earlier one, so repeated calls do not
                                // duplicate rows.
                                RSMOthersReqListAdapter adapter = new RSMOthersReqListAdapter(getActivity(),
                                                requestData);
                                mOhtersRequestLV.setAdapter(adapter);
                        } else {
                                mOtherReqHdr.setVisibility(View.GONE);
                                mOhtersRequestLV.setVisibility(View.GONE);
                                mErrOtherRequests.setVisibility(View.VISIBLE);
                        }
                } catch (Exception e) {
                        stopProgressBar();
                        ValmezaLogger.error(otherRequestLogTag, e);
                }

        }

        /**
         * An instance method returning a new fragment with the given title and an empty argument
         * bundle, leaving the receiver unchanged.
         */
        public RSMReqCalOtherReqFragment newInstance(String title) {
                RSMReqCalOtherReqFragment fragment = new RSMReqCalOtherReqFragment();
                Bundle args = new Bundle();
                fragment.setTitle(title);
                fragment.setArguments(args);
                return fragment;
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
                // This runs after onCreateView, so the bound views and layout manager exist before
                // the list is filled.
                super.onActivityCreated(savedInstanceState);
                try {
                        populateOtherRequests();
                } catch (Exception e) {
                        stopProgressBar();
                        ValmezaLogger.error(otherRequestLogTag, e);
                }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                View v = inflater.inflate(R.layout.others_requests_fragment, container, false);
                View rootView = initialiseZoomView(v);

                try {
                        ButterKnife.bind(this, v);
                        // The layout manager and divider are set once per view here, so repeated
                        // populateOtherRequests calls add no extra dividers.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        mOhtersRequestLV.setLayoutManager(layoutManager);
                        mOhtersRequestLV.addItemDecoration(new DividerItemDecoration(getActivity(),
                                        LinearLayoutManager.VERTICAL));
                } catch (Exception e) {
                        stopProgressBar();
                        ValmezaLogger.error(otherRequestLogTag, e);
                }
                return rootView;
        }

        @Override
        public void onPause() {
                super.onPause();
                // Unregistering on pause keeps BadgeEvents from touching the views while the page
                // is not in front; the check avoids a second unregister.
                if (EventBus.getDefault()
                                .isRegistered(this))
                        EventBus.getDefault()
                                        .unregister(this);
        }

        @Override
        public void onResume() {
                super.onResume();
                // EventBus rejects registering the same subscriber twice, hence the isRegistered
                // guard on each resume.
                if (!EventBus.getDefault()
                                .isRegistered(this))
                        EventBus.getDefault()
                                        .register(this);
        }

        /**
         * Main-thread delivery is needed because the refresh changes views.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onUpdate(BadgeEvent event) {
                try {
                        populateOtherRequests();
                } catch (Exception e) {
                        stopProgressBar();
                        ValmezaLogger.error(otherRequestLogTag, e);
                }
        }
}
