/*
 * A pager tab that lists every day between the start of the start date's week and the end of the
 * end date's week, with the anchor day preselected and locked. Dates and anchor day come from
 * newInstance or, after recreation, from the arguments Bundle, and onCreateView restores them
 * before populateDays builds the row models and the adapter. The adapter reports taps through
 * daySelected, which keeps a list of unique week offsets. The copy button hands that list to the
 * CopyToInterface listener.
 */
package com.valmeza.android.storemanager.preplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMRotationListAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMRotationListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMCopyToMinimumCoverageTab extends PagerFragment implements RSMRotationListAdapter.OnDaySelected {

    /**
     * The tag wraps the simple class name in dollar signs for log calls.
     */
    private static final String TAG = "$"+RSMCopyToMinimumCoverageTab.class.getSimpleName()+"$";

    @Bind(R.id.btn_copy_to)
    Button btn_copy_to;

    @Bind(R.id.copy_to_rv)
    RecyclerView copy_to_rv;

    View zoomView;
    /**
     * Holds the day rows under key 1, which is the key populateDays writes. The adapter is built
     * over this map.
     */
    private Map<Integer, List<RSMRotationListModel>> dayModelMap = new HashMap<Integer, List<RSMRotationListModel>>();

    private RSMRotationListAdapter rotationAdapter;
    private List<String> daysBetween;
    private String startDateText;
    private String endDateText;
    private int anchorDayOfWeek;
    private List<RSMRotationListModel> dayModels;
    private SimpleDateFormat inputDateFormat;
    private SimpleDateFormat dayLabelFormat;

    private static final String ARG_START_DATE = "start_date";
    private static final String ARG_END_DATE = "end_date";
    private static final String ARG_ANCHOR_DAY = "anchor_day_of_week";

    /**
     * Dates and anchor day are also kept in the arguments Bundle; the listener is kept only in a
     * field and is looked up from the parent fragment or activity when recreated.
     */
    public static RSMCopyToMinimumCoverageTab newInstance(String title, String startDate, String endDate, int anchorDayOfWeek, CopyToInterface listener) {
        // The fields set here are used if the view is created right away. The Bundle copies cover
        // recreation, where only the arguments survive.
        RSMCopyToMinimumCoverageTab copyTo = new RSMCopyToMinimumCoverageTab();
        copyTo.setTitle(title);
        copyTo.startDateText = startDate;
        copyTo.endDateText = endDate;
        copyTo.anchorDayOfWeek = anchorDayOfWeek;
        copyTo.copyToListener = listener;
        Bundle args = copyTo.getArguments() == null ? new Bundle() : copyTo.getArguments();
        args.putString(ARG_START_DATE, startDate);
        args.putString(ARG_END_DATE, endDate);
        args.putInt(ARG_ANCHOR_DAY, anchorDayOfWeek);
        copyTo.setArguments(args);
        return copyTo;
    }

    public interface CopyToInterface {
          void onCopyToClick(List<Integer> daysSelected);
    }

    /**
     * Unique offsets, kept in the order they were selected. daySelected adds and removes them, and
     * onCopyButtonClick reads them.
     */
    private List<Integer> selectedDays = new ArrayList<Integer>();
    private CopyToInterface copyToListener;
    
    private void setUpAdapter() {
        rotationAdapter = new RSMRotationListAdapter(getContext(), dayModelMap, this);
        copy_to_rv.setAdapter(rotationAdapter);
    }

    /**
     * With START_DAY_OF_WEEK = 1, a dayOfWeek of 1 gives (0 + 8) % 7 = 1 and a dayOfWeek of 7
     * gives (6 + 8) % 7 = 0. The +8 keeps the sum positive before the modulo.
     */
    @Override
    public void daySelected(int dayOfWeek, boolean isSelected) {
    	// position of the day relative to the configured first day of the week
    	int offset = ( dayOfWeek - RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") + 8 ) % 7;
        if (isSelected) {
            // Checking first stops repeated select events from adding the same offset twice.
            if (!selectedDays.contains(offset)) {
                selectedDays.add(offset);
            }
        } else {
            if (selectedDays.contains(offset)) {
                // The position is looked up first because remove(int) removes by index. Passing
                // the int offset directly would remove whatever element sits at that position.
                int index = selectedDays.indexOf(offset);
                selectedDays.remove(index);
            }
        }
    }

    /**
     * Nothing is sent when no day is selected. The fragment's own list object is passed, not a
     * copy.
     */
    @OnClick(R.id.btn_copy_to) void onCopyButtonClick(){
        if (selectedDays.size() > 0)
            copyToListener.onCopyToClick(selectedDays);
    }


    private void populateDays() {
        try {
            // Both texts must match "yyyyMMdd". A bad value throws ParseException, which is
            // logged, and no adapter is set.
            Date startDate = inputDateFormat.parse(startDateText);
            Date endDate = inputDateFormat.parse(endDateText);
            Date newStartDate = RSMGlobalMethods.getWkStartDate(startDate);
            Date newEndDate = RSMGlobalMethods.getWkEndDate(endDate);
            
            // Uses the same offset formula as daySelected, then compares it to the row index i.
            // For example, anchor 3 with START_DAY_OF_WEEK 1 gives (2 + 8) % 7 = 3, so row 3 is
            // selected and locked.
            int selectedDay = ( anchorDayOfWeek - RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") + 8 ) % 7;

            daysBetween = RSMGlobalMethods.getDaysBetweenDates(newStartDate,newEndDate);
            // Writes a shared global value before any row is built.
            RSMGlobalData.getInstance().setString("WORK_PATTERN_TEMPLATE_TYPE","S");
            dayModels = new ArrayList<RSMRotationListModel>();
            for (int i = 0; i < daysBetween.size(); i++) {
                RSMRotationListModel rotationListModel = new RSMRotationListModel();
                rotationListModel.setDayNumber(i);
                // Each date string from daysBetween is parsed again and shown in the "EEE dd"
                // form.
                rotationListModel.setDayText(dayLabelFormat.format(inputDateFormat.parse(daysBetween.get(i))));
                if (selectedDay == i) {
                    rotationListModel.setSelected(true);
                    rotationListModel.setAllowedToBeDeselected(false);
                } else {
                    rotationListModel.setSelected(false);
                    rotationListModel.setAllowedToBeDeselected(true);
                }
                dayModels.add(rotationListModel);
            }
            // Putting the list under key 1 replaces any earlier list, so a repeated call starts
            // over with a fresh set of rows.
            dayModelMap.put(1, dayModels);
            // The adapter is created only after the map is filled, so it starts with all the rows.
            setUpAdapter();
        } catch (ParseException e) {
            ValmezaLogger.error(TAG,e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rsm_upcoming_copy_to_layout,container,false);
        zoomView = initialiseZoomView(rootView);
        // Binding must come before copy_to_rv is used below, or the field is still null.
        ButterKnife.bind(this, rootView);
        // The formats must exist before populateDays runs at the end of this method.
        inputDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        dayLabelFormat = new SimpleDateFormat("EEE dd", Locale.getDefault());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        copy_to_rv.setLayoutManager(layoutManager);
        copy_to_rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        Bundle args = getArguments();
        // Arguments override the fields, so a recreated fragment gets back its dates and anchor
        // day.
        if (args != null && args.containsKey(ARG_START_DATE)) {
            startDateText = args.getString(ARG_START_DATE);
            endDateText = args.getString(ARG_END_DATE);
            anchorDayOfWeek = args.getInt(ARG_ANCHOR_DAY);
        }
        // A listener from newInstance takes priority. Otherwise the parent fragment is tried
        // before the activity.
        if (copyToListener == null) {
            if (getParentFragment() instanceof CopyToInterface) {
                copyToListener = (CopyToInterface) getParentFragment();
            } else if (getActivity() instanceof CopyToInterface) {
                copyToListener = (CopyToInterface) getActivity();
            }
        }
        populateDays();
        return zoomView;
    }
}
