/*
 * Shows a list of days spanning whole weeks from a start date to an end date, lets the user mark a
 * continuous run of them, and passes the chosen days with a task name and short name to a
 * CopyAsInterface listener. onCreateView binds views, creates the date formats and clears the
 * inputs, then loadDays builds dayDates and the matching dayModels and attaches the adapter. The
 * adapter reports taps through daySelected, which extends or shrinks the run, keeps selectedDays
 * sorted and refreshes the list. onCopyButtonClick validates the input and converts each selected
 * index to a weekday value before calling the listener.
 */
package com.valmeza.android.storemanager.preplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMRotationListAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMRotationListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMCopyAsFragment extends PagerFragment implements  RSMRotationListAdapter.OnDaySelected{

    private static final String LOG_TAG = "$" + RSMCopyAsFragment.class.getSimpleName() + "$";

    @Bind(R.id.copy_to_rv)
    RecyclerView copy_to_rv;

    @Bind(R.id.btn_copy_to)
    Button btn_copy_to;

    @Bind(R.id.task_name_et)
    EditText task_name_et;

    @Bind(R.id.short_name_et)
    EditText short_name_et;

    @Bind(R.id.parent_ll)
    LinearLayout parent_ll;

    /**
     * One model per entry of dayDates at the same index, so a model's day number, its list
     * position and its dayDates index all agree.
     */
    List<RSMRotationListModel> dayModels;

    View zoomView;

    /**
     * The adapter is given this map; all days are held under the single key 1.
     */
    Map<Integer,List<RSMRotationListModel>> modelsByWeek = new HashMap<>();

    /**
     * inputDateFormat reads the yyyyMMdd strings used for startDate, endDate and dayDates;
     * dayFormat builds each row label from a short weekday name and the day of month.
     */
    private SimpleDateFormat inputDateFormat, dayFormat;

    /**
     * Date strings from the first week's start to the last week's end, in the order
     * getDaysBetweenDates returns them; daySelected maps dates back to positions with indexOf on
     * this list.
     */
    private List<String> dayDates;
    /**
     * Indices into dayDates, sorted ascending at the end of every daySelected call, so element 0
     * is the earliest selected day and the last element is the latest.
     */
    List<Integer> selectedDays;

    private RSMRotationListAdapter adapter;

    /**
     * Both are yyyyMMdd strings set by newInstance, which loadDays parses with inputDateFormat.
     */
    private String endDate;
    private String startDate;

    private CopyAsInterface copyListener;


    public interface CopyAsInterface{
        void onCopyClick(List<Integer> selectedDaysList,String tName,String sName);
    }

    /**
     * Method to setup the adapter and set the Days of the week for view
     */
    private void setupAdapter() {
        // Passes this fragment as the OnDaySelected callback, so taps on rows come back through
        // daySelected.
        this.adapter = new RSMRotationListAdapter(getContext(),this.modelsByWeek,RSMCopyAsFragment.this);
        copy_to_rv.setAdapter(adapter);
    }


    /**
     * Builds the day list covering the full weeks from the start date to the end date
     */
    private void loadDays(){

        // A parse failure is only logged, and dayDates, dayModels and the adapter are then left
        // unset.
        try {
            Date start = inputDateFormat.parse(this.startDate);
            Date end = inputDateFormat.parse(this.endDate);

            // Widens the range to whole weeks, from the start of the start date's week to the end
            // of the end date's week, as computed by RSMGlobalMethods.
            dayDates = RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(start), RSMGlobalMethods.getWkEndDate(end));

            // Stores S under WORK_PATTERN_TEMPLATE_TYPE in the shared RSMGlobalData before the
            // adapter is built.
            RSMGlobalData.getInstance().setString("WORK_PATTERN_TEMPLATE_TYPE","S");
            dayModels = new ArrayList<>();

            for (int i = 0; i < dayDates.size(); i++) {
                RSMRotationListModel wprl = new RSMRotationListModel();
                // The day number is the position in dayDates; daySelected receives it back and
                // uses it directly as an index into dayModels and dayDates.
                wprl.setDayNumber(i);
                wprl.setDayText(dayFormat.format(inputDateFormat.parse(dayDates.get(i))));
                wprl.setSelected(false);
                wprl.setAllowedToBeDeselected(true);
                dayModels.add(wprl);
            }

            //all days are kept under key 1
            modelsByWeek.put(1, dayModels);
            setupAdapter();
        } catch (ParseException e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * The title, dates and listener are set directly on the new instance rather than in an
     * arguments Bundle, so they exist only on this object.
     */
    public static RSMCopyAsFragment newInstance(String title, String start, String end, CopyAsInterface listener){
        RSMCopyAsFragment fragment = new RSMCopyAsFragment();
        fragment.setTitle(title);
        fragment.startDate=start;
        fragment.endDate=end;
        fragment.copyListener=listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layoutToInflate = inflater.inflate(R.layout.rsm_upcoming_copy_as_layout,container, false);

        zoomView= initialiseZoomView(layoutToInflate);

        // Views must be bound before copy_to_rv is configured below.
        ButterKnife.bind(this, layoutToInflate);

        // The formats must exist before loadDays, which parses with inputDateFormat; they are
        // rebuilt each time the view is created.
        this.inputDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        this.dayFormat = new SimpleDateFormat("EEE dd", Locale.getDefault());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        copy_to_rv.setLayoutManager(layoutManager);
        copy_to_rv.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        // Each view creation starts with an empty selection and empty inputs, and loadDays
        // replaces the models under key 1.
        selectedDays = new ArrayList<>();
        task_name_et.setText("");
        short_name_et.setText("");
        loadDays();

        return zoomView;
    }



    /**
     * Selecting a day extends the selection to a continuous range of days; deselecting clears a range
     */
    @Override
    public void daySelected(int dayNumber, boolean isSelected) {
        // With no day selected yet, the tapped day becomes the only selected day.
        if(isSelected){
            if(RSMStringManager.isEmpty(selectedDays)){
                if(!selectedDays.contains(dayNumber)){
                    dayModels.get(dayNumber).setSelected(true);
                    selectedDays.add(dayNumber);
                }
            } else if(selectedDays.size()==1){
                try {
                    String first = dayDates.get(selectedDays.get(0));
                    String current = dayDates.get(dayNumber);
                    List<String> days;
                    Date date1 = inputDateFormat.parse(first);
                    Date date2 = inputDateFormat.parse(current);
                    // The comparison orders the arguments so that getDaysBetweenDates always
                    // receives the earlier date first.
                    if(date1.before(date2)){
                        days = RSMGlobalMethods.getDaysBetweenDates(date1,date2);
                        for(String day: days){
                            int index = dayDates.indexOf(day);
                            dayModels.get(index).setSelected(true);
                            if(!selectedDays.contains(index)){
                                selectedDays.add(index);
                            }
                        }
                    } else {
                        days = RSMGlobalMethods.getDaysBetweenDates(date2,date1);
                        for(String day: days){
                            int index = dayDates.indexOf(day);
                            dayModels.get(index).setSelected(true);
                            if(!selectedDays.contains(index)){
                                selectedDays.add(index);
                            }
                        }
                    }
                } catch (ParseException e) {
                    ValmezaLogger.error(LOG_TAG, e);
                }
            } else{
                // With a longer run, a tap before the first day fills from the tap to the first
                // day, and a tap after the last day fills from the last day to the tap. A tap
                // inside the run adds nothing. For example, with [2, 3, 4] selected, a tap on 6
                // adds the indices of the dates returned between day 4 and day 6.
                try {
                    String first = dayDates.get(selectedDays.get(0));
                    String last = dayDates.get(selectedDays.get(selectedDays.size()-1));
                    String current = dayDates.get(dayNumber);
                    List<String> days;
                    Date firstDate = inputDateFormat.parse(first);
                    Date lastDate = inputDateFormat.parse(last);
                    Date currentDate = inputDateFormat.parse(current);
                    if(currentDate.before(firstDate)){
                        days = RSMGlobalMethods.getDaysBetweenDates(currentDate,firstDate);
                        for(String day: days){
                            int index = dayDates.indexOf(day);
                            dayModels.get(index).setSelected(true);
                            if(!selectedDays.contains(index)){
                                selectedDays.add(index);
                            }
                        }
                    } else if(currentDate.after(lastDate)){
                        days = RSMGlobalMethods.getDaysBetweenDates(lastDate,currentDate);
                        for(String day: days){
                            int index = dayDates.indexOf(day);
                            dayModels.get(index).setSelected(true);
                            if(!selectedDays.contains(index)){
                                selectedDays.add(index);
                            }
                        }
                    }
                } catch (ParseException e) {
                    ValmezaLogger.error(LOG_TAG, e);
                }
            }
        } else{
            // Deselecting the first or the last day of the list removes only that single day and
            // leaves the rest of the run.
            if(dayNumber==0 || dayNumber==dayDates.size()-1){
                dayModels.get(dayNumber).setSelected(false);
                if(selectedDays.contains(dayNumber)){
                    // The position x is looked up first because selectedDays.remove with an int
                    // removes by position, not by value.
                    int x = selectedDays.indexOf(dayNumber);
                    selectedDays.remove(x);
                }
            } else{
                // For an inner day, the run is cut relative to its first selected day. A tap
                // before it clears from the tap up to that day, a tap after it clears from the
                // first day up to the tap, and a tap on it clears only that day. For example, with
                // 2 to 6 selected, deselecting 4 clears the dates returned between days 2 and 4
                // and leaves the later days selected.
                try {
                    String current = dayDates.get(dayNumber);
                    String first = dayDates.get(selectedDays.get(0));
                    String last = dayDates.get(selectedDays.get(selectedDays.size()-1));
                    Date currentDate = inputDateFormat.parse(current);
                    Date firstDate = inputDateFormat.parse(first);
                    inputDateFormat.parse(last);
                    if(currentDate.before(firstDate)){
                        List<String> days = RSMGlobalMethods.getDaysBetweenDates(currentDate,firstDate);
                        for(String day: days){
                            int index = dayDates.indexOf(day);
                            dayModels.get(index).setSelected(false);
                            if(selectedDays.contains(index)){
                                int x = selectedDays.indexOf(index);
                                selectedDays.remove(x);
                            }
                        }
                    } else if(currentDate.after(firstDate)){
                        List<String> days = RSMGlobalMethods.getDaysBetweenDates(firstDate,currentDate);
                        for(String day: days){
                            int index = dayDates.indexOf(day);
                            dayModels.get(index).setSelected(false);
                            if(selectedDays.contains(index)){
                                int x = selectedDays.indexOf(index);
                                selectedDays.remove(x);
                            }
                        }
                    } else if(currentDate.equals(firstDate)){
                        int index = dayDates.indexOf(current);
                        dayModels.get(index).setSelected(false);
                        if(selectedDays.contains(index)){
                            int x = selectedDays.indexOf(index);
                            selectedDays.remove(x);
                        }
                    }
                } catch (ParseException e) {
                    ValmezaLogger.error(LOG_TAG, e);
                }
            }
        }
        // Ranges are appended from either end of the run, so sorting restores the earliest-first
        // order that the first and last lookups rely on in the next call.
        Collections.sort(selectedDays);
        // Stores the same list again under key 1 and redraws every row with the updated selected
        // flags.
        modelsByWeek.put(1, dayModels);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_copy_to)
    void onCopyButtonClick(){
        // The checks run in order: no day selected, then an empty task name, then an empty short
        // name; only the first failing check shows an alert.
        if(RSMStringManager.isEmpty(selectedDays)){
            alert(getString(R.string.R_1000000000696),getString(R.string.R_1000000000986));
        } else if(RSMStringManager.isStringNullOrEmpty(task_name_et.getText().toString())){
            alert(getString(R.string.R_1000000000696),getString(R.string.R_1000000000981));
        } else if(RSMStringManager.isStringNullOrEmpty(short_name_et.getText().toString())){
            alert(getString(R.string.R_1000000000696),getString(R.string.R_1000000000982));
        } else{
            List<Integer> updatedSelectedDaysList = new ArrayList<>();
            // Each index is treated as a day offset from the configured first weekday and wrapped
            // modulo 7, so days in later weeks map to the same values as days in the first week,
            // and the list can repeat values. For example, with START_DAY_OF_WEEK 2, index 0 gives
            // (0 + 2 - 1) % 7 = 1, index 6 gives 0 and index 8 gives 2.
            for(Integer k : selectedDays){
                //shift the day index by the configured start day of the week
                int d = ((k + RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") - 1)%7);
                updatedSelectedDaysList.add(d);
            }
            // The listener receives the converted list and both names as they read at the moment
            // of the click.
            copyListener.onCopyClick(updatedSelectedDaysList,task_name_et.getText().toString(),short_name_et.getText().toString());
        }
    }

    @OnClick(R.id.task_name_et)
    void taskNameClicked(){
        // Clicking an input shows its cursor; onParentLayoutClick hides both cursors again.
        task_name_et.setCursorVisible(true);
    }

    @OnClick(R.id.short_name_et)
    void shortNameClicked(){
        short_name_et.setCursorVisible(true);
    }

    @OnClick(R.id.parent_ll)
    void onParentLayoutClick(){
        short_name_et.setCursorVisible(false);
        task_name_et.setCursorVisible(false);
    }

}
