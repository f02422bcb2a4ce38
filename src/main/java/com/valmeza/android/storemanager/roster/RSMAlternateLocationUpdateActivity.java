/*
 * Shows one alternate-work-location share request in a window sized to part of the screen. It lets
 * the user edit the description, date range and comment, and update, withdraw or delete the
 * request, either whole or one store row at a time. onCreate reads the request from the intent
 * extra "WorkLocationData" and the status codes and units from RSMGlobalData. inflateDetails then
 * fills the form, decides whether it is editable, and attaches RequestDetailsAdapter to list the
 * rows. Row buttons reach the activity through RSMCallServices, which dispatches to per-row
 * service calls. Dates sit on the model as yyyyMMdd integers and are shown in the
 * RSMGlobalVariables.dateOfHireSDF pattern, so every read and write converts between the two.
 */
package com.valmeza.android.storemanager.roster;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;
import com.valmeza.android.storemanager.roster.listeners.RSMCallServices;
import com.valmeza.android.storemanager.roster.model.RSMAltWorkLocShareRequestDetails;
import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationEditaDataModel;
import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements RSMCallServices itself so that the adapter's row buttons can call back into it.
 * onCreate stores this in callServices before the adapter is built.
 */
public class RSMAlternateLocationUpdateActivity extends RSMSuperActivity implements RSMCallServices {

    /**
     * Log tag made of the simple class name wrapped in dollar signs. Every catch block in this
     * class uses it.
     */
    static final String TAG = "$" + RSMAlternateLocationUpdateActivity.class.getSimpleName() + "$";
    @Bind(R.id.et_desc)
    EditText et_desc;
    @Bind(R.id.et_effDate)
    EditText et_effDate;
    @Bind(R.id.et_endDate)
    EditText et_endDate;
    @Bind(R.id.et_comment)
    EditText et_comment;
    @Bind(R.id.location_recycler)
    RecyclerView location_recycler;
    @Bind(R.id.btn_close)
    ImageButton btn_close;
    @Bind(R.id.btn_updateAll)
    Button btn_updateAll;
    @Bind(R.id.btn_deleteAll)
    Button btn_deleteAll;
    /**
     * Starts as an empty model and is replaced in onCreate by the serialized extra. It is the
     * object that update-all sends, so edits made in onClickUpdateAll and by the adapter end up
     * here.
     */
    RSMAlternateWorkLocationModel workLocationModel = new RSMAlternateWorkLocationModel();
    /**
     * Filled in onCreate with one "unitId-unitName" label per unit in the edit data.
     */
    List<String> unitLabels = new ArrayList<String>();
    /**
     * Parsed from the RWS_REQ_STATUS code list. The adapter uses it to turn each row's status code
     * into a description.
     */
    List<RSMRequestCalendarFilterData> statusCodeList = new ArrayList<RSMRequestCalendarFilterData>();
    View rootView;
    RequestDetailsAdapter requestAdapter;
    /**
     * True when at least one row has source status "N". It controls focus on the text fields, the
     * date pickers, and copying the form's dates and comment into rows.
     */
    boolean editable = false;
    private RSMCallServices callServices;

    /**
     * Inflates Respective Views from data
     */
    private void inflateDetails() {
        try {
            if (workLocationModel != null) {
                String effdt = "";
                String endDt = "";
                et_desc.setText(workLocationModel.getShareGroupDesc());
                // Starts the min and max from the first row. An empty detail list throws here, and
                // the catch leaves the form unfilled.
                int effDate = workLocationModel.getShareRequestDetails().get(0).getEffDateSkey();
                int endDate = workLocationModel.getShareRequestDetails().get(0).getEndDateSkey();
                // Widens the range to the earliest effective key and the latest end key across all
                // rows; for example, effective keys 5, 3 and 8 give 3. Comparing yyyyMMdd integers
                // gives date order because the year, month and day digits run from most to least
                // significant.
                for (RSMAltWorkLocShareRequestDetails details : workLocationModel.getShareRequestDetails()) {
                    if (details.getEffDateSkey() < effDate) {
                        effDate = details.getEffDateSkey();
                    }
                    if (details.getEndDateSkey() > endDate) {
                        endDate = details.getEndDateSkey();
                    }
                    // Turns the integer key into text, parses it as yyyyMMdd, then formats it in
                    // the display pattern. A key whose text cannot be parsed throws
                    // ParseException, which the outer catch logs.
                    effdt = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(effDate)));
                    endDt = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(endDate)));
                    et_effDate.setText(effdt);
                    et_endDate.setText(endDt);
                    // Only the first row's employee comment is shown.
                    et_comment.setText(workLocationModel.getShareRequestDetails().get(0).getEmpComment());
                    // editable becomes true as soon as one row has source status "N", and stays
                    // false if no row does.
                    for (RSMAltWorkLocShareRequestDetails shareDetails : workLocationModel.getShareRequestDetails()) {
                        if ("N".equals(shareDetails.getSourceStoreStatus())) {
                            editable = true;
                            break;
                        } else {
                            editable = false;
                        }
                    }
                    // Delete-all is hidden when any row already has source status "A", and shown
                    // otherwise.
                    for (RSMAltWorkLocShareRequestDetails shareDetails : workLocationModel.getShareRequestDetails()) {
                        if ("A".equals(shareDetails.getSourceStoreStatus())) {
                            btn_deleteAll.setVisibility(View.GONE);
                            break;
                        } else {
                            btn_deleteAll.setVisibility(View.VISIBLE);
                        }
                    }
                    // The adapter gets the model's own list, so the changes it makes in
                    // onBindViewHolder alter the rows that update-all sends.
                    requestAdapter = new RequestDetailsAdapter(RSMAlternateLocationUpdateActivity.this, workLocationModel.getShareRequestDetails(), callServices);
                    location_recycler.setAdapter(requestAdapter);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_close)
    void onClickCloseButton() {
        finish();
    }

    @OnClick(R.id.btn_updateAll)
    void onClickUpdateAll() {
        // When validation fails, an alert is shown and the method returns before the progress bar
        // appears.
        if (validateInputs()) {
            try {
                showProgressBar();
                workLocationModel.setShareGroupDesc(et_desc.getText().toString());
                // Only when editable, the form's single date range and comment overwrite those of
                // every row; each displayed date is parsed back into its yyyyMMdd integer.
                for (RSMAltWorkLocShareRequestDetails details : workLocationModel.getShareRequestDetails()) {
                    if (editable) {
                        // Parsing uses the display pattern. Text that does not match throws, the
                        // catch logs it, and no request is sent.
                        details.setEffDateSkey(Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(et_effDate.getText().toString()))));
                        details.setEndDateSkey(Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(et_endDate.getText().toString()))));
                        details.setEmpComment(et_comment.getText().toString());
                    }
                }
                // Sends the whole model, including the new description.
                // AlternateLocationSaveCallback receives the reply.
                RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(RSMAlternateLocationUpdateActivity.this), RSMAlternateLocationUpdateActivity.this).updateWholeRequest(workLocationModel).enqueue(new AlternateLocationSaveCallback(RSMAlternateLocationUpdateActivity.this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    @OnClick(R.id.btn_deleteAll)
    void onClickDeleteAll() {
        // The same form checks as update-all must pass, even though only the request number is
        // sent.
        if (validateInputs()) {
            deleteWholeRequest2();
        }
    }

    @OnClick(R.id.et_comment)
    void onCommentClick() {
        try {
            // Touch focus is turned on only for editable requests, so text entry follows the "N"
            // status rule set in inflateDetails.
            if (editable) {
                et_comment.setFocusableInTouchMode(true);
                et_comment.setFocusable(true);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // super.onCreate runs inside the try, so a failure anywhere below is logged and the
            // rest of setup is skipped.
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The inflated layout goes through the inherited initialiseZoomView before it becomes
            // the content view.
            rootView = initialiseZoomView(inflater.inflate(R.layout.update_alternate_location, null, false));
            setContentView(rootView);
            // Must come after setContentView, because the generated binder looks up every
            // annotated view in the content and fails if one is missing.
            ButterKnife.bind(this);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            WindowManager.LayoutParams wlp = getWindow().getAttributes();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // For example, a screen 2000 px high gives y 1000 and height 1620, written into the
            // window's attribute object.
            wlp.y = height / 2;
            wlp.height = (int) (height * .81);
            setFinishOnTouchOutside(true);

            // Getting Context Data
            String contextData = RSMGlobalData.getInstance().get(new StringTypeToken(RSMAlternateLocationUpdateActivity.this).getType(),
                    "ROSTER_CONTEXT_DATA");
            // The status codes come from the context JSON string under codeValueMap, then
            // RWS_REQ_STATUS. A missing key throws a JSONException that ends setup in the catch.
            JSONArray codeList = new JSONObject(contextData).getJSONObject("codeValueMap").getJSONArray("RWS_REQ_STATUS");
            Gson gson = new Gson();
            Type typeCodeList = new RequestCalendarFilterListTypeToken(RSMAlternateLocationUpdateActivity.this).getType();
            statusCodeList = gson.fromJson(codeList.toString(), typeCodeList);
            // Set before inflateDetails so that the adapter receives this activity as its row
            // callback.
            callServices = this;
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Without extras, the default model created with the field stays in place.
                workLocationModel = (RSMAlternateWorkLocationModel) extras.getSerializable("WorkLocationData");
            }

            RSMAlternateWorkLocationEditaDataModel units = RSMGlobalData.getInstance().get(new AlternateWorkLocationEditTypeToken(RSMAlternateLocationUpdateActivity.this).getType(), "ROSTER_ALTERNATE_WORK_LOCATION_EDIT_DATA");
            // Each label joins unit id and unit name with a hyphen; for example, id 12 and name
            // North give "12-North".
            for (RSMCurrentUnitData data : units.getUnitBasicDetailsList()) {
                unitLabels.add(data.getUnitId() + "-" + data.getUnitName());
            }
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(RSMAlternateLocationUpdateActivity.this);
            location_recycler.setLayoutManager(mLayoutManager);
            location_recycler.addItemDecoration(new DividerItemDecoration(RSMAlternateLocationUpdateActivity.this, 1));
            // Runs last, after the layout manager is set, because it attaches the adapter.
            inflateDetails();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.et_desc)
    void onDescClick() {
        try {
            if (editable) {
                et_desc.setFocusableInTouchMode(true);
                et_desc.setFocusable(true);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onbtnClickCallIndividualService(RSMAltWorkLocShareRequestDetails details, String btnName) {
        try {
            // The codes "U", "W" and "D" select update, withdraw and delete for that one row. Any
            // other code does nothing.
            if ("U".equals(btnName)) {
                updateIndividual(details);
            }
            if ("W".equals(btnName)) {
                withdrawIndividual(details);
            }
            if ("D".equals(btnName)) {
                deleteIndividual(details);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.et_effDate)
    void selectEffDate() {
        try {
            // The picker is built only for editable requests. It is given the effective date field
            // and a WeekStartDatePickerCallback.
            if (editable) {
                RSMDatePickerFragment fragment = new RSMDatePickerFragment(RSMAlternateLocationUpdateActivity.this, et_effDate, false, 2, new WeekStartDatePickerCallback(RSMAlternateLocationUpdateActivity.this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    @OnClick(R.id.et_endDate)
    void selectEndDate() {
        try {
            // Same gate as the effective date. Here the end date field is paired with an
            // AlternateLocationDatePickerCallback.
            if (editable) {
                RSMDatePickerFragment fragment = new RSMDatePickerFragment(RSMAlternateLocationUpdateActivity.this, et_endDate, false, 2, new AlternateLocationDatePickerCallback(RSMAlternateLocationUpdateActivity.this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void deleteIndividual(final RSMAltWorkLocShareRequestDetails details) {
        try {
            showProgressBar();
            // Deletes one store mapping by its request number and mapping number.
            // ShareRequestRemoveCallback receives the reply together with the row.
            RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(RSMAlternateLocationUpdateActivity.this), RSMAlternateLocationUpdateActivity.this).deleteIndividualStore(details.getRequestNo(), details.getMappingNo()).enqueue(new ShareRequestRemoveCallback(RSMAlternateLocationUpdateActivity.this, details));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            // If the call cannot be built, the bar shown above is hidden again.
            stopProgressBar();
        }
    }

    private void updateIndividual(final RSMAltWorkLocShareRequestDetails details) {
        try {
            // The body is a one-element JSON array. It holds the row's fields under names that
            // match its getters.
            JsonArray jsonArray = new JsonArray();
            JsonObject jsonObjectData = new JsonObject();
            jsonObjectData.addProperty("destStoreComment", details.getDestStoreComment());
            jsonObjectData.addProperty("destStoreLastUpdateTime", details.getDestStoreLastUpdateTime());
            jsonObjectData.addProperty("destStoreLastUser", details.getDestStoreLastUser());
            jsonObjectData.addProperty("destStoreStatus", details.getDestStoreStatus());
            jsonObjectData.addProperty("effDateSkey", details.getEffDateSkey());
            jsonObjectData.addProperty("empComment", details.getEmpComment());
            jsonObjectData.addProperty("endDateSkey", details.getEndDateSkey());
            jsonObjectData.addProperty("mappingNo", details.getMappingNo());
            jsonObjectData.addProperty("requestNo", details.getRequestNo());
            jsonObjectData.addProperty("sourceStoreComment", details.getSourceStoreComment());
            jsonObjectData.addProperty("sourceStoreLastUpdateTime", details.getSourceStoreLastUpdateTime());
            jsonObjectData.addProperty("sourceStoreLastUser", details.getSourceStoreLastUser());
            jsonObjectData.addProperty("sourceStoreStatus", details.getSourceStoreStatus());
            jsonObjectData.addProperty("unitId", details.getUnitId());
            jsonArray.add(jsonObjectData);
            showProgressBar();
            List<RSMAltWorkLocShareRequestDetails> requstDetails = new ArrayList<>();
            requstDetails.add(details);
            // Posts to the person id and the row's request number. ShareRequestStatusCallback
            // receives the reply together with the row.
            RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(RSMAlternateLocationUpdateActivity.this), RSMAlternateLocationUpdateActivity.this).updateIndividualStore(workLocationModel.getPersonId(), details.getRequestNo(), RequestBody.create(MediaType.parse("application/json"), jsonArray.toString())).enqueue(new ShareRequestStatusCallback(RSMAlternateLocationUpdateActivity.this, details));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar();
        }
    }

    private void withdrawIndividual(final RSMAltWorkLocShareRequestDetails details) {
        try {
            // Unlike updateIndividual, the body here is the bare object, not wrapped in an array.
            JsonObject jsonObjectData = new JsonObject();
            jsonObjectData.addProperty("destStoreComment", details.getDestStoreComment());
            jsonObjectData.addProperty("destStoreLastUpdateTime", details.getDestStoreLastUpdateTime());
            jsonObjectData.addProperty("destStoreLastUser", details.getDestStoreLastUser());
            jsonObjectData.addProperty("destStoreStatus", details.getDestStoreStatus());
            jsonObjectData.addProperty("effDateSkey", details.getEffDateSkey());
            jsonObjectData.addProperty("empComment", details.getEmpComment());
            jsonObjectData.addProperty("endDateSkey", details.getEndDateSkey());
            jsonObjectData.addProperty("mappingNo", details.getMappingNo());
            jsonObjectData.addProperty("requestNo", details.getRequestNo());
            jsonObjectData.addProperty("sourceStoreComment", details.getSourceStoreComment());
            jsonObjectData.addProperty("sourceStoreLastUpdateTime", details.getSourceStoreLastUpdateTime());
            jsonObjectData.addProperty("sourceStoreLastUser", details.getSourceStoreLastUser());
            jsonObjectData.addProperty("sourceStoreStatus", details.getSourceStoreStatus());
            jsonObjectData.addProperty("unitId", details.getUnitId());
            showProgressBar();
            // The path arguments are the person id and the row's end date key.
            // ShareRequestWithdrawCallback receives the reply together with the row.
            RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(RSMAlternateLocationUpdateActivity.this), RSMAlternateLocationUpdateActivity.this).withdrawIndividualStore(workLocationModel.getPersonId(), details.getEndDateSkey(), RequestBody.create(MediaType.parse("application/json"), jsonObjectData.toString())).enqueue(new ShareRequestWithdrawCallback(RSMAlternateLocationUpdateActivity.this, details));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar();
        }
    }

    private boolean validateInputs() {
        try {
            // Checks the description, then the effective date, then the end date. It alerts on the
            // first empty one and returns false; when all three are filled it returns true.
            if (RSMStringManager.isStringNullOrEmpty(et_desc.getText().toString())) {
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001035));
                return false;
            }
            if (RSMStringManager.isStringNullOrEmpty(et_effDate.getText().toString())) {
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000842));
                return false;
            }
            if (RSMStringManager.isStringNullOrEmpty(et_endDate.getText().toString())) {
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001032));
                return false;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return true;
    }

    /**
     * Shown once the last share request row is removed: no rows are left to list, update or
     * delete.
     */
    void onShareRequestsEmpty() {
        location_recycler.setVisibility(View.GONE);
        btn_updateAll.setVisibility(View.GONE);
        btn_deleteAll.setVisibility(View.GONE);
    }

    final void deleteWholeRequest2() {
        try {
            showProgressBar();
            // Deletes by the model's request number alone. AlternateLocationSubmitCallback handles
            // the reply.
            RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(RSMAlternateLocationUpdateActivity.this), RSMAlternateLocationUpdateActivity.this).deleteWholeRequest(workLocationModel.getRequestNo()).enqueue(new AlternateLocationSubmitCallback(RSMAlternateLocationUpdateActivity.this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Lists each store row of the request with its unit, its source and destination status, and
     * the buttons that status allows. As an inner class, it reads the activity's editable flag,
     * status codes and form fields directly.
     */
    public class RequestDetailsAdapter extends RecyclerView.Adapter<RequestDetailsAdapter.RSMViewHolder> {
        final RSMAlternateLocationUpdateActivity activity = RSMAlternateLocationUpdateActivity.this;
        Context context;
        List<RSMAltWorkLocShareRequestDetails> details = new ArrayList<>();
        RSMCallServices callServices;
        Map<String, String> featureMap;
        String[] actionCodes;
        /**
         * The source status recorded by the last code match during a bind. It decides which
         * buttons the row shows.
         */
        String lastSourceStatus = "";

        public RequestDetailsAdapter(Context context, List<RSMAltWorkLocShareRequestDetails> list, RSMCallServices callServices) {
            this.context = context;
            this.details = list;
            this.callServices = callServices;
            // The feature flags decide whether the destination status is visible and which
            // destination status editable rows receive.
            featureMap = RSMGlobalData.getInstance().get(new AlternateLocationMapTypeToken(RequestDetailsAdapter.this, RSMAlternateLocationUpdateActivity.this).getType(), "CONTEXT_PRODUCT_FEATURE_MAP");
        }  //Product Feature Map

        @Override
        public int getItemCount() {
            // Counts the list it shares with the model, so removals from the model's list change
            // this count.
            return details.size();
        }

        @Override
        public void onBindViewHolder(final RSMViewHolder holder, final int position) {
            try {
                if (!RSMUtility.isEmpty(details)) {
                    RSMAltWorkLocShareRequestDetails request = details.get(position);
                    holder.unit_tv.setText("");
                    holder.unit_tv.setText(request.getUnitId() + "-" + request.getUnitName());
                    // Destination status is shown only when ENABLE_TWO_STEP_APPROVAL_SHARE maps to
                    // "Y". INVISIBLE keeps its space in the row.
                    if (featureMap.containsKey("ENABLE_TWO_STEP_APPROVAL_SHARE") && "Y".equals(featureMap.get("ENABLE_TWO_STEP_APPROVAL_SHARE"))) {
                        holder.dest_status_tv.setVisibility(View.VISIBLE);
                    } else {
                        holder.dest_status_tv.setVisibility(View.INVISIBLE);
                    }

                    // For each status code, a row whose status equals the code value gets that
                    // code's description, and "W" without a match shows "Withdrawn". The
                    // destination text follows the same rule.
                    for (RSMRequestCalendarFilterData data : statusCodeList) {
                        if (request.getSourceStoreStatus().equals(data.getCodeValue()) || "N".equals(request.getSourceStoreStatus())) {
                            holder.status_tv.setText(data.getCodeDescription());
                            lastSourceStatus = request.getSourceStoreStatus();
                        } else if ("W".equals(request.getSourceStoreStatus())) {
                            holder.status_tv.setText("Withdrawn");
                            lastSourceStatus = "W";
                        }
                        if (request.getDestStoreStatus().equals(data.getCodeValue()) || "N".equals(request.getDestStoreStatus())) {
                            holder.dest_status_tv.setText(data.getCodeDescription());
                        } else if ("W".equals(request.getDestStoreStatus())) {
                            holder.dest_status_tv.setText("Withdrawn");
                        }
                    }
                    // Buttons shown by source status: "N" shows update and delete, "A" shows only
                    // withdraw, "D" shows none, and "W" shows delete and approve.
                    if ("N".equals(lastSourceStatus)) {
                        holder.btn_update.setVisibility(View.VISIBLE);
                        holder.btn_delete.setVisibility(View.VISIBLE);
                        holder.btn_approve.setVisibility(View.GONE);
                        holder.btn_withdraw.setVisibility(View.GONE);
                    }

                    if ("A".equals(lastSourceStatus)) {
                        holder.btn_update.setVisibility(View.GONE);
                        holder.btn_delete.setVisibility(View.GONE);
                        holder.btn_approve.setVisibility(View.GONE);
                        holder.btn_withdraw.setVisibility(View.VISIBLE);
                    }
                    if ("D".equals(lastSourceStatus)) {
                        holder.btn_update.setVisibility(View.GONE);
                        holder.btn_delete.setVisibility(View.GONE);
                        holder.btn_approve.setVisibility(View.GONE);
                        holder.btn_withdraw.setVisibility(View.GONE);
                    }
                    if ("W".equals(lastSourceStatus)) {
                        holder.btn_update.setVisibility(View.GONE);
                        holder.btn_delete.setVisibility(View.VISIBLE);
                        holder.btn_approve.setVisibility(View.VISIBLE);
                        holder.btn_withdraw.setVisibility(View.GONE);
                    }

                    // The listeners are rebuilt on every bind so that they carry this row's
                    // current position.
                    holder.status_tv.setOnClickListener(new StatusDropDownClickListener(RequestDetailsAdapter.this, position, holder));
                    holder.unit_tv.setOnClickListener(new UnitDropDownClickListener(RequestDetailsAdapter.this, position, holder));
                    // When editable, binding copies the form's date range into the row, and the
                    // comment only if it is non-empty. It sets destination status "A" when
                    // two-step approval is on, else "N". A date that does not parse throws, and
                    // the catch logs it before the button listeners below are set.
                    if (editable) {
                        details.get(position).setEffDateSkey(Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(et_effDate.getText().toString()))));
                        details.get(position).setEndDateSkey(Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(et_endDate.getText().toString()))));
                        if (!RSMUtility.isStringNullOrEmpty(et_comment.getText().toString())) {
                            details.get(position).setEmpComment(et_comment.getText().toString());
                        }
                        if (featureMap.containsKey("ENABLE_TWO_STEP_APPROVAL_SHARE") && "Y".equals(featureMap.get("ENABLE_TWO_STEP_APPROVAL_SHARE"))) {
                            details.get(position).setDestStoreStatus("A");
                        } else {
                            details.get(position).setDestStoreStatus("N");
                        }
                    }
                    holder.btn_update.setOnClickListener(new RequestStatusClickListener(RequestDetailsAdapter.this, holder, position));
                    holder.btn_approve.setOnClickListener(new ApproveClickListener(RequestDetailsAdapter.this, position));
                    holder.btn_withdraw.setOnClickListener(new WaitClickListener(RequestDetailsAdapter.this, position));
                    holder.btn_delete.setOnClickListener(new DeleteServiceClickListener(RequestDetailsAdapter.this, position));
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates into parent without attaching, so the RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_edit_request_details, parent, false);
            return new RSMViewHolder(view);
        }

        // Helper class for viewHolder Local class
        class RSMViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.unit_tv)
            EditText unit_tv;
            @Bind(R.id.status_tv)
            EditText status_tv;
            @Bind(R.id.btn_update)
            Button btn_update;
            @Bind(R.id.btn_approve)
            Button btn_approve;
            @Bind(R.id.btn_delete)
            Button btn_delete;
            @Bind(R.id.btn_withdraw)
            Button btn_withdraw;
            @Bind(R.id.dest_status_tv)
            EditText dest_status_tv;

            public RSMViewHolder(View itemView) {
                super(itemView);
                // Uses the generated RSMViewHolder binder, which fills the seven row fields.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
