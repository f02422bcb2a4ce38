package com.valmeza.android.storemanager.preplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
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
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMRotationListAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMRotationListModel;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class provides state and behavior of copy to section of preplan work pattern screen.
 */
public class RSMUpcomingCopyToFragment extends PagerFragment implements RSMRotationListAdapter.OnDaySelected{

    /**
     * Tag passed to ValmezaLogger so errors from this fragment can be told apart in the log.
     */
    private static final String logTag = "$" + RSMUpcomingCopyToFragment.class.getSimpleName() + "$";

    @Bind(R.id.copy_to_rv)
    RecyclerView copy_to_rv;
    @Bind(R.id.btn_copy_to) Button btn_copy_to;

    private String startDate, endDate;

    private RSMRotationListAdapter rotationAdapter;
    private SimpleDateFormat dateFormat, dayLabelFormat;
    private List<String> dayKeys, selectedDayKeys;
    List<RSMRotationListModel> rotationList;
    private CopyToInterface copyToListener;
    View zoomView;

    /**
     * Receives the earliest and latest chosen day keys when the copy button is pressed, in the
     * same yyyyMMdd form as dayKeys.
     */
    public interface CopyToInterface{
        void onCopyToClick( String startDate, String endDate);
    }

    /**
     * Holds one list of day rows under key 1. loadDays and daySelected always put rotationList
     * back under that key.
     */
    Map<Integer, List<RSMRotationListModel>> rotationMap = new HashMap<>();

    /**
     * Provides setup of required parameters required for the adapter used in the implementation of this screen.
     */
    private void setupAdapter(){
        // This fragment is the adapter's OnDaySelected listener, so row taps arrive in
        // daySelected.
        rotationAdapter = new RSMRotationListAdapter(getContext(), rotationMap, this);
        copy_to_rv.setAdapter(rotationAdapter);
    }


    /**
     * Provides a list of days for this preplan weeks work patterns.
     */
    private void loadDays(){
        // If either date fails to parse as yyyyMMdd, the error is logged and the method stops.
        // dayKeys, rotationList and the adapter then stay unset.
        try {
            Date startMonDate = dateFormat.parse(startDate);
            Date endSunDate = dateFormat.parse(endDate);

            // All days of the weeks spanning startDate and endDate
            dayKeys =  RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(startMonDate),
                    RSMGlobalMethods.getWkEndDate(endSunDate));
            // Only the given range, so these keys are a run of consecutive entries inside dayKeys.
            selectedDayKeys = RSMGlobalMethods.getDaysBetweenDates(startMonDate, endSunDate);

            // Written to global data on every fresh load, before any rows are built.
            RSMGlobalData.getInstance().setString("WORK_PATTERN_TEMPLATE_TYPE", "S");

            rotationList = new ArrayList<>();

            // Adding all dates to component rotation list
            for(int i = 0; i < dayKeys.size(); i++){

                RSMRotationListModel rotationListModel = new RSMRotationListModel();
                // The day number is the row's index into dayKeys; daySelected and copyToClicked
                // map it back to a date key.
                rotationListModel.setDayNumber(i);
                rotationListModel.setDayText(dayLabelFormat.format(dateFormat.parse(dayKeys.get(i))));

                // Days in the given range start selected and are marked not deselectable. Days
                // outside it start unselected and may be toggled.
                if(selectedDayKeys.contains(dayKeys.get(i))){
                    rotationListModel.setSelected(true);
                    rotationListModel.setAllowedToBeDeselected(false);
                }else {
                    rotationListModel.setSelected(false);
                    rotationListModel.setAllowedToBeDeselected(true);
                }
                rotationList.add(rotationListModel);
            }

            // Stored under key 1, the map the adapter was created with.
            rotationMap.put(1, rotationList);
            setupAdapter();
        }catch (ParseException pe){
            ValmezaLogger.error(logTag, pe);
        }
    }

    /**
     * Creates instance of the RSMUpcomingCopyToFragment.
     * @param title page title
     * @param start start date (yyyyMMdd)
     * @param end end date (yyyyMMdd)
     * @param copyToListener receives the chosen copy range
     * @return the new fragment
     */
    public static RSMUpcomingCopyToFragment newInstance(String title, String start, String end, CopyToInterface copyToListener) {
        RSMUpcomingCopyToFragment rocft = new RSMUpcomingCopyToFragment();
        rocft.setTitle(title);
        rocft.startDate = start;
        rocft.endDate = end;
        rocft.copyToListener = copyToListener;
        return rocft;
    }

    /**
     * OnClickListener for btn_copy_to button.
     */
    @OnClick(R.id.btn_copy_to)
    void copyToClicked(){
        // Sorting makes the first and last entries the earliest and latest indexes, e.g. [4, 2, 3]
        // sends the keys at 2 and 4. The sort reorders the adapter's own list. An empty list makes
        // get(0) throw.
        List<Integer> list = rotationAdapter.dayList;
        Collections.sort(list);

        copyToListener.onCopyToClick(dayKeys.get(list.get(0)), dayKeys.get(list.get(list.size()-1)));
    }

    /**
     * This is callback from RSMRotationListAdapter when a day number is selected or deselected.
     * @param dayNumber index of the day in the list
     * @param isSelected whether the day was selected
     */
    @Override
    public void daySelected(int dayNumber, boolean isSelected) {

        try {

            // dayNumber is the index set by setDayNumber in loadDays.
            String currentDay = dayKeys.get(dayNumber);

            // Bounds come from the fixed initial range, not from the current selection.
            String cpStartDate = selectedDayKeys.get(0);
            String cpEndDate = selectedDayKeys.get(selectedDayKeys.size() - 1);

            Date currentDate = dateFormat.parse(currentDay);

            Date cpStartDateDt = dateFormat.parse(cpStartDate);
            Date cpEndDateDt = dateFormat.parse(cpEndDate);

            if (isSelected) {

                // Selecting a day before the range also selects every day from it to the range
                // end, and a day after the range every day from the range start to it. This keeps
                // the selection contiguous. A day inside the range changes nothing.
                if (currentDate.before(cpStartDateDt)) {

                    List<String> daysList = RSMGlobalMethods.getDaysBetweenDates(currentDate, cpEndDateDt);
                    for (String s : daysList) {
                        int index = dayKeys.indexOf(s);
                        rotationList.get(index).setSelected(true);
                    }

                } else if(currentDate.after(cpEndDateDt)) {
                    List<String> daysList = RSMGlobalMethods.getDaysBetweenDates(cpStartDateDt, currentDate);
                    for (String s : daysList) {
                        int index = dayKeys.indexOf(s);
                        rotationList.get(index).setSelected(true);
                    }
                }
            } else {
                // The first and last indexes clear only their own row. Otherwise deselecting clears
                // everything between that day and the near edge. For example, index 2 before a
                // range starting at index 4 clears 0 to 2.
                if (dayNumber == 0 || dayNumber == dayKeys.size() - 1) {
                    rotationList.get(dayNumber).setSelected(false);
                } else if (currentDate.before(cpStartDateDt)) {
                    List<String> daysList = RSMGlobalMethods.getDaysBetweenDates(dateFormat.parse(dayKeys.get(0)), currentDate);
                    for (String s : daysList) {
                        int index = dayKeys.indexOf(s);
                        rotationList.get(index).setSelected(false);
                    }

                } else {
                    // The last index is taken as the last day that can be cleared.
                    List<String> daysList = RSMGlobalMethods.getDaysBetweenDates(currentDate, dateFormat.parse(dayKeys.get(dayKeys.size() - 1)));
                    for (String s : daysList) {
                        int index = dayKeys.indexOf(s);
                        rotationList.get(index).setSelected(false);
                    }
                }
            }
            // Several rows can change in one tap, so the whole list is redrawn.
            rotationMap.put(1, rotationList);
            rotationAdapter.notifyDataSetChanged();
        } catch (ParseException pe){
            ValmezaLogger.error(logTag, pe);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null){
            rotationList = (List<RSMRotationListModel>) savedInstanceState.getSerializable("rotationList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.rsm_upcoming_copy_to_layout, container, false);
        zoomView = initialiseZoomView(view);
        // Fields must be bound before copy_to_rv is used below.
        ButterKnife.bind(this, view);

        // Formats must exist before loadDays parses the dates.
        dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        dayLabelFormat = new SimpleDateFormat("EEE dd", Locale.getDefault());

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        copy_to_rv.setLayoutManager(llm);
        copy_to_rv.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        // On a fresh start the rows are built from the dates. On recreation only the adapter is
        // rebuilt from rotationMap as it stands.
        if(savedInstanceState == null) {
            loadDays();
        }else{
            setupAdapter();
        }

        // Returns the view from initialiseZoomView, not the inflated layout directly.
        return zoomView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The cast holds because rotationMap is a HashMap.
        outState.putSerializable("rotationMap", (Serializable) rotationMap);
    }
}
