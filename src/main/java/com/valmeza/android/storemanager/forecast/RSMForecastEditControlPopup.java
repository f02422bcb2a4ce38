/*
 * Shows a numeric keypad popup next to a tapped forecast cell, fills it with the cell's current
 * and system values, and passes the entered value to a caller-supplied updater. The constructor
 * stores its arguments and calls inflateLayout, which inflates the layout and calls showPopup.
 * showPopup binds the views, displays a separate PopupWindow instance, and then
 * setupForecastValues computes the old and system values and attaches the keypad listeners.
 * onSetValueClick applies any pending addition through addNewValue, packs the state into an
 * RSMEditPopupDataModel, and closes the popup only when UpdateForecastCellValue accepts it.
 */
package com.valmeza.android.storemanager.forecast;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.forecast.model.RSMEditPopupDataModel;
import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;
import com.valmeza.android.storemanager.forecast.model.RSMForecastWiseSortedDataModel;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.DecimalFormat;

/**
 * Although this class extends PopupWindow, it is never shown itself; every show and dismiss goes
 * through the popupWindow field created in showPopup.
 */
public class RSMForecastEditControlPopup extends PopupWindow {
    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * addPending and subtractPending are read only by addNewValue and are reset to false each time
     * showPopup runs. When skipNextAppend is true, the next Set press skips addNewValue once and
     * then clears the flag.
     */
    boolean addPending = false;
    boolean subtractPending = false;
    boolean skipNextAppend;
    /**
     * Notified with 0.0 and updateAdapter true when Set is pressed with nothing entered.
     */
    ForecastValueChanged valueChangedListener;
    @Bind(R.id.tv_title_text)
    TextView tv_title_text;
    @Bind(R.id.tv_old_forecast_value)
    TextView tv_old_forecast_value;
    @Bind(R.id.tv_system_forecast_value)
    TextView tv_system_forecast_value;
    @Bind(R.id.tv_new_value)
    TextView tv_new_value;
    @Bind(R.id.btn_set_value)
    Button btn_set_value;
    @Bind(R.id.btn_cancel)
    Button btn_cancel;
    @Bind(R.id.ll_zero)
    LinearLayout ll_zero;
    @Bind(R.id.ll_dot)
    LinearLayout ll_dot;
    @Bind(R.id.ll_clear_value)
    LinearLayout ll_clear_value;
    @Bind(R.id.ll_addition)
    LinearLayout ll_addition;
    @Bind(R.id.ll_three)
    LinearLayout ll_three;
    @Bind(R.id.ll_two)
    LinearLayout ll_two;
    @Bind(R.id.ll_one)
    LinearLayout ll_one;
    @Bind(R.id.ll_subtraction)
    LinearLayout ll_subtraction;
    @Bind(R.id.ll_six)
    LinearLayout ll_six;
    @Bind(R.id.ll_five)
    LinearLayout ll_five;
    @Bind(R.id.ll_four)
    LinearLayout ll_four;
    @Bind(R.id.ll_percentage)
    LinearLayout ll_percentage;
    @Bind(R.id.ll_night)
    LinearLayout ll_night;
    @Bind(R.id.ll_eight)
    LinearLayout ll_eight;
    @Bind(R.id.ll_seven)
    LinearLayout ll_seven;
    @Bind(R.id.ll_equalTo)
    LinearLayout ll_equalTo;
    /**
     * Index into each week data list for day-level edits; week-level edits ignore it and read
     * element 7.
     */
    private int columnIndex;
    private boolean isDepartmentLevel;
    private RSMForecastAdapterData forecastData;
    private int dateIndex;
    private boolean drillDown;
    private int forecastIndex;
    private TextView anchorView;
    /** callback that updates the edited forecast cell **/
    private UpdateForecastCellValue cellUpdater;
    /**
     * Set to d for day-level edits and w for week-level edits in setupForecastValues, then
     * forwarded with the edit.
     */
    private String dayLevelEditIndicator;
    /**
     * systemValue and oldValue start at 0.0 in showPopup so the department sums in
     * setupForecastValues can add to them.
     */
    private Double systemValue;
    Double oldValue;
    /**
     * Holds 0 for total rows and the department key for drill-down rows; left unchanged when a
     * drill-down row has no department details.
     */
    private String deptId;
    /**
     * Taken from isDeptClick; true selects week-level editing and false selects day-level editing.
     */
    private boolean totalEdit;
    /**
     * Tag passed to ValmezaLogger for every exception this popup catches.
     */
    static final String logTag = "$" + RSMForecastEditControlPopup.class.getSimpleName() + "$";

    /**
     * control buttons of popup keyboard.
     * working on total column edit and days column edit
     * @param tv anchor view
     * @param colIndex
     * @param isDeptLevel
     * @param isDeptClick
     * @param forecastData
     * @param dateIndex
     * @param drillDownState
     * @param selectedRowIndex
     * @param forecastValueListener
     * @param ctx
     * @param cellUpdater
     */
    public RSMForecastEditControlPopup(TextView tv, int colIndex, int selectedRowIndex, boolean isDeptLevel, boolean isDeptClick,
                                       RSMForecastAdapterData forecastData, int dateIndex, boolean drillDownState, int forecastIndex,
                                       ForecastValueChanged forecastValueListener, Context ctx, UpdateForecastCellValue cellUpdater) {
        // Every field must be assigned before inflateLayout, because that call shows the popup and
        // reads these fields at once through setupForecastValues.
        columnIndex = colIndex;
        isDepartmentLevel = isDeptLevel;
        this.forecastData = forecastData;
        this.dateIndex = dateIndex;
        this.drillDown = drillDownState;
        this.forecastIndex = forecastIndex;
        this.valueChangedListener = forecastValueListener;
        this.context = ctx;
        this.anchorView = tv;
        this.cellUpdater = cellUpdater;
        this.totalEdit = isDeptClick;

        inflateLayout();
    }

    /**
     * Height comes from the system resources, so it is the full display height in pixels,
     * independent of context; showPopup compares the anchor position against half of it.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Cancel closes the popup without calling either callback, so no edit is reported.
     */
    @OnClick(R.id.btn_cancel)
    void onCancelClick() { popupWindow.dismiss();     }
    @OnClick(R.id.btn_set_value)
    void onSetValueClick() {
        // Any exception here, such as a parse failure on text that is not a number, is logged and
        // leaves the popup open.
        try{
            // Empty input sends 0.0 to valueChangedListener and keeps the popup open instead of
            // building an edit.
            if(!tv_new_value.getText().toString().isEmpty()){
                // Example: with oldValue 100, text 20 and addPending set, addNewValue rewrites the
                // text to 120.0, which is then parsed as the new value 120.0.
                if (!skipNextAppend) addNewValue();
                else skipNextAppend = false;

                RSMEditPopupDataModel editPopup = new RSMEditPopupDataModel();
                editPopup.setDept(isDepartmentLevel);
                editPopup.setDrillDown(drillDown);
                editPopup.setForecastData(forecastData);
                editPopup.setDayLevelEditIndicator(dayLevelEditIndicator);
                editPopup.setDateIndex(dateIndex);
                editPopup.setDeptId(deptId);
                editPopup.setOldValue(oldValue);
                editPopup.setSysValue(systemValue);
                editPopup.setNewValue(Double.parseDouble(tv_new_value.getText().toString()));
                editPopup.setTotalEdit(totalEdit);
                // A false return keeps the popup open so the user can enter another value.
                if( cellUpdater.updateCellValue(editPopup) ){
                    popupWindow.dismiss();
                }
            }else {
                valueChangedListener.onValueChanged(0.0, false, true);
            }
        }catch(Exception exp){
            ValmezaLogger.error(logTag, exp);
        }
    }

    /**
     * Computes oldValue and systemValue for the edited cell, sets the title and both value labels,
     * then wires the keypad. Non-department rows read the first forecast entry, department rows
     * without drill-down sum every entry, and drill-down rows read the entry at forecastIndex.
     */
    private void setupForecastValues() {
        try {
            // The display format comes from the metric data and is used for both value labels.
            DecimalFormat df = new DecimalFormat(forecastData.getMatricData().getDisplayFormat());
            if (!totalEdit) {
                this.dayLevelEditIndicator = "d";
                if (!isDepartmentLevel) {
                    //total edit request
                    deptId = "0";
                    String header = forecastData.getMatricData().getMetricDesc()+" : ";
                    tv_title_text.setText(header);
                    // Missing forecast or week data falls back to 0 rather than indexing an empty
                    // list.
                    if (!RSMStringManager.isEmpty(forecastData.getForecastData()) && !RSMStringManager.isEmpty(forecastData.getForecastData().get(0).getWeekData()))
                        oldValue = forecastData.getForecastData().get(0).getWeekData().get(columnIndex);
                    else
                        oldValue = Double.valueOf(0);
                    if (!RSMStringManager.isEmpty(forecastData.getForecastData()) && !RSMStringManager.isEmpty(forecastData.getForecastData().get(0).getSystemGeneratedWeekData()))
                        systemValue = forecastData.getForecastData().get(0).getSystemGeneratedWeekData().get(columnIndex);
                    else
                        systemValue = Double.valueOf(0);
                } else if (!drillDown) {
                    //dept>total edit request
                    deptId = "0";
                    String header = forecastData.getMatricData().getMetricDesc()+" : ";
                    // Accumulates onto the 0.0 set in showPopup. Example: two entries holding 10
                    // and 15 at columnIndex give oldValue 25.0. A null week list adds nothing.
                    for (RSMForecastWiseSortedDataModel rsmForecastData : forecastData.getForecastData()) {
                        if (rsmForecastData.getWeekData() != null)
                            oldValue += rsmForecastData.getWeekData().get(columnIndex);
                        else
                            oldValue += Double.valueOf(0.0);
                        if (rsmForecastData.getSystemGeneratedWeekData() != null) {
                            systemValue += rsmForecastData.getSystemGeneratedWeekData().get(columnIndex);
                        }else{
                            systemValue += Double.valueOf(0.0);
                        }
                    }
                    tv_title_text.setText(header);
                } else {
                    //dept>drill>edit request
                    oldValue = forecastData.getForecastData().get(forecastIndex).getWeekData().get(columnIndex);
                    systemValue = forecastData.getForecastData().get(forecastIndex).getSystemGeneratedWeekData().get(columnIndex);
                    RSMDepartments deptDetails = forecastData.getForecastData().get(forecastIndex).getDepartmentDetails();
                    // Without department details, the title stays as laid out and deptId keeps its
                    // previous value.
                    if (deptDetails != null){
                        deptId = deptDetails.getDeptSkey().toString();
                        String header = forecastData.getMatricData().getMetricDesc() + " " + deptDetails.getDeptName()+" : ";
                        tv_title_text.setText(header);
                    }
                }
                tv_old_forecast_value.setText(df.format(oldValue));
                tv_system_forecast_value.setText(df.format(systemValue));
            }else {
                // The week-level branch follows the day-level one, but it reads element 7 of each
                // list and omits the trailing colon in the title.
                this.dayLevelEditIndicator = "w";
                if (!isDepartmentLevel) {
                    //total edit request
                    deptId = "0";
                    String header = forecastData.getMatricData().getMetricDesc();
                    tv_title_text.setText(header);
                    if (!RSMStringManager.isEmpty(forecastData.getForecastData()) && !RSMStringManager.isEmpty(forecastData.getForecastData().get(0).getWeekData()))
                        oldValue = forecastData.getForecastData().get(0).getWeekData().get(7);
                    else
                        oldValue = Double.valueOf(0);
                    if (!RSMStringManager.isEmpty(forecastData.getForecastData()) && !RSMStringManager.isEmpty(forecastData.getForecastData().get(0).getSystemGeneratedWeekData()))
                        systemValue = forecastData.getForecastData().get(0).getSystemGeneratedWeekData().get(7);
                    else
                        systemValue = Double.valueOf(0);

                } else if (!drillDown) {
                    //dept>total edit request
                    deptId = "0";
                    String header = forecastData.getMatricData().getMetricDesc();
                    // Same accumulation as the day-level loop, over element 7 of each entry.
                    for (RSMForecastWiseSortedDataModel rsmForecastData : forecastData.getForecastData()) {
                        oldValue += rsmForecastData.getWeekData().get(7);
                        systemValue += rsmForecastData.getSystemGeneratedWeekData().get(7);
                    }
                    tv_title_text.setText(header);
                } else {
                    //dept>drill>edit request
                    oldValue = forecastData.getForecastData().get(forecastIndex).getWeekData().get(7);
                    systemValue = forecastData.getForecastData().get(forecastIndex).getSystemGeneratedWeekData().get(7);
                    RSMDepartments deptDetails = forecastData.getForecastData().get(forecastIndex).getDepartmentDetails();
                    if (deptDetails != null) {
                        deptId = deptDetails.getDeptSkey().toString();
                        String header = forecastData.getMatricData().getMetricDesc() + " " + deptDetails.getDeptName();
                        tv_title_text.setText(header);
                    }
                }
                tv_old_forecast_value.setText(df.format(oldValue));
                tv_system_forecast_value.setText(df.format(systemValue));
            }

            // Listeners are attached only after the values are set, so an exception earlier in
            // this try skips all of the keypad wiring. Each listener is constructed with this
            // popup.
            ll_zero.setOnClickListener(new AppendZeroClickListener(this));
            ll_one.setOnClickListener(new AppendOneClickListener(this));
            ll_two.setOnClickListener(new AppendTwoClickListener(this));
            ll_three.setOnClickListener(new AppendThreeClickListener(this));
            ll_four.setOnClickListener(new AppendFourClickListener(this));
            ll_five.setOnClickListener(new AppendFiveClickListener(this));
            ll_six.setOnClickListener(new Digit6ClickListener(this));
            ll_seven.setOnClickListener(new Digit7ClickListener(this));
            ll_eight.setOnClickListener(new Digit8ClickListener(this));
            ll_night.setOnClickListener(new AppendNineClickListener(this));

            ll_addition.setOnClickListener(new PlusSignClickListener(this));
            ll_subtraction.setOnClickListener(new MinusSignClickListener(this));
            ll_percentage.setOnClickListener(new PercentApplyClickListener(this));
            ll_clear_value.setOnClickListener(new ClearValueClickListener(this));
            ll_dot.setOnClickListener(new DecimalPointClickListener(this));
            // The equals key gets its own listener rather than the Set button's handler.
            ll_equalTo.setOnClickListener(new PopupSaveClickListener(this));

        } catch (Exception exp) {
            ValmezaLogger.error(logTag, exp);
        }
    }


    /**
     * The layout is inflated with no parent because it becomes popup content. showPopup is called
     * at once, so construction both builds and shows the popup.
     */
    private void inflateLayout() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = layoutInflater.inflate(R.layout.forecast_edit_controller_layout, null);
        showPopup();
    }

    /**
     * With either flag set, the typed value is added to oldValue and written back, so text -20
     * with oldValue 100 becomes 80.0. With neither flag set, the text is left as typed. Parse
     * errors are logged and the text stays unchanged.
     */
    final void addNewValue() {
        try{
            if (addPending || subtractPending) {
                Double prevValue = Double.parseDouble(tv_new_value.getText().toString());
                tv_new_value.setText(String.valueOf(oldValue + prevValue));
            }
        }catch(Exception exp){
            ValmezaLogger.error(logTag, exp);
        }
    }

    private void showPopup() {
        // Zeroing both values here lets setupForecastValues sum department totals from a clean
        // start.
        oldValue = systemValue = 0.0;
        int location[] = new int[2];

        // Gets the anchor's window coordinates; location[1] is its top edge and picks the vertical
        // offset below.
        anchorView.getLocationInWindow(location);


        // Binding must come before setupForecastValues, which writes to the bound views.
        ButterKnife.bind(this, contentView);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable together with outside-touchable lets taps outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Example: on a 1920-pixel screen, an anchor at y 800 is at most 960 and gets offset -200,
        // while one at y 1200 gets -400. Both shift 300 pixels left.
        int heightForPopup = -200;
        int screenHeight = getScreenHeight();
        // anchor in the upper half opens lower than in the lower half
        if (location[1] <= screenHeight / 2)
            popupWindow.showAsDropDown(anchorView, -300, heightForPopup, Gravity.LEFT);
        else
            popupWindow.showAsDropDown(anchorView, -300, -400, Gravity.LEFT);

        // Flags are cleared before the values load, so no leftover pending operation is applied.
        addPending = subtractPending = false;
        setupForecastValues();
    }

    public interface ForecastValueChanged {
        /**
         * The return type is boxed Void, so implementations must return null.
         */
        Void onValueChanged(double value, boolean flag, boolean updateAdapter);
    }
    public interface UpdateForecastCellValue{
        /**
         * Return true to let the popup dismiss itself; false keeps it open.
         */
        boolean updateCellValue(RSMEditPopupDataModel editPopupDataModel);
    }
}
