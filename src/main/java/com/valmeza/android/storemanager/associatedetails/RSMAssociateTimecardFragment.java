package com.valmeza.android.storemanager.associatedetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * This Class shows the time card of an associate by opening the timecard
 * details screen for the week of the selected date.
 */
public class RSMAssociateTimecardFragment extends PagerFragment
{

    /** The log tag. */
    private static final String logTag = "$" + RSMAssociateTimecardFragment.class.getSimpleName() + "$";

    /** The profile details of the associate. */
    private RSMSchActiveUsersData profileDetails;

    /** The is timecard selected. */
    public static boolean isTimecardSelected = false;


    /**
     * This method opens the timecard details of the associate for the week of
     * the selected date, when the timecard is selected.
     * 
     * @throws Exception
     *             , in case of any exceptions
     */
    public void navigateToTimecard() throws Exception
    {
        // The flag is static, so it is shared by every instance. While it is false this method
        // does nothing.
        if(isTimecardSelected){
            Intent lIntent = new Intent(context, RSMTimecardAssociateDetailsActivity.class);
            Bundle lBundle = new Bundle();
            RSMSchActiveUsersData lDetails = null;
            // This is an unchecked cast of the global ASSOCIATE_MAP, keyed by person id. A missing
            // map or a null profileDetails throws outside the ParseException catch, so the
            // exception reaches the caller. A person absent from the map is sent as a null
            // AssociateDetails.
            Map<String, RSMSchActiveUsersData> lAssociatesMap =
                    (Map<String, RSMSchActiveUsersData>) RSMGlobalData.getInstance()
                            .get(new TimecardUserMapTypeToken(this).getType(), "ASSOCIATE_MAP");
            lDetails = lAssociatesMap.get(profileDetails.getPersonId());
            try
            {
                // The week bounds come from SELECTED_DATE in yyyyMMdd form, the same way as in the
                // schedule tab. They are passed on as yyyyMMdd strings.
                Date lDate = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                        .parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));
                Date lEndDate = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                        .parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));

                lBundle.putSerializable("AssociateDetails", lDetails);
                lBundle.putString("weekStartDate", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(lDate));
                lBundle.putString("weekEndDate", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(lEndDate));
                // To indicate that the timecard is loaded from
                // schedule
                lBundle.putBoolean("IsFromSchedule", true);
                lIntent.putExtras(lBundle);
                // getActivity() returns null when the fragment is detached. The resulting
                // exception reaches the caller, which only logs it.
                getActivity().startActivity(lIntent);
            }
            catch (ParseException pParseExc)
            {
                ValmezaLogger.error(logTag, pParseExc);
            }
        }

    }


    /**
     * Creates a new instance of this fragment with the given title.
     * 
     * @return RSMAssociateTimecardFragment
     */
    public RSMAssociateTimecardFragment newInstance(String pTitle)
    {
        // The arguments are left empty. The associate is read from global data in onCreateView,
        // not from arguments.
        RSMAssociateTimecardFragment lFragment = new RSMAssociateTimecardFragment();
        lFragment.setTitle(pTitle);
        Bundle lBundle = new Bundle();
        lFragment.setArguments(lBundle);
        return lFragment;
    }


    /**
     * This callback method is used to inflate the time card screen of an
     * associate
     * 
     * @param pInflater
     *            , the layout inflater to inflate this fragment
     * @param pContainer
     *            , the layout specifying view
     * @return View - the time card view to display
     */
    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState)
    {
        View lRootView = pInflater.inflate(R.layout.associate_timecard_fragment, pContainer, false);
        View lLL = initialiseZoomView(lRootView);
        try
        {
            // Bind this instance of the fragment to view
            ButterKnife.bind(this, lRootView);
            // Get Data from global data
            profileDetails = (RSMSchActiveUsersData) RSMGlobalData.getInstance()
                    .get(new TimecardUserTypeToken(this).getType(), "ASSOCIATE_DATA");

            // When the flag is set, the timecard screen opens as soon as this view is created.
            navigateToTimecard();
        }
        catch (Exception pExc)
        {
            ValmezaLogger.error(logTag, pExc);
        }
        return lLL;
    }


    /**
     * <code> This method called when view is made visible </code>
     * 
     * @param pIsVisibleToUser
     *            , the boolean flag to represent visibility of view
     */
    @Override
    public void setUserVisibleHint(boolean pIsVisibleToUser)
    {
        super.setUserVisibleHint(true);
        // isVisible() keeps this from running before the view exists. Each time the tab becomes
        // visible again, another timecard activity is started.
        if (isVisible() && pIsVisibleToUser)
        {
            try
            {
                navigateToTimecard();
            }
            catch (Exception pExc)
            {
                ValmezaLogger.error(logTag, pExc);
            }

        }
    }
}
