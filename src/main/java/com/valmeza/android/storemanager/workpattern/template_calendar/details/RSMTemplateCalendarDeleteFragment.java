/*
 * Shows a confirmation page for deleting one template week and sends the delete request.
 * onCreateView inflates and binds the layout, reads the login context from RSMGlobalData, and
 * restores the template data and year from the arguments that newInstance stored. Confirm shows a
 * progress bar and calls deleteSelectedTemplate, which sends either a per-week deleteTemplate call
 * or a deleteActionTemplate call carrying only the unit id and year. Cancel finishes the host
 * activity.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.requests.RSMRequestDetailsTabActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMTemplateCalendardata;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMTemplatePostData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;

public class RSMTemplateCalendarDeleteFragment extends PagerFragment {
    View zoomView, fragmentView;
    JSONObject loginContext;
    private RSMApplication application;
    private String loginContextData;
        private static final String logTag = "$"
            + RSMRequestDetailsTabActivity.class.getSimpleName() + "$";
    /**
     * This is the request body for deleteTemplate; deleteSelectedTemplate appends one entry to it
     * per call.
     */
    List<RSMTemplatePostData> postDataList = new ArrayList<>();
    private RSMTemplateCalendardata templateData;
    /**
     * Set from the year argument in onCreateView. deleteSelectedTemplate overwrites it with the
     * year of the week start date before the per-week call. The null-template branch sends
     * whatever value it holds.
     */
    int year;

    /**
     * Exceptions never leave this method, despite its throws clause. Each one, including a date
     * parse failure or a failure to create the service, is logged and the progress bar is stopped.
     */
    public void deleteSelectedTemplate() throws Exception {
        try {
            RSMTemplatePostData postData = new RSMTemplatePostData();
            // A null templateData, for example when the argument read in onCreateView was skipped,
            // takes the deleteActionTemplate path below.
            if (templateData != null) {
                postData.setTemplateId(templateData.getTemplateId());
                postData.setFiscalMonth(templateData.getFiscalMonth());
                postData.setFiscalWeek(templateData.getFiscalWeek());
                postData.setFiscalYear(templateData.getFiscalYear());
                postData.setTemplateName(templateData.getTemplateName());
                postData.setWeekEndDate(templateData.getWeekEndDate());
                postData.setWeekStartDate(templateData.getWeekStartDate());
                postDataList.add(postData);
                // The week start is an int in yyyyMMdd form. It is parsed and then reformatted as
                // yyyy to get the year. The parse is lenient by default, so out-of-range month or
                // day digits roll over and can shift the year.
                int date = templateData.getWeekStartDate();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                Date d = sdf.parse(String.valueOf(date));
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy", Locale.getDefault());
                final String formatedDate = sdf1.format(d);
                year = Integer.parseInt(formatedDate);
                RSMWorkPatternServices scheduleService = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
                // HOME_UNIT_ID from the shared global store identifies the unit. The year sent is
                // the one just taken from the start date, not the template's fiscal year.
                final Call<JsonObject> call = scheduleService.deleteTemplate(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), year, postDataList);
                // enqueue returns at once and the request runs in the background. The result goes
                // to DeleteScheduleCallback, which is handed this fragment.
                call.enqueue(new DeleteScheduleCallback(this));
            } else {
                RSMWorkPatternServices scheduleService = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
                // With no template data, only the unit id and the year from the arguments are
                // sent, and no body list.
                final Call<JsonObject> call = scheduleService.deleteActionTemplate(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), year);
                call.enqueue(new DeleteScheduleResponseCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            // onConfirmClick showed the progress bar before calling this method, and no callback
            // runs if enqueue was never reached, so the bar has to be stopped here.
            stopProgressBar();
        }
    }

    /**
     * Builds and returns a new fragment rather than setting up this one. The template data and
     * year go into the arguments under the keys that onCreateView reads back, so the template data
     * must be Serializable.
     */
    public RSMTemplateCalendarDeleteFragment newInstance(String title, RSMTemplateCalendardata templateData, int year) {
        RSMTemplateCalendarDeleteFragment sampleAndroidFragment = new RSMTemplateCalendarDeleteFragment();
        try {

            Bundle args = new Bundle();
            sampleAndroidFragment.setTitle(title);
            args.putSerializable("MobileWeekData", templateData);
            args.putInt("year", year);

            sampleAndroidFragment.setArguments(args);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return sampleAndroidFragment;
    }
    /**
     * This is reached through the binder's debounced listener. The catch also covers getActivity
     * returning null after the fragment has been detached.
     */
    @OnClick(R.id.btn_cancel)
    void onCancelClick()
    {
        try {
            getActivity().finish();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick() {
        try {
            // The progress bar is shown before the request starts. deleteSelectedTemplate stops it
            // itself if anything fails, so this method does not need to.
            showProgressBar(getActivity());
            deleteSelectedTemplate();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            fragmentView = inflater.inflate(R.layout.template_calendar_delete_fragment, container, false);
            zoomView = initialiseZoomView(fragmentView);
            // Binding must follow inflation, because the binder looks up btn_cancel and
            // btn_confirm inside fragmentView and throws if either is missing.
            ButterKnife.bind(this, fragmentView);
            application = (RSMApplication) getActivity().getApplicationContext();
            // The login context is fetched as a String through the token's type and then parsed as
            // JSON. If parsing throws, the argument read below is skipped and templateData stays
            // null, so a later confirm takes the deleteActionTemplate path.
            loginContextData = (String) RSMGlobalData.getInstance().get(new DeleteFragmentStringTypeToken(this).getType(),
                    "LOGIN_CONTEXT_DATA");
            loginContext = new JSONObject(loginContextData);
            Bundle bundle = getArguments();
            if (bundle != null) {
                templateData = (RSMTemplateCalendardata) bundle.getSerializable("MobileWeekData");
                year = bundle.getInt("year");
            }


        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // Returns the view built by initialiseZoomView rather than the inflated layout. If
        // inflation threw, this is null.
        return zoomView;
    }
}
