package com.valmeza.android.storemanager.openshifts;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMOpenShiftDataServices;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.openshifts.adapter.RSMOpenShiftAssignAdapter;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMPredictabilityFragment;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMOpenShiftAssignFragment extends PagerFragment implements RSMPredictabilityFragment.ReasonCodeListener {
    static final String TAG = "$" + RSMOpenShiftAssignFragment.class.getSimpleName() + "$";
    @Bind(R.id.myStoreAssignBtn) Button myStoreReassignBtn;
    @Bind(R.id.nearByStoreAssignBtn) Button nearByStoreReassignBtn;
    @Bind(R.id.open_shift_assign_list) RecyclerView mOpenShiftAssignList;
    @Bind(R.id.tv_assign_err) TextView mErrTv;
    @Bind(R.id.open_shift_main) LinearLayout mOpenShiftMainLL;
    @Bind(R.id.crossStoreLL) LinearLayout mCrossStoreLL;
    @Bind(R.id.headerLL) RelativeLayout headerLL;
    View zoomView;

    private RSMOpenShiftsData openShift;
    private Date startDate;
    RSMReassignData reassignData;
    private String associateId = "";
    private String reassignDesc = "";
    private String homeUnitId = "";
    List<RSMReassignData> reassignList = new ArrayList<>();
    int openShiftCount;
    List<Integer> nearbyAssociateIds = new ArrayList<>();
    Map<String, RSMNearByStoreData> nearByStoreAssociates;
    private boolean isMyStoreSelected = true;

    /**
     * Shows a confirmation alert for assigning the open shift
     *
     * @param title   Title of the alert
     * @param message Message of the alert
     */
    public void assignShiftAlert(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000107), new CancelDialogDismissListener(this));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000139), new PredictPayConfirmListener(this));
        alertDialog.show();
    }

    public void assignShiftToAssociate(String reasonDesc) {
        try {
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                homeUnitId = openShift.getUnitId();
            }
            else {
                // A nearby store's associate is not in ASSOCIATE_MAP; the nearby-store map holds
                // the home unit.
                RSMSchActiveUsersData associate = ((Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ActiveUsersMapType(this).getType(), "ASSOCIATE_MAP")).get(reassignData.getPersonId());
                homeUnitId = associate != null ? associate.getHomeUnitId()
                        : nearByStoreAssociates.get(String.valueOf(reassignData.getPersonId())).getHomeUnitId();
            }
            String siteUnitId = RSMScheduleContextCommons.getUnitId(openShift);
            RSMOpenShiftDataServices openShiftDataService = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            openShiftDataService.assignOpenshift(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), siteUnitId, openShift.getShiftSeqNo(), homeUnitId, String.valueOf(reassignData.getPersonId()), openShift.getStartDateSkey(), 0, 24 * 60, reasonDesc).enqueue(new AssignShiftResponseCallback(this));
        }
        catch (Exception ex) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Shows a confirmation alert for declining a responder's shift
     *
     * @param title       Title of the alert
     * @param message     Message of the alert
     * @param reassignRef Data of the associate whose shift is declined
     */
    public void declineShiftAlert(String title, String message, RSMReassignData reassignRef) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000107), new AssignDialogDismissListener(this));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000139), new ReassignConfirmListener(this, reassignRef));
        alertDialog.show();
    }

    public void getAssociatesForOpenShiftAssign() {
        try {
            showProgressBar(getActivity());
            isMyStoreSelected = true;
            String siteUnitId = RSMScheduleContextCommons.getUnitId(openShift);
            RSMOpenShiftDataServices openShiftDataService = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            openShiftDataService.getAssociatesForOpenShiftAssign(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), siteUnitId, openShift.getShiftSeqNo(), RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")).enqueue(new AssignListCallback(this));
        }
        catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    public void getNearbyStoreAssociatesForOpenShiftAssign() {
        try {
            nearbyAssociateIds.clear();
            String siteUnitId = RSMScheduleContextCommons.getUnitId(openShift);
            RSMOpenShiftDataServices openShiftDataService = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            openShiftDataService.getNearbyStoreAssociatesForOpenShiftAssign(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), siteUnitId, openShift.getShiftSeqNo(), RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")).enqueue(new FilteredAssignListCallback(this));
        }
        catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    public RSMOpenShiftAssignFragment newInstance(String title, String startDate, String endDate, RSMOpenShiftsData openShiftData, int openShiftCount) {
        RSMOpenShiftAssignFragment fragmentFirst = new RSMOpenShiftAssignFragment();
        fragmentFirst.setTitle(title);
        Bundle args = new Bundle();
        args.putSerializable("OPEN_SHIFT_DATA", openShiftData);
        args.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        args.putString("START_DATE", startDate);
        args.putString("END_DATE", endDate);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @OnClick(R.id.myStoreAssignBtn)
    void onClickAssignMysStoreButton() {
        try {
            isMyStoreSelected = true;
            nearByStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            nearByStoreReassignBtn.setBackgroundColor(Color.TRANSPARENT);
            myStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            myStoreReassignBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
            getAssociatesForOpenShiftAssign();
        }
        catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.nearByStoreAssignBtn)
    void onClickAssignNearbyStoreButton() {
        try {
            isMyStoreSelected = false;
            nearByStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            nearByStoreReassignBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
            myStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            myStoreReassignBtn.setBackgroundColor(Color.TRANSPARENT);
            showProgressBar(getActivity());
            getNearbyStoreAssociatesForOpenShiftAssign();
        }
        catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * To inflate the layout for this fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.open_shift_assign_fragment, container, false);
        zoomView = initialiseZoomView(rootView);
        ButterKnife.bind(this, rootView); // binds compile time ui components to runtime
        try {
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                openShift = (RSMOpenShiftsData) bundle.getSerializable("OPEN_SHIFT_DATA");
                openShiftCount = bundle.getInt("OPEN_SHIFT_COUNT");
            }
            String formatDate = String.valueOf(openShift.getStartDate());
            startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(formatDate);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mOpenShiftAssignList.setLayoutManager(layoutManager);
            DividerItemDecoration viewTypes = new DividerItemDecoration(getActivity(), 1);
            mOpenShiftAssignList.addItemDecoration(viewTypes);

            Map<String, String> contextAuthorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AssignFragmentStringMapType(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            if (!RSMUtility.isEmpty(contextAuthorizationMap) && "Y".equals(contextAuthorizationMap.get(getString(R.string.ALLOW_NEARBY_STORE_OPERATIONS_READ)))) {
                mCrossStoreLL.setVisibility(View.VISIBLE);
            }
            else {
                mCrossStoreLL.setVisibility(View.GONE);
            }

            nearByStoreAssociates = (Map<String, RSMNearByStoreData>) RSMGlobalData.getInstance().get(new NearbyStoreMapType(this).getType(), "NEARBY_STORE_ASSOCIATE_DATA");
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                headerLL.setVisibility(View.GONE);
            }
            else {
                headerLL.setVisibility(View.VISIBLE);
            }

            getAssociatesForOpenShiftAssign();
        }
        catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }

        return zoomView;
    }

    @Override
    public void onReasonCodeSelected(String code, String reasonCodeDescription) {
        showProgressBar();
        assignShiftToAssociate(code);
    }

    /**
     * Set the list of associate for open shift assign
     */
    public void setAssignList(Map<String, Map<String, List<String>>> assocList) {
        List<RSMReassignData> assignList = new ArrayList<>();
        if (RSMUtility.isMapNullOrEmpty(assocList)) {
            stopProgressBar();
            mErrTv.setVisibility(View.VISIBLE);
            mOpenShiftAssignList.setVisibility(View.GONE);
            return;
        }

        for (Map.Entry<String, Map<String, List<String>>> entry : assocList.entrySet()) {
            associateId = entry.getKey();
            Map<String, List<String>> aList = entry.getValue();
            Iterator itr = aList.entrySet().iterator();
            if (itr.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) itr.next();
                reassignDesc = "";
                RSMReassignData reassignData = new RSMReassignData();
                String personId = entry.getKey();
                StringBuilder stringBuilder = new StringBuilder();
                List<String> list = (List<String>) mapEntry.getValue();
                for (String value : list) {
                    if (!RSMStringManager.isStringNullOrEmpty(value)) {
                        stringBuilder.append(value);
                        reassignDesc = stringBuilder.toString().trim();
                        if (value.length() > 0) {
                            stringBuilder.append(",");
                        }
                    }
                }

                if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                    List<RSMSchActiveUsersData> schedulesList;
                    RSMOpenShiftTabActivity openShiftTabActivity = (RSMOpenShiftTabActivity) getActivity();
                    if (openShiftTabActivity != null) {
                        schedulesList = openShiftTabActivity.mLocalScheduleAdvList;
                    }
                    else {
                        schedulesList = null;
                    }

                    if (schedulesList != null) {
                        for (int index = 0; index < schedulesList.size(); index++) {
                            if (Integer.parseInt(associateId) == schedulesList.get(index).getPersonId()) {
                                reassignData.setDisplayName(schedulesList.get(index).getDisplayName());
                                reassignData.setPersonId(Integer.parseInt(associateId));
                                break;
                            }
                        }
                    }
                }
                else {
                    if (!isMyStoreSelected) {
                        Iterator<String> iterator = nearByStoreAssociates.keySet().iterator();
                        String key;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            if (Integer.parseInt(personId) == Integer.parseInt(key)) {
                                reassignData.setDisplayName((nearByStoreAssociates.get(key).getDisplayName()));
                                reassignData.setPersonId(Integer.parseInt(key));
                                break;
                            }
                        }
                    }
                    else {
                        Map<Integer, RSMSchActiveUsersData> map = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ActiveUsersMapTypeB(this).getType(), "ASSOCIATE_MAP");
                        RSMSchActiveUsersData user = map.get(Integer.parseInt(associateId));
                        if (user != null) {
                            reassignData.setDisplayName(user.getDisplayName());
                            reassignData.setPersonId(Integer.parseInt(associateId));
                        }
                    }
                }

                reassignData.setReassignDesc(reassignDesc);
                if (reassignData.getPersonId() != 0) {
                    assignList.add(reassignData);
                }
            }
        }

        if (RSMUtility.isEmpty(assignList)) {
            stopProgressBar();
            mErrTv.setVisibility(View.VISIBLE);
            mOpenShiftAssignList.setVisibility(View.GONE);
        }
        else {
            stopProgressBar();
            mErrTv.setVisibility(View.GONE);
            mOpenShiftAssignList.setVisibility(View.VISIBLE);
            Collections.sort(assignList, new AssociateComparator());
            RSMOpenShiftAssignAdapter adapter = new RSMOpenShiftAssignAdapter(getActivity(), assignList, true, startDate, new AssignShiftAdapterListener(this));
            mOpenShiftAssignList.setAdapter(adapter);
        }
    }

    void getAttendenceStatus(List<RSMDropDownModel> reasonCodes) {
        try {
            RSMOpenShiftDataServices openShiftDataService = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            openShiftDataService.getEligibilityOfPredictabilityPayForOpenShift(RSMScheduleContextCommons.getUnitId(openShift), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), reassignData.getPersonId(), String.valueOf(openShift.getStartDate()), openShift).enqueue(new AssignShiftCallback(this, reasonCodes, this));
        }
        catch (Exception ex) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, ex);
        }
    }

    void reAssignShift(RSMReassignData reassignRef) {
        try {
            RSMRequestCalendarServices requestCalendarService = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            requestCalendarService.declinetResponderShift(reassignRef.getRequestNo(), reassignRef.getPersonId()).enqueue(new AssignShiftDeclineCallback(this));
        }
        catch (Exception ex) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, ex);
        }
    }

    public class AssociateComparator implements Comparator<RSMReassignData> {
        @Override
        public int compare(RSMReassignData first, RSMReassignData second) {
            return (first.getDisplayName().compareTo(second.getDisplayName()));
        }
    }
}
