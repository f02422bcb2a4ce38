/*
 * Shows a criteria template's basic details, its name and staff group, and lets the user save or
 * delete it through the work-pattern web service. onCreateView reads the template from the
 * fragment arguments and the staff groups, login context and permission flags from shared global
 * data, sets which buttons are visible, then fills the fields. Tapping the name makes it editable
 * and tapping the staff group opens a drop-down. Save rebuilds the full template and shift from
 * the loaded template before queueing an update request, and delete queues a removal request; both
 * complete asynchronously in callback objects.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMWTaskData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.Wtask;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMCriteriaTemplateData;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMCriteriaTemplatePostData;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMWorkpatternShiftPostData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RSMCriteriaTemplateBasicDetailsFragment extends PagerFragment {
    private static final String TAG = ("$" + RSMCriteriaTemplateBasicDetailsFragment.class.getSimpleName() + "$");
    @Bind(R.id.btn_cancel)
    Button btn_cancel;
    @Bind(R.id.btn_delete)
    Button btn_delete;
    @Bind(R.id.btn_save)
    Button btn_save;
    @Bind(R.id.editButtonRL)
    RelativeLayout editButtonRL;
    @Bind(R.id.etStaffGroup)
    EditText etStaffGroup;
    @Bind(R.id.etTemplateName)
    EditText etTemplateName;
    /**
     * Template shown and saved; read from the "TemplateData" argument in onCreateView and used by
     * inflateDetails, saveTemplate and onDeleteClick.
     */
    RSMCriteriaTemplateData templateData;
    private View view;
    String loginContextData;
    private RSMApplication application;
    JSONObject loginContext;
    RSMDropDownList dropDownList;
    List<String> staffGroupNames;
    View rootView;
    /**
     * Staff group id to display name, read from global data under STAFF_GROUP_MAP; inflateDetails
     * uses it to show the template's group.
     */
    Map<String, String> staffGroupMap;

    /**
     * Shows the template name as read-only text, with cursor and focus off until onClickEmployee
     * turns them back on, and the staff group name looked up by the template's id. Any exception,
     * such as a null templateData or map, is logged here rather than passed to the caller.
     */
    public void inflateDetails() throws Exception {
        try {
            this.etTemplateName.setCursorVisible(false);
            this.etTemplateName.setFocusableInTouchMode(false);
            this.etTemplateName.setFocusable(false);
            this.etTemplateName.setText(this.templateData.getTemplateName());
            this.etStaffGroup.setText(this.staffGroupMap.get(this.templateData.getStaffGroupId()));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds and returns a separate new fragment rather than configuring this one. The title is
     * set directly and the template goes into the arguments under "TemplateData", the key
     * onCreateView reads back; for example newInstance("Details", data) yields a fragment whose
     * onCreateView restores data.
     */
    public RSMCriteriaTemplateBasicDetailsFragment newInstance(String title, RSMCriteriaTemplateData templateData) {
        RSMCriteriaTemplateBasicDetailsFragment fragment = new RSMCriteriaTemplateBasicDetailsFragment();
        Bundle args = new Bundle();
        fragment.setTitle(title);
        args.putSerializable("TemplateData", templateData);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.btn_cancel})
    void onClickCancel() {
    }

    @OnClick({R.id.etTemplateName})
    void onClickEmployee() {
        try {
            this.etTemplateName.setCursorVisible(true);
            this.etTemplateName.setFocusableInTouchMode(true);
            this.etTemplateName.setFocusable(true);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.btn_save})
    void onClickSave() {
        try {
            // The progress bar is shown before the request is built; saveTemplate stops it itself
            // only when building or queueing fails.
            showProgressBar(getActivity());
            saveTemplate();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            this.view = inflater.inflate(R.layout.criteria_template_basic_details_fragment, container, false);
            this.rootView = initialiseZoomView(this.view);
            // Binding targets the inflated layout, not the zoom wrapper that is returned.
            ButterKnife.bind(this, this.view);
            Bundle bundle = getArguments();
            // The type token supplies the generic Map type used to read the stored value.
            this.staffGroupMap = (Map) RSMGlobalData.getInstance().get(new StringMapTypeToken2(this).getType(), "STAFF_GROUP_MAP");
            this.application = (RSMApplication) getActivity().getApplicationContext();
            this.loginContextData = (String) RSMGlobalData.getInstance().get(new StringTypeToken2(this).getType(), "LOGIN_CONTEXT_DATA");
            // The login context string must be valid JSON; otherwise JSONObject throws and the
            // rest of setup is skipped.
            this.loginContext = new JSONObject(this.loginContextData);
            this.staffGroupNames = RSMScheduleContextCommons.getStaffGroupNameList(this.loginContextData);
            if (bundle != null) {
                this.templateData = (RSMCriteriaTemplateData) bundle.getSerializable("TemplateData");
            }
            // Save and cancel depend only on the edit flag.
            if (RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT")) {
                this.btn_cancel.setVisibility(View.VISIBLE);
                this.btn_save.setVisibility(View.VISIBLE);
            } else {
                this.btn_cancel.setVisibility(View.GONE);
                this.btn_save.setVisibility(View.GONE);
            }
            Map<String, String> contextAuthorizationFnMap = (Map) RSMGlobalData.getInstance().get(new SecondStringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // Delete shows only when the authorization map holds exactly "Y" for the key named by
            // the DELETE_GENERIC_TEMPLATE string; a missing key, which yields null, or any other
            // value hides it.
            if ("Y".equals(contextAuthorizationFnMap.get(getString(R.string.DELETE_GENERIC_TEMPLATE)))) {
                this.btn_delete.setVisibility(View.VISIBLE);
            } else {
                this.btn_delete.setVisibility(View.GONE);
            }
            inflateDetails();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return this.rootView;
    }

    @OnClick({R.id.btn_delete})
    void onDeleteClick() {
        try {
            if (RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT")) {
                RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).deleteSelectedCriteriaTemplate(this.templateData.getTemplateNo()).enqueue(new ScheduleUpdateCallback(this));
            }
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.etStaffGroup})
    void onRotationsClick() {
        try {
            this.dropDownList = new RSMDropDownList(getActivity(), this.etStaffGroup, this.staffGroupNames, new EmployeeSelectedCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds the update body from templateData, taking only the template name from the edit field,
     * then queues it for the template number with ScheduleUpdateCallbackAlt receiving the reply.
     */
    private void saveTemplate() throws Exception {
        try {
            RSMCriteriaTemplatePostData criteriaPostData = new RSMCriteriaTemplatePostData();
            criteriaPostData.setTemplateNo(this.templateData.getTemplateNo());
            criteriaPostData.setTemplateName(this.etTemplateName.getText().toString());
            criteriaPostData.setUnitId(this.templateData.getUnitId());
            criteriaPostData.setDistListId(this.templateData.getDistListId());
            criteriaPostData.setStaffGroupId(this.templateData.getStaffGroupId());
            criteriaPostData.setEffDate(this.templateData.getEffDate());
            criteriaPostData.setEndDate(this.templateData.getEndDate());
            criteriaPostData.setPermTempInd(this.templateData.getPermTempInd());
            RSMWorkpatternShiftPostData shiftPostData = new RSMWorkpatternShiftPostData();
            criteriaPostData.setShift(shiftPostData);
            // The shift's referer type comes from global data, not from the template.
            criteriaPostData.getShift().setRefererType(RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"));
            criteriaPostData.getShift().setStartTime(this.templateData.getShift().getStartTime());
            criteriaPostData.getShift().setDuration(this.templateData.getShift().getDuration());
            // Event codes are copied only when non-null, leaving the post object's own value
            // otherwise.
            if (this.templateData.getShift().getEventCd() != null) {
                criteriaPostData.getShift().setEventCd(this.templateData.getShift().getEventCd());
            }
            criteriaPostData.getShift().setStaffGroupId(this.templateData.getStaffGroupId());
            // The shift is sent with assignedTo 0 and no shift lock.
            criteriaPostData.getShift().setAssignedTo(0);
            criteriaPostData.getShift().setShiftLock(null);
            List<Wtask> wtasks = new ArrayList<>();
            // Each task is copied field by field into a new Wtask, with its task id turned into
            // string form; three template tasks yield three Wtasks in the same order.
            for (int itr = 0; itr < this.templateData.getShift().getWtasks().size(); itr++) {
                Wtask wtask = new Wtask();
                wtask.setTaskId(String.valueOf(this.templateData.getShift().getWtasks().get(itr).getTaskId()));
                wtask.setActivityType(this.templateData.getShift().getWtasks().get(itr).getActivityType());
                wtask.setStartTime(this.templateData.getShift().getWtasks().get(itr).getStartTime());
                wtask.setDuration(this.templateData.getShift().getWtasks().get(itr).getDuration());
                wtask.setStaffGroupId(this.templateData.getShift().getWtasks().get(itr).getStaffGroupId());
                wtask.setTaskSkey(this.templateData.getShift().getWtasks().get(itr).getTaskSkey());
                wtask.setProjectSkey(this.templateData.getShift().getWtasks().get(itr).getProjectSkey());
                wtasks.add(wtask);
            }
            criteriaPostData.getShift().setWtasks(wtasks);
            criteriaPostData.getShift().setEndTime(this.templateData.getShift().getEndTime());
            if (this.templateData.getShift().getEndEventCd() != null) {
                criteriaPostData.getShift().setEndEventCd(this.templateData.getShift().getEndEventCd());
            }
            criteriaPostData.getShift().setCriteriaNo(this.templateData.getShift().getCriteriaNo());
            criteriaPostData.getShift().setEventCriteria(this.templateData.getShift().getEventCriteria());
            RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).updateCriteriaTemplateData(this.templateData.getTemplateNo(), criteriaPostData).enqueue(new ScheduleUpdateCallbackAlt(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

}
