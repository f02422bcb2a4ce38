package com.valmeza.android.storemanager.preplan;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;

import java.util.Map;

/**
 * The Popup Fragment for the Add New Task Popup. This has the add options for user's selection.
 */
public class RSMAddNewUpcomingPopup extends RSMSuperDialogFragment{

    /**
     * Not read anywhere in this class.
     */
    public static final int FILTER_RESULT_CODE = 9999;

    @Bind(R.id.add_holiday_tv)
    TextView add_holiday_tv;

    @Bind(R.id.add_special_day_tv)
    TextView add_special_day_tv;

    @Bind(R.id.add_event_tv)
    TextView add_event_tv;

    @Bind(R.id.add_hours_tv)
    TextView add_hours_tv;

    @Bind(R.id.add_local_task_tv)
    TextView add_local_task_tv;

    @Bind(R.id.add_minimum_coverage_tv)
    TextView add_minimum_coverage_tv;

    @Bind(R.id.add_training_tv)
    TextView add_training_tv;

    @Bind(R.id.add_meeting_tv)
    TextView add_meeting_tv;

    @Bind(R.id.add_holiday_divider)
    View add_holiday_divider;

    @Bind(R.id.add_special_day_divider)
    View add_special_day_divider;

    @Bind(R.id.add_event_divider)
    View add_event_divider;

    @Bind(R.id.add_hours_divider)
    View add_hours_divider;

    @Bind(R.id.add_local_task_divider)
    View add_local_task_divider;

    @Bind(R.id.add_minimum_coverage_divider)
    View add_minimum_coverage_divider;

    @Bind(R.id.add_training_divider)
    View add_training_divider;

    @Bind(R.id.add_meeting_divider)
    View add_meeting_divider;

    View zoomView;

    private AddOptionSelection selectionListener;
    private Context context;

    /**
     * Receives one fixed option string per click, from "ADD_HOLIDAY" to "ADD_MEETING". The
     * receiver must match these exact strings.
     */
    public interface AddOptionSelection{
        void onSelectionMade(String optionSelected);
    }

    /**
     * Creates the popup with the given context and selection handler
     */
    public static RSMAddNewUpcomingPopup newInstance(Context context, AddOptionSelection selectionListener) {
        // The context and listener are stored straight on the fragment rather than in an arguments
        // Bundle. Every option click calls the listener when it is set; after the system recreates
        // the popup it is null and a click only dismisses.
        RSMAddNewUpcomingPopup fragment = new RSMAddNewUpcomingPopup();
        fragment.context = context;
        fragment.selectionListener = selectionListener;
        return fragment;
    }

    /**
     * To inflate the dialog fragment layout and bind views
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The layout is inflated without attaching, so the fragment can return it. What is
        // returned is the zoom wrapper from initialiseZoomView, not this layout.
        View layoutToInflate = inflater.inflate(R.layout.add_new_upcoming_layout,container, false);
        zoomView=initialiseZoomView(layoutToInflate);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        // Anchors the dialog to the top-end corner. With TOP gravity, y is a pixel offset down
        // from the top edge, here 50 px.
        param.gravity = Gravity.TOP|Gravity.END;
        param.y = 50;
        getDialog().getWindow().setAttributes(param);

        //Binding views here.
        ButterKnife.bind(this, layoutToInflate);

        // Must run after ButterKnife.bind, because it reads the bound option and divider fields.
        applyAuthorizationVisibility();
        return zoomView;
    }

    /**
     * Method to hide the add options the user is not authorized for
     */
    private void applyAuthorizationVisibility(){

        // Each entry maps an authorization key to a flag. Only the exact value "N" hides an
        // option. A missing key (null) or any other value leaves the option visible, because the
        // literal's equals handles null.
        final Map<String,String> authorizationFnMap = (Map<String, String>) RSMGlobalData.getInstance()
                .get(new PopupSelectionMapTypeToken(this).getType(),
                        "CONTEXT_AUTHORIZATION_FN_MAP");

        String isAllowtedtoAddHoliday= authorizationFnMap.get(getString(R.string.ALLOW_BLACKOUT_ADD));

        String isAllowtedtoAddSpecialDay= authorizationFnMap.get(getString(R.string.ALLOW_SPECIAL_DAY_ADD));

        String isAllowtedtoAddEvent= authorizationFnMap.get(getString(R.string.ALLOW_MARKET_EVNTS_ADD));

        String isAllowtedtoAddHours= authorizationFnMap.get(getString(R.string.ALLOW_BUSINESS_HOURS_ADD));

        String isAllowtedtoAddLocalTask= authorizationFnMap.get(getString(R.string.ALLOW_LOCAL_TASK_ADD));

        String isAllowtedtoAddMinCoverage= authorizationFnMap.get(getString(R.string.ALLOW_MINIMUM_COVERAGE_ADD));

        String isAllowtedtoMeetingTraining= authorizationFnMap.get(getString(R.string.ALLOW_MEETING_TRAINING_ADD));

        // The divider is hidden together with its row so no stray separator line is left behind.
        if("N".equals(isAllowtedtoAddHoliday)){
            add_holiday_tv.setVisibility(View.GONE);
            add_holiday_divider.setVisibility(View.GONE);
        }

        if("N".equals(isAllowtedtoAddSpecialDay)){
            add_special_day_tv.setVisibility(View.GONE);
            add_special_day_divider.setVisibility(View.GONE);
        }

        if("N".equals(isAllowtedtoAddEvent)){
            add_event_tv.setVisibility(View.GONE);
            add_event_divider.setVisibility(View.GONE);
        }

        if("N".equals(isAllowtedtoAddHours)){
            add_hours_tv.setVisibility(View.GONE);
            add_hours_divider.setVisibility(View.GONE);
        }

        if("N".equals(isAllowtedtoAddLocalTask)){
            add_local_task_tv.setVisibility(View.GONE);
            add_local_task_divider.setVisibility(View.GONE);
        }

        if("N".equals(isAllowtedtoAddMinCoverage)){
            add_minimum_coverage_tv.setVisibility(View.GONE);
            add_minimum_coverage_divider.setVisibility(View.GONE);
        }

        // One flag controls both the training and the meeting options. "N" hides both rows and
        // both dividers.
        if("N".equals(isAllowtedtoMeetingTraining)){
            add_training_tv.setVisibility(View.GONE);
            add_meeting_tv.setVisibility(View.GONE);
            add_meeting_divider.setVisibility(View.GONE);
            add_training_divider.setVisibility(View.GONE);
        }
    }

    /**
     * On click of this Add Holiday button
     */
    @OnClick(R.id.add_holiday_tv)
    void onAddHolidayClick(){
        // The listener is notified before the popup dismisses itself. Each click produces exactly
        // one option string when a listener is set.
        if (selectionListener != null) {
            selectionListener.onSelectionMade("ADD_HOLIDAY");
        }
        this.dismiss();
    }

    /**
     * On click of this Add Special Day button
     */
    @OnClick(R.id.add_special_day_tv)
    void onAddSpecialDayClick(){
        if (selectionListener != null) {
            selectionListener.onSelectionMade("ADD_SPECIAL_DAY");
        }
        this.dismiss();
    }

    /**
     * On click of this Add Events button
     */
    @OnClick(R.id.add_event_tv)
    void onAddEventsClick(){
        if (selectionListener != null) {
            selectionListener.onSelectionMade("ADD_EVENT");
        }
        this.dismiss();
    }

    /**
     * On click of this Add Hours button
     */
    @OnClick(R.id.add_hours_tv)
    void onAddHoursClick(){
        if (selectionListener != null) {
            selectionListener.onSelectionMade("ADD_HOURS");
        }
        this.dismiss();
    }

    /**
     * On click of this Add Local Task button
     */
    @OnClick(R.id.add_local_task_tv)
    void onAddLocalTaskClick(){
        if (selectionListener != null) {
            selectionListener.onSelectionMade("ADD_LOCAL_TASK");
        }
        this.dismiss();
    }

    /**
     * On click of this Add Minimum Coverage button
     */
    @OnClick(R.id.add_minimum_coverage_tv)
    void onAddMinimumCoverageClick(){
        if (selectionListener != null) {
            selectionListener.onSelectionMade("ADD_MINIMUM_COVERAGE");
        }
        this.dismiss();
    }

    /**
     * On click of this Add Training button
     */
    @OnClick(R.id.add_training_tv)
    void onAddTrainingClick(){
        if (selectionListener != null) {
            selectionListener.onSelectionMade("ADD_TRAINING");
        }
        this.dismiss();
    }

    /**
     * On click of this Add Meeting button
     */
    @OnClick(R.id.add_meeting_tv)
    void onAddMeetingClick(){
        if (selectionListener != null) {
            selectionListener.onSelectionMade("ADD_MEETING");
        }
        this.dismiss();
    }
}
