/*
 * Shows and edits the details of one market event inside a paged add/edit flow. newInstance stores
 * the callback listener, the mode, the selected week and an optional event date. onCreateView
 * binds the views and loads the event type names, then onStart either starts a fresh event or
 * refills the views from the static displayInfo. Handlers write the user's edits into displayInfo.
 * Save validates the dates, type and description before calling the listener, while Next only
 * checks that the dates fall within the week before handing off to the impact tab.
 */
package com.valmeza.android.storemanager.preplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.preplan.model.RSMAddEventDetailsTabDisplayInfo;
import com.valmeza.android.storemanager.preplan.model.RSMApplicableEventsImpactModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAddEventsDetailsFragment extends PagerFragment {

    /**
     * Log tag for ValmezaLogger; the class's simple name wrapped in dollar signs.
     */
    static final String TAG = "$" + RSMAddEventsDetailsFragment.class.getSimpleName() + "$";

    @Bind(R.id.all_forecast_driver_radio_btn)
    RadioButton all_forecast_driver_radio_btn;

    @Bind(R.id.configure_forecast_driver_radio_btn)
    RadioButton configure_forecast_driver_radio_btn;

    @Bind(R.id.effective_date_tv)
    TextView effective_date_tv;

    @Bind(R.id.end_date_tv)
    TextView end_date_tv;

    @Bind(R.id.event_description_et)
    EditText event_description_et;

    @Bind(R.id.overall_impact_et)
    EditText overall_impact_et;

    @Bind(R.id.btn_save)
    Button btn_save;

    @Bind(R.id.btn_next)
    Button btn_next;

    @Bind(R.id.btn_delete)
    Button btn_delete;

    @Bind(R.id.decrease_impact_iv)
    ImageView decrease_impact_iv;

    @Bind(R.id.increase_impact_iv)
    ImageView increase_impact_iv;

    @Bind(R.id.event_type_drop_down_et)
    EditText event_type_drop_down_et;

    @Bind(R.id.impact_value_ll)
    LinearLayout impact_value_ll;

    /**
     * Assigned only in newInstance. Every button and radio handler below calls it directly.
     */
    private ActionPerformedOnFragment listener;
    private RSMApplication application;
    /**
     * Loaded from the application under key "RWS_MKT_EVENT". Only its values are used, as the
     * drop-down labels.
     */
    Map<String, String> eventTypeMap;
    private List<String> eventTypeNames;
    private List<RSMDropDownModel> dropDownModels;
    /**
     * Matched against "ADD_EVENT" and "EDIT_EVENTS". Any other value makes onStart and the clear
     * button do nothing, and a null value makes the String switch throw.
     */
    private String eventMode; // either of ADD/EDIT mode
    /**
     * Compact yyyyMMdd date of the selected week, parsed with compactDateFormat.
     */
    private String weekDate;
    /**
     * Optional yyyyMMdd date. When it is empty, initNewEvent picks a default from weekDate
     * instead.
     */
    private String eventDate;
    SimpleDateFormat compactDateFormat;
    SimpleDateFormat requestDateFormat;
    private boolean impactTabOn;

    private View zoomView;

    /**
     * Static, so it is shared by every instance and outlives the fragment. In ADD mode a non-null
     * value is shown again instead of starting over.
     */
    public static RSMAddEventDetailsTabDisplayInfo displayInfo;

    public interface ActionPerformedOnFragment {
        void saveButtonClick(List<RSMApplicableEventsImpactModel> list);

        void deleteButtonClicked();

        void onClearButtonClicked();

        void onRadioButtonSelectionChange(boolean isChecked);

        void nextButtonFromDetailsTabClicked(boolean isNextClicked);
    }

    /**
     * Gives at most two decimals, no trailing zeros and no grouping. For example 0 becomes "0",
     * 12.50 becomes "12.5" and 3.456 becomes "3.46". US symbols keep the decimal point a '.',
     * which Double.parseDouble in the impact buttons needs.
     */
    DecimalFormat impactFormat = new DecimalFormat("####.##", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rsm_add_events_details_fragment_layout, container, false);
        // The layout is wrapped in a zoom view, and that wrapper is what gets returned, while
        // ButterKnife binds against the inner layout.
        zoomView = initialiseZoomView(view);
        ButterKnife.bind(this, view);
        application = ((RSMApplication) getActivity().getApplicationContext());
        compactDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        requestDateFormat = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
        // The map must be present, because loadEventTypeNames iterates it without a null check.
        eventTypeMap = (Map<String, String>) application.get("RWS_MKT_EVENT");
        loadEventTypeNames();
        return zoomView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible. So the mode switch below reruns and
        // rebuilds the views from displayInfo on every return to this tab.
        hideSoftKeyboard();
        switch (eventMode) {
            case "ADD_EVENT":
                if ((displayInfo == null))
                    initNewEvent();
                else
                    populateFields();
                break;
            case "EDIT_EVENTS":
                // Delete is offered only when editing an existing event.
                btn_delete.setVisibility(View.VISIBLE);
                populateFields();
                break;
        }

    }

    private void loadEventTypeNames() {
        dropDownModels = new ArrayList<>();
        eventTypeNames = new ArrayList<>();
        for (Map.Entry<String, String> entry : eventTypeMap.entrySet()) {
            // Names follow the map's own iteration order.
            eventTypeNames.add(entry.getValue());
        }
    }

    /**
     * Requires displayInfo to be non-null. The setChecked calls fire impactSelectionChanged, which
     * notifies the listener, and setting the description fires onEventDescEntered, which writes
     * the same text back. The two branches show the same button and impact-row layout as
     * setImpactTabOn.
     */
    private void populateFields() {
        effective_date_tv.setText(displayInfo.getDisplayEffDate());
        end_date_tv.setText(displayInfo.getDisplayEndDate());
        event_type_drop_down_et.setText(displayInfo.getEventCdValue());
        event_description_et.setText(displayInfo.getEventDesc());
        if (displayInfo.isAllDriverImpact()) {
            all_forecast_driver_radio_btn.setChecked(true);
            configure_forecast_driver_radio_btn.setChecked(false);
            overall_impact_et.setText(displayInfo.getImpactPercentage());
            btn_save.setVisibility(View.VISIBLE);
            btn_next.setVisibility(View.GONE);
            impact_value_ll.setVisibility(View.VISIBLE);
        } else {
            all_forecast_driver_radio_btn.setChecked(false);
            configure_forecast_driver_radio_btn.setChecked(true);
            overall_impact_et.setText(displayInfo.getImpactPercentage());
            btn_save.setVisibility(View.GONE);
            btn_next.setVisibility(View.VISIBLE);
            impact_value_ll.setVisibility(View.GONE);
        }
    }

    private void initNewEvent() {
        try {
            // displayInfo is replaced before the views are cleared, because clearing the
            // description fires the text watcher, which writes into displayInfo.
            displayInfo = new RSMAddEventDetailsTabDisplayInfo();
            event_description_et.setText("");
            event_type_drop_down_et.setText("");
            String effEndDate;
            if (RSMStringManager.isStringNullOrEmpty(eventDate)) {
                Date currentDate = new Date();
                Date selectedDate = compactDateFormat.parse(weekDate);
                // Only an exact match with the week start of today counts as the current week. In
                // that case the default is today, otherwise it is the week's own date, and start
                // and end dates get the same value.
                if (selectedDate.compareTo(RSMGlobalMethods.getWkStartDate(currentDate)) == 0) { // If selected View is current Week then eff date should be today's date
                    effEndDate = requestDateFormat.format(currentDate);
                } else {
                    effEndDate = requestDateFormat.format(selectedDate);
                }
            } else {
                Date date = compactDateFormat.parse(eventDate);
                effEndDate = requestDateFormat.format(date);
            }
            effective_date_tv.setText(effEndDate);
            end_date_tv.setText(effEndDate);
            overall_impact_et.setText(impactFormat.format(0));

            // This fires impactSelectionChanged only if the button was not already checked.
            all_forecast_driver_radio_btn.setChecked(true);
            btn_save.setVisibility(View.VISIBLE);

            // Set the Date Strings in the displayParams also.
            displayInfo.setDisplayEffDate(effEndDate);
            displayInfo.setDisplayEndDate(effEndDate);
            displayInfo.setImpactPercentage("0");
            displayInfo.setAllDriverImpact(true);
            hideSoftKeyboard();
        } catch (ParseException e) {
            // On a parse failure the remaining fields are left untouched and the dates in
            // displayInfo stay unset.
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * All five values go into plain fields, not the arguments bundle.
     */
    public static RSMAddEventsDetailsFragment newInstance(String title, ActionPerformedOnFragment listener, String eventMode, String weekDate, String eventDate) {
        RSMAddEventsDetailsFragment addEventsListFragment = new RSMAddEventsDetailsFragment();
        addEventsListFragment.setTitle(title);
        addEventsListFragment.listener = listener;
        addEventsListFragment.eventMode = eventMode;
        addEventsListFragment.weekDate = weekDate;
        addEventsListFragment.eventDate = eventDate;
        return addEventsListFragment;
    }

    @OnCheckedChanged({R.id.all_forecast_driver_radio_btn, R.id.configure_forecast_driver_radio_btn})
    void impactSelectionChanged(RadioButton radioButton) {
        // Runs for both buttons on every check and uncheck. Only the newly checked button acts: it
        // clears the other one and tells the listener true when configuring per driver, false for
        // all drivers.
        boolean isChecked = radioButton.isChecked();
        switch (radioButton.getId()) {
            case R.id.all_forecast_driver_radio_btn:
                if (isChecked) {
                    configure_forecast_driver_radio_btn.setChecked(false);
                    listener.onRadioButtonSelectionChange(false);
                    displayInfo.setAllDriverImpact(true);
                }
                break;
            case R.id.configure_forecast_driver_radio_btn:
                if (isChecked) {
                    all_forecast_driver_radio_btn.setChecked(false);
                    listener.onRadioButtonSelectionChange(true);
                    displayInfo.setAllDriverImpact(false);
                }
                break;
        }
    }

    @OnClick(R.id.btn_delete)
    void onDeleteClick() {
        listener.deleteButtonClicked();
    }

    @OnClick(R.id.btn_clear)
    void onClearButtonClick() {
        // In ADD mode the event starts over with fresh defaults. In EDIT mode the listener runs
        // first, and populateFields then reads displayInfo as it stands once the listener returns.
        switch (eventMode) {
            case "ADD_EVENT":
                initNewEvent();
                break;
            case "EDIT_EVENTS":
                listener.onClearButtonClicked();
                populateFields();
                break;
        }
    }

    @OnClick(R.id.btn_save)
    void onSaveClick() {
        // No impact list is passed from this tab, only null.
        if (validateEvent())
            listener.saveButtonClick(null);
    }

    @OnClick(R.id.effective_date_tv)
    void effDateTapped() {
        new RSMDatePickerFragment(getContext(), effective_date_tv, false, 2, new EffectiveDatePickerCallback(this));
    }

    @OnClick(R.id.end_date_tv)
    void endDateTapped() {
        new RSMDatePickerFragment(getContext(), end_date_tv, false, 2, new EndDatePickerCallback(this));
    }

    @OnClick(R.id.event_description_et)
    void onDescriptionEditTextClick() {
        event_description_et.setCursorVisible(true);
    }

    @OnClick(R.id.parent_ll)
    void onParentLayoutClick() {
        event_description_et.setCursorVisible(false);
        hideSoftKeyboard();
    }

    private boolean validateEvent() {
        try {
            // The dates are read from displayInfo, not from the text views. Checks run in order,
            // and the first one to fail shows its alert and returns false. Because before and
            // after are strict, dates equal to the week's start or end pass. A parse failure is
            // logged and also returns false.
            Date effDate = requestDateFormat.parse(displayInfo.getDisplayEffDate());
            Date endDate = requestDateFormat.parse(displayInfo.getDisplayEndDate());
            Date weeklyStartDate = RSMGlobalMethods.getWkStartDate(compactDateFormat.parse(weekDate));
            Date weeklyEndDate = RSMGlobalMethods.getWkEndDate(weeklyStartDate);
            if (effDate.before(weeklyStartDate) || endDate.after(weeklyEndDate))
                alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000002895));
            else if (endDate.compareTo(effDate) < 0)
                alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000845));
            else if (RSMStringManager.isStringNullOrEmpty(displayInfo.getEventCdValue()))   // Event type not selected
                alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000968));
            else if (RSMStringManager.isStringNullOrEmpty(displayInfo.getEventDesc()))    // Event Description not entered
                alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000969));
            else // At this point we are safe to say that all validation is good.
                return true;
        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }
        return false;
    }

    @OnClick(R.id.decrease_impact_iv)
    void decreaseImpact() {
        // The text must parse as a number. For example "2.5" becomes "1.5". There is no lower
        // bound, so values can go negative.
        Double impact = Double.parseDouble(overall_impact_et.getText().toString());
        impact = impact - 1;
        String newImpact = impactFormat.format(impact);
        overall_impact_et.setText(newImpact);
        // The impact in displayInfo changes only here, in increaseImpact and in initNewEvent. Text
        // typed straight into the field is not copied into it.
        displayInfo.setImpactPercentage(newImpact);
    }

    @OnClick(R.id.increase_impact_iv)
    void increaseImpact() {
        Double impact = Double.parseDouble(overall_impact_et.getText().toString());
        // Same rules as decreaseImpact, in the other direction: "2.5" becomes "3.5", with no upper
        // bound.
        impact = impact + 1;
        String newImpact = impactFormat.format(impact);
        overall_impact_et.setText(newImpact);
        displayInfo.setImpactPercentage(newImpact);
    }

    @OnClick(R.id.event_type_drop_down_et)
    void openEventTypeDropDown() {
        new RSMDropDownList(getContext(), event_type_drop_down_et, eventTypeNames, new EventTypeSelectCallback(this));
    }

    @OnTextChanged(R.id.event_description_et)
    void onEventDescEntered() {
        // Runs on every change, including setText from populateFields and initNewEvent, so
        // displayInfo must already exist by then.
        displayInfo.setEventDesc(event_description_et.getText().toString());
    }

    @OnClick(R.id.btn_next)
    void nextClick() {
        try {
            // Only the week-range check from validateEvent applies here; the type and description
            // are not checked before moving on.
            Date effDate = requestDateFormat.parse(displayInfo.getDisplayEffDate());
            Date endDate = requestDateFormat.parse(displayInfo.getDisplayEndDate());
            Date weeklyStartDate = RSMGlobalMethods.getWkStartDate(compactDateFormat.parse(weekDate));
            Date weeklyEndDate = RSMGlobalMethods.getWkEndDate(weeklyStartDate);
            if (effDate.before(weeklyStartDate) || endDate.after(weeklyEndDate))
                alert(getString(R.string.R_1000000000696), "Please select dates between current selected week");
            else
                listener.nextButtonFromDetailsTabClicked(true);
        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Touches bound views, so it must run after onCreateView. The layouts match the two branches
     * of populateFields.
     */
    public void setImpactTabOn(boolean impactTabOn) {
        this.impactTabOn = impactTabOn;
        if (impactTabOn) {
            btn_save.setVisibility(View.GONE);
            btn_next.setVisibility(View.VISIBLE);
            impact_value_ll.setVisibility(View.GONE);
        } else {
            btn_save.setVisibility(View.VISIBLE);
            btn_next.setVisibility(View.GONE);
            impact_value_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes nothing to the bundle; the state this tab keeps lives in the static displayInfo and
     * in the fields set by newInstance.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
