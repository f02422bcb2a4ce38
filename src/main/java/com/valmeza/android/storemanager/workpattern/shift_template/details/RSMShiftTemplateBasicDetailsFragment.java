/*
 * Shows and edits one shift template's name, staff group and applicable weekdays. onCreateView
 * binds the views, reads the template from the arguments and reads the staff-group map, login
 * context and authorization map from RSMGlobalData. It sets delete visibility and then calls
 * inflateDetails, which fills the fields and builds a strip of this week's days. That order
 * matters: inflateDetails needs templateData and staffGroupMap, and it creates rotationAdapter,
 * which triggerValidation and updateTemplate read. Save validates the input before enqueuing an
 * update, and delete asks for confirmation first.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMRotationListAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMRotationListModel;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMWTaskData;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class RSMShiftTemplateBasicDetailsFragment extends PagerFragment{


    /**
     * The class name wrapped in dollar signs, for example
     * "$RSMShiftTemplateBasicDetailsFragment$".
     */
    static final String LOG_TAG = "$" + RSMShiftTemplateBasicDetailsFragment.class.getSimpleName() + "$";
    private View rootView;
    private RSMApplication app;
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.etStaffGroup)
    EditText etStaffGroup;
    @Bind(R.id.applicableDaysRV)
    RecyclerView applicableDaysRV;
    @Bind(R.id.btn_delete)
    Button btnDelete;
    @Bind(R.id.btn_cancel)
    Button btn_cancel;
    @Bind(R.id.btn_save)
    Button btn_save;
    String loginContextData;
    JSONObject loginContextJson;
    /**
     * Set from the "shiftTemplateData" argument. It stays null when there are no arguments;
     * inflateDetails then throws on its first line, logs the exception and leaves every field
     * empty.
     */
    RSMShiftTemplateData templateData;
    List<String> dayNames;
    RSMRotationListAdapter rotationAdapter;
    View zoomView;
    Map<String, String> staffGroupMap;

    /**
     * Declares Exception but catches and logs everything itself. A failure part-way leaves the
     * screen partly filled and the buttons as onCreateView left them.
     */
    private void inflateDetails() throws Exception {
        try {
            etName.setText(templateData.getTemplateName());
            // A staff-group id that is missing from the map yields null, which leaves the field
            // empty, so a later save fails validation with code 2.
            etStaffGroup.setText(staffGroupMap.get(templateData.getStaffGroupId()));
            etStaffGroup.setOnClickListener(new StaffGroupClickListener(this));
            // Dates of the current week as yyyyMMdd strings, matching the parse format below.
            // Position i is the day number checked against the applicable days, so with days [0,
            // 2] the first and third chips start selected.
            List<String> dates = RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(new Date()), RSMGlobalMethods.getWkEndDate(new Date()));


            List<RSMRotationListModel> rotationListModelList = new ArrayList<>();
            Date parsedDate;
            for (int i = 0; i < dates.size(); i++) {
                // A parse failure jumps to the catch below and skips the rest of the setup,
                // including the button visibility rules.
                parsedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dates.get(i));
                RSMRotationListModel rotationListModel = new RSMRotationListModel();
                // EEE gives the short day name in the device locale, for example Mon in English.
                rotationListModel.setDayText(new SimpleDateFormat("EEE", Locale.getDefault()).format(parsedDate));
                rotationListModel.setDayNumber(i);
                if (templateData.getApplicableDays().contains(i)) {
                    rotationListModel.setSelected(true);

                } else {
                    rotationListModel.setSelected(false);
                }
                rotationListModelList.add(rotationListModel);
            }

            Map<Integer, List<RSMRotationListModel>> map = new HashMap<>();
            // The adapter takes its rows keyed by number; this screen has a single row, with key
            // 1.
            map.put(1, rotationListModelList);

            NonScrollingLayoutManager horizontalLayout
                    = new NonScrollingLayoutManager(this, getActivity());
            applicableDaysRV.setLayoutManager(horizontalLayout);
            rotationAdapter = new RSMRotationListAdapter(getActivity(), map, null);
            applicableDaysRV.setAdapter(rotationAdapter);
            // Assigns the template's own list rather than a copy, so any in-place change the
            // adapter makes to dayList also alters templateData. triggerValidation and
            // updateTemplate read this field.
            rotationAdapter.dayList = templateData.getApplicableDays();
            // Runs after the authorization check in onCreateView: without the edit flag delete is
            // hidden too, and with it delete keeps what the delete authorization decided.
            if(RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT")) {
                btn_save.setVisibility(View.VISIBLE);
                btn_cancel.setVisibility(View.VISIBLE);
            }
            else {
                btnDelete.setVisibility(View.GONE);
                btn_save.setVisibility(View.GONE);
                btn_cancel.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Despite its name, this is an instance method that builds a separate fragment. The template
     * travels in the arguments bundle under "shiftTemplateData", which onCreateView reads back,
     * while the title is set directly on the new fragment.
     */
    public RSMShiftTemplateBasicDetailsFragment newInstance(String title, RSMShiftTemplateData shiftTemplateData) {
        // Instantiate a new fragment.
        RSMShiftTemplateBasicDetailsFragment basicDetailsFragment = new RSMShiftTemplateBasicDetailsFragment();
        Bundle arg = new Bundle();
        // Save the parameters
        basicDetailsFragment.setTitle(title);
        arg.putSerializable("shiftTemplateData", shiftTemplateData);
        basicDetailsFragment.setArguments(arg);
        return basicDetailsFragment;
    }

    @OnClick(R.id.btn_cancel)
    public void onBtnCancelClicked() {
        // Closes the host activity without saving, so any edits made on this page are lost.
        this.getActivity().finish();
    }

    @OnClick(R.id.btn_delete)
    public void onBtnDeleteClicked() {
        try {
            // The positive and negative buttons get separate listener classes that hold this
            // fragment. Any failure while building or showing the dialog is only logged.
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setTitle(getString(R.string.R_1000000000084));
            alertDialog.setMessage("Are you sure you want to delete this template?");
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new DeleteTemplateClickListener(this));
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000107), new BasicDetailsCancelClickListener(this));
            alertDialog.show();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @OnClick(R.id.btn_save)
    public void onBtnSaveClicked() {
        try {
            // The progress bar appears before validation runs. Every failing code stops it before
            // showing the alert, while code 0 leaves it running as the update request is enqueued.
            showProgressBar();
            // Codes from triggerValidation: 1 means an empty name, 2 an empty staff group and 3 no
            // applicable days. Code 2 and the default case show the same string as both title and
            // message.
            switch (triggerValidation()) {
                case 0:
                    updateTemplate();
                    break;
                case 1: {
                    stopProgressBar("");
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000812));
                    break;
                }
                case 2: {
                    stopProgressBar("");
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000114));
                    break;
                }
                case 3: {
                    stopProgressBar("");
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000002913));
                    break;
                }
                default:
                    stopProgressBar("");
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000114));
            }

        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }


    /**
     * Returns zoomView, which initialiseZoomView builds around rootView, rather than rootView
     * itself. Any exception in the try is logged and skips the remaining steps, so a failure
     * before inflateDetails leaves the fields unfilled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            rootView = inflater
                    .inflate(R.layout.shift_template_basic_details_fragment, container, false);
            zoomView = initialiseZoomView(rootView);
            ButterKnife.bind(this, rootView);
            Bundle arg = getArguments();


            // The type token supplies the generic map type that RSMGlobalData.get needs to return
            // the stored value.
            staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
            app = (RSMApplication) getActivity().getApplicationContext();

            loginContextData = (String) RSMGlobalData.getInstance().get(new StringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            // Login data that cannot be parsed throws here and skips the template, authorization
            // and fill steps below.
            loginContextJson = new JSONObject(loginContextData);

            if (arg != null) {
                templateData = (RSMShiftTemplateData) arg.getSerializable("shiftTemplateData");
            }
            Map<String, String> authMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AltStringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // Only an exact "Y" for the delete-shift-template function shows delete; a missing key
            // gives null and hides the button. A null authMap throws, which skips inflateDetails.
            boolean canDeleteShiftTemplate = "Y".equals(authMap.get(getString(R.string.DELETE_SHIFT_TEMPLATE)));
            if (canDeleteShiftTemplate) {
                btnDelete.setVisibility(View.VISIBLE);
            } else {
                btnDelete.setVisibility(View.GONE);
            }
            inflateDetails();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        // Binds again outside the try, so the view fields are set even when an exception came
        // after inflation but before the first bind.
        ButterKnife.bind(this, rootView);
        return zoomView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Checks run in order and the first failure is returned, so an empty name and an empty staff
     * group together give 1. If inflateDetails never created rotationAdapter this throws, and
     * onBtnSaveClicked catches it.
     */
    public int triggerValidation() throws Exception {
        int errorCode = 0;


        if(RSMStringManager.isStringNullOrEmpty(etName.getText().toString())){
            return 1;
        }
        if(RSMStringManager.isStringNullOrEmpty(etStaffGroup.getText().toString())){
            return 2;
        }
        if(RSMStringManager.isEmpty(rotationAdapter.dayList) ){
            return 3;
        }
        return errorCode;
    }

    /**
     * Sends a new RSMShiftTemplateData built from templateData. Its shift numbering and effective
     * values, and every task's shift number, are nulled. The name, staff group and days then come
     * from the screen, and the request is keyed by the original template number.
     */
    private void updateTemplate() throws Exception {

        RSMShiftTemplateData rsmShiftTemplateData=new RSMShiftTemplateData(templateData);
        rsmShiftTemplateData.getShift().setColumnNumber(null);
        rsmShiftTemplateData.getShift().setEffectiveDuration(null);
        rsmShiftTemplateData.getShift().setEffectiveTaskId(null);
        rsmShiftTemplateData.getShift().setMaxRotation(null);
        rsmShiftTemplateData.getShift().setTemplateNo(null);
        rsmShiftTemplateData.getShift().setShiftNo(null);
        for (RSMWTaskData wTask : rsmShiftTemplateData.getShift().getWtasks()) {
            wTask.setShiftNo(null);
        }
        rsmShiftTemplateData.setTemplateName(etName.getText().toString());
        // The field holds the group's display name, which getStaffGroupId resolves back to an id
        // using the login context data.
        rsmShiftTemplateData.setStaffGroupId(RSMScheduleContextCommons.getStaffGroupId(loginContextData,etStaffGroup.getText().toString()));
        rsmShiftTemplateData.setApplicableDays(rotationAdapter.dayList);

        // A new service is created on each call, pointed at the server URL that RSMStringManager
        // returns for this activity.
        RSMWorkPatternServices workPatternServices= RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()),getActivity());
        workPatternServices.updateShiftTemplate(templateData.getTemplateNo(),rsmShiftTemplateData).enqueue(new UpdateTemplateCallback(this));

    }
    /**
     * Enqueues the delete request for the given template number; DeleteTemplateCallback, which
     * holds this fragment, receives the response.
     */
    final void deleteTemplate(Integer templateNo) throws Exception {
        RSMWorkPatternServices workPatternServices = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()),getActivity());
        workPatternServices.deleteShiftTemplate(templateNo).enqueue(new DeleteTemplateCallback(this));
    }

}
