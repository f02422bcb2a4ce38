/*
 * Loads the shift and its associate from RSMGlobalData when the page view is created, then builds
 * a two-button confirmation dialog around them. deleteShiftCall reads the shiftData loaded there,
 * so it depends on onCreateView having run first. Both the network call and its error path share
 * one progress spinner, started before the request is built.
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
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

/**
 * Delete page with no layout of its own: a confirmation dialog whose positive button deletes the
 * shift held in global "SHIFT_DATA" and whose negative button goes back to the first page.
 */
public class RSMShiftDetailsDeletePhoneFragment extends PagerFragment {
    static final String TAG = "$" + RSMShiftDetailsDeletePhoneFragment.class.getSimpleName() + "$";

    // Parent Pager.
    RSMCustomSinglePageViewPager pager = null;

    // Shift Data.
    RSMScheduleShiftsData shiftData = null;

    // Associate of the shift.
    RSMSchActiveUsersData associateData = null;

    /**
     * newInstance sets the pager before the fragment is shown; nothing else in this class assigns
     * it.
     */
    void setPager(RSMCustomSinglePageViewPager pager) {
        this.pager = pager;
    }

    /**
     * Title, pager and an empty arguments Bundle are set before the fragment is returned, so the
     * caller gets a ready page.
     */
    public static RSMShiftDetailsDeletePhoneFragment newInstance(String title, RSMCustomSinglePageViewPager viewPager) {
        RSMShiftDetailsDeletePhoneFragment fragment = new RSMShiftDetailsDeletePhoneFragment();
        fragment.setTitle(title);
        fragment.setPager(viewPager);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Each record is looked up by its Gson type and a fixed key. The cast assumes the
            // stored object has that class.
            shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance()
                    .get(new DeleteScheduleShiftsTypeToken(this).getType(), "SHIFT_DATA");
            associateData = (RSMSchActiveUsersData) RSMGlobalData.getInstance()
                    .get(new DeleteActiveUsersTypeToken(this).getType(), "ASSOCIATE_DATA");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        // context is an inherited field; the dialog is created with it rather than with an
        // inflated view.
        RSMCustomAlertDialog deleteDialog = new RSMCustomAlertDialog(context);
        deleteDialog.setTitle(getTitle());
        deleteDialog.setMessage(getString(R.string.R_1000000001226));
        // Each button gets its own listener object that holds this fragment and the dialog, so the
        // listener can reach both.
        deleteDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000084),
                new ConfirmDeleteDialogListener(this, deleteDialog));
        deleteDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.R_1000000000107),
                new DeletePhoneDialogClickListener(this, deleteDialog));
        // Null is returned, so the page contributes no view of its own and is seen only through
        // the dialog.
        return null;
    }

    /**
     * Sends the delete request for the loaded shift; DeletePhoneShiftCallback closes the host on
     * the reply. If building or enqueuing throws, the spinner is stopped here.
     */
    public void deleteShiftCall(String data) {
        try {
            // The spinner starts before the service is built, so every exception below has to
            // reach the catch that stops it.
            showProgressBar();
            RSMShiftDetailsDataServices service = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(context), context);
            // The shift id comes from global GEN_SHIFT_ID, and the unit id and sequence number
            // come from shiftData. A null shiftData throws here and ends in the catch.
            service.deleteShift(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                    RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), 0, 1440)
                    .enqueue(new DeletePhoneShiftCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }
}
