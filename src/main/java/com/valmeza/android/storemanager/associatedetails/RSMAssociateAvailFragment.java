/*
 * Shows one associate's availability for the week that contains a selected date, as a grid of day
 * columns in three sections: base, preferred and on-call. onCreateView inflates and binds the
 * layout, then reads the associate and the selected date from the shared global store. It adds a
 * header for each day of that week, applies section visibility and fills the grid.
 * setAssociateAvailability matches each week day string against the associate's day map and passes
 * the day's lists to three fill methods, which write time ranges into two slots per day. Three
 * display flags from the global store decide both which sections show and which get filled. The
 * display and fill methods each catch and log their own exceptions.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMAvailabilityDetailsData;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Extends PagerFragment, whose setTitle and initialiseZoomView are used below. The view fields are
 * package-private so the binder class in this package can assign and clear them.
 */
public class RSMAssociateAvailFragment extends PagerFragment {

    /**
     * Tag passed to every error log in this class. It evaluates to the simple class name wrapped
     * in dollar signs, giving $RSMAssociateAvailFragment$.
     */
    private static final String logTag = "$" + RSMAssociateAvailFragment.class.getSimpleName() + "$";
    /**
     * Row that receives one header TextView per week day. onCreateView adds them at runtime, so
     * the layout defines only the empty row.
     */
    @Bind(R.id.week_dates_ll)
    LinearLayout mWeekDatesLL;
    /**
     * Containers for the three sections. updateSectionVisibility shows or hides each container
     * together with its matching plain view declared at the end of the field list.
     */
    @Bind(R.id.baseAvailabilityLL)
    LinearLayout mBaseAvailLL;
    @Bind(R.id.preferredAvailabilityLL)
    LinearLayout mPrefAvailLL;
    @Bind(R.id.onCallAvailabilityLL)
    LinearLayout mOnCallAvailLL;
    /**
     * Two slots per day for the base section, Sunday through Saturday. Slot 1 holds a day's first
     * range and slot 2 its second. A slot that gets no data keeps whatever text the layout gives
     * it.
     */
    @Bind(R.id.tv_base_sun1)
    TextView mBaseSun1TV;
    @Bind(R.id.tv_base_sun2)
    TextView mBaseSun2TV;
    @Bind(R.id.tv_base_mon1)
    TextView mBaseMon1TV;
    @Bind(R.id.tv_base_mon2)
    TextView mBaseMon2TV;
    @Bind(R.id.tv_base_tue1)
    TextView mBaseTue1TV;
    @Bind(R.id.tv_base_tue2)
    TextView mBaseTue2TV;
    @Bind(R.id.tv_base_wed1)
    TextView mBaseWed1TV;
    @Bind(R.id.tv_base_wed2)
    TextView mBaseWed2TV;
    @Bind(R.id.tv_base_thu1)
    TextView mBaseThu1TV;
    @Bind(R.id.tv_base_thu2)
    TextView mBaseThu2TV;
    @Bind(R.id.tv_base_fri1)
    TextView mBaseFri1TV;
    @Bind(R.id.tv_base_fri2)
    TextView mBaseFri2TV;
    @Bind(R.id.tv_base_sat1)
    TextView mBaseSat1TV;
    @Bind(R.id.tv_base_sat2)
    TextView mBaseSat2TV;
    /**
     * Preferred slots, in the same day and slot order as the base slots.
     */
    @Bind(R.id.tv_pref_sun1)
    TextView mPrefSun1TV;
    @Bind(R.id.tv_pref_sun2)
    TextView mPrefSun2TV;
    @Bind(R.id.tv_pref_mon1)
    TextView mPrefMon1TV;
    @Bind(R.id.tv_pref_mon2)
    TextView mPrefMon2TV;
    @Bind(R.id.tv_pref_tue1)
    TextView mPrefTue1TV;
    @Bind(R.id.tv_pref_tue2)
    TextView mPrefTue2TV;
    @Bind(R.id.tv_pref_wed1)
    TextView mPrefWed1TV;
    @Bind(R.id.tv_pref_wed2)
    TextView mPrefWed2TV;
    @Bind(R.id.tv_pref_thu1)
    TextView mPrefThu1TV;
    @Bind(R.id.tv_pref_thu2)
    TextView mPrefThu2TV;
    @Bind(R.id.tv_pref_fri1)
    TextView mPrefFri1TV;
    @Bind(R.id.tv_pref_fri2)
    TextView mPrefFri2TV;
    @Bind(R.id.tv_pref_sat1)
    TextView mPrefSat1TV;
    @Bind(R.id.tv_pref_sat2)
    TextView mPrefSat2TV;
    /**
     * On-call slots, in the same day and slot order.
     */
    @Bind(R.id.tv_oncall_sun1)
    TextView mOnCallSun1TV;
    @Bind(R.id.tv_oncall_sun2)
    TextView mOnCallSun2TV;
    @Bind(R.id.tv_oncall_mon1)
    TextView mOnCallMon1TV;
    @Bind(R.id.tv_oncall_mon2)
    TextView mOnCallMon2TV;
    @Bind(R.id.tv_oncall_tue1)
    TextView mOnCallTue1TV;
    @Bind(R.id.tv_oncall_tue2)
    TextView mOnCallTue2TV;
    @Bind(R.id.tv_oncall_wed1)
    TextView mOnCallWed1TV;
    @Bind(R.id.tv_oncall_wed2)
    TextView mOnCallWed2TV;
    @Bind(R.id.tv_oncall_thu1)
    TextView mOnCallThu1TV;
    @Bind(R.id.tv_oncall_thu2)
    TextView mOnCallThu2TV;
    @Bind(R.id.tv_oncall_fri1)
    TextView mOnCallFri1TV;
    @Bind(R.id.tv_oncall_fri2)
    TextView mOnCallFri2TV;
    @Bind(R.id.tv_oncall_sat1)
    TextView mOnCallSat1TV;
    @Bind(R.id.tv_oncall_sat2)
    TextView mOnCallSat2TV;
    /**
     * Views paired with the three section containers. Each one is always given the same visibility
     * as its container.
     */
    @Bind(R.id.baseView)
    View mBaseView;
    @Bind(R.id.preferredView)
    View mPrefView;
    @Bind(R.id.onCallView)
    View mOnCallView;
    /**
     * The method to display the respective components based on the display settings
     */
    private void updateSectionVisibility() {
        // Each section reads its own flag from the global store. A hidden base section uses GONE,
        // which removes it from layout so the rows below move up. Hidden preferred and on-call
        // sections use INVISIBLE, which hides them but keeps their space.
        try {
            if (RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
                mBaseAvailLL.setVisibility(View.VISIBLE);
                mBaseView.setVisibility(View.VISIBLE);
            } else {
                mBaseAvailLL.setVisibility(View.GONE);
                mBaseView.setVisibility(View.GONE);
            }
            if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
                mPrefAvailLL.setVisibility(View.VISIBLE);
                mPrefView.setVisibility(View.VISIBLE);
            } else {
                // With INVISIBLE the preferred block still takes up its height, so the on-call
                // section below stays where it was.
                mPrefAvailLL.setVisibility(View.INVISIBLE);
                mPrefView.setVisibility(View.INVISIBLE);
            }
            if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
                mOnCallAvailLL.setVisibility(View.VISIBLE);
                mOnCallView.setVisibility(View.VISIBLE);
            } else {
                mOnCallAvailLL.setVisibility(View.INVISIBLE);
                mOnCallView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception exception) {
            // If a flag read or a view call throws, the sections after that point keep the
            // visibility their layout sets.
            ValmezaLogger.error(logTag, exception);
        }
    }

    /**
     * The method to show the base availability details
     * @param availabilityDetails the details of availability
     * @param day the day of the week
     */
    public void getBaseAvailData(List<RSMAvailabilityDetailsData> availabilityDetails, int day) {
        // Day is the position of the date in the week list that setAssociateAvailability passes
        // in. 0 fills the Sunday slots and 6 the Saturday slots. Any other value matches no
        // branch, and nothing is written.
        try {
            if (day == 0) {
                // A single entry fills only slot 1 and leaves slot 2 untouched. Any other size
                // fills both slots from entries 0 and 1, and entries after the second are not
                // shown.
                if (availabilityDetails.size() == 1) {
                    // Each range is passed as its start and an end of start plus duration, so a
                    // start of 9 with a duration of 8 passes 9 and 17. getActivity supplies the
                    // context that the conversion call takes.
                    mBaseSun1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    // An empty list also reaches this branch, and get(0) throws there, which the
                    // catch below logs. setAssociateAvailability skips empty lists before calling,
                    // so it never hits this case.
                    mBaseSun1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    // A one-entry list never reaches here, so get(1) is only read when the list
                    // has at least two entries, or when it is empty and get(0) has already thrown.
                    mBaseSun2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 1) {
                if (availabilityDetails.size() == 1) {
                    mBaseMon1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mBaseMon1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mBaseMon2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 2) {
                if (availabilityDetails.size() == 1) {
                    mBaseTue1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mBaseTue1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mBaseTue2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 3) {
                if (availabilityDetails.size() == 1) {
                    mBaseWed1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mBaseWed1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mBaseWed2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 4) {
                if (availabilityDetails.size() == 1) {
                    mBaseThu1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mBaseThu1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mBaseThu2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 5) {
                if (availabilityDetails.size() == 1) {
                    mBaseFri1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mBaseFri1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mBaseFri2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 6) {
                if (availabilityDetails.size() == 1) {
                    mBaseSat1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mBaseSat1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mBaseSat2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            }
        } catch (Exception exception) {
            // Each call covers a single day, so a failure logged here leaves the slots of every
            // other day as they were.
            ValmezaLogger.error(logTag, exception);
        }
    }

    /**
     * The method to show the on call availability details
     * @param availabilityDetails the details of availability
     * @param day the day of the week
     */
    public void getOnCallAvailData(List<RSMAvailabilityDetailsData> availabilityDetails, int day) {
        // Uses the same day mapping, size rule and start-plus-duration end as getBaseAvailData,
        // but writes to the on-call slots.
        try {
            if (day == 0) {
                // A single on-call entry leaves the day's second on-call slot at its layout text.
                if (availabilityDetails.size() == 1) {
                    mOnCallSun1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mOnCallSun1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    // Only the first two on-call entries of a day are shown. A third or later
                    // entry is ignored.
                    mOnCallSun2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 1) {
                if (availabilityDetails.size() == 1) {
                    mOnCallMon1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mOnCallMon1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mOnCallMon2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 2) {
                if (availabilityDetails.size() == 1) {
                    mOnCallTue1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mOnCallTue1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mOnCallTue2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 3) {
                if (availabilityDetails.size() == 1) {
                    mOnCallWed1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mOnCallWed1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mOnCallWed2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 4) {
                if (availabilityDetails.size() == 1) {
                    mOnCallThu1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mOnCallThu1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mOnCallThu2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 5) {
                if (availabilityDetails.size() == 1) {
                    mOnCallFri1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mOnCallFri1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mOnCallFri2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 6) {
                if (availabilityDetails.size() == 1) {
                    mOnCallSat1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mOnCallSat1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mOnCallSat2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            }
        } catch (Exception exception) {
            // A failure here affects only this day's on-call slots.
            ValmezaLogger.error(logTag, exception);
        }
    }

    /**
     * The method to show the preferred availability details
     * @param availabilityDetails the details of availability
     * @param day the day of the week
     */
    public void getPreferredAvailData(List<RSMAvailabilityDetailsData> availabilityDetails, int day) {
        // Uses the same day mapping, size rule and end computation as the other two fill methods,
        // writing to the preferred slots.
        try {
            if (day == 0) {
                // One preferred entry fills slot 1 only. Two or more fill slots 1 and 2 from the
                // first two entries.
                if (availabilityDetails.size() == 1) {
                    mPrefSun1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mPrefSun1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mPrefSun2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 1) {
                if (availabilityDetails.size() == 1) {
                    mPrefMon1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mPrefMon1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mPrefMon2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 2) {
                if (availabilityDetails.size() == 1) {
                    mPrefTue1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mPrefTue1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mPrefTue2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 3) {
                if (availabilityDetails.size() == 1) {
                    mPrefWed1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mPrefWed1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mPrefWed2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 4) {
                if (availabilityDetails.size() == 1) {
                    mPrefThu1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mPrefThu1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mPrefThu2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 5) {
                if (availabilityDetails.size() == 1) {
                    mPrefFri1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mPrefFri1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mPrefFri2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            } else if (day == 6) {
                if (availabilityDetails.size() == 1) {
                    mPrefSat1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                } else {
                    mPrefSat1TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(0).getStartTime(), (availabilityDetails.get(0).getStartTime() + availabilityDetails.get(0).getDuration()), getActivity()));
                    mPrefSat2TV.setText(RSMUtility.getConvertedTime(availabilityDetails.get(1).getStartTime(), (availabilityDetails.get(1).getStartTime() + availabilityDetails.get(1).getDuration()), getActivity()));
                }
            }
        } catch (Exception exception) {
            // A failure here affects only this day's preferred slots.
            ValmezaLogger.error(logTag, exception);
        }
    }

    /**
     * The method to get the new instance of the given class
     * @param title title page
     */
    public RSMAssociateAvailFragment newInstance(String title) {
        // Builds and returns a separate fragment whose only setting is the title. The receiver it
        // is called on is left unchanged.
        RSMAssociateAvailFragment fragment = new RSMAssociateAvailFragment();
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so container supplies only layout parameters. The fragment
        // framework attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.associate_avail_fragment, container, false);
        // The method returns this view from initialiseZoomView, while the fields are bound to
        // rootView itself. The fields are still set when the data steps below fail.
        View view = initialiseZoomView(rootView);
        try {
            // Binding has to come before any field use below. If it throws, the catch logs it and
            // the view is returned with no headers or data.
            ButterKnife.bind(this, rootView);
            // The associate is read from the global store under ASSOCIATE_DATA and cast. A null
            // result is passed on as is, and setAssociateAvailability then fills nothing.
            RSMSchActiveUsersData userData = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new AssociateAvailDataType(this).getType(), "ASSOCIATE_DATA");
            // SELECTED_DATE must parse with the year, month and day pattern. A value that fails
            // throws ParseException, which skips the headers, the visibility step and the data
            // step.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            // The week's start and end dates around the selected date bound the list of day
            // strings. Its order decides both the header order and the day index passed to the
            // fill methods.
            List<String> sfpiDaysList = RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(date), RSMGlobalMethods.getWkEndDate(date));
            // Adds one header per day string, in list order, so header i sits above the slots that
            // day index i fills.
            for (int i = 0; i < sfpiDaysList.size(); i++) {
                TextView tv = new TextView(getActivity());
                // A width of 0 with weight 1 gives every header an equal share of the row's width.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                // Each day string uses the same yyyyMMdd pattern as SELECTED_DATE. It is parsed
                // back to a Date only so it can be formatted as a short weekday name and a
                // two-digit day of month.
                Date dayDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(sfpiDaysList.get(i));
                tv.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(dayDate));
                // setTextSize with a single float argument takes scaled pixels, so 15 follows the
                // user's font scale.
                tv.setTextSize(15);
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                tv.setGravity(Gravity.CENTER);
                tv.setLayoutParams(param);
                mWeekDatesLL.addView(tv);
            }
            // Visibility is set before the slots are filled. The fill step reads the same three
            // flags, so a hidden section is also left unfilled.
            updateSectionVisibility();
            // The same day list used for the headers is passed in, so header column i and fill
            // index i refer to the same date.
            setAssociateAvailability(userData, sfpiDaysList);
        } catch (Exception exception) {
            ValmezaLogger.error(logTag, exception);
        }
        return view;
    }

    /**
     * The method to show the availability of the associate in a selected week
     * @param userData the details of the user
     * @param sfpiDaysList the list of days of the week
     */
    public void setAssociateAvailability(RSMSchActiveUsersData userData, List<String> sfpiDaysList) {
        // A null userData skips all filling and leaves every slot with its layout text.
        if (userData != null) {
            try {
                // The keys of this map are compared with the week's day strings, so they must use
                // the same yyyyMMdd form to match. A null context info or a null map throws here,
                // and the catch below logs it.
                Map<String, RSMDayInfoData> dayInfoDataNew = userData.getContextinfo().getDayInfoData();
                // The outer index i is the day's position in the week list, and it is passed on as
                // the day argument to the fill methods.
                for (int i = 0; i < sfpiDaysList.size(); i++) {
                    // Every key is scanned for each day. A day with no matching key is skipped,
                    // and its slots keep their layout text.
                    for (String key : dayInfoDataNew.keySet()) {
                        if (key.equals(sfpiDaysList.get(i))) {
                            RSMDayInfoData dayInfo = dayInfoDataNew.get(key);
                            // A section is filled only when its display flag is on and its list is
                            // non-empty. The three checks are independent, so a day can fill any
                            // mix of sections.
                            if (RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
                                // This empty check keeps the fill methods from reaching get(0) on
                                // an empty list.
                                if (!RSMUtility.isEmpty(dayInfo.getAvailabilityDetails())) {
                                    getBaseAvailData(dayInfo.getAvailabilityDetails(), i);
                                }
                            }
                            if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
                                if (!RSMUtility.isEmpty(dayInfo.getPreferedAvailabilityDetails())) {
                                    // The preferred list is passed with the same day index i as
                                    // the base list above.
                                    getPreferredAvailData(dayInfo.getPreferedAvailabilityDetails(), i);
                                }
                            }
                            if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
                                if (!RSMUtility.isEmpty(dayInfo.getOnCallAvailabilityDetails())) {
                                    // The on-call list is handled last for each matching day.
                                    getOnCallAvailData(dayInfo.getOnCallAvailabilityDetails(), i);
                                }
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                // An exception ends the whole loop, so the days after the failing one are not
                // filled, although the earlier days keep what they were given.
                ValmezaLogger.error(logTag, exception);
            }
        }
    }
}
