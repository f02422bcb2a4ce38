/*
 * Shows one associate's shifts for the week of the globally stored selected date, in seven day
 * lists. onCreateView binds the views and reads the associate from the fragment arguments into
 * profileDetails. It then derives the week's date strings from the stored SELECTED_DATE value,
 * adds one header per date and starts the shift request. getAssociateShifts reads profileDetails,
 * so it works only after onCreateView has set it, and it hands the same date list to its callback.
 * setAssociateScheduleList takes a shift list with that date list and fills the matching day
 * lists, or shows the error text when there are no entries.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMSchFriAdapter;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMSchMonAdapter;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMSchSatAdapter;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMSchSunAdapter;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMSchThuAdapter;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMSchTueAdapter;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMSchWedAdapter;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateDetailsScheduleData;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMAssociateDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This Class represents the whole week schedule of an associate.
 */
public class RSMAssociateSchFragment extends PagerFragment
{

    /** The log tag. */
    static final String logTag = "$" + RSMAssociateSchFragment.class.getSimpleName() + "$";

    /** The Associates Schedule Week Dates */
    @Bind(R.id.week_dates_ll)
    LinearLayout mWeekDatesLL;

    /** The Associates Schedule Layout */
    @Bind(R.id.associate_sch_ll)
    LinearLayout mScheduleLL;

    /** Error Message */
    @Bind(R.id.err_schedule)
    TextView mSchErrTV;

    /** Sunday */
    @Bind(R.id.lv_sunday)
    RecyclerView mSundayLV;

    /** Monday */
    @Bind(R.id.lv_monday)
    RecyclerView mMondayLV;

    /** Tuesday */
    @Bind(R.id.lv_tuesday)
    RecyclerView mTuesdayLV;

    /** Wednesday */
    @Bind(R.id.lv_wednesday)
    RecyclerView mWednesdayLV;

    /** Thursday */
    @Bind(R.id.lv_thursday)
    RecyclerView mThursdayLV;

    /** Friday */
    @Bind(R.id.lv_friday)
    RecyclerView mFridayLV;

    /** Saturday */
    @Bind(R.id.lv_saturday)
    RecyclerView mSaturdayLV;

    /** The profileDetails */
    private RSMSchActiveUsersData profileDetails;


    /**
     * This method call the API to get the associate schedule.
     */
    public void getAssociateShifts(List<String> pDates)
    {
        // Building the service or enqueueing can throw, for example a NullPointerException when
        // profileDetails was never set; such errors are only logged and no request is sent.
        try 
        {
            // Requests the associate's shifts asynchronously over a string-response service for
            // the server URL, keyed by the stored GEN_SHIFT_ID value and the associate's person
            // id; the reply goes to AssociateScheduleCallback, which is given this fragment and
            // pDates, so the dates used for the headers travel with the request.
            RSMNetworkManager
                    .createStringService(RSMAssociateDataServices.class, RSMStringManager
                            .getServerUrl(context), context)
                    .getAssociateShifts(RSMGlobalData.getInstance()
                            .getString("GEN_SHIFT_ID"), profileDetails.getPersonId(), true)
                    .enqueue(new AssociateScheduleCallback(this, pDates));
        } 
        catch (Exception pExc) 
        {
            ValmezaLogger.error(logTag, pExc);
        }
    }


    /**
     * Creates a new instance of this fragment for the given title and associate.
     * 
     * @return RSMAssociateSchFragment
     */
    public RSMAssociateSchFragment newInstance(String pTitle, RSMSchActiveUsersData pData)
    {
        // Called on an existing instance, yet it returns a separate new fragment; the instance it
        // is called on is left unchanged.
        RSMAssociateSchFragment lFragment = new RSMAssociateSchFragment();
        lFragment.setTitle(pTitle);
        Bundle lBundle = new Bundle();
        // The key must match the one onCreateView reads back, or profileDetails stays unset and
        // the shift request cannot be built.
        lBundle.putSerializable("PROFILE_DETAILS", pData);
        lFragment.setArguments(lBundle);
        return lFragment;
    }


    /**
     * This callback method is used to inflate the schedule screen of an
     * associate
     * 
     * @param pInflater
     *            , the layout inflater to inflate this fragment
     * @param pContainer
     *            , the layout specifying view
     * @return View - the schedule view to display
     */
    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState)
    {
        // Inflated without attaching, because the fragment's container adds the returned view
        // itself.
        View lRootview = pInflater.inflate(R.layout.associate_schedule_fragment, pContainer, false);
        // The view returned by initialiseZoomView, not the raw root, is what this method returns
        // and so what the page shows.
        View lLL = initialiseZoomView(lRootview);

        try
        {
            // Binding has to happen before the header loop below, which adds views to
            // mWeekDatesLL.
            ButterKnife.bind(this, lRootview);

            Bundle bundle = this.getArguments();
            // Without arguments, profileDetails keeps its previous value (null on a fresh
            // fragment), and getAssociateShifts then logs an error instead of sending.
            if (null != bundle)
            {
                profileDetails = (RSMSchActiveUsersData) bundle.getSerializable("PROFILE_DETAILS");
            }

            Date lDate;

            // SELECTED_DATE is parsed as yyyyMMdd and RSMGlobalMethods derives the week's bounds
            // from it; a value in another form throws ParseException, caught below, which skips
            // both the headers and the request.
            lDate = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    .parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));
            Date lEndDate = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    .parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));

            // Every entry is expected in yyyyMMdd form: the loop below parses each with that
            // pattern, and setAssociateScheduleList later turns each into an int with
            // Integer.parseInt.
            List<String> lStrDates = RSMGlobalMethods.getDaysBetweenDates(lDate, lEndDate);

            TextView lTextView;
            // Week Days
            for (int i = 0; i < lStrDates.size(); i++)
            {
                lTextView = new TextView(getActivity());
                // Width 0 with weight 1 makes the headers share the row's width evenly, so with
                // seven dates each header gets one seventh.
                LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0F);

                Date lWeekDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(lStrDates.get(i));

                // The header shows the short day name and the two-digit day of month, in the
                // device's locale.
                lTextView.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(lWeekDate));
                lTextView.setTextSize(15.0F);
                lTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                lTextView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
                lTextView.setLayoutParams(lParams);
                mWeekDatesLL.addView(lTextView);
            }

            // The progress bar stays up until setAssociateScheduleList stops it, which it does on
            // both its filled and its empty path.
            showProgressBar();
            getAssociateShifts(lStrDates);
        }
        catch (Exception pExc)
        {
            ValmezaLogger.error(logTag, pExc);
        }
        // Returned even when an exception was caught above, so the page still appears, possibly
        // without headers or data.
        return lLL;
    }


    /**
     * This is a callback method which is used to display the associate schedule
     * for whole week.
     * 
     * @param pSchList
     *            , the list which has the schedule details of the associate
     * @param pDates
     *            , the list of dates of the week, starting with sunday
     */
    public void setAssociateScheduleList(final List<RSMAssociateDetailsScheduleData> pSchList, List<String> pDates)
    {
        try 
        {
            // Only a list that RSMUtility.isEmpty reports as non-empty fills the day lists;
            // otherwise the else branch replaces the whole schedule with the error text.
            if (!RSMUtility.isEmpty(pSchList)) 
            {
                mScheduleLL.setVisibility(View.VISIBLE);
                mSchErrTV.setVisibility(View.GONE);
                // Display Tasks for the week.
                for (int i = 0; i < pDates.size(); i++) 
                {
                    // Each date index scans the whole list, so the work grows as dates times
                    // entries; when several entries share a date, each one resets that day's list
                    // and the last one's tasks stay shown.
                    for (final RSMAssociateDetailsScheduleData rsmAssociateDetailsScheduleData : pSchList) 
                    {
                        // The date string is compared as a number, so a yyyyMMdd string becomes an
                        // eight-digit int matched against getStartDateSkey; a non-numeric string
                        // throws NumberFormatException, which the catch at the end logs.
                        if (rsmAssociateDetailsScheduleData.getStartDateSkey() == Integer.parseInt(pDates.get(i)))
                        {
                            // The index picks the list: 0 is Sunday through 6 Saturday, so pDates
                            // must start on Sunday for entries to land under the right header; an
                            // index above 6 matches no branch and is skipped.
                            if (i==0)
                            {
                                // Each branch sets a vertical LinearLayoutManager, adds a divider
                                // and attaches a day-specific adapter built from the entry's task
                                // data; the six branches below repeat this for their own list.
                                LinearLayoutManager mSunLayoutManager = new LinearLayoutManager(getActivity());
                                mSundayLV.setLayoutManager(mSunLayoutManager);
                                mSundayLV.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
                                RSMSchSunAdapter sundayHrsAdapter = new RSMSchSunAdapter(getActivity(), rsmAssociateDetailsScheduleData.getmSchTaskData());
                                mSundayLV.setAdapter(sundayHrsAdapter);
                            }
                            else if (i==1)
                            {
                                LinearLayoutManager mMonLayoutManager = new LinearLayoutManager(getActivity());
                                mMondayLV.setLayoutManager(mMonLayoutManager);
                                mMondayLV.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
                                RSMSchMonAdapter mondayhrsAdapter = new RSMSchMonAdapter(getActivity(), rsmAssociateDetailsScheduleData.getmSchTaskData());
                                mMondayLV.setAdapter(mondayhrsAdapter);
                            }
                            else if (i==2)
                            {
                                LinearLayoutManager mTueLayoutManager = new LinearLayoutManager(getActivity());
                                mTuesdayLV.setLayoutManager(mTueLayoutManager);
                                mTuesdayLV.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
                                RSMSchTueAdapter tuesdayAdapter = new RSMSchTueAdapter(getActivity(), rsmAssociateDetailsScheduleData.getmSchTaskData());
                                mTuesdayLV.setAdapter(tuesdayAdapter);
                            }
                            else if (i==3)
                            {
                                LinearLayoutManager mWedLayoutManager = new LinearLayoutManager(getActivity());
                                mWednesdayLV.setLayoutManager(mWedLayoutManager);
                                mWednesdayLV.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
                                RSMSchWedAdapter wednesdayAdapter = new RSMSchWedAdapter(getActivity(), rsmAssociateDetailsScheduleData.getmSchTaskData());
                                mWednesdayLV.setAdapter(wednesdayAdapter);
                            }
                            else if (i==4)
                            {
                                LinearLayoutManager mThuLayoutManager = new LinearLayoutManager(getActivity());
                                mThursdayLV.setLayoutManager(mThuLayoutManager);
                                mThursdayLV.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
                                RSMSchThuAdapter thursdayAdapter = new RSMSchThuAdapter(getActivity(), rsmAssociateDetailsScheduleData.getmSchTaskData());
                                mThursdayLV.setAdapter(thursdayAdapter);
                            }
                            else if (i==5)
                            {
                                LinearLayoutManager mFriLayoutManager = new LinearLayoutManager(getActivity());
                                mFridayLV.setLayoutManager(mFriLayoutManager);
                                mFridayLV.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
                                RSMSchFriAdapter fridayAdapter = new RSMSchFriAdapter(getActivity(), rsmAssociateDetailsScheduleData.getmSchTaskData());
                                mFridayLV.setAdapter(fridayAdapter);
                            }
                            else if (i==6)
                            {
                                LinearLayoutManager mSatLayoutManager = new LinearLayoutManager(getActivity());
                                mSaturdayLV.setLayoutManager(mSatLayoutManager);
                                mSaturdayLV.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
                                RSMSchSatAdapter saturdayHrsAdapter = new RSMSchSatAdapter(getActivity(), rsmAssociateDetailsScheduleData.getmSchTaskData());
                                mSaturdayLV.setAdapter(saturdayHrsAdapter);
                            }
                        }
                    }
                }
                // Stopped only after every matching day list has been filled.
                stopProgressBar("");
            } 
            else 
            {
                // With no entries the date headers are hidden too, leaving only the error text
                // visible.
                stopProgressBar("");
                mWeekDatesLL.setVisibility(View.GONE);
                mScheduleLL.setVisibility(View.GONE);
                mSchErrTV.setVisibility(View.VISIBLE);
            }
        } 
        catch (Exception pExc) 
        {
            // Errors while filling the day lists are only logged.
            ValmezaLogger.error(logTag, pExc);
        }
    }

}
