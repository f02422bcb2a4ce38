/*
 * Confirms removing the associate from the shift, or cancels by closing the host activity.
 * onCreateView reads the shift and associate from RSMGlobalData. Tapping unallocate either sends
 * the request at once with an empty reason code, or first asks for predictability-pay eligibility.
 * In the second case, onReasonCodeSelected later sends the request with the chosen source code.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMShiftDetailsUnallocateFragment extends PagerFragment implements RSMPredictabilityFragment.ReasonCodeListener {

    static final String TAG = "$" + RSMShiftDetailsUnallocateFragment.class.getSimpleName() + "$";

    @Bind(R.id.btn_cancel)
    Button mCancelBtn;
    @Bind(R.id.btn_unallocate)
    Button mUnallocateBtn;

    RSMSchActiveUsersData associateData;

    /**
     * Set in onCreateView and read by checkPredictabilityPayForUnallocate. unallocateShiftCall
     * reads its own fresh copy instead.
     */
    private RSMScheduleShiftsData shiftData;

    /**
     * Sets only the pager title; the data is read from RSMGlobalData when the view is created.
     */
    public static RSMShiftDetailsUnallocateFragment newInstance(String title) {

        RSMShiftDetailsUnallocateFragment fragment = new RSMShiftDetailsUnallocateFragment();
        fragment.setTitle(title);
        return fragment;

    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        // Closes the whole host activity, not just this page.
        getActivity().finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onCreateView() to inflate Unallocate details fragment layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sch_details_unallocate_shift_fragment, container, false);
        View zoomView = initialiseZoomView(rootView);

        try {

            ButterKnife.bind(this, rootView);

            shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new TypeToken<RSMScheduleShiftsData>() {
            }.getType(), "SHIFT_DATA");
            associateData = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new TypeToken<RSMSchActiveUsersData>() {
            }.getType(), "ASSOCIATE_DATA");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ValmezaLogger.debug("onDetach", "onDetach Called [Unallocate]");
    }

    @OnClick(R.id.btn_unallocate)
    void onUnallocateClick() {
        List<RSMDropDownModel> reasonCodeList = (List<RSMDropDownModel>) RSMGlobalData.getInstance().get(new TypeToken<List<RSMDropDownModel>>() {
        }.getType(), "PREDICT_PAY_DROP_DOWN_MODELS");
        // The eligibility check runs only when RTA integration and predictability pay are both on
        // and reason codes are loaded. associateData must have been read in onCreateView, because
        // its person id is sent.
        if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") && !RSMUtility.isEmpty(reasonCodeList)) {
            checkPredictabilityPayForUnallocate(associateData.getPersonId(), reasonCodeList);
        } else {
            unallocateShiftCall("");
        }
    }

    public void unallocateShiftCall(String reasonCode) {
        try {
            showProgressBar();
            // Re-reads SHIFT_DATA into a local variable that shadows the field, so the request
            // uses the shift as currently stored.
            RSMScheduleShiftsData shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new TypeToken<RSMScheduleShiftsData>() {
            }.getType(), "SHIFT_DATA");
            RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context)
                    .unallocateShift(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), reasonCode)
                    .enqueue(new UnallocateResponseCallback(this, shiftData));

        } catch (Exception e) {
            // The progress bar shown above is stopped here only when building or queuing the
            // request throws.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    private void checkPredictabilityPayForUnallocate(int empId, List<RSMDropDownModel> predictabilityPayReasonCodeModels) {
        // Sends the unit id, the generated shift id, the associate's person id and the shift start
        // date. The unit id comes before the shift id here, unlike in the unallocate call. The
        // reply goes to UnallocatePredictabilityCallback with this fragment as the listener.
        RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getContext()), getContext())
                .getEligibilityOfPredictabilityPayForUnallocateShift(RSMScheduleContextCommons.getUnitId(shiftData), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), empId, shiftData.getStartDate())
                .enqueue(new UnallocatePredictabilityCallback(this, predictabilityPayReasonCodeModels, this));
    }


    @Override
    public void onReasonCodeSelected(String sourceCode, String targetCode) {
        // Only the source reason code is sent; the target code is ignored.
        unallocateShiftCall(sourceCode);
    }


}
