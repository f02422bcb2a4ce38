/*
 * Pager page that lets the user cancel or unassign the shift held in global data. onCreateView
 * inflates the layout, wraps it in a zoom view and binds the two buttons. Cancel closes the
 * activity. Unassign shows a progress bar and then enqueues an unAssignOpenshift request for the
 * stored shift's request number. UnassignResponseCallback receives the reply.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.lang.reflect.Type;

import retrofit2.Call;

public class RSMShiftDetailsUnassignFragment extends PagerFragment {
    /**
     * Wrapped in dollar signs, for example "$RSMShiftDetailsUnassignFragment$", and used as the
     * log tag.
     */
    static final String logTag = "$" + RSMShiftDetailsUnassignFragment.class.getSimpleName() + "$";

    @Bind(R.id.btn_unassign_shift)
    Button mAdvertiseBtn;

    @Bind(R.id.btn_unassign_cancel)
    Button mCancelBtn;

    public static RSMShiftDetailsUnassignFragment newInstance(String title) {
        RSMShiftDetailsUnassignFragment fragment = new RSMShiftDetailsUnassignFragment();
        fragment.setTitle(title);
        Bundle bundle = new Bundle();
        // The arguments Bundle is set but left empty. Only the title is configured.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.unassign_shift_fragment, container, false);
        // The zoom wrapper is returned as the fragment's root, while binding still runs against
        // the inner inflated view.
        View zoomView = initialiseZoomView(view);

        try {
            ButterKnife.bind(this, view);
        }catch(Exception e) {
            // A binding failure is only logged. The button fields can then stay unset while the
            // page still shows.
            ValmezaLogger.error(logTag, e);
        }

        return zoomView;

    }


    @OnClick(R.id.btn_unassign_cancel)
    void onCancelClick() {
        getActivity().finish();
    }

    @OnClick(R.id.btn_unassign_shift)
    void onUnAssignClick() {
        // The progress bar is shown before the request is built. It stays up while the call is in
        // flight, and the catch in unAssignShift stops it on failure.
        showProgressBar(getActivity());
        unAssignShift();
    }

    /**
     * Method to create un-assign shift server call
     */
    public void unAssignShift() {
        try {
            Type type = new UnassignShiftTypeToken(this).getType();
            // Reads the selected shift from global data under the key SHIFT_DATA. The TypeToken
            // gives the type to look up.
            RSMScheduleShiftsData shiftsData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(type, "SHIFT_DATA");
            RSMShiftDetailsDataServices shiftDetailsDataServices = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context),context);
            Call<JsonObject> call = shiftDetailsDataServices.unAssignOpenshift(shiftsData.getRequestNo());
            call.enqueue(new UnassignResponseCallback(this));
        } catch (Exception e){
            // Stops the progress bar started in onUnAssignClick when reading the shift or building
            // the call throws, so the spinner does not stay up.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        ValmezaLogger.debug("onDetach", "onDetach Called [Unassign]");
    }


}
