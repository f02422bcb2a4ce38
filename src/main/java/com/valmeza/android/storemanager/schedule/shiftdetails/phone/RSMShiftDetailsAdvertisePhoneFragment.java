package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMRequestDataServices;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.adapter.RSMRespondersListPhoneAdapter;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

/**
 * Advertise page of a shift. A shift that is not trading ("N") can be advertised for bidding.
 * An advertised shift shows its request and the associates who responded: a responder can be
 * approved (the shift is reassigned to them) or declined; the advertised request itself can be
 * declined.
 */
public class RSMShiftDetailsAdvertisePhoneFragment extends PagerFragment implements RSMRespondersListPhoneAdapter.RSMResponderItemClicked {
    static final String TAG = "$" + RSMShiftDetailsAdvertisePhoneFragment.class.getSimpleName() + "$";
    static final String LOG_TAG = TAG;
    static final String logTag = TAG;

    @Bind(R.id.header_content_tv)
    TextView mHeaderText;
    @Bind(R.id.btn_advertise_shift)
    Button mAdvertiseBtn;
    @Bind(R.id.rv_responders)
    RecyclerView mRespondersList;

    // Parent Pager.
    RSMCustomSinglePageViewPager pager;

    // Shift Data.
    RSMScheduleShiftsData shiftData;

    // Request of the advertised shift.
    RSMWeeklyRequestData weeklyRequestData;

    void setPager(RSMCustomSinglePageViewPager pager) {
        this.pager = pager;
    }

    /**
     * The shift is read from RSMGlobalData under "SHIFT_DATA", not from arguments.
     */
    public static RSMShiftDetailsAdvertisePhoneFragment newInstance(String title, RSMCustomSinglePageViewPager viewPager) {
        RSMShiftDetailsAdvertisePhoneFragment f = new RSMShiftDetailsAdvertisePhoneFragment();
        f.setTitle(title);
        f.setPager(viewPager);
        f.setArguments(new Bundle());
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.advertise_shift_phone_fragment, container, false);
        View zoomedView = initialiseZoomView(rootView);
        try {
            ButterKnife.bind(this, rootView);
            mRespondersList.setLayoutManager(new LinearLayoutManager(context));
            shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new AdvertiseShiftDataTypeToken(this).getType(),
                    "SHIFT_DATA");
            if (isAdvertisable()) {
                mHeaderText.setText(getString(R.string.R_1000000000109));
                mRespondersList.setVisibility(View.GONE);
            } else {
                mHeaderText.setText(getString(R.string.R_1000000000110));
                if (shiftData.getRequestNo() > 0) {
                    loadRequest();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return zoomedView;
    }

    /**
     * A trading status of "N" (any case) means the shift is not advertised yet.
     */
    boolean isAdvertisable() {
        return "N".equalsIgnoreCase(shiftData.getShiftTradingStatus());
    }

    /**
     * Advertises a shift that is not trading; otherwise asks before declining the advertised
     * request.
     */
    @OnClick(R.id.btn_advertise_shift)
    void onViewClicked() {
        if (isAdvertisable()) {
            advertiseShift();
        } else {
            RSMCustomAlertDialog declineDialog = new RSMCustomAlertDialog(context);
            declineDialog.setTitle(getTitle());
            declineDialog.setMessage(getString(R.string.R_1000000000110));
            declineDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000085),
                    new DeclineDialogListener(this, declineDialog));
            declineDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.R_1000000000107),
                    new DismissDialogListener(this, declineDialog));
        }
    }

    /**
     * Sends the advertise request with the global "GEN_SHIFT_ID".
     */
    public void advertiseShift() {
        try {
            showProgressBar();
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService(
                    RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);
            dataServices.advertiseOpenshift(RSMScheduleContextCommons.getUnitId(shiftData),
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), shiftData.getShiftSeqNo())
                    .enqueue(new AddedAdvertisedRequestCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Declines the advertised request of the shift.
     */
    public void declineShift() {
        try {
            showProgressBar();
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService(
                    RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);
            dataServices.declineOpenshift(RSMUtility.getRespRequestType(shiftData.getEssRequestType()), shiftData.getRequestNo())
                    .enqueue(new ShiftUpdateCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Loads the advertised request; its responders are loaded once it arrives.
     */
    void loadRequest() {
        try {
            showProgressBar();
            RSMRequestDataServices dataServices = RSMNetworkManager.createStringService(
                    RSMRequestDataServices.class, RSMStringManager.getServerUrl(context), context);
            dataServices.getShiftRequestsDetails(shiftData.getRequestNo()).enqueue(new AdvertiseWeeklyRequestCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Keeps the request and, when anyone responded, asks for the responders.
     */
    public void loadResponses(RSMWeeklyRequestData requestData) {
        weeklyRequestData = requestData;
        if (requestData.getNumOfResponses() > 0) {
            showProgressBar();
            RSMRequestCalendarServices services = RSMNetworkManager.createStringService(
                    RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            services.getResponseDetails(requestData.getRequestNo()).enqueue(new AdvShiftAssignListCallback(this));
        }
    }

    public void showResponders(List<RSMAdvShiftAssignData> responders) {
        mRespondersList.setVisibility(View.VISIBLE);
        mRespondersList.setAdapter(new RSMRespondersListPhoneAdapter(context, responders, this));
    }

    /**
     * A row tap opens the sheet of actions (it shows itself).
     */
    @Override
    public void onResponderClicked(RSMAdvShiftAssignData res) {
        new AdvertiseActionSheet(this, context, res);
    }

    /**
     * Tablet rows have two buttons: 1 approves, 2 declines.
     */
    @Override
    public void onResponderClicked(RSMAdvShiftAssignData res, int position) {
        if (position == 1) {
            approveResponder(res);
        } else {
            getActieveUsersList(res);
        }
    }

    /**
     * Reassigns the shift to the responder, in the responder's home unit.
     */
    public void approveResponder(RSMAdvShiftAssignData res) {
        try {
            showProgressBar();
            Map<Integer, RSMSchActiveUsersData> activeUsersMap = (Map) RSMGlobalData.getInstance().get(new TypeToken<Map<Integer, RSMSchActiveUsersData>>() {
            }.getType(), "ASSOCIATE_MAP");
            RSMSchActiveUsersData responder = activeUsersMap.get(res.getPersonId());
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService(
                    RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);
            dataServices.reassignShift(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                    RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(),
                    responder.getHomeUnitId(), res.getPersonId(), String.valueOf(shiftData.getStartDate()))
                    .enqueue(new ReassignShiftCallback2(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Declines the responder's response to the request.
     */
    public void getActieveUsersList(RSMAdvShiftAssignData res) {
        try {
            showProgressBar();
            RSMRequestCalendarServices services = RSMNetworkManager.createStringService(
                    RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            services.declinetResponderShift(res.getRequestNo(), res.getPersonId()).enqueue(new AdvertiseShiftAssignCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }
}
