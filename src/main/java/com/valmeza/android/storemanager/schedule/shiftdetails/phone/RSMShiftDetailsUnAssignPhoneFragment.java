/*
 * Pager fragment for unassigning an open shift. When its view is created it reads the shared shift
 * data from RSMGlobalData and builds a confirmation dialog whose buttons are handled by separate
 * listener classes; it returns no view of its own. UnAssignShift shows the progress bar and sends
 * the unassign request for the shift's request number, leaving the reply to ShiftUnassignCallback.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

public class RSMShiftDetailsUnAssignPhoneFragment extends PagerFragment {
    static final String TAG = "$" + RSMShiftDetailsUnAssignPhoneFragment.class.getSimpleName() + "$";
    RSMCustomSinglePageViewPager pager;
    RSMScheduleShiftsData shiftData;

    void setPager(RSMCustomSinglePageViewPager pager) {
        this.pager = pager;
    }

    /**
     * The arguments bundle is empty; title and pager are set directly on the instance.
     */
    public static RSMShiftDetailsUnAssignPhoneFragment newInstance(String title, RSMCustomSinglePageViewPager viewPager) {
        RSMShiftDetailsUnAssignPhoneFragment f = new RSMShiftDetailsUnAssignPhoneFragment();
        f.setTitle(title);
        f.setPager(viewPager);
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reads the entry stored under SHIFT_DATA with the type captured by
        // UnAssignShiftTypeToken; shiftData must be set here before UnAssignShift uses its request
        // number.
        shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new UnAssignShiftTypeToken(this).getType(), "SHIFT_DATA");


        RSMCustomAlertDialog unAssignDialog = new RSMCustomAlertDialog(context);
        unAssignDialog.setTitle(getTitle());
        unAssignDialog.setMessage(getString(R.string.R_1000000000111));
        unAssignDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000086), new UnAssignDialogClickListener(this, unAssignDialog));
        unAssignDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.R_1000000000107), new UnAssignCancelClickListener(this, unAssignDialog));


        // Returning null means the fragment adds no layout to its container.
        return null;

    }


    public void UnAssignShift() {

        try {

            showProgressBar();

            RSMShiftDetailsDataServices service = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);
            service.unAssignOpenshift(shiftData.getRequestNo()).enqueue(new ShiftUnassignCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

}
