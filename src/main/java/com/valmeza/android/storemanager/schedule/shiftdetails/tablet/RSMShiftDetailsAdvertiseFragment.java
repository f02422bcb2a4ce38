/*
 * Lets the user act on a shift read from shared global data: advertise it or decline it, chosen by
 * its shift trading status, or leave by finishing the activity. onCreateView binds the views,
 * loads the shift stored under SHIFT_DATA, and sets the header text using the same status check as
 * onAdvertiseClick, so the header matches the action taken. Both actions build a string service
 * against the server URL and enqueue a call whose callback is given this fragment, so results
 * arrive in that callback and not here.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

/**
 * Fragment to Advertise/Decline the open Shift.
 */
public class RSMShiftDetailsAdvertiseFragment extends PagerFragment {

    static final String TAG = "$" + RSMShiftDetailsAdvertiseFragment.class.getSimpleName() + "$";
    @Bind(R.id.btn_advertise_shift)
    Button mAdvertiseBtn;
    @Bind(R.id.btn_advertise_cancel)
    Button mCancelBtn;
    @Bind(R.id.header_content_tv)
    TextView mHeaderText;

    /**
     * Set in onCreateView from the SHIFT_DATA entry; both action methods read it.
     */
    RSMScheduleShiftsData shift;

    /**
     * The arguments bundle is empty: the title goes through setTitle, and the shift comes from
     * global data, not from arguments.
     */
    public static RSMShiftDetailsAdvertiseFragment newInstance(String title) {
        RSMShiftDetailsAdvertiseFragment f = new RSMShiftDetailsAdvertiseFragment();
        f.setTitle(title);
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    public void advertiseShift() {
        try {
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService(
                    RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);
            // Advertise sends the unit id derived from the shift, the GEN_SHIFT_ID string from
            // global data, and the shift's sequence number.
            dataServices.advertiseOpenshift(RSMScheduleContextCommons.getUnitId(shift),
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), shift.getShiftSeqNo())
                    .enqueue(new AdvertiseShiftCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    public void declineShift() {
        try {
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService(
                    RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);
            // Decline sends the request type mapped from the shift's ESS request type, plus the
            // shift's request number.
            dataServices.declineOpenshift(RSMUtility
                    .getRespRequestType(shift.getEssRequestType()), shift.getRequestNo())
                    .enqueue(new AdvertiseResponseCallback(this));
        } catch (Exception e) {
            // Stops the progress bar started by onAdvertiseClick, because no callback follows a
            // failure here.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_advertise_shift)
    void onAdvertiseClick() {
        showProgressBar();
        // A status of N in any case means advertise; any other value, including null, means
        // decline.
        if ("N".equalsIgnoreCase(shift.getShiftTradingStatus())) {
            advertiseShift();
        } else {
            declineShift();
        }
    }

    @OnClick(R.id.btn_advertise_cancel)
    void onCancelClick() {
        // Cancel finishes the whole host activity, not just this page.
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.advertise_shift_fragment, container, false);
        View zoomedView = initialiseZoomView(rootView);
        try {
            ButterKnife.bind(this, rootView);
            // The type from AdvertiseShiftsTypeToken is used to read SHIFT_DATA. Any failure in
            // this block is logged, and the view is still returned.
            shift = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new AdvertiseShiftsTypeToken(this).getType(),
                    "SHIFT_DATA");
            if ("N".equalsIgnoreCase(shift.getShiftTradingStatus())) {
                mHeaderText.setText(getString(R.string.R_1000000000109));
            } else {
                mHeaderText.setText(getString(R.string.R_1000000000110));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return zoomedView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ValmezaLogger.debug("onDetach", "onDetach Called [Advertise]");
    }
}
