/*
 * Shows one template week for editing, with its fiscal week number, effective date and template
 * name, and offers save, delete and cancel. onCreateView binds the views and restores the template
 * data, template map and year from the arguments; onStart then fills the views through
 * InflateDetails. Tapping the template field opens a sorted drop-down of the map's values. Save
 * posts templateData through saveEditTemplate, while delete first shows an alert, and
 * deleteSelectedTemplate posts an entry with template id 0 through deleteTemplate. Each network
 * call is enqueued with a callback that is handed this fragment.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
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
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;

public class RSMTemplateCalendarEditFragment extends PagerFragment {
    @Bind(R.id.tvWeekNumber)
    TextView tvWeekNumber;
    @Bind(R.id.tvEffectiveDate)
    TextView tvEffectiveDate;
    @Bind(R.id.tvTemplate)
    EditText tvTemplate;
    View zoomView;
    /**
     * Replaced in onCreateView by the map from the arguments. That map can be null when the key is
     * absent, which onClickTemplate checks for.
     */
    HashMap<String, String> templateMap = new HashMap<>();
    /**
     * Rebuilt as a new one-entry list before each request, so an earlier save or delete entry is
     * never sent again.
     */
    List<RSMTemplatePostData> postDataList = new ArrayList<>();
    JSONObject loginContext;
    RSMTemplateCalendardata templateData;
    RSMShiftTaskDropDown dropDown;
    @Bind(R.id.btn_delete)
    Button btn_delete;
    private RSMApplication application;
    private String loginContextData;
    private View view;
    /**
     * Starts at 0 and is set from the year argument. deleteSelectedTemplate's main path overwrites
     * it from the start date but sends getFiscalYear in the request.
     */
    int year = 0 ;

    static final String logTag = "$"
            + RSMRequestDetailsTabActivity.class.getSimpleName() + "$";

    /**
     * Fills the three views from templateData and does nothing when it is null. The start date int
     * is parsed as yyyyMMdd and reformatted with the dateOfHireSDF pattern. Because onStart calls
     * this, the fields are rewritten from templateData each time the fragment starts.
     */
    public void InflateDetails() throws Exception {
        try {
            if (templateData != null) {
                tvWeekNumber.setText(String.valueOf(templateData.getFiscalWeek()));
                SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
                SimpleDateFormat sdf3 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                Date d = sdf3.parse(String.valueOf(templateData.getWeekStartDate()));
                final String formattedDate = sdf.format(d);
                tvEffectiveDate.setText(formattedDate);
                // With cursor and focus turned off, the template field cannot take focus, so the
                // keyboard does not open when it is tapped.
                tvTemplate.setCursorVisible(false);
                tvTemplate.setFocusableInTouchMode(false);
                tvTemplate.setFocusable(false);
                tvTemplate.setText(templateData.getTemplateName());
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
    /**
     * Does not drop the week. Instead it posts one entry with template id 0 and the localized name
     * from R_1000000000784, keeping the week's fiscal fields, dates and week indicator. Any
     * exception is logged and the progress bar stopped.
     */
    public void deleteSelectedTemplate() throws Exception {
        try {
            RSMTemplatePostData postData = new RSMTemplatePostData();
            if (templateData != null) {
                // Id 0 is the value that onCreateView tests when it hides btn_delete, so a week
                // saved this way opens later with no delete button.
                postData.setTemplateId(0);
                postData.setFiscalMonth(templateData.getFiscalMonth());
                postData.setFiscalWeek(templateData.getFiscalWeek());
                postData.setFiscalYear(templateData.getFiscalYear());
                postData.setTemplateName(getString(R.string.R_1000000000784));
                postData.setWeekEndDate(templateData.getWeekEndDate());
                postData.setWeekStartDate(templateData.getWeekStartDate());
                postData.setWeekInd(templateData.getWeekInd());
                postDataList = new ArrayList<>();
                postDataList.add(postData);
                // The year comes from the yyyyMMdd start date reformatted as yyyy. It is stored in
                // the field, but the call below passes the template's fiscal year instead.
                int date = templateData.getWeekStartDate();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                Date d = sdf.parse(String.valueOf(date));
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy", Locale.getDefault());
                final String formatedDate = sdf1.format(d);
                year = Integer.parseInt(formatedDate);
                RSMWorkPatternServices scheduleService = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
                final Call<JsonObject> call = scheduleService.deleteTemplate(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), templateData.getFiscalYear(), postDataList);
                call.enqueue(new UpdateScheduleCallback(this));
            } else {
                RSMWorkPatternServices scheduleService = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
                // With no template data, only the unit id and the year field are sent. That field
                // holds the argument value, or 0 if the arguments were never read.
                final Call<JsonObject> call = scheduleService.deleteActionTemplate(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), year);
                call.enqueue(new UpdateScheduleResponseCallback(this));
            }


        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            // This stops the progress bar when the request fails before it is enqueued, so the bar
            // does not stay on screen.
            stopProgressBar();
        }
    }

    /**
     * Returns a new fragment rather than setting up this one. year is stored through
     * putSerializable as a boxed Integer, and the getInt in onCreateView still reads it because
     * Bundle.getInt casts the stored value to Integer. The map must be a HashMap because
     * onCreateView casts it back to one.
     */
    public RSMTemplateCalendarEditFragment newInstance(String title, RSMTemplateCalendardata templateData, HashMap<String, String> map, int year) {
        RSMTemplateCalendarEditFragment sampleAndroidFragment = new RSMTemplateCalendarEditFragment();
        try {

            Bundle args = new Bundle();
            sampleAndroidFragment.setTitle(title);
            args.putSerializable("MobileWeekData", templateData);
            args.putSerializable("TemplateMap", map);
            args.putSerializable("year", year);
            sampleAndroidFragment.setArguments(args);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return sampleAndroidFragment;
    }

    /**
     * The catch covers getActivity returning null once the fragment has been detached.
     */
    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        try {
            getActivity().finish();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Collects only the map's values, ignoring the keys, and sorts them in natural String order,
     * where uppercase letters come before lowercase, so Zed is listed before alpha. It then builds
     * a drop-down anchored on the tapped view and gives it tvTemplate and a TaskSelectionListener
     * bound to this fragment.
     */
    @OnClick(R.id.tvTemplate)
    void onClickTemplate(View v) {
        try {
            tvTemplate.setCursorVisible(false);
            tvTemplate.setFocusableInTouchMode(false);
            tvTemplate.setFocusable(false);
            List<String> mTempList = new ArrayList<>();
            // A null map leaves the list empty, so the drop-down opens with no entries instead of
            // throwing.
            if(templateMap != null) {
                for (Map.Entry<String, String> entry : templateMap.entrySet()) {
                    mTempList.add(entry.getValue());
                }
            }
            Collections.sort(mTempList);
            dropDown = new RSMShiftTaskDropDown(v, getActivity(), tvTemplate, mTempList, 0, new TaskSelectionListener(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            view = inflater.inflate(R.layout.template_calendar_edit_fragment, container, false);
            zoomView = initialiseZoomView(view);
            // Binding has to come before anything else touches the @Bind fields, because the
            // binder fills them from this inflated view.
            ButterKnife.bind(this, view);
            Bundle bundle = getArguments();
            application = (RSMApplication) getActivity().getApplicationContext();
            loginContextData = (String) RSMGlobalData.getInstance().get(new StringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            // If the login context fails to parse, the argument read below is skipped and
            // templateData stays null. InflateDetails and save then do nothing, and delete takes
            // the deleteActionTemplate path.
            loginContext = new JSONObject(loginContextData);
            if(bundle != null) {
                templateData = (RSMTemplateCalendardata) bundle.getSerializable("MobileWeekData");
                templateMap = (HashMap<String, String>) bundle.getSerializable("TemplateMap");
                // Template id 0 is the placeholder that deleteSelectedTemplate posts, so a week in
                // that state shows no delete button.
                if (templateData.getTemplateId() == 0) {
                    btn_delete.setVisibility(View.GONE);
                } else {
                    btn_delete.setVisibility(View.VISIBLE);
                }
                year = bundle.getInt("year");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }



    /**
     * This only builds and shows the alert; no request is sent here. The positive button gets a
     * DeleteConfirmListener and the negative one a NoOpDialogListener, and each is handed this
     * fragment.
     */
    @OnClick(R.id.btn_delete)
    void onDeleteButtonClick() {
        try {
            AlertDialog alertDialog;

            alertDialog = new AlertDialog.Builder(getActivity()).create();

            alertDialog.setTitle(getString(R.string.R_1000000000084));

            alertDialog.setMessage(getString(R.string.R_1000000000748));

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.R_1000000000139), new DeleteConfirmListener(this) );

            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                    getString(R.string.R_1000000000107), new NoOpDialogListener(this) );

            alertDialog.show();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_save)
    void onSaveButtonClick() {
        try {
            // The progress bar is shown first. saveEditedTemplate stops it itself if building or
            // enqueueing the request throws.
            showProgressBar(getActivity());
            saveEditedTemplate();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * This runs after onCreateView, so the views are bound and templateData has been restored by
     * the time InflateDetails reads them.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            InflateDetails();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * The entry is built from templateData's fields, so the template name sent is the one held
     * there, not the text in tvTemplate. Unlike the delete request, it sets no week indicator.
     */
    public void saveEditedTemplate() {
        try {
            RSMTemplatePostData postData = new RSMTemplatePostData();
            if (templateData != null) {
                postData.setTemplateId(templateData.getTemplateId());
                postData.setFiscalMonth(templateData.getFiscalMonth());
                postData.setFiscalWeek(templateData.getFiscalWeek());
                postData.setFiscalYear(templateData.getFiscalYear());
                postData.setTemplateName(templateData.getTemplateName());
                postData.setWeekEndDate(templateData.getWeekEndDate());
                postData.setWeekStartDate(templateData.getWeekStartDate());
                postDataList = new ArrayList<>();
                postDataList.add(postData);
                RSMWorkPatternServices scheduleService = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
                final Call<JsonObject> call = scheduleService.saveEditTemplate(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), postDataList);
                call.enqueue(new UpdateScheduleFinishCallback(this));
            }
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }
}
