/*
 * Handles unallocating the current shift through a confirmation dialog instead of a layout.
 * onCreateView reads the shift from RSMGlobalData, sets up an RSMCustomAlertDialog whose buttons
 * go to UnallocateConfirmListener and UnallocateCancelListener, and returns null.
 * requestUnallocateEligibility asks whether predictability pay applies. unAllocateShiftCall sends
 * the unallocation with a source reason code, either called directly or from onActivityResult once
 * request code 2 returns RESULT_OK. Both requests read shiftData, so onCreateView must have run
 * before either one.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

public class RSMShiftDetailsUnAllocatePhoneFragment extends PagerFragment {
    // Common Log String.
    static final String logTag = "$" + RSMShiftDetailsUnAllocatePhoneFragment.class.getSimpleName() + "$";

    // Shift Data.
    RSMScheduleShiftsData shiftData = null;

    // Parent Pager.
    RSMCustomSinglePageViewPager pager = null;

    // Active User.
    RSMSchActiveUsersData activeUser = null;

    /**
     * Besides the title and parent pager, an empty Bundle is set as the arguments, so
     * getArguments() returns non-null.
     */
    public static RSMShiftDetailsUnAllocatePhoneFragment newInstance(String title,
                                                                RSMCustomSinglePageViewPager pager) {
        RSMShiftDetailsUnAllocatePhoneFragment schDetailsAllocateFragment =
                new RSMShiftDetailsUnAllocatePhoneFragment();
        schDetailsAllocateFragment.setTitle(title);
        schDetailsAllocateFragment.setPager(pager);
        schDetailsAllocateFragment.setArguments(new Bundle());
        return schDetailsAllocateFragment;
    }

    /**
     * Only request code 2 with RESULT_OK and non-null data goes on; the source reason code from
     * the extras is then sent with the unallocation, and any exception is logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Bundle bundle = data.getExtras();
                    if (requestCode == 2) {
                        this.showProgressBar();
                        String predictabilityReasonCode = bundle.getString("SELECTED_PREDICT_PAY_REASON_SOURCE");
                        unAllocateShiftCall(predictabilityReasonCode);

                    }
                } catch (Exception e) {
                    ValmezaLogger.error(logTag, e);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loading the shift here is what gives both requests their unit id, sequence number and
        // start date.
        shiftData = RSMGlobalData.getInstance().get(new UnallocateShiftDataType
                (this).getType(), "SHIFT_DATA");
        final RSMCustomAlertDialog unAllocateDialog = new RSMCustomAlertDialog(context);
        unAllocateDialog.setTitle(getTitle());
        unAllocateDialog.setMessage(getString(R.string.R_1000000000486));
        unAllocateDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000101),
                new UnallocateConfirmListener(this, unAllocateDialog));
        unAllocateDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000107),
                new UnallocateCancelListener(this, unAllocateDialog));
        // Returning null means the fragment adds no layout; all interaction goes through the
        // dialog.
        return null;
    }

    /**
     * Make Service Call to unAllocate Shift .
     */
    public void unAllocateShiftCall(String reasonCodeForSource) {
        try {
            this.showProgressBar();
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService
                    (RSMShiftDetailsDataServices.class, RSMStringManager.
                            getServerUrl(context), context);
            // Sends the GEN_SHIFT_ID value, the unit id, the shift sequence number and the reason
            // code, and the response goes to UnAllocateShiftCallback. On a thrown error the
            // progress bar is stopped through the overload that takes a string, here an empty one.
            dataServices.unallocateShift(RSMGlobalData.getInstance().getString
                    ("GEN_SHIFT_ID"),
                    RSMScheduleContextCommons.getUnitId(shiftData),
                    shiftData.getShiftSeqNo(), reasonCodeForSource)
                    .enqueue(new UnAllocateShiftCallback(this));
        } catch (Exception e) {
            this.stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    // Set the Pager.
    void setPager(RSMCustomSinglePageViewPager pager) {
        this.pager = pager;
    }
    /**
     * Unlike the swap eligibility request, this one puts the unit id before GEN_SHIFT_ID and also
     * sends the shift's start date; nothing is caught here, so failures propagate to the caller.
     */
    void requestUnallocateEligibility(int shiftId) {
        RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                RSMStringManager.getServerUrl(this.getContext()), this.getContext()).getEligibilityOfPredictabilityPayForUnallocateShift(
                RSMScheduleContextCommons.getUnitId(shiftData),
                RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), shiftId, shiftData.getStartDate())
                .enqueue(new UnallocateEligibilityCallback(this, this));
    }
}
