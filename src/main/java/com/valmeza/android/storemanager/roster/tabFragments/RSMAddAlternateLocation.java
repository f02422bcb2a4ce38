/*
 * Form fragment that builds a new alternate work location request for one associate. onCreateView
 * binds the views, parses the status codes from the roster context JSON held in RSMGlobalData, and
 * builds the unit choices from the edit data, leaving out the home unit. The unit, status and date
 * fields open pickers anchored on their EditTexts, and callback objects receive the choices. Save
 * runs setPostData, which checks the fields, fills workLocation with one share-request detail per
 * selected unit, and passes it to saveAlternateLocation for an asynchronous post. onCreateView
 * must run before save, because it creates workLocation and the lists that the save path reads.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMMultiDropDownListModel;
import com.valmeza.android.storemanager.commons.RSMMultiListDropDownCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;
import com.valmeza.android.storemanager.roster.model.RSMAltWorkLocShareRequestDetails;
import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationEditaDataModel;
import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationModel;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class RSMAddAlternateLocation extends PagerFragment{

    /**
     * Log tag wrapped in dollar signs, here "$RSMAddAlternateLocation$", and passed to every
     * ValmezaLogger.error call in this class.
     */
    static final String logTag = "$" + RSMAddAlternateLocation.class.getSimpleName() + "$";
    @Bind(R.id.et_unit)
    EditText et_unit;
    @Bind(R.id.et_desc)
    EditText et_desc;
    @Bind(R.id.et_status)
    EditText et_status;
    @Bind(R.id.et_effDate)
    EditText et_effDate;
    @Bind(R.id.et_endDate)
    EditText et_endDate;
    @Bind(R.id.et_comment)
    EditText et_comment;

    /**
     * Request model that setPostData fills and saveAlternateLocation posts. onCreateView creates
     * it once, so repeated saves overwrite the same object.
     */
    private RSMAlternateWorkLocationModel workLocation;
    /**
     * Status entries parsed from RWS_REQ_STATUS. They map the description shown in et_status to a
     * code value and supply the status picker's choices.
     */
    private List<RSMRequestCalendarFilterData> statusCodes;
    private RSMSchActiveUsersData associate;
    /**
     * Units offered by the unit picker: every unit in the edit data except the home unit.
     */
    private List<RSMMultiDropDownListModel> unitOptions;
    /**
     * setPostData creates one request detail per entry here, so an empty list produces an empty
     * detail list.
     */
    List<RSMMultiDropDownListModel> selectedUnits;


    /**
     * The title is set on the fragment directly and also stored in the arguments. The associate is
     * stored as a Serializable under "associate" so that onCreateView can read it back.
     */
    public static RSMAddAlternateLocation getInstance(String title, RSMSchActiveUsersData associate){
        RSMAddAlternateLocation fragment = new RSMAddAlternateLocation();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putSerializable("associate", associate);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.new_alternate_location, container, false);
        // The inflated layout is what gets bound, but the view returned is the one
        // initialiseZoomView gives back for it.
        View mainView = initialiseZoomView(contentView);

        try {
            ButterKnife.bind(this, contentView);

            unitOptions = new ArrayList<>();
            selectedUnits = new ArrayList<>();
            workLocation = new RSMAlternateWorkLocationModel();

            // The roster context is stored as a JSON string. Its codeValueMap.RWS_REQ_STATUS array
            // is turned back into text and parsed by Gson, using the list type supplied by
            // AlternateLocationFilterListToken.
            String contextData = (String) RSMGlobalData.getInstance().get(new AlternateLocationStringToken(this).getType(),
                    "ROSTER_CONTEXT_DATA");
            JSONObject rootJson = new JSONObject(contextData);
            JSONArray statusArray = rootJson.getJSONObject("codeValueMap").getJSONArray("RWS_REQ_STATUS");
            Gson gson = new Gson();
            Type statusCodesType = new AlternateLocationFilterListToken(this).getType();
            statusCodes = gson.fromJson(statusArray.toString(), statusCodesType);

            // The home unit id is read so that it can be left out of the unit choices.
            String storeId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            Bundle nBundle = getArguments();
            if (nBundle != null){
                associate = (RSMSchActiveUsersData) nBundle.getSerializable("associate");
            }

            RSMAlternateWorkLocationEditaDataModel editData = (RSMAlternateWorkLocationEditaDataModel) RSMGlobalData.getInstance()
                    .get(new AlternateLocationTypeToken(this).getType(), "ROSTER_ALTERNATE_WORK_LOCATION_EDIT_DATA");

            // Example: with units A, B and C and a HOME_UNIT_ID of B, unitOptions holds A and C,
            // each with its id as code and its name as name.
            for (RSMCurrentUnitData unit : editData.getUnitBasicDetailsList()) {
                if (!unit.getUnitId().equals(storeId)) {
                    RSMMultiDropDownListModel model = new RSMMultiDropDownListModel();
                    model.setCode(unit.getUnitId());
                    model.setName(unit.getUnitName());
                    unitOptions.add(model);
                }
            }

        } catch (Exception e) {
            // Any failure here, such as bad JSON, is only logged. The view is still returned, and
            // the fields after the failing step stay as they were.
            ValmezaLogger.error(logTag, e);
        }
        return mainView;
    }


    @OnClick(R.id.btn_save)
    void OnClickSave() {
        try {
            setPostData();
        }catch (Exception e){
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * The progress bar starts first, so each early return for a missing description or status
     * stops it again. Missing dates or units show an alert, but the method continues.
     */
    private void setPostData(){
        try {
            // Cleared on every save because workLocation is reused between save attempts.
            workLocation.setLastUpdateTime(null);;
            workLocation.setRequestNo(null);
            showProgressBar();
            List<RSMAltWorkLocShareRequestDetails> shareReqDueDetailsList = new ArrayList<>();

            String effDateNum, endDateNum, status = "";
            if (associate != null){
                workLocation.setPersonId(associate.getPersonId());
            }
            if (!RSMStringManager.isStringNullOrEmpty(et_desc.getText().toString())){
                workLocation.setShareGroupDesc(et_desc.getText().toString());
            }else {
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001035));
                stopProgressBar();
                return;
            }

            // The chosen description is matched against statusCodes to find its code value, and a
            // code of R is sent as N. If no description matches, status stays an empty string.
            if (!RSMStringManager.isStringNullOrEmpty(et_status.getText().toString())){
                for (RSMRequestCalendarFilterData filterData : statusCodes) {
                    if (et_status.getText().toString().equals(filterData.getCodeDescription())) {
                        status = filterData.getCodeValue();

                        if ("R".equals(status)) {
                            status = "N";
                        }
                    }
                }
            }else {
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001036));
                stopProgressBar();
                return;
            }

            if (!RSMStringManager.isStringNullOrEmpty(et_effDate.getText().toString())){
                // The date text is parsed with the dateOfHireSDF pattern and written out as an
                // eight-digit yyyyMMdd string, which is later parsed into an int date key.
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
                Date date = sdf.parse(et_effDate.getText().toString());
                effDateNum = df.format(date);
            }else {
                // An empty field leaves an empty string and shows an alert, but execution goes on
                // to the next field.
                effDateNum = "";
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000842));
            }

            if (!RSMStringManager.isStringNullOrEmpty(et_endDate.getText().toString())){
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
                Date date = sdf.parse(et_endDate.getText().toString());
                endDateNum = df.format(date);
            }else {
                endDateNum = "";
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001032));
            }

            if (!RSMStringManager.isStringNullOrEmpty(et_unit.getText().toString())){
                // Every selected unit gets its own detail with the same status, dates and comment.
                // The destination status always starts as N, and the source status is the mapped
                // status.
                for (RSMMultiDropDownListModel model : selectedUnits) {
                    RSMAltWorkLocShareRequestDetails details = new RSMAltWorkLocShareRequestDetails();
                    details.setDestStoreLastUpdateTime(null);
                    details.setSourceStoreLastUpdateTime(null);
                    details.setUnitId(model.getCode());
                    details.setDestStoreStatus("N");
                    details.setSourceStoreStatus(status);
                    // Integer.parseInt turns the yyyyMMdd text into a key. An empty date string
                    // makes it throw NumberFormatException, which the outer catch logs after
                    // stopping the progress bar, so nothing is sent.
                    details.setEffDateSkey(Integer.parseInt(effDateNum));
                    details.setEndDateSkey(Integer.parseInt(endDateNum));
                    if (!RSMStringManager.isStringNullOrEmpty(et_comment.getText().toString())) {
                        details.setEmpComment(et_comment.getText().toString());
                    } else {
                        details.setEmpComment("");
                    }
                    shareReqDueDetailsList.add(details);
                }
                // The details list on workLocation is replaced only when the unit field has text.
                workLocation.setShareRequestDetails(shareReqDueDetailsList);
            }else{
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000678));
            }
            saveAlternateLocation();

        }catch (Exception e){
            // The progress bar is stopped here because the normal path leaves it running for the
            // save call.
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * Lists every status description except those whose code is C, and opens a drop-down anchored
     * on et_status. AlternateLocationStatusCallback receives the selection.
     */
    @OnClick(R.id.et_status)
    void onClickStatus(){
        try {
            List<String> statusValue = new ArrayList<>();
            for (RSMRequestCalendarFilterData filterData : statusCodes) {
                if (!"C".equals(filterData.getCodeValue())) {
                    statusValue.add(filterData.getCodeDescription());
                }
            }
            new RSMDropDownList(getActivity(), et_status, statusValue, new AlternateLocationStatusCallback(this));
        }catch(Exception e){
            ValmezaLogger.error(logTag, e);
        }

    }


    @OnClick(R.id.et_unit)
    void onClickUnit(View v){
        try {
            new RSMMultiListDropDownCommons(getActivity(), et_unit, unitOptions, 0,
                    new AlternateLocationUnitCallback(this), false, 0);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    @OnClick(R.id.et_effDate)
    void selectEffDate(){
        try {
            new RSMDatePickerFragment(getActivity(), et_effDate,
                    false, 2, new AlternateLocationEffDateCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    @OnClick(R.id.et_endDate)
    void selectEndDate(){
        try {
           new RSMDatePickerFragment(getActivity(), et_endDate,
                    false, 2, new AlternateLocationEndDateCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * Builds a string-response service for the server URL taken from context and posts
     * workLocation asynchronously, with AlternateLocationSaveCallback handling the reply. If
     * building or enqueueing throws, the progress bar is stopped here.
     */
    private void saveAlternateLocation(){
        try {
            RSMRosterDataServices rosterDataServices = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context);
            rosterDataServices.saveNewAlternateLocation(workLocation).enqueue(new AlternateLocationSaveCallback(this));
        }catch(Exception e){
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }
}
