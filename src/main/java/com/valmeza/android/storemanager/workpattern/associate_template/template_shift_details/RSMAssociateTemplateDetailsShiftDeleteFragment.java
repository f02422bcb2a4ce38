/*
 * Confirms and performs removal of one template shift. newInstance packs the shift and edit flag
 * into arguments. onCreateView reads them along with the current week's date strings and works out
 * which entry of that week the shift's day maps to. Cancel finishes the host activity. Confirm
 * shows a progress bar and, when editing is globally allowed, calls
 * deleteSelectedTemplateDetailsShift with the shift number; ShiftDeleteSaveCallback handles the
 * result.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class RSMAssociateTemplateDetailsShiftDeleteFragment extends PagerFragment {

    private View       inflatedView;
    private final static String logTag =
            "$" + RSMAssociateTemplateDetailsShiftDeleteFragment.class.getSimpleName() + "$";
    private                   RSMApplication app;
    private String loginContextData;
    JSONObject loginContextJson;

    RSMTemplateShiftData templateShift;
    boolean editMode;

    List<String> weekDays;

    View rootView;
    /**
     * Index into weekDays for the shift's day; stays 0 when no arguments were passed.
     */
    int dayIndex = 0;

    public RSMAssociateTemplateDetailsShiftDeleteFragment() {

    }

    /**
     * Instance method returning a new fragment; the title goes on the object, not into the
     * arguments.
     */
    public RSMAssociateTemplateDetailsShiftDeleteFragment newInstance(String title,
            RSMTemplateShiftData templateShiftData, boolean isEditMode) {

        RSMAssociateTemplateDetailsShiftDeleteFragment associateTemplateDeleteFragment = new RSMAssociateTemplateDetailsShiftDeleteFragment();
        Bundle args = new Bundle();
        associateTemplateDeleteFragment.setTitle(title);
        args.putSerializable("TemplateData", templateShiftData);
        args.putBoolean("IS_EDIT_MODE", isEditMode);

        associateTemplateDeleteFragment.setArguments(args);
        return associateTemplateDeleteFragment;
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick() {

    	getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {

            inflatedView = inflater.inflate(R.layout.associate_template_delete_fragment, container, false);
            // The zoom wrapper is returned to the caller while the bindings use the inner view.
            rootView = initialiseZoomView(inflatedView);  // This is needed for zoom functionality

            ButterKnife.bind(this, inflatedView);

            Bundle      args    = getArguments();
            app = (RSMApplication) getActivity()
                    .getApplicationContext();
            loginContextData = (String) RSMGlobalData.getInstance().get(new TypeToken<String>() {
            }.getType(), "LOGIN_CONTEXT_DATA");
            // Missing or invalid login context JSON throws here and skips both the week lookup and
            // the argument reading.
            loginContextJson = new JSONObject(loginContextData);
            //To get current week start date and end date
            weekDays = RSMGlobalMethods
                    .getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(new Date()),
                            RSMGlobalMethods.getWkEndDate(new Date()));
            if (args != null) {
                templateShift = (RSMTemplateShiftData) args.getSerializable("TemplateData");
                editMode = args.getBoolean("IS_EDIT_MODE");
                // The remainder by 7 maps the day number onto a week index: day 9 gives 2, and day
                // 7 gives 0. A negative day number gives a negative index, which makes
                // weekDays.get throw in deleteSelectedTemplate, where it is caught.
                dayIndex = templateShift.getDayNo() % 7;

            }
        }
        catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        // Null if inflation or the zoom setup threw before the assignment.
        return rootView;
    }

    @OnClick(R.id.btn_confirm)
    void onUnAssignClick() {
        try {

            // The progress bar is shown before the request, and deleteSelectedTemplate hides it
            // itself only when an exception occurs.
            showProgressBar(getActivity()); // handling the background hit with the progress bar
            deleteSelectedTemplate();
        }
        catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Method used to delete selected templates.
     * @throws Exception
     */
    private void deleteSelectedTemplate() throws Exception
    {
        try
        {
            // When the global edit flag is false, no request is built or sent.
            if (RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT"))
            {
                // For template type "E", the second argument is the week's yyyyMMdd string at
                // dayIndex converted to an Integer; any other type sends 0. A null type string
                // would make equals throw, which the catch below handles.
                RSMWorkPatternServices
                        apiService = RSMNetworkManager
                        .createStringService(RSMWorkPatternServices.class,
                                RSMStringManager.getServerUrl(getActivity()), getActivity());
                (RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE").equals("E")
                        ? apiService.deleteSelectedTemplateDetailsShift(templateShift.getShiftNo(),
                                Integer.valueOf(weekDays.get(dayIndex)))
                        : apiService.deleteSelectedTemplateDetailsShift(templateShift.getShiftNo(),
                                0))
                        .enqueue(new ShiftDeleteSaveCallback(this));
            }
        }
        catch (Exception e) {
            // Hides the progress bar shown in onUnAssignClick before logging the failure.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }
}
