/*
 * Tab page that sends a copy request for a picked year and location. onCreateView binds the views
 * and reads the year list and child units from the arguments that newInstance builds. It makes
 * both fields non-focusable and fills the location list for the user's org level. Tapping a field
 * opens a drop-down whose choice comes back through onEmpCallback or TaskSelectionCallback. The
 * copy button sends the request, and cancel closes the hosting activity.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class RSMTemplateCalendarCopyFromFragment extends PagerFragment implements RSMDropDownList.RSMEmpCallbackInterface {

    private static final String TAG = "$" + RSMTemplateCalendarCopyFromFragment.class.getSimpleName() + "$";
    private View inflatedView;
    @Bind(R.id.etYearList)
    EditText etYearList;
    @Bind(R.id.etLocationList)
    EditText etLocationList;
    private RSMApplication app;
    private RSMDropDownList yearDropDown;
    /**
     * Empty until onCreateView replaces it with the list passed through newInstance.
     */
    private List<Integer> yearList = new ArrayList<>();
    private String loginContextData;
    JSONObject loginJson;
    RSMShiftTaskDropDown locationDropDown;
    HashMap<String, List<RSMCurrentUnitData>> childUnitData;

    /**
     * Entries of the form "unitId - unitName", added by inflateDetails and shown in the location
     * drop-down.
     */
    List<String> locationList = new ArrayList<>();
    String homeUnitId = "";
    /**
     * Used in its string form as the key into childUnitData; e.g. level 3 reads the entry "3".
     */
    int unitOrgLevel = 0;
    View rootView;


    @OnClick({R.id.etYearList})
    void onYearClick() {
        try {
            etYearList.setCursorVisible(false);
            etYearList.setFocusableInTouchMode(false);
            etYearList.setFocusable(false);
            List<String> YearList = new ArrayList<>();
            // Turns each year into a string for the drop-down; e.g. [2023, 2024] shows "2023" and
            // "2024". Because this fragment is passed as the callback, the pick arrives in
            // onEmpCallback.
            for (Integer I : yearList) {

                YearList.add(String.valueOf(I));

            }
            yearDropDown = new RSMDropDownList(getActivity(), etYearList, YearList, this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.btn_cancel})
    void onCancelClick() {
        try {
            // Finishing the activity closes the whole popup, not only this tab.
            getActivity().finish();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.btn_copy})
    void onCopyClick() {
        try {
            SaveCopyData();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * parseInt throws when no year has been picked yet, and the catch stops the progress bar.
     * homeUnitId is the location picked in the drop-down (read from the global home unit until
     * one is picked). copyData is always sent empty.
     */
    public void SaveCopyData() throws Exception {
        try {
            List<Object> copyData = new ArrayList<>();
            int dateSetYear = Integer.parseInt(etYearList.getText().toString());
            RSMWorkPatternServices service = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            // Passes the global home unit first and the picked location third;
            // CopyScheduleCallback handles the response.
            service.saveCopyData(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), dateSetYear, homeUnitId, copyData).enqueue(new CopyScheduleCallback(this));

        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    public void inflateDetails() throws Exception {
        try {
            // The field starts as "id-name" with no spaces, while list entries use " - ". If
            // childUnitData is null or lacks the org level key, get returns null, size throws and
            // the list stays empty.
            etLocationList.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_ID")+"-"+RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
            for (int i = 0; i < childUnitData.get(String.valueOf(unitOrgLevel)).size(); i++) {
                String locations=childUnitData.get(String.valueOf(unitOrgLevel)).get(i).getUnitId()+" - "+childUnitData.get(String.valueOf(unitOrgLevel)).get(i).getUnitName();
                locationList.add(locations);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            inflatedView = inflater.inflate(R.layout.template_calendar_copy_from_fragment, container, false);
            // The binder works against inflatedView, which sits inside the zoom wrapper returned
            // as rootView.
            rootView =initialiseZoomView(inflatedView);
            ButterKnife.bind(this, inflatedView);
            Bundle bundle = getArguments();
            app=((RSMApplication) getActivity().getApplicationContext());
            Type getStringType = new CopyFragmentStringTypeToken(this).getType();
            loginContextData = (String) RSMGlobalData.getInstance().get(getStringType,"LOGIN_CONTEXT_DATA");
            loginJson = new JSONObject(loginContextData);

            if (bundle != null) {
                yearList = (List<Integer>) bundle.getSerializable("YearList");
                childUnitData = (HashMap<String, List<RSMCurrentUnitData>>) bundle.getSerializable("ChildUnitData");
            }

            // The org level is read from the login context and picks which child units fill the
            // location list.
            unitOrgLevel = RSMScheduleContextCommons.getUnitOrgLevel(loginContextData);
            homeUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");

            etYearList.setCursorVisible(false);
            etYearList.setFocusableInTouchMode(false);
            etYearList.setFocusable(false);
            etLocationList.setCursorVisible(false);
            etLocationList.setFocusableInTouchMode(false);
            etLocationList.setFocusable(false);
            inflateDetails();

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        // Returns null if an exception came before rootView was set.
        return rootView;
    }

    /**
     * Called on a throwaway instance; builds and returns a separate fragment. Its title is set
     * directly on it, and the year list and child units travel in the arguments read by
     * onCreateView. The cast requires a Serializable List such as ArrayList; otherwise the catch
     * logs it and the fragment is returned without arguments.
     */
    public RSMTemplateCalendarCopyFromFragment newInstance(String title, List<Integer> yearList, HashMap<String, List<RSMCurrentUnitData>> childUnitData) {
        RSMTemplateCalendarCopyFromFragment tabFragment = new RSMTemplateCalendarCopyFromFragment();
        try {


            Bundle args = new Bundle();
            tabFragment.setTitle(title);
            args.putSerializable("YearList", (Serializable) yearList);
            args.putSerializable("ChildUnitData", childUnitData);
            tabFragment.setArguments(args);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return tabFragment;
    }

    @Override
    public void onEmpCallback(String value) {
        try {
            etYearList.setText(value);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.etLocationList})
    void onLocationClick() {
        try {
            etLocationList.setCursorVisible(false);
            etLocationList.setFocusableInTouchMode(false);
            etLocationList.setFocusable(false);


            // The chosen location fills the field and sets homeUnitId for the copy request.
            locationDropDown = new RSMShiftTaskDropDown(null, getActivity(), etLocationList, locationList, 0, new TaskSelectionCallback(this));

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
