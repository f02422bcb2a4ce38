package com.valmeza.android.storemanager.requestcalendar;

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
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.requestcalendar.adapter.RSMAdvShiftAssignAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestNotesPostData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Assign tab of the tablet request details. It lists the associates who responded to the
 * advertised request, sorted by name, and lets the manager assign the request to one of them or
 * decline a response. Both actions are offered only while the request may still be acted on.
 */
public class RSMAssignAdvertiseShiftFragment extends PagerFragment {

    static final String TAG = "$" + RSMAssignAdvertiseShiftFragment.class.getSimpleName() + "$";

    @Bind(R.id.shiftAssigneeRecyclerView)
    RecyclerView mShiftAssigneeView;
    @Bind(R.id.tvShiftError)
    TextView mShiftErr;
    @Bind(R.id.assignHdrLL)
    LinearLayout mAssignHdrLL;

    RSMWeeklyRequestData requestData;
    List<RSMAdvShiftAssignData> advShiftAssignList = new ArrayList<>();
    boolean isProceedForAction;
    boolean isLoading;
    boolean isRefreshing;

    public RSMAssignAdvertiseShiftFragment newInstance(String title, RSMWeeklyRequestData requestData, boolean isProceedForAction) {
        RSMAssignAdvertiseShiftFragment fragment = new RSMAssignAdvertiseShiftFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putSerializable("REQUEST_DETAILS_DATA", requestData);
        args.putBoolean("IS_PROCEED_FOR_ACTION", isProceedForAction);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.assign_advertise_shift_fragment, container, false);
        View zoomView = initialiseZoomView(rootView);
        try {
            ButterKnife.bind(this, rootView);
            Bundle args = getArguments();
            if (args != null) {
                requestData = (RSMWeeklyRequestData) args.getSerializable("REQUEST_DETAILS_DATA");
                isProceedForAction = args.getBoolean("IS_PROCEED_FOR_ACTION");
            }
            mShiftAssigneeView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mShiftAssigneeView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            loadResponders();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Fetches the responses to the request; AssignAdvertiseShiftCallback hands them to
     * showAssignData.
     */
    void loadResponders() {
        try {
            isLoading = true;
            showProgressBar(getActivity());
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            service.getResponseDetails(requestData.getRequestNo()).enqueue(new AssignAdvertiseShiftCallback(this));
        } catch (Exception e) {
            isLoading = false;
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Shows the responses sorted by responder name, or the error text when there are none.
     */
    void showAssignData(List<RSMAdvShiftAssignData> responses) {
        stopProgressBar();
        if (RSMUtility.isEmpty(responses)) {
            mShiftErr.setVisibility(View.VISIBLE);
            mAssignHdrLL.setVisibility(View.GONE);
            mShiftAssigneeView.setVisibility(View.GONE);
            return;
        }
        mShiftErr.setVisibility(View.GONE);
        mAssignHdrLL.setVisibility(View.VISIBLE);
        mShiftAssigneeView.setVisibility(View.VISIBLE);
        Collections.sort(responses, AssociateComparator.ascending(AssociateComparator.getComparator(AssociateComparator.NAME_SORT)));
        mShiftAssigneeView.setAdapter(new RSMAdvShiftAssignAdapter(getActivity(), responses, isProceedForAction, new AdvertiseShiftActionListener(this)));
    }

    /**
     * Approves the responder's response, which assigns the request to them. The host closes once
     * the server answers.
     */
    void assignResponder(RSMAdvShiftAssignData responder) throws Exception {
        try {
            RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
            postData.setNotes("");
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            service.approveResponeOfRequest(RSMUtility.getRespRequestType(requestData.getRequestType()), requestData.getRequestNo(), responder.getPersonId(), postData)
                    .enqueue(new AdvertiseShiftCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Declines the responder's response to the request.
     */
    void declineResponder(RSMAdvShiftAssignData responder) throws Exception {
        try {
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            service.declinetResponderShift(requestData.getRequestNo(), responder.getPersonId())
                    .enqueue(new AdvertiseShiftSimpleCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Sort keys of the responses, chained by AssociateComparatorChain.
     */
    enum AssociateComparator implements Comparator<RSMAdvShiftAssignData> {
        NAME_SORT {
            @Override
            public int compare(RSMAdvShiftAssignData o1, RSMAdvShiftAssignData o2) {
                String name1 = o1.getResponderName() == null ? "" : o1.getResponderName();
                String name2 = o2.getResponderName() == null ? "" : o2.getResponderName();
                return name1.compareToIgnoreCase(name2);
            }
        },
        RESPONDED_TIME_SORT {
            @Override
            public int compare(RSMAdvShiftAssignData o1, RSMAdvShiftAssignData o2) {
                return Long.compare(o1.getResponseDateTime(), o2.getResponseDateTime());
            }
        };

        static Comparator<RSMAdvShiftAssignData> ascending(Comparator<RSMAdvShiftAssignData> other) {
            return new MultiplierComparator(other);
        }

        static Comparator<RSMAdvShiftAssignData> getComparator(AssociateComparator... multipleOptions) {
            return new DelegatingComparator(new AssociateComparatorChain(multipleOptions));
        }
    }
}
