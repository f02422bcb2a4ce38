/*
 * Shows a timecard's warnings and lets a manager mark them reviewed. onCreateView reads shared
 * objects from the RSMGlobalData store (timecard details, selected associate, feature and
 * authorization maps, action set maps) and fills in default action set and reason codes on each
 * warning. It then shows either a tablet pair of scroll-linked lists or a phone list that may be
 * filtered to the selected date. Row clicks open reason or action-set activities, and
 * onActivityResult writes the edited warning back at selectedWarningIndex. onReviewWarningClick
 * turns the rows marked for review into a JSON body that submitReview posts; after a handled
 * response, onResetClick rebuilds the lists from the timecard's warnings.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimecardWarningFixedAdapter;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimecardWarningScrollAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMActionSetData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardReviewWarningdData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardReviewWarningsListData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardWarningsData;
import com.valmeza.android.storemanager.timecard.model.RSMWarningActionSetDetails;
import com.valmeza.android.storemanager.timecard.phone.RSMReviewActionSetActivity;
import com.valmeza.android.storemanager.timecard.phone.RSMSelectReviewWarningReasonActivity;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMWarningPhoneAdapter;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RSMTimecardWarningsFragment extends PagerFragment implements RSMWarningPhoneAdapter.OnItemClickListener {
    static final String LOG_TAG = "$" + RSMTimecardWarningsFragment.class.getSimpleName() + "$";
    @Bind(R.id.fixed_recycler_view)
    RecyclerView fixed_recycler_view;
    @Bind(R.id.scroll_recycler_view)
    RecyclerView scroll_recycler_view;
    @Bind(R.id.btn_review_warnings)
    Button btn_review_warnings;
    @Bind(R.id.btn_cancel_review_warnings)
    Button btn_cancel_review_warnings;

    LinearLayout progressBarLayout;

    @Bind(R.id.phone_recycler_view)
    RecyclerView phone_recycler_view;
    @Bind(R.id.phoneListLL)
    LinearLayout phoneListLL;
    @Bind(R.id.tabListLL)
    LinearLayout tabListLL;
    @Bind(R.id.actionSetHdrLayout)
    RelativeLayout mActionSetHdrLayout;
    @Bind(R.id.actionSetHdrView)
    View mActionSetHdrView;
    @Bind(R.id.reviewWarningsAllCB)
    CheckBox mReviewWarningsCb;
    @Bind(R.id.tv_selfReviewError)
    TextView tv_selfReviewError;
    RSMTimecardDetailsData timecardDetails;
    private Map<String, String> productFeatureMap;
    /**
     * Public and static, so the value is shared by every instance; onCreateView overwrites it with
     * the list header height dimension before the phone section decoration reads it.
     */
    public static int HEADER_OFFSET = RSMUtility.dpToPx(20);
    private RSMSchActiveUsersData selectedAssociate;
    private RSMTimecardDataService timecardService;
    /**
     * The list currently shown. onCreateView, onResetClick, filterByDate and reloadWarnings
     * replace it with a new list, and onActivityResult writes into it at selectedWarningIndex.
     */
    private List<RSMTimecardWarningsData> warnings;
    private String weekStartDate = "";
    private int selectedWarningIndex;
    private RSMTimecardWarningFixedAdapter fixedAdapter;
    private RSMWarningPhoneAdapter phoneAdapter;
    /**
     * Set in onCreateView from the self-review check and passed to the scroll and phone adapters.
     */
    private boolean canReview = false;
    /**
     * The week start date travels in the arguments bundle and onCreateView reads it back;
     * submitReview later parses it with Integer.parseInt, so it must be an integer string.
     */
    public RSMTimecardWarningsFragment newInstance(String title, String weekStartDate){
        RSMTimecardWarningsFragment fragment = new RSMTimecardWarningsFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putString("weekStartDate", weekStartDate);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onActionSetClick(RSMTimecardWarningsData warningData, int position) {
        try {
            // The position is kept so the warning returned by the activity can replace this entry
            // in warnings.
            this.selectedWarningIndex = position;
            Intent i = new Intent(getActivity(), RSMReviewActionSetActivity.class);
            i.putExtra("warningData", warningData);
            // Request code 9999 marks the action-set screen, and onItemClick uses 123 for the
            // reason screen.
            startActivityForResult(i, 9999);
        } catch (Exception e){
            ValmezaLogger.error(LOG_TAG, e);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both launched activities end here and only the result code is checked, so a cancelled
        // screen leaves the list unchanged.
        if(resultCode == Activity.RESULT_OK) {
            // If the result has no warningData extra, this empty object is what gets stored at the
            // selected position.
            RSMTimecardWarningsData updatedWarning = new RSMTimecardWarningsData();
            Bundle args = data.getExtras();
            if(args != null && args.containsKey("warningData")){
                updatedWarning = (RSMTimecardWarningsData) args.getSerializable("warningData");
            }
            RSMGlobalData.getInstance().setBoolean("REVIEW_WARNING_REASON_CHANGED", true);
            // Replaces the entry at the remembered position, then redraws the whole phone list
            // rather than a single row.
            warnings.set(selectedWarningIndex, updatedWarning);
            phone_recycler_view.getAdapter().notifyDataSetChanged();
        }
    }

    @OnCheckedChanged(R.id.reviewWarningsAllCB)
    void onAllSelected(CheckBox reviewWarningsCb){
        boolean isChecked = reviewWarningsCb.isChecked();
        if(getActivity().getResources().getBoolean(R.bool.isTab)){
            if(isChecked){
                fixedAdapter.selectAll();
            }else{
                fixedAdapter.unSelectAll();
            }
        }else{
            if(isChecked){
                phoneAdapter.selectAll();
            }else{
                phoneAdapter.unSelectAll();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated once. Bindings and lookups use mainView, while the view returned
        // to the framework is the one from initialiseZoomView.
        View mainView = inflater.inflate(R.layout.timecard_details_warnings_fragment, container, false);
        View rootView = initialiseZoomView(mainView);

        try {
            // Binding must happen before any visibility calls below, which use the bound fields.
            ButterKnife.bind(this, mainView);

            HEADER_OFFSET = (int) getResources().getDimension(R.dimen.rsm_list_header_height);

            weekStartDate = getArguments().getString("weekStartDate");

            String serverUrl = RSMStringManager.getServerUrl(getActivity());
            timecardService = RSMNetworkManager.createStringService(RSMTimecardDataService.class, serverUrl, getActivity());
            Type detailsType = new TypeToken<RSMTimecardDetailsData>(){}.getType();
            // A TypeToken carries the full generic type, such as Map<String,String>, which a plain
            // Class object cannot express.
            timecardDetails = (RSMTimecardDetailsData) RSMGlobalData.getInstance().get(detailsType,"TIMECARD_DETAILS_DATA");
            Type assoType = new TypeToken<RSMSchActiveUsersData>(){}.getType();
            selectedAssociate = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(assoType,"SELECTED_ASSOCIATE");
            Type productFeatureListType = new TypeToken<Map<String,String>>(){}.getType();
            productFeatureMap = (Map<String, String>) RSMGlobalData.getInstance().get(productFeatureListType,"CONTEXT_PRODUCT_FEATURE_MAP");
            Type actionSetMapType = new TypeToken<Map<String, RSMActionSetData>>(){}.getType();
            Map<String, RSMActionSetData> actionSetsMap = (Map<String, RSMActionSetData>) RSMGlobalData.getInstance().get(actionSetMapType,"TC_ACTION_SET_MAP");
            Type warningMapType = new TypeToken<Map<String, List<RSMWarningActionSetDetails>>>(){}.getType();
            Map<String, List<RSMWarningActionSetDetails>> actionSetDetailsMap = (Map<String, List<RSMWarningActionSetDetails>>) RSMGlobalData.getInstance().get(warningMapType,"TC_ACTION_SET_DETAILS_MAP");

            // selectedAssociate must already be in the store; if it is missing, the exception is
            // caught at the end and setup stops here.
            int personId = selectedAssociate.getPersonId();
            RSMGlobalData rsmGlobalData = RSMGlobalData.getInstance();
            int loggedInPersonId = rsmGlobalData.getInt("LOGGED_IN_USER_PERSON_ID");
            Type conFnMapType = new TypeToken<Map<String, String>>(){}.getType();
            Map<String, String> conFnMap = (Map<String, String>) RSMGlobalData.getInstance().get(conFnMapType,"CONTEXT_AUTHORIZATION_FN_MAP");
            // Self review is blocked when the logged-in person is the associate shown and the
            // authorization map does not hold "Y" for the self-review function. For example,
            // logged-in id 42 with associate 42 and flag "N" hides both buttons, sets canReview to
            // false and shows the error text; associate 43 shows the buttons whatever the flag.
            if((loggedInPersonId == personId) && (!"Y".equals(conFnMap.get(getString(R.string.TC_SELF_REVIEW_WARNINGS))))){
                btn_review_warnings.setVisibility(View.GONE);
                btn_cancel_review_warnings.setVisibility(View.GONE);
                canReview = false;
                tv_selfReviewError.setVisibility(View.VISIBLE);
            }else{
                btn_review_warnings.setVisibility(View.VISIBLE);
                btn_cancel_review_warnings.setVisibility(View.VISIBLE);
                tv_selfReviewError.setVisibility(View.GONE);
                canReview =  true;
            }

            // The progress bar and empty view are not bound by ButterKnife, so they are looked up
            // here.
            progressBarLayout = (LinearLayout) mainView.findViewById(R.id.progressBar_ll);
            final TextView emptyView = (TextView) mainView.findViewById(R.id.empty_view);
            fixed_recycler_view = (RecyclerView)mainView.findViewById(R.id.fixed_recycler_view);
            scroll_recycler_view = (RecyclerView)mainView.findViewById(R.id.scroll_recycler_view);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            ((LinearLayoutManager) mLayoutManager).setSmoothScrollbarEnabled(true);
            fixed_recycler_view.setLayoutManager(mLayoutManager);
            fixed_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            // A vertical grid with one column lays rows out like a vertical list, matching the row
            // heights of the fixed list beside it.
            GridLayoutManager scrolledLayoutManager = new GridLayoutManager(getContext(),1, GridLayoutManager.VERTICAL, false);
            scroll_recycler_view.setLayoutManager(scrolledLayoutManager);
            scroll_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            LinearLayoutManager mPhoneLayoutManager = new LinearLayoutManager(getActivity());
            phone_recycler_view.setLayoutManager(mPhoneLayoutManager);

            // Only one of the two layouts is visible: the tablet pair of lists or the phone list.
            if (getActivity().getResources().getBoolean(R.bool.isTab)) {
                phoneListLL.setVisibility(View.GONE);
                tabListLL.setVisibility(View.VISIBLE);
            } else {
                tabListLL.setVisibility(View.GONE);
                phoneListLL.setVisibility(View.VISIBLE);
            }
            // The action-set header shows only when feature RTA_REV_WARN_ACTSET is exactly "Y"; a
            // missing key or any other value hides it.
            if(productFeatureMap.containsKey("RTA_REV_WARN_ACTSET") && "Y".equals(productFeatureMap.get("RTA_REV_WARN_ACTSET"))){
                mActionSetHdrLayout.setVisibility(View.VISIBLE);
                mActionSetHdrView.setVisibility(View.VISIBLE);
            } else{
                mActionSetHdrLayout.setVisibility(View.GONE);
                mActionSetHdrView.setVisibility(View.GONE);
            }
            // A null timecard or an empty warning list skips straight to the empty view.
            if (timecardDetails != null && !RSMUtility.isListNullOrEmpty(timecardDetails.getWarnings())) {
                // The copy is a new list holding the same warning objects, so the code changes
                // below also change the warnings inside timecardDetails.
                warnings = new ArrayList<>(timecardDetails.getWarnings());
                for(RSMTimecardWarningsData data : warnings){
                    List<RSMWarningActionSetDetails> details = actionSetDetailsMap.get(data.getErrorCode());
                    // If either the action set code or the reason is missing, the first detail
                    // marked default "Y" supplies both values and the loop stops there. For
                    // example, details [A (N), B (Y, reason R1), C (Y)] take the action set from B
                    // and reason R1; C is never read.
                    if(RSMUtility.isStringNullOrEmpty(data.getActionSetCode()) || RSMUtility.isStringNullOrEmpty(data.getReviewReason())){
                        // When no details exist for the error code, an empty list is used, so the
                        // warning is left as it is.
                        for(RSMWarningActionSetDetails detail : details != null ? details : new ArrayList<RSMWarningActionSetDetails>()){
                            if("Y".equals(detail.getDefaultActionSet())){
                                // The detail's code is looked up in actionSetsMap and the entry's
                                // own code is stored, so the map must hold that code.
                                data.setActionSetCode(actionSetsMap.get(detail.getActionSetCode()).getActionSetCode());
                                if(!RSMUtility.isStringNullOrEmpty(detail.getReasonCode())){
                                    data.setReviewReason(detail.getReasonCode());
                                }
                                break;
                            }
                        }
                    }else{
                        // When both values are already set, the action set code is again resolved
                        // through actionSetsMap and the reason is kept unchanged.
                        data.setActionSetCode(actionSetsMap.get(data.getActionSetCode()).getActionSetCode());
                        data.setReviewReason(data.getReviewReason());
                    }
                }
                // The progress bar is shown while adapters are built and hidden again in the same
                // call.
                progressBarLayout.setVisibility(View.VISIBLE);
                if (getActivity().getResources().getBoolean(R.bool.isTab)) {
                    // On tablets both adapters share the same warnings list, so a row lines up
                    // across the fixed and scrolling columns.
                    scroll_recycler_view.setAdapter(new RSMTimecardWarningScrollAdapter(context, warnings, selectedAssociate, timecardDetails, canReview));
                    fixedAdapter = new RSMTimecardWarningFixedAdapter(context, warnings, selectedAssociate, timecardDetails);
                    fixed_recycler_view.setAdapter(fixedAdapter);
                } else {
                    // The default of true means the list is filtered only when the flag has been
                    // set to false.
                    if(!RSMGlobalData.getInstance().getBoolean("DATE_BAR_ALL_SELECTED", true)) {
                        warnings = filterByDate(warnings);
                    }
                    // Date filtering can leave no rows, so emptiness is checked again after it.
                    if(!RSMUtility.isEmpty(warnings)) {
                        phone_recycler_view.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), LinearLayoutManager.VERTICAL));
                        // Section headers, HEADER_OFFSET pixels tall, come from
                        // WarningsSectionCallback over the same list the adapter shows.
                        phone_recycler_view.addItemDecoration(new RecyclerItemDecoration(HEADER_OFFSET, true, new WarningsSectionCallback(this, warnings)));
                        phoneAdapter = new RSMWarningPhoneAdapter(warnings, selectedAssociate, timecardDetails, this, canReview);
                        phone_recycler_view.setAdapter(phoneAdapter);
                    } else {
                        tabListLL.setVisibility(View.GONE);
                        phoneListLL.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);

                        // This read uses getBoolean without the true default that the filter check
                        // uses.
                        if(RSMGlobalData.getInstance().getBoolean("DATE_BAR_ALL_SELECTED")){
                            emptyView.setText(getResources().getString(R.string.R_1000000001221));
                        }else {
                            emptyView.setText(getResources().getString(R.string.R_1000000001222));
                        }
                    }
                }
                progressBarLayout.setVisibility(View.GONE);
            }else{
                tabListLL.setVisibility(View.GONE);
                phoneListLL.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);

                if(RSMGlobalData.getInstance().getBoolean("DATE_BAR_ALL_SELECTED")){
                    emptyView.setText(getResources().getString(R.string.R_1000000001221));
                }else {
                    emptyView.setText(getResources().getString(R.string.R_1000000001222));
                }
            }
            // each list follows the other's scrolling; the partner's listener is detached meanwhile to avoid echoing
            final RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
            scrollListeners[0] = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    fixed_recycler_view.removeOnScrollListener(scrollListeners[1]);
                    fixed_recycler_view.scrollBy(dx, dy);
                    fixed_recycler_view.addOnScrollListener(scrollListeners[1]);
                }
            };
            scrollListeners[1] = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    scroll_recycler_view.removeOnScrollListener(scrollListeners[0]);
                    scroll_recycler_view.scrollBy(dx, dy);
                    scroll_recycler_view.addOnScrollListener(scrollListeners[0]);
                }
            };
            // Each list gets the listener that moves the other: the fixed list gets [1], which
            // scrolls the scrolling list, and the scrolling list gets [0], which scrolls the fixed
            // list.
            fixed_recycler_view.addOnScrollListener(scrollListeners[1]);
            scroll_recycler_view.addOnScrollListener(scrollListeners[0]);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return rootView;
    }
    @Override
    public void onItemClick(RSMTimecardWarningsData warning, int position) {
        try{
            // The position is kept for onActivityResult; request code 123 opens the reason screen.
            this.selectedWarningIndex = position;
            Intent intent = new Intent(getActivity(), RSMSelectReviewWarningReasonActivity.class);
            intent.putExtra("warningData", warning);
            startActivityForResult(intent, 123);
        }catch(Exception e){
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @OnClick(R.id.btn_cancel_review_warnings)
    void onResetClick(){
        try{
            warnings = new ArrayList<>(timecardDetails.getWarnings());
            for (RSMTimecardWarningsData data : warnings) {
                if(data.willBeReviewed()){
                    data.setWillBeReviewed(false);
                }
            }
            if (getActivity().getResources().getBoolean(R.bool.isTab)) {
                scroll_recycler_view.setAdapter(new RSMTimecardWarningScrollAdapter(context, warnings, selectedAssociate, timecardDetails, canReview));
                fixedAdapter = new RSMTimecardWarningFixedAdapter(context, warnings, selectedAssociate, timecardDetails);
                fixed_recycler_view.setAdapter(fixedAdapter);
            }else{
                // Applies the same date filter as onCreateView, so the phone list keeps the day
                // that was selected.
                if(!RSMGlobalData.getInstance().getBoolean("DATE_BAR_ALL_SELECTED", true)) {
                    warnings = filterByDate(warnings);
                }
                phoneAdapter = new RSMWarningPhoneAdapter(warnings, selectedAssociate, timecardDetails, this, canReview);
                phone_recycler_view.setAdapter(phoneAdapter);
            }
        }catch(Exception e){
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @OnClick(R.id.btn_review_warnings)
    void onReviewWarningClick(){
        try{

            List<RSMTimecardWarningsData> warningsToBeReviewed = new ArrayList<>();
            // Scans the list currently shown, so on a phone with a date filter only the marked
            // rows for that day are sent.
            for(RSMTimecardWarningsData data : warnings){
                if(data.isWillBeReviewed()){
                    warningsToBeReviewed.add(data);
                }
            }

            // When nothing is marked, an alert is shown and no request is made.
            if(warningsToBeReviewed.size() > 0){
                RSMTimecardReviewWarningsListData warningsListData = new RSMTimecardReviewWarningsListData();
                List<RSMTimecardReviewWarningdData> reviewWarningsList = new ArrayList<>();
                JsonArray jsonArray = new JsonArray();
                // Each marked warning becomes one JSON object. Optional text fields that are null
                // or empty are sent as JSON null, except actionSetCode, which is sent as an empty
                // string. For example, a reviewReason of "" becomes "reviewReason": null.
                for(int i=0; i<warningsToBeReviewed.size(); i++){
                    JsonObject jsonObject = new JsonObject();
                    RSMTimecardReviewWarningdData warningData = new RSMTimecardReviewWarningdData();

                    if(!RSMUtility.isStringNullOrEmpty(warningsToBeReviewed.get(i).getActionSetCode())){
                        jsonObject.addProperty("actionSetCode", warningsToBeReviewed.get(i).getActionSetCode());
                    }else{
                        jsonObject.addProperty("actionSetCode", "");
                    }
                    jsonObject.addProperty("adjPunchId", warningsToBeReviewed.get(i).getAdjPunchId());
                    if(!RSMUtility.isStringNullOrEmpty(warningsToBeReviewed.get(i).getCategory())){
                        jsonObject.addProperty("category", warningsToBeReviewed.get(i).getCategory());
                    }else{
                        jsonObject.add("category", JsonNull.INSTANCE);
                    }
                    jsonObject.addProperty("errorCode", warningsToBeReviewed.get(i).getErrorCode());
                    jsonObject.addProperty("errorDate", warningsToBeReviewed.get(i).getErrorDate());
                    jsonObject.addProperty("errorTime", warningsToBeReviewed.get(i).getErrorTime());
                    jsonObject.addProperty("errorType", warningsToBeReviewed.get(i).getErrorType());
                    jsonObject.addProperty("genShiftId", warningsToBeReviewed.get(i).getGenShiftId());
                    jsonObject.addProperty("iterationType", warningsToBeReviewed.get(i).getIterationType());
                    jsonObject.addProperty("weekInd", warningsToBeReviewed.get(i).getWeekInd());
                    jsonObject.addProperty("personId", warningsToBeReviewed.get(i).getPersonId());
                    jsonObject.addProperty("seqNo", warningsToBeReviewed.get(i).getSeqNo());
                    jsonObject.addProperty("shiftSeqNo", warningsToBeReviewed.get(i).getShiftSeqNo());
                    jsonObject.addProperty("timecardId", warningsToBeReviewed.get(i).getTimecardId());
                    if(!RSMUtility.isStringNullOrEmpty(warningsToBeReviewed.get(i).getReviewReason())){
                        jsonObject.addProperty("reviewReason", warningsToBeReviewed.get(i).getReviewReason());
                    }else{
                        jsonObject.add("reviewReason", JsonNull.INSTANCE);
                    }
                    // Every submitted row carries reviewStatus "R".
                    jsonObject.addProperty("reviewStatus", "R");
                    // Only a positive review time is sent; zero or a negative value goes as null.
                    if(warningsToBeReviewed.get(i).getReviewTime() > 0){
                        jsonObject.addProperty("reviewTime", warningsToBeReviewed.get(i).getReviewTime());
                    }else{
                        jsonObject.add("reviewTime", JsonNull.INSTANCE);
                    }
                    if(!RSMStringManager.isStringNullOrEmpty(warningsToBeReviewed.get(i).getReviewerId())){
                        jsonObject.addProperty("reviewerId", warningsToBeReviewed.get(i).getReviewerId());
                    }else{
                        jsonObject.add("reviewerId", JsonNull.INSTANCE);
                    }
                    if(!RSMUtility.isStringNullOrEmpty(warningsToBeReviewed.get(i).getReviewerName())){
                        jsonObject.addProperty("reviewerName", warningsToBeReviewed.get(i).getReviewerName());
                    }else{
                        jsonObject.add("reviewerName", JsonNull.INSTANCE);
                    }
                    if(!RSMUtility.isStringNullOrEmpty(warningsToBeReviewed.get(i).getUnitId())){
                        jsonObject.addProperty("unitId", warningsToBeReviewed.get(i).getUnitId());
                    }else{
                        jsonObject.add("unitId", JsonNull.INSTANCE);
                    }
                    jsonArray.add(jsonObject);
                    reviewWarningsList.add(warningData);
                }
                // The request body has the form {"warnings": [ ...one object per marked row... ]}.
                JsonObject finalObj = new JsonObject();
                finalObj.add("warnings", jsonArray);
                warningsListData.setWarnings(reviewWarningsList);
                submitReview(finalObj);
            }else{
                alert(getActivity().getResources().getString(R.string.R_1000000000162), getActivity().getResources().getString(R.string.R_1000000002962));
            }
        }catch(Exception e){
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Replaces the field with a new copy of the timecard's warnings and returns that list.
     */
    private List<RSMTimecardWarningsData> reloadWarnings(){
        warnings = new ArrayList<>(timecardDetails.getWarnings());
        return warnings;
    }
    /**
     * Reloads the warnings in doInBackground through reloadWarnings, then onPostExecute gives the
     * visible lists new adapters. As the phone adapter's click listener, it opens the same
     * activities with the same request codes as the fragment.
     */
    public class ParseWarningData extends AsyncTask<Void, Void, List<RSMTimecardWarningsData>> implements RSMWarningPhoneAdapter.OnItemClickListener {
        @Override
        protected List<RSMTimecardWarningsData> doInBackground(Void... voids) {
            return reloadWarnings();
        }

        @Override
        public void onActionSetClick(RSMTimecardWarningsData warningData, int position) {
            try {
                selectedWarningIndex = position;
                Intent i = new Intent(getActivity(), RSMReviewActionSetActivity.class);
                i.putExtra("warningData", warningData);
                startActivityForResult(i, 9999);
            } catch (Exception e){
                ValmezaLogger.error(LOG_TAG, e);
            }
        }

        @Override
        public void onItemClick(RSMTimecardWarningsData warning, int position) {
            try{
                selectedWarningIndex = position;
                Intent intent = new Intent(getActivity(), RSMSelectReviewWarningReasonActivity.class);
                intent.putExtra("warningData", warning);
                startActivityForResult(intent, 123);
            }catch(Exception e){
                ValmezaLogger.error(LOG_TAG, e);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the UI thread before the background work starts, so the progress bar is
            // shown first.
            progressBarLayout.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(final List<RSMTimecardWarningsData> warnings) {
            super.onPostExecute(warnings);
            // The same isTab check as onCreateView decides which lists get the new adapters.
            if (getActivity().getResources().getBoolean(R.bool.isTab)) {
                scroll_recycler_view.setAdapter(new RSMTimecardWarningScrollAdapter(context, warnings, selectedAssociate, timecardDetails, canReview));
                fixed_recycler_view.setAdapter(new RSMTimecardWarningFixedAdapter(context, warnings, selectedAssociate, timecardDetails));
            }else{
                phone_recycler_view.setAdapter(new RSMWarningPhoneAdapter(warnings, selectedAssociate, timecardDetails, this, canReview));
            }
            progressBarLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Keeps the warnings whose errorDate, turned into text with String.valueOf, exactly equals the
     * stored SELECTED_DATE, with no reformatting. A null stored date matches nothing. The input
     * list is left unchanged.
     */
    private List<RSMTimecardWarningsData> filterByDate(List<RSMTimecardWarningsData> warnings){
        String selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
        List<RSMTimecardWarningsData> filteredQualifications = new ArrayList<>();
        for(RSMTimecardWarningsData data : warnings){
            if(String.valueOf(data.getErrorDate()).equals(selectedDate)){
                filteredQualifications.add(data);
            }
        }
        return filteredQualifications;
    }
    private void submitReview(JsonObject jsonObject){
        try {
            // The progress bar shown here is stopped in both callbacks and in the catch block.
            showProgressBar(getActivity());
            String json = jsonObject.toString();
            // A weekStartDate that is not an integer throws NumberFormatException here; the catch
            // block then stops the progress bar and logs the error.
            Call<JsonObject> reviewWarnings = timecardService.timecardReviewWarning(selectedAssociate.getPersonId(),
                    Integer.parseInt(weekStartDate),
                    RequestBody.create(MediaType.parse("application/json"), json));
            // enqueue sends the request asynchronously and returns at once; the result comes back
            // through the callback below.
            reviewWarnings.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    stopProgressBar("");
                    // When checkHttpRespCode returns true, handling ends here; otherwise
                    // onResetClick clears the marks and rebuilds the lists.
                    if(RSMNetworkManager.checkHttpRespCode(getActivity(), response)){
                        return;
                    }
                    onResetClick();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // On failure only the progress bar is stopped, so the marked rows stay marked
                    // and can be submitted again.
                    stopProgressBar("");
                }
            });
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }
}
