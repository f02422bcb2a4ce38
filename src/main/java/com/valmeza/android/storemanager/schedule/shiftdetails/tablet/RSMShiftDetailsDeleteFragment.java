/*
 * Confirms and performs the deletion of one shift as a pager page. onCreateView binds the buttons
 * and title, sets the title text and reads the current shift and associate from the global data
 * store. Delete starts an asynchronous delete request whose result goes to a
 * ShiftDetailsDeleteCallback holding this fragment, and Cancel finishes the hosting activity. The
 * shift must be stored under SHIFT_DATA before the page is created, or the request fails inside
 * deleteShiftCall's catch.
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
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

public class RSMShiftDetailsDeleteFragment extends PagerFragment {
    static final String TAG = "$" + RSMShiftDetailsDeleteFragment.class.getSimpleName() + "$";
    /**
     * Holds the zoom-wrapped view that onCreateView returns.
     */
    View rootView;
    private RSMScheduleShiftsData shiftData;
    private RSMSchActiveUsersData associateData;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btn_open_shift_cancel)
    Button mCancelBtn;
    @Bind(R.id.btn_open_shift_delete)
    Button mDeleteBtn;

    public static RSMShiftDetailsDeleteFragment newInstance(String title) {
        RSMShiftDetailsDeleteFragment fragment = new RSMShiftDetailsDeleteFragment();
        fragment.setTitle(title);
        return fragment;
    }

    /**
     * The data argument is not read. The request sends GEN_SHIFT_ID, the unit id, the shift's
     * sequence number and the fixed values 0 and 1440. Each call sends a new request. If building
     * or sending it throws, the progress bar shown first is stopped here, because no callback will
     * run.
     */
    public void deleteShiftCall(String data) {
        try {
            showProgressBar();
            RSMShiftDetailsDataServices myService = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(context), context);
            myService.deleteShift(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                    RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), 0, 1440).enqueue(new ShiftDetailsDeleteCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.open_shift_delete_fragment, container, false);
        rootView = initialiseZoomView(view);
        // Binding sits outside the try, so a missing view id is thrown from onCreateView instead
        // of being logged. The views are found in the inflated layout, not in the returned
        // rootView.
        ButterKnife.bind(this, view);
        try {
            tvTitle.setText(getString(R.string.R_1000000001226));
            shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance()
                    .get(new DeleteScheduleShiftTypeToken(this).getType(), "SHIFT_DATA");
            associateData = (RSMSchActiveUsersData) RSMGlobalData.getInstance()
                    .get(new DeleteActiveUserTypeToken(this).getType(), "ASSOCIATE_DATA");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return rootView;
    }


    /**
     * Ends the whole hosting activity, not just this page. getActivity() is null while the
     * fragment is detached.
     */
    @OnClick(R.id.btn_open_shift_cancel)
    void onCancelBtnClick() {
        getActivity().finish();
    }

    @OnClick(R.id.btn_open_shift_delete)
    void onDeleteBtnClick() {
        deleteShiftCall("");
    }

}
