/*
 * Shows a full-screen dialog for one shift, where the user picks an associate to reassign the
 * shift to or a shift to swap with, drawn from the home store or nearby stores. newInstance packs
 * the shift, the associate and the action into arguments. onCreateView unpacks them and fills the
 * name and time header, and onActivityCreated starts the list request that matches the action. The
 * enqueued callbacks are given this fragment, while setReassignList and setShiftsSwapList turn
 * fetched data into the RecyclerView; reassignShift and swapShift send the chosen change. The
 * _nearbyStoresbool flag is read by every list request to choose between home-store and
 * nearby-store endpoints, and the progress bar's visibility doubles as a busy flag for the close
 * button.
 */
package com.valmeza.android.storemanager.schedule;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsReassignAdapter;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsSwapAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMShiftActionFragment extends RSMSuperDialogFragment
{
    /**
     * The ACTION argument is compared against these two values; any other value, or none, leaves
     * the list unloaded.
     */
    public static final String ACTION_REASSIGN = "reassign";
    public static final String ACTION_SWAP = "swap";

    @Bind(R.id.shift_swap_list)
    RecyclerView mSwapShiftList;
    @Bind(R.id.myStorebtn)
    TextView myStorebtn;
    @Bind(R.id.nearbyStoresBtn)
    TextView nearbyStoresBtn;
    @Bind(R.id.shiftHdr)
    TextView shiftHdr;
    @Bind(R.id.violationsHdr)
    TextView violationsHdr;
    @Bind(R.id.noDataTV)
    TextView noDataTV;
    @Bind(R.id.progressDialog)
    ProgressBar progressDialog;
    @Bind(R.id.headerLL)
    LinearLayout headerLL;

    private RSMScheduleShiftsData shiftData;
    private RSMSchActiveUsersData activeUserData;

    /**
     * Associates keyed by person id, read from global data in onCreateView; setReassignList uses
     * it to turn candidate ids into display names and home units, so every returned id must be
     * present.
     */
    private Map<Integer, RSMSchActiveUsersData> associateMap;
    private RSMApplication mRSMApplication;
    /**
     * false selects the home-store endpoints and true the nearby-store ones; only the two toggle
     * handlers change it.
     */
    private boolean _nearbyStoresbool = false;
    /**
     * Set from the arguments in onCreateView; it stays null when no arguments were given.
     */
    private String action;

    @Bind(R.id.shift_action_ll)
    LinearLayout mShiftActionLL;
    @Bind(R.id.tv_shift_action_name)
    TextView mShiftActionName;
    @Bind(R.id.tv_shift_action_time)
    TextView mShiftActionTime;
    @Bind(R.id.btn_shift_action_close)
    ImageButton mShiftCloseBtn;
    static final String logTag = "$" + RSMStoreManagerSchFragment.class.getSimpleName() + "$";

    /**
     * The shift and associate go in as Serializable extras so they travel with the arguments if
     * the fragment is recreated; type must be ACTION_REASSIGN or ACTION_SWAP for a list to load.
     */
    public static RSMShiftActionFragment newInstance(RSMScheduleShiftsData mShiftData, RSMSchActiveUsersData mSchAdvListData, String type)
    {
        RSMShiftActionFragment mRSMShiftActionFragment = new RSMShiftActionFragment();
        Bundle args = new Bundle();
        args.putSerializable("mShiftData", mShiftData);
        args.putSerializable("mSchAdvListData", mSchAdvListData);
        args.putString("ACTION", type);
        mRSMShiftActionFragment.setArguments(args);
        return mRSMShiftActionFragment;
    }

    /**
     * Requests the reassignment candidates for the current shift asynchronously; both endpoints
     * take the same arguments, and ShiftActionReassignCallback, given this fragment, handles the
     * reply. shiftData must already be set from the arguments.
     */
    public void getReassignAssociateList()
    {
        try
        {
            RSMShiftDetailsDataServices mRSMShiftDetailsDataServices = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            // The toggle flag decides the store scope at request time, so a toggle handler must
            // update it before calling here.
            if (!_nearbyStoresbool)
            {
                mRSMShiftDetailsDataServices
                        .getReassignList(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                                RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), shiftData.getShiftSeqNo(), false)
                        .enqueue(new ShiftActionReassignCallback(this));

            } else
            {
                mRSMShiftDetailsDataServices
                        .getReassignListForNearByStore(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                                RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), shiftData.getShiftSeqNo(), false)
                        .enqueue(new ShiftActionReassignCallback(this));

            }
        }
        catch (Exception e)
        {
            // Hiding the progress bar on failure matters beyond looks: onCloseBntClick only
            // dismisses while it is gone, so leaving it visible would lock the dialog open.
            ValmezaLogger.error(logTag, e);
            progressDialog.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as the reassign request, but for swap candidates, handled by
     * ShiftActionSwapShiftsCallback.
     */
    public void getSwapShiftAssociateList()
    {
        try
        {
            RSMShiftDetailsDataServices mRSMShiftDetailsDataServices = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            if (!_nearbyStoresbool)
            {
                mRSMShiftDetailsDataServices
                        .getSwapShiftData(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                                RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), shiftData.getShiftSeqNo(), false)
                        .enqueue(new ShiftActionSwapShiftsCallback(this));

            } else
            {
                mRSMShiftDetailsDataServices
                        .getSwapShiftDataForNearByStore(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                                RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), shiftData.getShiftSeqNo(), false)
                        .enqueue(new ShiftActionSwapShiftsCallback(this));

            }

        }
        catch (Exception e)
        {
            ValmezaLogger.error(logTag, e);
            progressDialog.setVisibility(View.GONE);
        }
    }

    /**
     * Loading waits until the activity exists, because each request builds its service from
     * getActivity(); a null, empty or unknown action skips loading entirely.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        if (!RSMStringManager.isStringNullOrEmpty(action))
        {
            if (ACTION_SWAP.equals(action))
            {
                mSwapShiftList.setVisibility(View.VISIBLE);
                getSwapShiftAssociateList();
            }
            else if (ACTION_REASSIGN.equals(action))
            {
                mSwapShiftList.setVisibility(View.VISIBLE);
                getReassignAssociateList();
            }
        }

    }

    @OnClick(R.id.btn_shift_action_close)
    void onCloseBntClick()
    {
        // Taps on close are ignored while the progress bar shows, so the dialog cannot be
        // dismissed in the middle of a request.
        if (progressDialog.getVisibility() == View.GONE)
        {
            this.getDialog().dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.shift_popup, container, false);
        try
        {
            ButterKnife.bind(this, rootView);
            mRSMApplication = (RSMApplication) getActivity().getApplicationContext();

            Bundle argbundle = getArguments();
            // Without arguments, shiftData and activeUserData stay null, the header is left blank
            // and later requests fail into their catch blocks.
            if (argbundle != null)
            {
                shiftData = (RSMScheduleShiftsData) argbundle.getSerializable("mShiftData");
                activeUserData = (RSMSchActiveUsersData) argbundle.getSerializable("mSchAdvListData");
                action = argbundle.getString("ACTION");
            }

            // The token object supplies the generic Map type, so the global store can return the
            // associate map saved under ASSOCIATE_MAP with its key and value types intact.
            associateMap = RSMGlobalData.getInstance().get(new ShiftActionActiveUsersMapToken(this).getType(), "ASSOCIATE_MAP");
            if (activeUserData != null && shiftData != null)
            {
                if (!RSMUtility.isStringNullOrEmpty(activeUserData.getDisplayName()))
                {
                    mShiftActionName.setText(activeUserData.getDisplayName());
                }
                // The end time is start plus duration; for example a start of 540 and a duration
                // of 480 pass 540 and 1020 to the converter.
                mShiftActionTime.setText(RSMUtility.getConvertedTime(shiftData.getStartTime(),
                        shiftData.getStartTime() + shiftData.getDuration(), getActivity()));
            }
        }
        catch (Exception e)
        {
            ValmezaLogger.error(logTag, e);
        }

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Drops the bound view fields so that the fragment holds no views once its view hierarchy
        // is destroyed.
        ButterKnife.unbind(this);
    }

    /**
     * Acts only when switching away from nearby stores, so tapping the already selected My Store
     * button does nothing. Otherwise it shows the spinner, swaps the selected styling between the
     * two buttons and reloads the list for the current action.
     */
    @OnClick(R.id.myStorebtn)
    public void onMyStorebtnClicked()
    {
        if (_nearbyStoresbool)
        {
            progressDialog.setVisibility(View.VISIBLE);
            myStorebtn.setTextColor(getResources().getColor(R.color.white));
            myStorebtn.setBackground(getResources().getDrawable(R.drawable.rsm_bg_rounded_left_selected));
            nearbyStoresBtn.setTextColor(getResources().getColor(R.color.black));
            nearbyStoresBtn.setBackground(getResources().getDrawable(R.drawable.rsm_bg_rounded_right));
            // The flag must be cleared before the reload, because the request methods read it to
            // pick the home-store endpoint.
            _nearbyStoresbool = false;
            if (!RSMStringManager.isStringNullOrEmpty(action))
            {
                if (ACTION_SWAP.equals(action))
                {
                    getSwapShiftAssociateList();
                }
                else if (ACTION_REASSIGN.equals(action))
                {
                    getReassignAssociateList();
                }
            }
        }

    }

    /**
     * Mirror of onMyStorebtnClicked: it acts only when the home store is selected, then sets the
     * flag so that the reload uses the nearby-store endpoints.
     */
    @OnClick(R.id.nearbyStoresBtn)
    public void onNearbyStoresBtnClicked()
    {
        if (!_nearbyStoresbool)
        {
            progressDialog.setVisibility(View.VISIBLE);
            myStorebtn.setTextColor(getResources().getColor(R.color.black));
            myStorebtn.setBackground(getResources().getDrawable(R.drawable.rsm_bg_rounded_left));
            nearbyStoresBtn.setTextColor(getResources().getColor(R.color.white));
            nearbyStoresBtn.setBackground(getResources().getDrawable(R.drawable.rsm_bg_rounded_right_selected));
            _nearbyStoresbool = true;
            if (!RSMStringManager.isStringNullOrEmpty(action))
            {
                if (ACTION_SWAP.equals(action))
                {
                    getSwapShiftAssociateList();
                }
                else if (ACTION_REASSIGN.equals(action))
                {
                    getReassignAssociateList();
                }
            }

        }
    }

    @Override
    public void onResume()
    {
        // Size the dialog to fill the screen before resuming
        Window window = getDialog().getWindow();
        // Done here rather than in onCreateView because the dialog's window is in place by resume;
        // both dimensions fill the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        super.onResume();
    }

    /**
     * Shows a one-button alert whose positive button uses ShiftActionDialogCancelListener with
     * this fragment.
     */
    public void onSuccessAlert(String title, String message)
    {
        android.app.AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new ShiftActionDialogCancelListener(this));
        alertDialog.show();
    }

    /**
     * Sends the reassignment of this shift to targetPersonId, together with the shift's sequence
     * number, the current associate's home unit and the shift's start date key as text. It needs
     * both shiftData and activeUserData, and ShiftActionScheduleUpdateCallback handles the reply.
     */
    public void reassignShift(int targetPersonId)
    {
        try
        {
            RSMShiftDetailsDataServices mRSMShiftDetailsDataServices = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            mRSMShiftDetailsDataServices
                    .reassignShift(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                            RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), shiftData.getShiftSeqNo(),
                            activeUserData.getHomeUnitId(), targetPersonId, String.valueOf(shiftData.getStartDateSkey()))
                    .enqueue(new ShiftActionScheduleUpdateCallback(this));

        }
        catch (Exception e)
        {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Flattens the reply into one row per inner entry. The outer key is the candidate's person id,
     * and each inner list of notes is joined into that row's description.
     */
    public void setReassignList(Map<String, Map<String, List<String>>> reassignList)
    {
        try
        {
            List<RSMReassignCustomData> reassignShiftList = new ArrayList<>();
            if (reassignList != null)
            {
                stopProgressBar();
                for (Map.Entry<String, Map<String, List<String>>> entry : reassignList.entrySet())
                {
                    for (Map.Entry<String, List<String>> entry1 : entry.getValue().entrySet())
                    {
                        StringBuilder newLine = new StringBuilder();
                        String reassignDescString = "";
                        RSMReassignCustomData mReassignObj = new RSMReassignCustomData();
                        // The outer key must be numeric, because it is parsed as the person id
                        // below; a non-numeric key throws and the list is never built.
                        String targetPersonId = entry.getKey();
                        for (String reassignDesc : entry1.getValue())
                        {
                            if (!RSMStringManager.isStringNullOrEmpty(reassignDesc))
                            {
                                newLine.append(reassignDesc);
                                // The snapshot is taken before the comma is added, so no trailing
                                // comma is kept; for example ["A", "", "B"] gives "A,B", and the
                                // empty note is skipped.
                                reassignDescString = newLine.toString().trim();
                                if (reassignDesc.length() > 0)
                                {
                                    newLine.append(",");
                                }
                            }
                        }
                        mReassignObj.setPersonId(Integer.parseInt(targetPersonId));
                        mReassignObj.setReassignDesc(reassignDescString);
                        // Name and unit come from the associate map, so a candidate id that is
                        // missing from it throws and abandons the list.
                        mReassignObj.setPersonName(associateMap.get(Integer.parseInt(targetPersonId)).getDisplayName());
                        mReassignObj.setUnitName(
                                RSMScheduleContextCommons.getUnitName(associateMap.get(Integer.parseInt(targetPersonId)).getHomeUnitId()));

                        reassignShiftList.add(mReassignObj);
                    }
                }
                // A non-empty list shows the rows and header; an empty list shows the no-data text
                // instead.
                if (!RSMStringManager.isListNullOrEmpty(reassignShiftList))
                {
                    progressDialog.setVisibility(View.GONE);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    mSwapShiftList.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));

                    mSwapShiftList.setLayoutManager(mLayoutManager);
                    RecyclerView.Adapter adapter = new RSMShiftDetailsReassignAdapter(activity, reassignShiftList, new ShiftActionReassignAdapterListener(this));
                    mSwapShiftList.setAdapter(adapter);
                    mSwapShiftList.setVisibility(View.VISIBLE);
                    headerLL.setVisibility(View.VISIBLE);
                    noDataTV.setVisibility(View.GONE);
                    shiftHdr.setVisibility(View.GONE);
                    // Width 0 with weight 5 lets the parent LinearLayout size the violations
                    // header by weight, taking over the room freed by hiding the shift header.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT, 5f);
                    violationsHdr.setLayoutParams(layoutParams);
                }
                else
                {
                    progressDialog.setVisibility(View.GONE);
                    mSwapShiftList.setVisibility(View.GONE);
                    headerLL.setVisibility(View.GONE);
                    noDataTV.setVisibility(View.VISIBLE);
                }

            }
            else
            {
                // A null reply only hides the spinner, leaving whatever the list showed before.
                progressDialog.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Flattens every list in the reply into one sequence in the map's iteration order; a null map
     * throws into the catch, which still hides the spinner.
     */
    public void setShiftsSwapList(Map<String, List<RSMSchDetailsSwapShiftData>> shifts)
    {
        try
        {
            List<RSMSchDetailsSwapShiftData> swapShiftsList = new ArrayList<>();
            for (Map.Entry<String, List<RSMSchDetailsSwapShiftData>> entry : shifts.entrySet())
            {
                for (RSMSchDetailsSwapShiftData value : entry.getValue())
                {
                    swapShiftsList.add(value);
                }
            }
            progressDialog.setVisibility(View.GONE);
            if (!RSMStringManager.isListNullOrEmpty(swapShiftsList))
            {
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                mSwapShiftList.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
                mSwapShiftList.setLayoutManager(mLayoutManager);
                // The adapter also gets the current associate, along with a listener that receives
                // this fragment.
                RecyclerView.Adapter adapter = new RSMShiftDetailsSwapAdapter(activity, swapShiftsList, activeUserData,
                        new ShiftActionSwapAdapterListener(this));
                mSwapShiftList.setAdapter(adapter);
                mSwapShiftList.setVisibility(View.VISIBLE);
                headerLL.setVisibility(View.VISIBLE);
                noDataTV.setVisibility(View.GONE);
            }
            else
            {
                progressDialog.setVisibility(View.GONE);
                mSwapShiftList.setVisibility(View.GONE);
                headerLL.setVisibility(View.GONE);
                noDataTV.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e)
        {
            progressDialog.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a swap of this shift with the selected row's shift, identified by that row's unit id
     * and shift id; the spinner is shown first, so close is blocked until it is hidden again.
     */
    public void swapShift(RSMSchDetailsSwapShiftData mSwapData)
    {
        try
        {
            progressDialog.setVisibility(View.VISIBLE);
            RSMShiftDetailsDataServices mRSMShiftDetailsDataServices = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());

            mRSMShiftDetailsDataServices.swapShift
                    (RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                            RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
                            this.shiftData.getShiftSeqNo(), mSwapData.getUnitId(), mSwapData.getmShiftObj().getShiftId())
                    .enqueue(new ShiftActionScheduleUpdateFallbackCallback(this));

        }
        catch (Exception e)
        {
            // Failures are only logged here; ShiftActionScheduleUpdateFallbackCallback handles the
            // normal reply.
            ValmezaLogger.error(logTag, e);
        }
    }
}
