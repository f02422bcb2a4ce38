/*
 * Delete page for a single special pay. When its view is created it reads the special pay,
 * timecard and week start from its arguments, along with shared maps from RSMGlobalData:
 * associates, product features and reason code descriptions. From these it works out the unit,
 * department, pay code and reason code to send. The reason picker is shown only when the
 * SPPAY_EDIT_REASON feature is "Y". On delete it checks that a reason was picked if one is
 * required, then builds a one-item request and sends it asynchronously through the timecard
 * service.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAddMealData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardSpecialPaysData;
import com.valmeza.android.storemanager.timecard.model.SpecialPay;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RSMSpecialPayDetailsDeleteFragment extends PagerFragment {
    static final String LOG_TAG = "$" + RSMSpecialPayDetailsDeleteFragment.class.getSimpleName() + "$";

    @Bind(R.id.tv_add_special_pay_reason) EditText mAddSpecialPayReasonTV;

    private RSMShiftTaskDropDown reasonDropDown;

    @Bind(R.id.llReason) LinearLayout llReason;
    private RSMTimecardSpecialPaysData specialPayData;
    private RSMTimecardDetailsData timeCardData;

    private RSMSchActiveUsersData associate ;

    private RSMTimecardDataService timecardDataService ;

    /**
     * These start empty and are filled in onCreateView from the associate's home unit and
     * department and the special pay's pay code. submitDelete sends whatever values they hold.
     */
    private String unitId = "";
    private String deptId = "";
    private String payCode = "";
    /**
     * Holds the special pay's existing reason code only when that code is a key of
     * reasonCodeDescMap, and otherwise stays "". The delete request sends this value, not
     * selectedReasonCode.
     */
    String reasonCode = "";
    private  String weekStartDate;
    private ArrayList<String> reasonDescriptions = new ArrayList<>();
    /**
     * True only when the product feature map has SPPAY_EDIT_REASON exactly equal to "Y". It
     * decides whether the reason row is shown and whether delete requires a pick.
     */
    private boolean editReasonRequired = false;
    /**
     * Maps reason code to description. onCreateView replaces it with the shared
     * SPECIAL_PAY_REASON_CODE_DESC map.
     */
    Map<String, String> reasonCodeDescMap = new HashMap<String, String>();
    /**
     * Filled by selectReason from the description the user picked. It stays "" until then.
     */
    private String selectedReasonCode = "";
    private Map<String,String> productFeatureMap ;

    /**
     * An instance method that ignores its receiver and returns a new fragment. The title is set
     * directly, and the data travels in the arguments bundle under the keys that onCreateView
     * reads back.
     */
    public RSMSpecialPayDetailsDeleteFragment newInstance(String title, RSMTimecardSpecialPaysData specialPay,RSMTimecardDetailsData timeCardData, String weekStartDate) {
        RSMSpecialPayDetailsDeleteFragment spay = new RSMSpecialPayDetailsDeleteFragment();
        spay.setTitle(title);
        final Bundle args = new Bundle();
        args.putSerializable("specialPayData", specialPay);
        args.putSerializable("timeCardData", timeCardData);
        args.putString("weekStartDate",weekStartDate);
        spay.setArguments(args);
        return spay;
    }

    /**
     * Blocks the delete only when a reason is required and none has been picked, and shows an
     * alert instead. Otherwise the progress bar is stopped before submitDelete, and
     * deleteSpecialPay shows it again.
     */
    @OnClick(R.id.btn_delete)
    void onDeleteClick() {
        try {
            if(RSMUtility.isStringNullOrEmpty(selectedReasonCode) && editReasonRequired) {
                alert(getString(R.string.R_1000000000114),getString(R.string.R_1000000000642));
            }else {
                stopProgressBar();
                submitDelete();
            }
        }catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        // Finishes the host activity, which closes both pages.
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.special_pay_details_delete_fragment,	container, false);
        final View zoomedView = initialiseZoomView(rootView);
        try {
            ButterKnife.bind(this, rootView);
            timecardDataService = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(getActivity()), getActivity());

            // ASSOCIATE_MAP is keyed by person id; it is looked up below with the special pay's
            // person id.
            Object unformattedMap = RSMGlobalData.getInstance().get(new ActiveUsersMapToken(RSMSpecialPayDetailsDeleteFragment.this).getType(), "ASSOCIATE_MAP");
            Map<String, RSMSchActiveUsersData> userDataMap = (Map<String, RSMSchActiveUsersData>) unformattedMap;

            // If any step in this block throws, for example a missing global map or an unknown
            // associate, the error is logged and the view is still returned with the remaining
            // fields at their defaults.
            Bundle bundle = getArguments();
            if(bundle != null) {
                specialPayData = (RSMTimecardSpecialPaysData) bundle.getSerializable("specialPayData");
                timeCardData = (RSMTimecardDetailsData) bundle.getSerializable("timeCardData");
                weekStartDate = bundle.getString("weekStartDate");
                productFeatureMap = (Map<String, String>) RSMGlobalData.getInstance().get(new GuavaFragmentStringMapToken(RSMSpecialPayDetailsDeleteFragment.this).getType(), "CONTEXT_PRODUCT_FEATURE_MAP");
                if(productFeatureMap.containsKey("SPPAY_EDIT_REASON") && "Y".equals(productFeatureMap.get("SPPAY_EDIT_REASON"))) {
                    editReasonRequired = true;
                }
                reasonCodeDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(new GsonFragmentStringMapToken(RSMSpecialPayDetailsDeleteFragment.this).getType(), "SPECIAL_PAY_REASON_CODE_DESC");
                // After the loop, mapEntry holds the last entry visited, or null if the map is
                // empty. Every description has been collected by then.
                Map.Entry<String,String> mapEntry = null;
                for (Map.Entry<String,String> entry : reasonCodeDescMap.entrySet()) {
                    mapEntry = entry;
                    reasonDescriptions.add(entry.getValue());
                }
                if(editReasonRequired) {
                    llReason.setVisibility(View.VISIBLE);
                } else {
                    llReason.setVisibility(View.GONE);
                }

                if (!(RSMUtility.isStringNullOrEmpty(selectedReasonCode)) && mapEntry != null && selectedReasonCode.equals(mapEntry.getKey())) {
                    mAddSpecialPayReasonTV.setText(mapEntry.getValue());
                }

                // Sorting makes the dropdown list descriptions alphabetically, whatever order the
                // map iterates in.
                Collections.sort(reasonDescriptions);
                // If the person id is not in the map, associate is null and the next line throws,
                // which the catch below logs.
                associate = userDataMap.get(specialPayData.getPersonId());
                unitId = associate.getHomeUnitId();
                deptId = associate.getHomeDeptId();
                payCode = specialPayData.getPayCode();

                // Keeps the existing reason code only when it is a known key. For example, a
                // special pay with reason "X" that is not in the map leaves reasonCode as "".
                if(!RSMStringManager.isStringNullOrEmpty(specialPayData.getReasonCode())) {
                    for (Map.Entry<String,String> entry : reasonCodeDescMap.entrySet()) {
                        if(specialPayData.getReasonCode().equals(entry.getKey())) {
                            reasonCode = entry.getKey();
                        }
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }

        return zoomedView;
    }

    /**
     * Builds a request holding one SpecialPay. It copies the segment id, segment date, amount and
     * the derived unit, department, pay code and reason code, and also carries the timecard's last
     * update time as it was loaded.
     */
    private void submitDelete() throws Exception {
        RSMTimecardAddMealData specialPayAddData = new RSMTimecardAddMealData();
        List<SpecialPay> specialList = new ArrayList();
        SpecialPay specialPay11 = new SpecialPay();
        specialPay11.setTimeSegmentId(specialPayData.getTimeSegmentId());
        specialPay11.setSegmentDate(specialPayData.getSegmentDate());
        specialPay11.setUnitId(unitId);
        specialPay11.setDeptId(deptId);
        specialPay11.setPayCode(payCode);
        specialPay11.setAmount(specialPayData.getAmount());
        specialPay11.setReasonCode(reasonCode);
        specialList.add(specialPay11);
        specialPayAddData.setSpecialPays(specialList);
        specialPayAddData.setLastUpdateTimeLoaded(timeCardData.getLastUpdateTime());
        deleteSpecialPay(specialPayAddData);
    }

    /**
     * Opens a dropdown anchored on the tapped view. It writes into the reason field and lists the
     * sorted reasonDescriptions, starting at index 0.
     */
    @OnClick(R.id.tv_add_special_pay_reason)
    void selectAddSpecialPayReason(View v) {
        try {
            reasonDropDown = new RSMShiftTaskDropDown(v, getActivity(), mAddSpecialPayReasonTV, reasonDescriptions, 0, new SpecialPayTaskCallback2(this));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Maps a description back to its code by scanning the map. If two codes share a description,
     * the first one found wins. If nothing matches, the previous selectedReasonCode is kept.
     */
    void selectReason(String reason) {
        mAddSpecialPayReasonTV.setText(reason);
        for (Map.Entry<String,String> entry : reasonCodeDescMap.entrySet()) {
            if(reason.equals(entry.getValue())) {
                selectedReasonCode = entry.getKey();
                break;
            }
        }
    }

    /**
     * Shows progress and then queues the call with the associate's person id and weekStartDate
     * parsed as an int. A null or non-numeric week start throws NumberFormatException before the
     * call is made, and the catch stops progress, logs the error and closes the activity.
     */
    private void deleteSpecialPay(RSMTimecardAddMealData specialPayAddData) {
        try {
            showProgressBar(getActivity());
            Date weeklydate = new Date();
            // The outcome is handled by SpecialPayUpdateCallback3, not here.
            timecardDataService.deleteSpecialPayForAnAssociate(associate.getPersonId(),Integer.parseInt(weekStartDate), specialPayAddData).enqueue(new SpecialPayUpdateCallback3(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
            getActivity().finish();
        }
    }


}
