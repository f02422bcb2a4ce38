package com.valmeza.android.storemanager.roster.tabFragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMAvailabilityDataServices;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.event.RSMRosterEvent;
import com.valmeza.android.storemanager.requestcalendar.RSMAvailRequestTabActivity;
import com.valmeza.android.storemanager.requestcalendar.RSMAvailSelectHoursRequestTabActivity;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDayModel;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailWeekModel;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityHelperModel;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMAvailabilityPostData;
import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.roster.adapters.RSMAvailabilitySideNavAdapter;
import com.valmeza.android.storemanager.roster.model.RSMAvailabilityListDataModel;
import com.valmeza.android.storemanager.roster.model.RSMRosterAssociateActivityInterface;
import com.valmeza.android.storemanager.roster.model.RSMRosterTabFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the roster tab contract (setAssociate, onTabSelected, sideBtnClick) on top of a pager
 * fragment; the map, selection and flag fields below are shared state that the click handlers, the
 * reply callbacks and the draw methods all read and change.
 */
public class RSMRosterAvailabilityTabFragment extends PagerFragment implements RSMRosterTabFragment {

    /**
     * Bundle key for the slot JSON: onAvailabilityClick puts the selected rotation's JSON under it
     * for the select-hours screen, and onActivityResult reads the edited JSON back from the result
     * under the same key.
     */
    public static final String ARG_PARAM_AVAIL_DATA_STRING = "AVAIL_DATA_STRING";
    /**
     * Tag for every logger call in this class; the simple class name is wrapped in dollar signs,
     * so it reads as $RSMRosterAvailabilityTabFragment$.
     */
    final static String logTag = "$" + RSMRosterAvailabilityTabFragment.class.getSimpleName() + "$";

    /**
     * Creates and returns a new fragment rather than setting up this one. The person id and title
     * go into the arguments bundle that onCreateView reads to look the associate up in
     * RSMRosterAssociateActivity.associateMap; the activity interface is set on the new fragment's
     * field directly, and onResume falls back to the host activity when that field is null.
     */
    public RSMRosterAvailabilityTabFragment getInstance(RSMRosterAssociateActivityInterface activity, int id, String functionName) {

        RSMRosterAvailabilityTabFragment rosterFragment = new RSMRosterAvailabilityTabFragment();
        rosterFragment.activityInterface = activity;
        Bundle args = new Bundle();
        args.putInt("personId", id);
        args.putString("title", functionName);
        rosterFragment.setArguments(args);
        rosterFragment.setTitle(functionName);
        return rosterFragment;
    }

    @Override
    public void setInterface(RSMRosterAssociateActivityInterface activityInterface) {

    }

    /**
     * Acts only when a different object is passed; the check compares references, so an equal but
     * separate copy still reloads. Permissions are reloaded at once, but the list is refetched
     * only after onCreateView has inflated the layout and reasonList is loaded, so a call before
     * the view exists only stores the associate and its permissions and onCreateView makes the
     * first request.
     */
    @Override
    public void setAssociate(RSMSchActiveUsersData usersData, Context context) {
        if (usersData != associate) {
            this.associate = usersData;
            loadPermissions();
            if (this.contentView != null) {
                if (this.reasonList != null) {
                    getAvailabilityList();
                }
            }
        }
    }

    /**
     * Requests the associate's records, passing today's date as yyyyMMdd in the default locale,
     * the person id as text, the home unit id and the type codes in availabilityTypes. The reply
     * goes to AvailabilityResponseCallback with this fragment, and setupSideNav stops the progress
     * bar started here once the side list is attached.
     */
    public void getAvailabilityList() {
        showProgressBar();
        String toDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        String personId = Integer.toString(this.associate.getPersonId());
        String unitId = this.associate.getHomeUnitId();
        rosterService.getAvailabilityListForPersonId(personId, unitId, toDate, availabilityTypes).enqueue(new AvailabilityResponseCallback(this));
    }

    /**
     * Rebuilds every day of the selected rotation from the JSON returned by the select-hours
     * screen, which has the shape buildAvailabilityJson produces: an outer array of type arrays in
     * base, preferred, on-call order, each holding slot objects with a Y or N flag per day key and
     * stTime and enTime texts. rotationMap and nonWorkingDaysMap must already hold
     * selectedRotation; the day map is changed in place, so the days are wiped before parsing
     * begins.
     */
    public void getDisplayMapFromEditedData(String json) {

        TreeMap<Integer, List<RSMAvailabilityHelperModel>> dayMap = rotationMap.get(selectedRotation);
        TreeMap<Integer, Boolean> nonWorkingDayMap = nonWorkingDaysMap.get(selectedRotation);
        // Each day 1 to 7 gets three fresh helpers, used by position: 0 base, 1 preferred, 2
        // on-call. Any times held before are dropped here.
        int c = 1;
        while (c < 8) {
            List<RSMAvailabilityHelperModel> model = new ArrayList<>();
            model.add(new RSMAvailabilityHelperModel());
            model.add(new RSMAvailabilityHelperModel());
            model.add(new RSMAvailabilityHelperModel());
            dayMap.put(c, model);
            c++;
        }

        try {

            // Day keys in index order; daysArr[j] belongs to day j + 1, the same pairing getDayKey
            // uses.
            String[] daysArr = {"tsu", "tmo", "ttu", "twe", "tth", "tfr", "tsa"};
            JSONArray availTempMaster = new JSONArray(json);

            // The outer index picks the type and the helper position: 0 base, 1 preferred, 2
            // on-call; any further arrays are read but match no branch.
            for (int i = 0; i < availTempMaster.length(); i++) {

                JSONArray ja = availTempMaster.getJSONArray(i);
                // Every slot object is checked against every day, so one object flagged for
                // several days fills each of those days.
                for (int j = 0; j < 7; j++) {
                    for (int k = 0; k < ja.length(); k++) {
                        JSONObject jsonObj = ja.getJSONObject(k);

                        //Storing Base Avaialibity in day map.
                        if (i == 0) {
                            if ("Y".equals(jsonObj.getString(daysArr[j]))) {
                                // Slot 2 is used once slot 1 has a non-zero start or a non-zero
                                // duration; otherwise the slot goes into slot 1. A third
                                // slot for the same day overwrites slot 2. Duration is enTime
                                // minus stTime; for example, stTime "540" and enTime "1020" give
                                // 480.
                                if (dayMap.get(j + 1).get(0).getStartTime1() != 0 || dayMap.get(j + 1).get(0).getDuration1() != 0) {
                                    dayMap.get(j + 1).get(0).setStartTime2(Integer.valueOf(jsonObj.getString("stTime")));
                                    dayMap.get(j + 1).get(0).setDuration2(Integer.valueOf(jsonObj.getString("enTime")) - Integer.valueOf(jsonObj.getString("stTime")));
                                } else {
                                    dayMap.get(j + 1).get(0).setStartTime1(Integer.valueOf(jsonObj.getString("stTime")));
                                    dayMap.get(j + 1).get(0).setDuration1(Integer.valueOf(jsonObj.getString("enTime")) - Integer.valueOf(jsonObj.getString("stTime")));
                                }
                            }

                            // Runs for each slot object, flagged for this day or not, so a day
                            // that no slot names stays marked unavailable.
                            if (dayMap.get(j + 1).get(0).getStartTime1() == 0 && dayMap.get(j + 1).get(0).getDuration1() == 0) {
                                dayMap.get(j + 1).get(0).setUnAvailable(true);
                            }
                            // The indicator and the non-working flag are set only when the type
                            // array holds at least one slot object; the flag is copied from
                            // nonWorkingDayMap, so edited times never change it.
                            dayMap.get(j + 1).get(0).setBasePrefOcInd("BA");
                            dayMap.get(j + 1).get(0).setNonWorkingDay(nonWorkingDayMap.get(j + 1));
                        } else if (i == 1) {
                            // Same slot rules as the base branch, writing helper position 1 and
                            // tagging it PR.
                            if ("Y".equals(jsonObj.getString(daysArr[j]))) {
                                if (dayMap.get(j + 1).get(1).getStartTime1() != 0 || dayMap.get(j + 1).get(1).getDuration1() != 0) {
                                    dayMap.get(j + 1).get(1).setStartTime2(Integer.valueOf(jsonObj.getString("stTime")));
                                    dayMap.get(j + 1).get(1).setDuration2(Integer.valueOf(jsonObj.getString("enTime")) - Integer.valueOf(jsonObj.getString("stTime")));
                                } else {
                                    dayMap.get(j + 1).get(1).setStartTime1(Integer.valueOf(jsonObj.getString("stTime")));
                                    dayMap.get(j + 1).get(1).setDuration1(Integer.valueOf(jsonObj.getString("enTime")) - Integer.valueOf(jsonObj.getString("stTime")));
                                }
                            }

                            if (dayMap.get(j + 1).get(1).getStartTime1() == 0 && dayMap.get(j + 1).get(1).getDuration1() == 0) {
                                dayMap.get(j + 1).get(1).setUnAvailable(true);
                            }
                            dayMap.get(j + 1).get(1).setBasePrefOcInd("PR");
                            dayMap.get(j + 1).get(1).setNonWorkingDay(nonWorkingDayMap.get(j + 1));
                        } else if (i == 2) {
                            // Same slot rules again for helper position 2, tagged OC.
                            if ("Y".equals(jsonObj.getString(daysArr[j]))) {
                                if (dayMap.get(j + 1).get(2).getStartTime1() != 0 || dayMap.get(j + 1).get(2).getDuration1() != 0) {
                                    dayMap.get(j + 1).get(2).setStartTime2(Integer.valueOf(jsonObj.getString("stTime")));
                                    dayMap.get(j + 1).get(2).setDuration2(Integer.valueOf(jsonObj.getString("enTime")) - Integer.valueOf(jsonObj.getString("stTime")));
                                } else {
                                    dayMap.get(j + 1).get(2).setStartTime1(Integer.valueOf(jsonObj.getString("stTime")));
                                    dayMap.get(j + 1).get(2).setDuration1(Integer.valueOf(jsonObj.getString("enTime")) - Integer.valueOf(jsonObj.getString("stTime")));
                                }
                            }

                            if (dayMap.get(j + 1).get(2).getStartTime1() == 0 && dayMap.get(j + 1).get(2).getDuration1() == 0) {
                                dayMap.get(j + 1).get(2).setUnAvailable(true);
                            }
                            dayMap.get(j + 1).get(2).setBasePrefOcInd("OC");
                            dayMap.get(j + 1).get(2).setNonWorkingDay(nonWorkingDayMap.get(j + 1));
                        }
                    }
                }
            }

            // Final pass over all seven days sets the base helper's unavailable flag both ways
            // from its first slot; preferred and on-call helpers keep only the true values set in
            // the loop above. Example: a base slot for day 3 with stTime "540" clears the flag for
            // day 3, while a day with no base slot stays unavailable.
            for (Map.Entry<Integer, List<RSMAvailabilityHelperModel>> entry : dayMap.entrySet()) {
                if (!RSMStringManager.isEmpty(entry.getValue())) {
                    if (entry.getValue().get(0).getStartTime1() == 0 && entry.getValue().get(0).getDuration1() == 0) {
                        entry.getValue().get(0).setUnAvailable(true);
                    } else {
                        entry.getValue().get(0).setUnAvailable(false);
                    }
                }
            }

            // dayMap is the map already stored under selectedRotation, so this stores the same
            // object again; the edits were visible through rotationMap from the start.
            rotationMap.put(selectedRotation, dayMap);
        } catch (Exception e) {
            // Invalid JSON or a non-numeric time stops parsing here, leaving the days reset and
            // filled only up to the failing slot.
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Builds the side list adapter over the listItems list object itself and attaches it, then
     * stops the progress bar started for the fetch. On each selection the host menu is rebuilt,
     * edited slot JSON from the previous entry is dropped, and the new item becomes selectedItem
     * before showSelectedAvailability draws it.
     */
    final void setupSideNav() {
        sideNavAdapter = new RSMAvailabilitySideNavAdapter(listItems, this.context, new RSMAvailabilitySideNavAdapter.onSideListSectionChange() {
            @Override
            public void onSelectionChange(RSMAvailabilityListDataModel item) {
                updateActionButtons();
                // Replacing a non-empty array with an empty one makes onActivityResult, outside
                // rotation mode, refetch the list instead of reapplying slots that belonged to the
                // previous entry.
                if (availDataJson != null && availDataJson.length() > 0) {
                    availDataJson = new JSONArray();
                }
                getActivity().invalidateOptionsMenu();
                selectedItem = item;
                showSelectedAvailability();
            }
        });
        sideNavRecycleView.setAdapter(sideNavAdapter);
        stopProgressBar();
    }

    /**
     * Shows or hides all seven cells of each type from the three global display flags. INVISIBLE
     * keeps a hidden cell's space in its row, so the columns of the types still shown stay where
     * they were.
     */
    private void updateSectionVisibility() {
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
            llDay1Base.setVisibility(View.VISIBLE);
            llDay2Base.setVisibility(View.VISIBLE);
            llDay3Base.setVisibility(View.VISIBLE);
            llDay4Base.setVisibility(View.VISIBLE);
            llDay5Base.setVisibility(View.VISIBLE);
            llDay6Base.setVisibility(View.VISIBLE);
            llDay7Base.setVisibility(View.VISIBLE);
        } else {
            llDay1Base.setVisibility(View.INVISIBLE);
            llDay2Base.setVisibility(View.INVISIBLE);
            llDay3Base.setVisibility(View.INVISIBLE);
            llDay4Base.setVisibility(View.INVISIBLE);
            llDay5Base.setVisibility(View.INVISIBLE);
            llDay6Base.setVisibility(View.INVISIBLE);
            llDay7Base.setVisibility(View.INVISIBLE);
        }
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
            llDay1Preferred.setVisibility(View.VISIBLE);
            llDay2Preferred.setVisibility(View.VISIBLE);
            llDay3Preferred.setVisibility(View.VISIBLE);
            llDay4Preferred.setVisibility(View.VISIBLE);
            llDay5Preferred.setVisibility(View.VISIBLE);
            llDay6Preferred.setVisibility(View.VISIBLE);
            llDay7Preferred.setVisibility(View.VISIBLE);
        } else {
            llDay1Preferred.setVisibility(View.INVISIBLE);
            llDay2Preferred.setVisibility(View.INVISIBLE);
            llDay3Preferred.setVisibility(View.INVISIBLE);
            llDay4Preferred.setVisibility(View.INVISIBLE);
            llDay5Preferred.setVisibility(View.INVISIBLE);
            llDay6Preferred.setVisibility(View.INVISIBLE);
            llDay7Preferred.setVisibility(View.INVISIBLE);
        }
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
            llDay1OnCall.setVisibility(View.VISIBLE);
            llDay2OnCall.setVisibility(View.VISIBLE);
            llDay3OnCall.setVisibility(View.VISIBLE);
            llDay4OnCall.setVisibility(View.VISIBLE);
            llDay5OnCall.setVisibility(View.VISIBLE);
            llDay6OnCall.setVisibility(View.VISIBLE);
            llDay7OnCall.setVisibility(View.VISIBLE);
        } else {
            llDay1OnCall.setVisibility(View.INVISIBLE);
            llDay2OnCall.setVisibility(View.INVISIBLE);
            llDay3OnCall.setVisibility(View.INVISIBLE);
            llDay4OnCall.setVisibility(View.INVISIBLE);
            llDay5OnCall.setVisibility(View.INVISIBLE);
            llDay6OnCall.setVisibility(View.INVISIBLE);
            llDay7OnCall.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Keeps availabilityTypes in step with the three display flags as BA, PR and OC codes; adding
     * only when missing and removing only when present leaves at most one entry per type across
     * repeated calls. The list is what getAvailabilityList sends, which is why onCreateView calls
     * this before posting the first fetch.
     */
    private void updateDisplayTypes() {
        //Updating list of Availabitly Types to be fetched from Server
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
            if (!availabilityTypes.contains("BA")) {
                availabilityTypes.add("BA");
            }
        } else {
            if (availabilityTypes.contains("BA")) {
                availabilityTypes.remove("BA");
            }
        }
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
            if (!availabilityTypes.contains("PR")) {
                availabilityTypes.add("PR");
            }
        } else {
            if (availabilityTypes.contains("PR")) {
                availabilityTypes.remove("PR");
            }
        }
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
            if (!availabilityTypes.contains("OC")) {
                availabilityTypes.add("OC");
            }
        } else {
            if (availabilityTypes.contains("OC")) {
                availabilityTypes.remove("OC");
            }
        }
    }

    /**
     * Column headers follow the same three flags as the cells in updateSectionVisibility, again
     * with INVISIBLE so the header spacing is kept.
     */
    private void updateHeaderVisibility() {
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
            tvBase.setVisibility(View.VISIBLE);
        } else {
            tvBase.setVisibility(View.INVISIBLE);
        }
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
            tvPreferred.setVisibility(View.VISIBLE);
        } else {
            tvPreferred.setVisibility(View.INVISIBLE);
        }
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
            tvOnCall.setVisibility(View.VISIBLE);
        } else {
            tvOnCall.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each time the tab is shown, the add button follows the ADD permission from loadPermissions
     * and the edit button is always turned off; a failure, such as a null interface, is only
     * logged.
     */
    @Override
    public void onTabSelected(RSMRosterAssociateActivityInterface activityInterface, Context context) {
        try {
            activityInterface.enableSideAddBtn(canAdd);
            activityInterface.enableSideEditBtn(false);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Detail header of the selected record, filled by showSelectedAvailability; the reason and
     * status fields open drop-down lists through onReasonClicked and onStatusClicked.
     */
    @Bind(R.id.availability_details_ll)
    LinearLayout availabilityDetailsLl;
    @Bind(R.id.availability_type_tv)
    TextView availabilityTypeTv;
    @Bind(R.id.availability_eff_week_tv)
    TextView availabilityEffWeekTv;
    @Bind(R.id.availability_end_week_tv)
    TextView availabilityEndWeekTv;
    @Bind(R.id.availability_reason_et)
    EditText availabilityReasonEt;
    @Bind(R.id.availability_status_ed)
    EditText availabilityStatusEd;

    /**
     * One tab per rotation, built by setupRotationTabs; a tab's position is its rotation number
     * minus one.
     */
    @Bind(R.id.tlNumberOfRotations)
    TabLayout tlNumberOfRotations;

    /**
     * Views of the first screen row. The row shows weekday dayOrder.get(0), not always day 1: a
     * label, two base, two preferred and two on-call slot texts, a container per type that opens
     * the select-hours screen, and a checkbox holding the day's non-working flag.
     */
    @Bind(R.id.tvDay1)
    TextView tvDay1;
    @Bind(R.id.tvDay1Base1)
    TextView tvDay1Base1;
    @Bind(R.id.tvDay1Base2)
    TextView tvDay1Base2;
    @Bind(R.id.tvDay1Preferred1)
    TextView tvDay1Preferred1;
    @Bind(R.id.tvDay1Preferred2)
    TextView tvDay1Preferred2;
    @Bind(R.id.tvDay1OnCall1)
    TextView tvDay1OnCall1;
    @Bind(R.id.tvDay1OnCall2)
    TextView tvDay1OnCall2;
    @Bind(R.id.llDay1)
    LinearLayout llDay1;
    @Bind(R.id.llDay1Base)
    LinearLayout llDay1Base;
    @Bind(R.id.llDay1Preferred)
    LinearLayout llDay1Preferred;
    @Bind(R.id.llDay1OnCall)
    LinearLayout llDay1OnCall;
    @Bind(R.id.cbDay1)
    CheckBox cbDay1;

    /**
     * Second screen row, drawn for weekday dayOrder.get(1), with the same layout as the first row.
     */
    @Bind(R.id.tvDay2)
    TextView tvDay2;
    @Bind(R.id.tvDay2Base1)
    TextView tvDay2Base1;
    @Bind(R.id.tvDay2Base2)
    TextView tvDay2Base2;
    @Bind(R.id.tvDay2Preferred1)
    TextView tvDay2Preferred1;
    @Bind(R.id.tvDay2Preferred2)
    TextView tvDay2Preferred2;
    @Bind(R.id.tvDay2OnCall1)
    TextView tvDay2OnCall1;
    @Bind(R.id.tvDay2OnCall2)
    TextView tvDay2OnCall2;
    @Bind(R.id.llDay2)
    LinearLayout llDay2;
    @Bind(R.id.llDay2Base)
    LinearLayout llDay2Base;
    @Bind(R.id.llDay2Preferred)
    LinearLayout llDay2Preferred;
    @Bind(R.id.llDay2OnCall)
    LinearLayout llDay2OnCall;
    @Bind(R.id.cbDay2)
    CheckBox cbDay2;

    /**
     * Third screen row, drawn for weekday dayOrder.get(2).
     */
    @Bind(R.id.tvDay3)
    TextView tvDay3;
    @Bind(R.id.tvDay3Base1)
    TextView tvDay3Base1;
    @Bind(R.id.tvDay3Base2)
    TextView tvDay3Base2;
    @Bind(R.id.tvDay3Preferred1)
    TextView tvDay3Preferred1;
    @Bind(R.id.tvDay3Preferred2)
    TextView tvDay3Preferred2;
    @Bind(R.id.tvDay3OnCall1)
    TextView tvDay3OnCall1;
    @Bind(R.id.tvDay3OnCall2)
    TextView tvDay3OnCall2;
    @Bind(R.id.llDay3)
    LinearLayout llDay3;
    @Bind(R.id.llDay3Base)
    LinearLayout llDay3Base;
    @Bind(R.id.llDay3Preferred)
    LinearLayout llDay3Preferred;
    @Bind(R.id.llDay3OnCall)
    LinearLayout llDay3OnCall;
    @Bind(R.id.cbDay3)
    CheckBox cbDay3;

    /**
     * Fourth screen row, drawn for weekday dayOrder.get(3).
     */
    @Bind(R.id.tvDay4)
    TextView tvDay4;
    @Bind(R.id.tvDay4Base1)
    TextView tvDay4Base1;
    @Bind(R.id.tvDay4Base2)
    TextView tvDay4Base2;
    @Bind(R.id.tvDay4Preferred1)
    TextView tvDay4Preferred1;
    @Bind(R.id.tvDay4Preferred2)
    TextView tvDay4Preferred2;
    @Bind(R.id.tvDay4OnCall1)
    TextView tvDay4OnCall1;
    @Bind(R.id.tvDay4OnCall2)
    TextView tvDay4OnCall2;
    @Bind(R.id.llDay4)
    LinearLayout llDay4;
    @Bind(R.id.llDay4Base)
    LinearLayout llDay4Base;
    @Bind(R.id.llDay4Preferred)
    LinearLayout llDay4Preferred;
    @Bind(R.id.llDay4OnCall)
    LinearLayout llDay4OnCall;
    @Bind(R.id.cbDay4)
    CheckBox cbDay4;

    /**
     * Fifth screen row, drawn for weekday dayOrder.get(4).
     */
    @Bind(R.id.tvDay5)
    TextView tvDay5;
    @Bind(R.id.tvDay5Base1)
    TextView tvDay5Base1;
    @Bind(R.id.tvDay5Base2)
    TextView tvDay5Base2;
    @Bind(R.id.tvDay5Preferred1)
    TextView tvDay5Preferred1;
    @Bind(R.id.tvDay5Preferred2)
    TextView tvDay5Preferred2;
    @Bind(R.id.tvDay5OnCall1)
    TextView tvDay5OnCall1;
    @Bind(R.id.tvDay5OnCall2)
    TextView tvDay5OnCall2;
    @Bind(R.id.llDay5)
    LinearLayout llDay5;
    @Bind(R.id.llDay5Base)
    LinearLayout llDay5Base;
    @Bind(R.id.llDay5Preferred)
    LinearLayout llDay5Preferred;
    @Bind(R.id.llDay5OnCall)
    LinearLayout llDay5OnCall;
    @Bind(R.id.cbDay5)
    CheckBox cbDay5;

    /**
     * Sixth screen row, drawn for weekday dayOrder.get(5).
     */
    @Bind(R.id.tvDay6)
    TextView tvDay6;
    @Bind(R.id.tvDay6Base1)
    TextView tvDay6Base1;
    @Bind(R.id.tvDay6Base2)
    TextView tvDay6Base2;
    @Bind(R.id.tvDay6Preferred1)
    TextView tvDay6Preferred1;
    @Bind(R.id.tvDay6Preferred2)
    TextView tvDay6Preferred2;
    @Bind(R.id.tvDay6OnCall1)
    TextView tvDay6OnCall1;
    @Bind(R.id.tvDay6OnCall2)
    TextView tvDay6OnCall2;
    @Bind(R.id.llDay6)
    LinearLayout llDay6;
    @Bind(R.id.llDay6Base)
    LinearLayout llDay6Base;
    @Bind(R.id.llDay6Preferred)
    LinearLayout llDay6Preferred;
    @Bind(R.id.llDay6OnCall)
    LinearLayout llDay6OnCall;
    @Bind(R.id.cbDay6)
    CheckBox cbDay6;

    /**
     * Seventh screen row, drawn for weekday dayOrder.get(6); with START_DAY_OF_WEEK 1 this is day
     * 7.
     */
    @Bind(R.id.tvDay7)
    TextView tvDay7;
    @Bind(R.id.tvDay7Base1)
    TextView tvDay7Base1;
    @Bind(R.id.tvDay7Base2)
    TextView tvDay7Base2;
    @Bind(R.id.tvDay7Preferred1)
    TextView tvDay7Preferred1;
    @Bind(R.id.tvDay7Preferred2)
    TextView tvDay7Preferred2;
    @Bind(R.id.tvDay7OnCall1)
    TextView tvDay7OnCall1;
    @Bind(R.id.tvDay7OnCall2)
    TextView tvDay7OnCall2;
    @Bind(R.id.llDay7)
    LinearLayout llDay7;
    @Bind(R.id.llDay7Base)
    LinearLayout llDay7Base;
    @Bind(R.id.llDay7Preferred)
    LinearLayout llDay7Preferred;
    @Bind(R.id.llDay7OnCall)
    LinearLayout llDay7OnCall;
    @Bind(R.id.cbDay7)
    CheckBox cbDay7;

    /**
     * Toggles that replace every rotation with default availability; the click listeners set in
     * onCreateView keep at most one of them checked.
     */
    @Bind(R.id.all_days_available_toggle)
    ToggleButton mAllWeekAvailableSwitch;
    @Bind(R.id.all_days_unavailable_toggle)
    ToggleButton mAllWeekUnavailableSwitch;

    /**
     * True once the user changes anything: a toggle, a cell tap or a day checkbox. It switches
     * updateActionButtons to the Save and Reset set and stops bindDayView from blanking rows in
     * rotation mode; onClearClicked sets it back to false.
     */
    boolean editMode;

    /**
     * Action buttons; which ones show is decided by updateButtons and updateActionButtons from the
     * record status, the permission flags and editMode.
     */
    @Bind(R.id.btn_approve)
    Button btnApprove;
    @Bind(R.id.btn_decline)
    Button btnDecline;
    @Bind(R.id.rl_req_btn)
    LinearLayout rlReqBtn;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.btn_delete)
    Button btnDelete;
    /**
     * Hidden in onCreateView and shown by showSelectedAvailability, so the detail area appears
     * only once a record is selected.
     */
    @Bind(R.id.scrollLayout)
    ScrollView scrollLayout;

    /**
     * Column headers switched by updateHeaderVisibility.
     */
    @Bind(R.id.tvBase)
    TextView tvBase;
    @Bind(R.id.tvPreferred)
    TextView tvPreferred;
    @Bind(R.id.tvOnCall)
    TextView tvOnCall;
    /**
     * Main content, hidden by showNoAvailability when tvNoData is shown in its place.
     */
    @Bind(R.id.llMasterMain)
    LinearLayout llMasterMain;

    /**
     * Required by every show branch of the button logic and by loadApprovalFlags; it starts false.
     */
    boolean canManage;
    /**
     * Copied from the selected record's first entry by loadApprovalFlags; approveDeclineAllowed
     * gates the status drop-down and updateButtons' approve and decline, and editAllowed gates the
     * reason drop-down and updateButtons' delete.
     */
    private boolean approveDeclineAllowed;
    private boolean editAllowed;
    @Bind(R.id.side_nav_recycle_view)
    RecyclerView sideNavRecycleView;
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Rotation controls, shown by showSelectedAvailability only for a record with permTempInd P
     * while the AVAILBILITY_WITH_ROTATIONS flag is on.
     */
    @Bind(R.id.llRotations)
    LinearLayout llRotations;
    @Bind(R.id.llRotationSelection)
    LinearLayout llRotationSelection;
    /**
     * Shows the rotation count that setupRotationTabs was given.
     */
    @Bind(R.id.etRotations)
    EditText etRotations;
    /**
     * Roster context parsed from the global ROSTER_CONTEXT_DATA text in onCreateView; loadReasons
     * reads its codeValueMap.
     */
    JSONObject rosterContext;
    /**
     * True when the logged-in person is the associate; onStatusClicked then does not open the
     * status drop-down.
     */
    private boolean isOwnRecord;
    /**
     * The view onCreateView returns: the inflated layout wrapped by initialiseZoomView. Views are
     * bound against contentView, the inner layout.
     */
    View rootView;
    private RSMRosterAssociateActivityInterface activityInterface;
    /**
     * The associate shown; set from the arguments, the saved state or setAssociate, and used for
     * every request and for the add screen.
     */
    private RSMSchActiveUsersData associate;
    Context context;
    /**
     * The inflated layout; setAssociate treats a non-null value as proof that the views exist.
     */
    private View contentView;
    /**
     * Records grouped by a key, read by buildListItems; each entry becomes one side list item
     * whose dates, status and type come from its first record.
     */
    Map<String, ArrayList<RSMAvailabilityData>> availabilityByKey;
    /**
     * The adapter built in setupSideNav holds this same list object, so buildListItems clears and
     * refills it in place rather than replacing it.
     */
    ArrayList<RSMAvailabilityListDataModel> listItems = new ArrayList<>();
    /**
     * Sorted status texts for the status drop-down, built by buildStatusList from
     * requestStatusMap.
     */
    private List<String> statusDescriptions;
    /**
     * Sorted reason texts for the reason drop-down, built by buildReasonList from reasonList.
     */
    private List<String> reasonDescriptions;
    RSMAvailabilitySideNavAdapter sideNavAdapter;
    /**
     * Set from the eligibility reply: true when the associate may get a new availability added.
     */
    boolean isAdding;
    /**
     * Reason codes with descriptions, read from the global AVAILABILITY_REASON_LIST in
     * onCreateView or rebuilt by loadReasons; used to turn codes into text and text back into
     * codes.
     */
    List<RSMCodeValueData> reasonList;
    /**
     * Permission flags from loadPermissions, each true only for the value "Y".
     * showSelectedAvailability also recomputes canDelete, turning it false for a record whose end
     * date has passed.
     */
    private boolean canDelete;
    private boolean canEdit;
    private boolean canAdd;
    /**
     * Details of the record being saved; storeAvailDetailsDisplayData builds it and publishes it
     * under ROSTER_AVAIL_DATA, and onSaveInstanceState writes it out.
     */
    private RSMAvailDetailsDisplayData availDetailsData;
    /**
     * Person id of the logged-in user, 0 until onCreateView reads it; compared with record person
     * ids in the button logic and used to set isOwnRecord.
     */
    private int loggedInPersonId = 0;
    /**
     * Status code to description, taken from RSMUtility.getRequestStatusMap in onCreateView; used
     * for the list items' status text and to turn a picked description back into a code.
     */
    Map<String, String> requestStatusMap;
    /**
     * Service for the list, approve, decline and edit requests, created once in onCreateView
     * against the configured server address.
     */
    RSMRosterDataServices rosterService;
    /**
     * Rotation to a map of day 1 to 7 and its non-working flag; filled by addHelperModel, flipped
     * by the day checkboxes, sent to the select-hours screen and read by parseAvailDetForSubmit to
     * decide which days go out as non-working.
     */
    private TreeMap<Integer, TreeMap<Integer, Boolean>> nonWorkingDaysMap;
    /**
     * Weekday numbers in screen row order, rotated in onCreateView so the configured first day of
     * the week comes first.
     */
    private List<Integer> dayOrder;
    /**
     * Created by onSaveClicked; parseAvailDetForSubmit writes per-day times only while it is
     * non-null, otherwise every day keeps the zero template.
     */
    private RSMAvailWeekModel weekModel;
    /**
     * Side list entry shown in the detail area; its first record supplies the request number,
     * status, type and person id for the buttons and requests.
     */
    RSMAvailabilityListDataModel selectedItem;
    /**
     * Type codes sent with the list request, kept by updateDisplayTypes.
     */
    private ArrayList<String> availabilityTypes = new ArrayList<>();

    /**
     * Rotation number to a map of day 1 to 7 and that day's helpers. Helper positions are read as
     * base, preferred and on-call by buildAvailabilityJson and parseAvailDetForSubmit, while
     * bindDayView routes each helper by its indicator instead.
     */
    TreeMap<Integer, TreeMap<Integer, List<RSMAvailabilityHelperModel>>> rotationMap = new TreeMap<>();
    /**
     * When true, rows stay blank until something is edited, a reset rebuilds the defaults instead
     * of reloading the record, and a returning edit with empty JSON rebuilds the defaults instead
     * of refetching.
     */
    boolean rotationMode = false;
    /**
     * Codes picked from the drop-downs that, when non-empty, replace the status or reason of
     * availDetailsData in parseAvailDetForSubmit; showSelectedAvailability clears both for each
     * newly shown record.
     */
    String statusFilterCode = null;
    String reasonFilterCode = null;
    private String selectedCode = null;
    /**
     * One-based rotation drawn in the grid; its tab index is this value minus one, and rotationMap
     * and nonWorkingDaysMap must hold this key before a redraw or edit.
     */
    int selectedRotation = 1;
    /**
     * Last slot JSON text sent to or received from the select-hours screen.
     */
    private String availDataString;
    /**
     * Parsed edit result from the select-hours screen; setupSideNav empties it on a new selection.
     */
    private JSONArray availDataJson;

    /**
     * Takes the host activity as the interface when none was set, then enables the side add
     * button; onTabSelected passes canAdd instead of true.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (activityInterface == null && getActivity() instanceof RSMRosterAssociateActivityInterface) {
            activityInterface = (RSMRosterAssociateActivityInterface) getActivity();
        }
        activityInterface.enableSideAddBtn(true);
    }

    /**
     * Retaining the instance keeps this fragment object, with its maps, selection and service,
     * across recreation of the host activity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    /**
     * Inflates and binds the layout, then sets up state in an order the later steps rely on: the
     * associate before isOwnRecord, the service and reason list before the fetch, and
     * loadPermissions and updateDisplayTypes before getAvailabilityList reads availabilityTypes.
     * Any exception is logged and the method still returns rootView, which is null if inflation or
     * wrapping failed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            contentView = inflater.inflate(R.layout.new_roster_availability_tab_fragment, container, false);
            rootView = initialiseZoomView(contentView);
            ButterKnife.bind(this, contentView);
            reasonDescriptions = new ArrayList<>();
            statusDescriptions = new ArrayList<>();

            // The detail area stays hidden until a record is selected and shown.
            scrollLayout.setVisibility(View.GONE);

            //Set default non working days map
            nonWorkingDaysMap = new TreeMap<>();
            dayOrder = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7));
            // Example: START_DAY_OF_WEEK 2 rotates by -1, giving [2, 3, 4, 5, 6, 7, 1], so the
            // first row shows day 2 and the last row day 1; a value of 1 leaves the order
            // unchanged.
            Collections.rotate(dayOrder, -(RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") - 1));
            Bundle bundle = getArguments();
            // The associate comes from the activity's static map by the id in the arguments; one
            // saved under "associate" in the saved state takes its place.
            associate = RSMRosterAssociateActivity.associateMap.get(bundle.getInt("personId"));
            setTitle(bundle.getString("title"));
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("associate")) {
                    associate = (RSMSchActiveUsersData) savedInstanceState.getSerializable("associate");
                }
            }

            loggedInPersonId = RSMGlobalData.getInstance().getInt("LOGGED_IN_USER_PERSON_ID");
            isOwnRecord = loggedInPersonId == this.associate.getPersonId() ? true : false;
            context = getContext();
            updateHeaderVisibility();
            showProgressBar();
            rosterService = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context);
            sideNavRecycleView.setLayoutManager(new LinearLayoutManager(context));
            // The reason list is read from global data rather than fetched here; loadReasons is
            // the path that rebuilds and republishes it.
            reasonList = (List<RSMCodeValueData>) RSMGlobalData.getInstance().get(new TypeToken<List<RSMCodeValueData>>() {
            }.getType(), "AVAILABILITY_REASON_LIST");
            rosterContext = new JSONObject((String) RSMGlobalData.getInstance().get(new TypeToken<String>() {
            }.getType(), "ROSTER_CONTEXT_DATA"));
            loadPermissions();
            updateDisplayTypes();
            // Any map already held is emptied before the field is pointed at the one from
            // RSMUtility.getRequestStatusMap.
            if (requestStatusMap != null) {
                requestStatusMap.clear();
            }
            requestStatusMap = RSMUtility.getRequestStatusMap();

            // Posting with zero delay runs the fetch on a later pass of the main looper, after
            // onCreateView has returned its view.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getAvailabilityList();
                }
            }, 0);

            // Checking "all available" unchecks the other toggle and replaces every rotation with
            // default records whose first daily slot has duration 1440; unchecking it only marks
            // the screen edited and refreshes the buttons, leaving the grid as it is.
            mAllWeekAvailableSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editMode = true;
                    boolean isChecked = mAllWeekAvailableSwitch.isChecked();
                    if (isChecked) {
                        if (mAllWeekUnavailableSwitch.isChecked()) {
                            mAllWeekUnavailableSwitch.setChecked(false);
                        }
                        reloadAvailability(true);
                    }
                    updateActionButtons();
                }
            });

            // Checking "all unavailable" does the same with every slot zero, so addHelperModel
            // marks each day unavailable; together the two listeners keep at most one toggle
            // checked.
            mAllWeekUnavailableSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editMode = true;
                    boolean isChecked = mAllWeekUnavailableSwitch.isChecked();
                    if (isChecked) {
                        if (mAllWeekAvailableSwitch.isChecked()) {
                            mAllWeekAvailableSwitch.setChecked(false);
                        }
                        reloadAvailability(false);
                    }
                    updateActionButtons();
                }
            });
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return rootView;
    }

    /**
     * Status descriptions in alphabetical order, so the drop-down order does not follow code
     * order; an empty or null map gives an empty list.
     */
    final void buildStatusList() {
        statusDescriptions = new ArrayList<>();
        if (requestStatusMap != null && requestStatusMap.size() > 0) {
            for (Map.Entry<String, String> entry : requestStatusMap.entrySet()) {
                statusDescriptions.add(entry.getValue());
            }
        }
        Collections.sort(statusDescriptions);
    }

    /**
     * Reason descriptions in alphabetical order; storeAvailDetailsDisplayData maps a picked
     * description back to its code by exact text match.
     */
    final void buildReasonList() {
        reasonDescriptions = new ArrayList<>();
        if (!RSMStringManager.isEmpty(reasonList)) {
            for (int i = 0; i < reasonList.size(); i++) {
                reasonDescriptions.add(reasonList.get(i).getCodeDescription());
            }
        }
        Collections.sort(reasonDescriptions);
    }

    /**
     * Redraws the side list after buildListItems refilled listItems in place.
     */
    final void refreshAvailabilityList() {
        if (sideNavAdapter != null) {
            sideNavAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shown when there is no availability to list, as for an empty reply.
     */
    final void showNoAvailability() {
        llMasterMain.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Select First Item by default.
     */
    final void selectFirstItem() {
        // Marks only the first entry selected and makes it selectedItem, then refreshes the
        // buttons; drawing the detail area is left to showSelectedAvailability.
        if (listItems != null && listItems.size() > 0) {
            listItems.get(0).setSelected(true);
            selectedItem = listItems.get(0);

            updateActionButtons();
        }
    }

    /**
     * Sets buttons from the selected record's status without regard to editMode. For status A, D
     * or C approve and decline are hidden; for any other status they show only with
     * approveDeclineAllowed, canManage and a record of another person. Delete follows editAllowed
     * and canManage, Save and Reset are always hidden, and canEdit and canDelete then override the
     * result. Exceptions, such as a selected item with an empty record list in the second branch,
     * are only logged.
     */
    final void updateButtons() {
        try {
            if (selectedItem != null && !RSMStringManager.isEmpty(selectedItem.getListOfAvailability()) && (selectedItem.getListOfAvailability().get(0).getReqStatusCd().equals("A") || selectedItem.getListOfAvailability().get(0).getReqStatusCd().equals("D")
                    || selectedItem.getListOfAvailability().get(0).getReqStatusCd().equals("C"))) {
                btnApprove.setVisibility(View.GONE);
                btnDecline.setVisibility(View.GONE);
                if (editAllowed && canManage) {
                    btnDelete.setVisibility(View.VISIBLE);
                } else {
                    btnDelete.setVisibility(View.GONE);
                }
            } else {
                if (editAllowed && canManage) {
                    btnDelete.setVisibility(View.VISIBLE);
                } else {
                    btnDelete.setVisibility(View.GONE);
                }
                if (approveDeclineAllowed && canManage && selectedItem != null && loggedInPersonId != selectedItem.getListOfAvailability().get(0).getPersonId()) {
                    btnApprove.setVisibility(View.VISIBLE);
                    btnDecline.setVisibility(View.VISIBLE);
                } else {
                    btnApprove.setVisibility(View.GONE);
                    btnDecline.setVisibility(View.GONE);
                }
            }
            btnSave.setVisibility(View.GONE);
            btnReset.setVisibility(View.GONE);
            if (!canEdit) {
                btnApprove.setVisibility(View.GONE);
                btnDecline.setVisibility(View.GONE);
            }
            if (!canDelete) {
                btnDelete.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Adjusts buttons for the selected record and does nothing when there is none. It mostly turns
     * buttons on and hides only some, so visibility left by updateButtons or an earlier call stays
     * where no branch touches it.
     */
    final void updateActionButtons() {
        try {
            if (selectedItem != null && !RSMUtility.isEmpty(selectedItem.getListOfAvailability())) {
                // While editing, approve and decline are hidden; delete shows for any status other
                // than A, and Save and Reset show only when the record allows editing, both
                // needing canManage.
                if (editMode) {
                    btnApprove.setVisibility(View.GONE);
                    btnDecline.setVisibility(View.GONE);
                    if (canManage && !selectedItem.getListOfAvailability().get(0).getReqStatusCd().equals("A")) {
                        btnDelete.setVisibility(View.VISIBLE);
                    }
                    if (canManage && selectedItem.getListOfAvailability().get(0).isEditAllowedToCurrentUser()) {
                        btnSave.setVisibility(View.VISIBLE);
                        btnReset.setVisibility(View.VISIBLE);
                    }
                } else {
                    btnReset.setVisibility(View.GONE);
                    btnSave.setVisibility(View.GONE);
                    // Status A: approve is hidden; decline and delete show when the record allows
                    // approve and decline.
                    if ("A".equals(selectedItem.getListOfAvailability().get(0).getReqStatusCd())) {
                        btnApprove.setVisibility(View.GONE);
                        if (canManage && selectedItem.getListOfAvailability().get(0).isApproveDeclineAllowedToCurrentUser()) {
                            btnDecline.setVisibility(View.VISIBLE);
                            btnDelete.setVisibility(View.VISIBLE);
                        }
                    }
                    // Status D: approve and delete show only for someone other than the record's
                    // person; decline is always hidden.
                    if ("D".equals(selectedItem.getListOfAvailability().get(0).getReqStatusCd())) {
                        if (canManage && selectedItem.getListOfAvailability().get(0).isApproveDeclineAllowedToCurrentUser() && loggedInPersonId != selectedItem.getListOfAvailability().get(0).getPersonId()) {
                            btnApprove.setVisibility(View.VISIBLE);
                            btnDelete.setVisibility(View.VISIBLE);
                        }
                        btnDecline.setVisibility(View.GONE);
                    }
                    // Status P or R: approve, decline and delete all show under the same
                    // conditions as for D.
                    if ("P".equals(selectedItem.getListOfAvailability().get(0).getReqStatusCd()) || "R".equals(selectedItem.getListOfAvailability().get(0).getReqStatusCd())) {
                        if (canManage && selectedItem.getListOfAvailability().get(0).isApproveDeclineAllowedToCurrentUser() && loggedInPersonId != selectedItem.getListOfAvailability().get(0).getPersonId()) {
                            btnApprove.setVisibility(View.VISIBLE);
                            btnDecline.setVisibility(View.VISIBLE);
                            btnDelete.setVisibility(View.VISIBLE);
                        }
                    }
                    // Status C: approve and decline are hidden and only delete can show.
                    if ("C".equals(selectedItem.getListOfAvailability().get(0).getReqStatusCd())) {
                        btnApprove.setVisibility(View.GONE);
                        btnDecline.setVisibility(View.GONE);
                        if (canManage && selectedItem.getListOfAvailability().get(0).isApproveDeclineAllowedToCurrentUser()) {
                            btnDelete.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Fills the detail header from selectedItem, decides canDelete, shows the rotation controls
     * when they apply, rebuilds rotationMap from the item's records and starts the eligibility
     * request. selectedItem must not be null; a null one throws on the first text and is only
     * logged, leaving the previous record on screen.
     */
    final void showSelectedAvailability() {
        try {
            scrollLayout.setVisibility(View.VISIBLE);
            availabilityTypeTv.setText(selectedItem.getDisplayAvailabilityType());
            availabilityEffWeekTv.setText(selectedItem.getDisplayEffDate());
            availabilityEndWeekTv.setText(selectedItem.getDisplayEndDate());
            availabilityStatusEd.setText(selectedItem.getDisplayStatus());

            // Example: an end date before today's midnight sets canDelete to false whatever the
            // permission says; an end date of today or later reads DELETE^EMP_AVLBLTY again, true
            // only for "Y". A null end date also takes the permission path.
            Date selectedEndDate = RSMUtility.getFormattedDate(selectedItem.getDisplayEndDate(), RSMGlobalVariables.dateOfHireSDF);
            Date d = RSMUtility.getZeroTimeDate(new Date());
            if (selectedEndDate != null && selectedEndDate.before(d)) {
                canDelete = false;
            } else {
                Map<String, String> map = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
                }.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
                String isAvail = map.get("DELETE^EMP_AVLBLTY");
                canDelete = (isAvail != null && isAvail.equals("Y")) ? true : false;
            }

            // Only the first record's permTempInd is checked, so the first record decides for the
            // whole item.
            boolean isRotationVal = selectedItem.getListOfAvailability().get(0).getPermTempInd().equals("P") && RSMGlobalData.getInstance().getBoolean("AVAILBILITY_WITH_ROTATIONS");
            if (isRotationVal) {
                llRotations.setVisibility(View.VISIBLE);
            } else {
                llRotations.setVisibility(View.GONE);
            }

            // The reason text is set only when a description in reasonList equals the item's
            // display reason; with no match the field keeps the text of the previous record.
            if (!RSMStringManager.isEmpty(reasonList)) {
                for (RSMCodeValueData codeAvail : reasonList) {
                    if (codeAvail.getCodeDescription().equals(selectedItem.getDisplayReason())) {
                        availabilityReasonEt.setText(codeAvail.getCodeDescription());
                        break;
                    }
                }
            }

            // Rebuilding here makes the grid follow the new record and resets the rotation tabs to
            // its rotation count; selectedRotation is left as it was.
            if (selectedItem != null && !RSMStringManager.isEmpty(selectedItem.getListOfAvailability())) {
                groupByRotation(selectedItem.getListOfAvailability());
            }

            // Drop-down choices belong to the record shown before, so they are cleared before the
            // next save can use them.
            statusFilterCode = null;
            reasonFilterCode = null;
            selectedCode = null;
            fetchEligibility(associate);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Approves by the request number of the first record, or an empty number when there is none;
     * the reply goes to RosterAvailabilityListCallback, and an exception while sending stops the
     * progress bar.
     */
    @OnClick(R.id.btn_approve)
    void onApproveClicked() {
        String requestNo = "";
        if (selectedItem != null && !RSMUtility.isEmpty(selectedItem.getListOfAvailability())) {
            requestNo = String.valueOf(selectedItem.getListOfAvailability().get(0).getRequestNo());
        }
        showProgressBar();
        try {
            rosterService.approveAvailability(requestNo).enqueue(new RosterAvailabilityListCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Declines by the same request number rule, with the reply going to
     * RosterAvailabilityResponseCallback; this path shows the progress bar through the activity
     * variant.
     */
    @OnClick(R.id.btn_decline)
    void onDeclineClicked() {
        String requestNo = "";
        if (selectedItem != null && !RSMStringManager.isEmpty(selectedItem.getListOfAvailability())) {
            requestNo = String.valueOf(selectedItem.getListOfAvailability().get(0).getRequestNo());
        }
        showProgressBar(getActivity());
        try {
            rosterService.declineAvailability(requestNo).enqueue(new RosterAvailabilityResponseCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * The status list opens only for someone who may approve or decline and is not viewing their
     * own record; RosterAvailabilityStatusCallback receives the pick.
     */
    @OnClick({R.id.availability_status_ed})
    void onStatusClicked() {
        if (approveDeclineAllowed && !isOwnRecord) {
            new RSMDropDownList(getActivity(), availabilityStatusEd, statusDescriptions, new RosterAvailabilityStatusCallback(this));
        }
    }

    /**
     * The reason list opens only when the record allows editing, with
     * RosterAvailabilityReasonCallback receiving the pick.
     */
    @OnClick({R.id.availability_reason_et})
    void onReasonClicked() {
        if (editAllowed) {
            new RSMDropDownList(getActivity(), availabilityReasonEt, reasonDescriptions, new RosterAvailabilityReasonCallback(this));
        }
    }

    /**
     * Override OnSaveInstanceState for retaining the data
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // availDetailsData is written as it stands, null when no save has built it yet.
        outState.putSerializable("REQUEST_DETAILS_DATA", availDetailsData);
    }

    /**
     * Handles only the "add" action and only with ADD permission: it turns the add button off,
     * clears the shared ROSTER_AVAIL_DATA and ROSTER_AVAIL_CLICKED_REQ entries, and opens the
     * request screen in add mode for this associate. Its result comes back to onActivityResult
     * under request code 11, the same code the select-hours screen uses.
     */
    @Override
    public void sideBtnClick(String type) {
        ValmezaLogger.debug(logTag, "Test log");
        if (canAdd) {
            if (type.equals("add")) {
                activityInterface.enableSideAddBtn(false);
                RSMGlobalData.getInstance().put(new TypeToken<RSMAvailDetailsDisplayData>() {
                }.getType(), "ROSTER_AVAIL_DATA", null);
                RSMGlobalData.getInstance().put(new TypeToken<RSMAvailabilityListDataModel>() {
                }.getType(), "ROSTER_AVAIL_CLICKED_REQ", null);
                RSMGlobalData.getInstance().remove("ROSTER_AVAIL_CLICKED_REQ");
                Intent requestActivity = new Intent(getActivity(), RSMAvailRequestTabActivity.class);
                Bundle requestDCCalBundle = new Bundle();
                requestDCCalBundle.putBoolean("ADD_AVAIL", true);
                requestDCCalBundle.putSerializable("associate", associate);
                requestActivity.putExtras(requestDCCalBundle);
                startActivityForResult(requestActivity, 11);
            }
        }
    }

    /**
     * Store the displayed availability details in global data
     */
    public void storeAvailDetailsDisplayData() {
        String typeTxt;
        availDetailsData = new RSMAvailDetailsDisplayData();
        availDetailsData.setAssocName(associate.getDisplayName());
        // Type P is chosen only when the shown type text equals string R_1000000000409 exactly;
        // any other text, empty included, gives T.
        if (availabilityTypeTv.getText().toString().equals(getResources().getString(R.string.R_1000000000409))) {
            typeTxt = "P";
            availDetailsData.setType(typeTxt);
        } else {
            availDetailsData.setType("T");
        }
        availDetailsData.setWeekStartDate(availabilityEffWeekTv.getText().toString());
        availDetailsData.setWeekEndDate(availabilityEndWeekTv.getText().toString());
        if (associate != null) {
            availDetailsData.setPersonId(associate.getPersonId());
            availDetailsData.setUnitId(associate.getHomeUnitId());
        }
        // An empty reason field stores an empty code; a text that matches no reason description
        // leaves the code unset.
        if (!RSMStringManager.isStringNullOrEmpty(availabilityReasonEt.getText().toString())) {
            for (int i = 0; i < reasonList.size(); i++) {
                if (reasonList.get(i).getCodeDescription().equals(availabilityReasonEt.getText().toString())) {
                    availDetailsData.setReasonCode(reasonList.get(i).getCodeValue());
                    break;
                }
            }
        } else {
            availDetailsData.setReasonCode("");
        }
        // The status is found by matching the shown description against requestStatusMap values;
        // there is no break, so if two codes share a description the last one iterated wins, and
        // no match leaves the status unset.
        if (!RSMStringManager.isStringNullOrEmpty(availabilityStatusEd.getText().toString())) {
            for (Map.Entry<String, String> entry : requestStatusMap.entrySet()) {
                if (entry.getValue().equals(availabilityStatusEd.getText().toString())) {
                    availDetailsData.setStausCode(entry.getKey());
                }
            }
        }
        RSMGlobalData.getInstance().put(new TypeToken<RSMAvailDetailsDisplayData>() {
        }.getType(), "ROSTER_AVAIL_DATA", availDetailsData);
    }

    /**
     * Saves the edited grid in a fixed order: a fresh weekModel, which parseAvailDetForSubmit
     * needs before it writes per-day times; the header into ROSTER_AVAIL_DATA; the same object
     * read back; the JSON per rotation and type; then post records sent with the associate's
     * person and home unit. A null JSON from a failed parse makes toPostData throw, which the
     * outer handler logs while stopping the progress bar.
     */
    @OnClick(R.id.btn_save)
    void onSaveClicked() {
        try {
            showProgressBar();
            weekModel = new RSMAvailWeekModel();
            storeAvailDetailsDisplayData();
            availDetailsData = (RSMAvailDetailsDisplayData) RSMGlobalData.getInstance().get(new TypeToken<RSMAvailDetailsDisplayData>() {
            }.getType(), "ROSTER_AVAIL_DATA");
            JSONArray parsedJsonArray = parseAvailDetForSubmit();
            ArrayList<RSMAvailabilityPostData> availabilityPostDatas = toPostData(parsedJsonArray);
            String personId = String.valueOf(associate.getPersonId());
            String homeUnitId = associate.getHomeUnitId();
            try {
                // The reply goes to AvailabilityRefreshCallback with this fragment; a failure
                // while sending stops the progress bar here.
                rosterService.editAvailability(personId, homeUnitId, availabilityPostDatas).enqueue(new AvailabilityRefreshCallback(this));
            } catch (Exception e) {
                stopProgressBar();
                ValmezaLogger.error(logTag, e);
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Returns one JSON object per rotation and displayed type, in rotation key order and in base,
     * preferred, on-call order within each rotation, or null when anything fails. Example:
     * rotations 1 and 2 with all three display flags on give six objects, rotation 1 base,
     * preferred and on-call, then rotation 2 the same. availDetailsData is reloaded from
     * ROSTER_AVAIL_DATA when it is null or has no associate name.
     */
    public JSONArray parseAvailDetForSubmit() {
        try {
            if (availDetailsData == null) {
                availDetailsData = (RSMAvailDetailsDisplayData) RSMGlobalData.getInstance().get(new TypeToken<RSMAvailDetailsDisplayData>() {
                }.getType(), "ROSTER_AVAIL_DATA");
            } else if (RSMStringManager.isStringNullOrEmpty(availDetailsData.getAssocName())) {
                availDetailsData = (RSMAvailDetailsDisplayData) RSMGlobalData.getInstance().get(new TypeToken<RSMAvailDetailsDisplayData>() {
                }.getType(), "ROSTER_AVAIL_DATA");
            }

            JSONArray availabilityArray = new JSONArray();
            for (int rotation : rotationMap.keySet()) {
                Map<String, Object> timeSlotObj = new HashMap<>(8 * 4 + 4);
                // The effective date comes from the shown week start, parsed with
                // availSelectWeekSDF and rewritten as yyyyMMdd.
                timeSlotObj.put("effDateSkey", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(availDetailsData.getWeekStartDate())));
                // Type P takes the global PERMANANT_AVAIL_LAST_DATE as its end; any other type
                // ends at the week end that RSMGlobalMethods.getWkEndDate gives for the start
                // date.
                if (availDetailsData.getType().equals("P")) {
                    timeSlotObj.put("endDateSkey", RSMGlobalData.getInstance().getString("PERMANANT_AVAIL_LAST_DATE"));
                } else {
                    Date weekEndDateObj = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(availDetailsData.getWeekStartDate()));
                    timeSlotObj.put("endDateSkey", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDateObj));
                }
                timeSlotObj.put("permTempInd", availDetailsData.getType());
                timeSlotObj.put("basePrefOcInd", "BA");
                // A reason or status picked from a drop-down wins over the value held in
                // availDetailsData.
                if (RSMStringManager.isStringNullOrEmpty(reasonFilterCode)) {
                    timeSlotObj.put("reasonCd", availDetailsData.getReasonCode());
                } else {
                    timeSlotObj.put("reasonCd", reasonFilterCode);
                }
                if (RSMStringManager.isStringNullOrEmpty(statusFilterCode)) {
                    timeSlotObj.put("reqStatusCd", availDetailsData.getStausCode());
                } else {
                    timeSlotObj.put("reqStatusCd", statusFilterCode);
                }
                // Stored as text; JSONObject.getInt in toPostData accepts the numeric string.
                timeSlotObj.put("rotationValue", "" + rotation);

                // Zero defaults for every slot of all seven days, written as text before the day
                // loop below writes the per-day values.
                timeSlotObj.put("prefWklyHrs", "0");
                timeSlotObj.put("prefWklyShifts", "0");
                timeSlotObj.put("start011", "0");
                timeSlotObj.put("duration011", "0");
                timeSlotObj.put("start012", "0");
                timeSlotObj.put("duration012", "0");
                timeSlotObj.put("start021", "0");
                timeSlotObj.put("duration021", "0");
                timeSlotObj.put("start022", "0");
                timeSlotObj.put("duration022", "0");
                timeSlotObj.put("start031", "0");
                timeSlotObj.put("duration031", "0");
                timeSlotObj.put("start032", "0");
                timeSlotObj.put("duration032", "0");
                timeSlotObj.put("start041", "0");
                timeSlotObj.put("duration041", "0");
                timeSlotObj.put("start042", "0");
                timeSlotObj.put("duration042", "0");
                timeSlotObj.put("start051", "0");
                timeSlotObj.put("duration051", "0");
                timeSlotObj.put("start052", "0");
                timeSlotObj.put("duration052", "0");
                timeSlotObj.put("start061", "0");
                timeSlotObj.put("duration061", "0");
                timeSlotObj.put("start062", "0");
                timeSlotObj.put("duration062", "0");
                timeSlotObj.put("start071", "0");
                timeSlotObj.put("duration071", "0");
                timeSlotObj.put("start072", "0");
                timeSlotObj.put("duration072", "0");

                timeSlotObj.put("override", "");
                timeSlotObj.put("effDate", null);
                timeSlotObj.put("endDate", null);

                // Writes nonWorkDay01, nonWorkDay02 and so on from the rotation's flags, one per
                // entry; seven days give nonWorkDay01 to nonWorkDay07, which toPostData reads for
                // every object.
                int count = 0;
                while (count < (nonWorkingDaysMap.get(rotation).size())) {
                    count++;
                    timeSlotObj.put("nonWorkDay0" + count, nonWorkingDaysMap.get(rotation).get(count));
                }

                // The preferred and on-call maps are copied from the base template here, after the
                // shared fields and before any per-day values, so they share dates, codes and
                // flags but get their own times below.
                Map<String, Object> prefEdits = new HashMap<>(timeSlotObj);
                prefEdits.put("basePrefOcInd", "PR");

                Map<String, Object> onCallEdits = new HashMap<>(timeSlotObj);
                onCallEdits.put("basePrefOcInd", "OC");

                if (weekModel != null) {
                    // Day i + 1 of the rotation, with helpers read by position: 0 into the base
                    // map, 1 preferred, 2 on-call.
                    for (int i = 0; i < rotationMap.get(rotation).size(); i++) {
                        List<RSMAvailabilityHelperModel> availTemp = rotationMap.get(rotation).get(i + 1);
                        // A non-working day sends zero times for both slots of every type,
                        // whatever times the helpers hold, and marks the day non-working; a
                        // missing flag for the day throws on unboxing and ends the whole method
                        // with null.
                        if (nonWorkingDaysMap.get(rotation).get(i + 1)) {
                            // The slot key names are built from the global strings AVAIL_START_0,
                            // AVAIL_DURATION_0, ONE_STR and TWO_STR with the day number between
                            // them.
                            String availStart01Name = RSMGlobalData.getInstance().getString("AVAIL_START_0") + (i + 1) + RSMGlobalData.getInstance().getString("ONE_STR");
                            String availDuration01Name = RSMGlobalData.getInstance().getString("AVAIL_DURATION_0") + (i + 1) + RSMGlobalData.getInstance().getString("ONE_STR");
                            String availStart02Name = RSMGlobalData.getInstance().getString("AVAIL_START_0") + (i + 1) + RSMGlobalData.getInstance().getString("TWO_STR");
                            String availDuration02Name = RSMGlobalData.getInstance().getString("AVAIL_DURATION_0") + (i + 1) + RSMGlobalData.getInstance().getString("TWO_STR");

                            for (int j = 0; j < availTemp.size(); j++) {
                                if (j == 0) {
                                    //Storing Base Availabilities
                                    timeSlotObj.put(availStart01Name, 0);
                                    timeSlotObj.put(availDuration01Name, 0);
                                    timeSlotObj.put("nonWorkDay0" + (i + 1), true);

                                    timeSlotObj.put(availStart02Name, 0);
                                    timeSlotObj.put(availDuration02Name, 0);
                                    timeSlotObj.put("nonWorkDay0" + (i + 1), true);
                                } else if (j == 1) {
                                    //Storing Preferred Availabilities
                                    prefEdits.put(availStart01Name, 0);
                                    prefEdits.put(availDuration01Name, 0);
                                    prefEdits.put("nonWorkDay0" + (i + 1), true);
                                    prefEdits.put(availStart02Name, 0);
                                    prefEdits.put(availDuration02Name, 0);
                                    prefEdits.put("nonWorkDay0" + (i + 1), true);
                                } else if (j == 2) {
                                    //Storing OnCall Availabilities
                                    onCallEdits.put(availStart01Name, 0);
                                    onCallEdits.put(availDuration01Name, 0);
                                    onCallEdits.put("nonWorkDay0" + (i + 1), true);
                                    onCallEdits.put(availStart02Name, 0);
                                    onCallEdits.put(availDuration02Name, 0);
                                    onCallEdits.put("nonWorkDay0" + (i + 1), true);
                                }
                            }
                        } else {
                            // A working day sends the helpers' two start and duration values for
                            // each type and marks the day working.
                            String availStart01Name = RSMGlobalData.getInstance().getString("AVAIL_START_0") + (i + 1) + RSMGlobalData.getInstance().getString("ONE_STR");
                            String availDuration01Name = RSMGlobalData.getInstance().getString("AVAIL_DURATION_0") + (i + 1) + RSMGlobalData.getInstance().getString("ONE_STR");
                            String availStart02Name = RSMGlobalData.getInstance().getString("AVAIL_START_0") + (i + 1) + RSMGlobalData.getInstance().getString("TWO_STR");
                            String availDuration02Name = RSMGlobalData.getInstance().getString("AVAIL_DURATION_0") + (i + 1) + RSMGlobalData.getInstance().getString("TWO_STR");
                            for (int j = 0; j < availTemp.size(); j++) {
                                if (j == 0) {
                                    //Storing Base Availabilities
                                    timeSlotObj.put(availStart01Name, availTemp.get(j).getStartTime1());
                                    timeSlotObj.put(availDuration01Name, availTemp.get(j).getDuration1());
                                    timeSlotObj.put("nonWorkDay0" + (i + 1), false);
                                    timeSlotObj.put(availStart02Name, availTemp.get(j).getStartTime2());
                                    timeSlotObj.put(availDuration02Name, availTemp.get(j).getDuration2());
                                    timeSlotObj.put("nonWorkDay0" + (i + 1), false);

                                } else if (j == 1) {

                                    //Storing Preferred Availabilities
                                    prefEdits.put(availStart01Name, availTemp.get(j).getStartTime1());
                                    prefEdits.put(availDuration01Name, availTemp.get(j).getDuration1());
                                    prefEdits.put("nonWorkDay0" + (i + 1), false);
                                    prefEdits.put(availStart02Name, availTemp.get(j).getStartTime2());
                                    prefEdits.put(availDuration02Name, availTemp.get(j).getDuration2());
                                    prefEdits.put("nonWorkDay0" + (i + 1), false);
                                } else if (j == 2) {
                                    //Storing OnCall Availabilities
                                    onCallEdits.put(availStart01Name, availTemp.get(j).getStartTime1());
                                    onCallEdits.put(availDuration01Name, availTemp.get(j).getDuration1());
                                    onCallEdits.put("nonWorkDay0" + (i + 1), false);
                                    onCallEdits.put(availStart02Name, availTemp.get(j).getStartTime2());
                                    onCallEdits.put(availDuration02Name, availTemp.get(j).getDuration2());
                                    onCallEdits.put("nonWorkDay0" + (i + 1), false);
                                }
                            }
                        }
                    }
                }
                JSONObject availabilityTypeObj = new JSONObject(timeSlotObj);
                JSONObject prefavailabilityTypeObj = new JSONObject(prefEdits);
                JSONObject onCallavailabilityTypeObj = new JSONObject(onCallEdits);
                // Only the types switched on by the display flags are sent, the same flags
                // updateDisplayTypes uses for fetching.
                if (RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
                    availabilityArray.put(availabilityTypeObj);
                }
                if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
                    availabilityArray.put(prefavailabilityTypeObj);
                }
                if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
                    availabilityArray.put(onCallavailabilityTypeObj);
                }
            }
            return availabilityArray;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            return null;
        }
    }

    /**
     * Turns each JSON object into a post record; an object that fails, for example one lacking a
     * nonWorkDay key, is logged and skipped, so the result can be shorter than the array. The
     * effective date is parsed again from availDetailsData, and the end date is set only for types
     * T and P.
     */
    private ArrayList<RSMAvailabilityPostData> toPostData(JSONArray availabilityArray) {
        ArrayList<RSMAvailabilityPostData> postDataList = new ArrayList<>();
        for (int i = 0; i < availabilityArray.length(); i++) {
            try {
                JSONObject availabilityObj = (JSONObject) availabilityArray.get(i);
                RSMAvailabilityPostData postData = new RSMAvailabilityPostData();
                if ("T".equals(availDetailsData.getType())) {
                    postData.setPermTempInd("T");
                    postData.setEndDateSkey(Integer.parseInt(availabilityObj.getString("endDateSkey")));
                } else if ("P".equals(availDetailsData.getType())) {
                    postData.setPermTempInd("P");
                    postData.setEndDateSkey(Integer.parseInt(availabilityObj.getString("endDateSkey")));
                }
                postData.setEffDateSkey(Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(availDetailsData.getWeekStartDate()))));
                postData.setRotationValue(availabilityObj.getInt("rotationValue"));
                postData.setBasePrefOcInd(availabilityObj.getString("basePrefOcInd"));
                postData.setReasonCd(availabilityObj.getString("reasonCd"));
                postData.setReqStatusCd(availabilityObj.getString("reqStatusCd"));
                postData.setStart011(availabilityObj.getInt("start011"));
                postData.setDuration011(availabilityObj.getInt("duration011"));
                postData.setStart012(availabilityObj.getInt("start012"));
                postData.setDuration012(availabilityObj.getInt("duration012"));
                postData.setStart021(availabilityObj.getInt("start021"));
                postData.setDuration021(availabilityObj.getInt("duration021"));
                postData.setStart022(availabilityObj.getInt("start022"));
                postData.setDuration022(availabilityObj.getInt("duration022"));
                postData.setStart031(availabilityObj.getInt("start031"));
                postData.setDuration031(availabilityObj.getInt("duration031"));
                postData.setStart032(availabilityObj.getInt("start032"));
                postData.setDuration032(availabilityObj.getInt("duration032"));
                postData.setStart041(availabilityObj.getInt("start041"));
                postData.setDuration041(availabilityObj.getInt("duration041"));
                postData.setStart042(availabilityObj.getInt("start042"));
                postData.setDuration042(availabilityObj.getInt("duration042"));
                postData.setStart051(availabilityObj.getInt("start051"));
                postData.setDuration051(availabilityObj.getInt("duration051"));
                postData.setStart052(availabilityObj.getInt("start052"));
                postData.setDuration052(availabilityObj.getInt("duration052"));
                postData.setStart061(availabilityObj.getInt("start061"));
                postData.setDuration061(availabilityObj.getInt("duration061"));
                postData.setStart062(availabilityObj.getInt("start062"));
                postData.setDuration062(availabilityObj.getInt("duration062"));
                postData.setStart071(availabilityObj.getInt("start071"));
                postData.setDuration071(availabilityObj.getInt("duration071"));
                postData.setStart072(availabilityObj.getInt("start072"));
                postData.setDuration072(availabilityObj.getInt("duration072"));
                postData.setNonWorkDay01(availabilityObj.getBoolean("nonWorkDay01"));
                postData.setNonWorkDay02(availabilityObj.getBoolean("nonWorkDay02"));
                postData.setNonWorkDay03(availabilityObj.getBoolean("nonWorkDay03"));
                postData.setNonWorkDay04(availabilityObj.getBoolean("nonWorkDay04"));
                postData.setNonWorkDay05(availabilityObj.getBoolean("nonWorkDay05"));
                postData.setNonWorkDay06(availabilityObj.getBoolean("nonWorkDay06"));
                postData.setNonWorkDay07(availabilityObj.getBoolean("nonWorkDay07"));
                // Every record carries the request number of the selected item's first record when
                // there is one.
                if (selectedItem != null && !RSMStringManager.isEmpty(selectedItem.getListOfAvailability())) {
                    postData.setRequestNo(selectedItem.getListOfAvailability().get(0).getRequestNo());
                }
                postDataList.add(postData);
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        }
        return postDataList;
    }

    /**
     * Asks for confirmation; both buttons get listener objects given this fragment, and those
     * handle the choice.
     */
    @OnClick(R.id.btn_delete)
    void onDeleteClicked() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(getString(R.string.R_1000000000139));
        alertDialog.setMessage(getString(R.string.R_1000000000598));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000139), new AvailabilityDeleteDialogListener(this));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000107), new AvailabilityDialogCancelListener(this));
        alertDialog.show();
    }

    /**
     * Discards edits. In rotation mode the grid returns to the all-available defaults; otherwise
     * showSelectedAvailability reloads the selected record, which also clears the drop-down
     * choices and starts a new eligibility request. Both toggles and editMode are cleared
     * afterwards, so the buttons return to the non-editing set.
     */
    @OnClick({R.id.btn_reset})
    void onClearClicked() {
        if (rotationMode) {
            groupByRotation(createDefaultAvailabilities(true));
        } else {
            showSelectedAvailability();
        }
        mAllWeekUnavailableSwitch.setChecked(false);
        mAllWeekAvailableSwitch.setChecked(false);
        editMode = false;
        updateActionButtons();
    }

    /** The binder passes the tapped cell; every cell opens the same select-hours screen. */
    void onAvailabilityClick(View view) {
        onAvailabilityClick();
    }


    /**
     * Any cell opens the select-hours screen with the selected rotation as JSON from
     * buildAvailabilityJson and that rotation's non-working flags; editMode is set as soon as the
     * screen opens.
     */
    @OnClick({R.id.llDay1Base, R.id.llDay2Base, R.id.llDay3Base, R.id.llDay4Base, R.id.llDay5Base, R.id.llDay6Base, R.id.llDay7Base,
            R.id.llDay1Preferred, R.id.llDay2Preferred, R.id.llDay3Preferred, R.id.llDay4Preferred, R.id.llDay5Preferred, R.id.llDay6Preferred, R.id.llDay7Preferred,
            R.id.llDay1OnCall, R.id.llDay2OnCall, R.id.llDay3OnCall, R.id.llDay4OnCall, R.id.llDay5OnCall, R.id.llDay6OnCall, R.id.llDay7OnCall})
    void onAvailabilityClick() {
        Intent selectHoursActivity = new Intent(getActivity(), RSMAvailSelectHoursRequestTabActivity.class);
        Bundle selectHoursBundle = new Bundle();
        availDataString = "";
        availDataString = buildAvailabilityJson().toString();
        selectHoursBundle.putString(ARG_PARAM_AVAIL_DATA_STRING, availDataString);
        editMode = true;
        selectHoursBundle.putSerializable("nonWorkingDaysMap", nonWorkingDaysMap.get(selectedRotation));
        selectHoursActivity.putExtras(selectHoursBundle);
        startActivityForResult(selectHoursActivity, 11);
    }

    /**
     * Each box flips the non-working flag of the weekday drawn in its row, copies it to that day's
     * base helper and redraws the row. Example: with START_DAY_OF_WEEK 2, cbDay7 flips day 1. The
     * day must already have a flag in nonWorkingDaysMap, because the negation unboxes it.
     */
    @OnClick({R.id.cbDay1, R.id.cbDay2, R.id.cbDay3, R.id.cbDay4, R.id.cbDay5, R.id.cbDay6, R.id.cbDay7})
    public void onViewClicked(View view) {
        editMode = true;
        updateActionButtons();
        switch (view.getId()) {
            case R.id.cbDay1:
                nonWorkingDaysMap.get(selectedRotation).put(dayOrder.get(0), !nonWorkingDaysMap.get(selectedRotation).get(dayOrder.get(0)));
                rotationMap.get(selectedRotation).get(dayOrder.get(0)).get(0).setNonWorkingDay(nonWorkingDaysMap.get(selectedRotation).get(dayOrder.get(0)));
                updateDayView(dayOrder.get(0), rotationMap.get(selectedRotation).get(dayOrder.get(0)), 0);
                break;
            case R.id.cbDay2:
                nonWorkingDaysMap.get(selectedRotation).put(dayOrder.get(1), !nonWorkingDaysMap.get(selectedRotation).get(dayOrder.get(1)));
                rotationMap.get(selectedRotation).get(dayOrder.get(1)).get(0).setNonWorkingDay(nonWorkingDaysMap.get(selectedRotation).get(dayOrder.get(1)));
                updateDayView(dayOrder.get(1), rotationMap.get(selectedRotation).get(dayOrder.get(1)), 1);
                break;
            case R.id.cbDay3:
                nonWorkingDaysMap.get(selectedRotation).put(dayOrder.get(2), !nonWorkingDaysMap.get(selectedRotation).get(dayOrder.get(2)));
                rotationMap.get(selectedRotation).get(dayOrder.get(2)).get(0).setNonWorkingDay(nonWorkingDaysMap.get(selectedRotation).get(dayOrder.get(2)));
                updateDayView(dayOrder.get(2), rotationMap.get(selectedRotation).get(dayOrder.get(2)), 2);
                break;
            case R.id.cbDay4:
                nonWorkingDaysMap.get(selectedRotation).put(dayOrder.get(3), !nonWorkingDaysMap.get(selectedRotation).get(dayOrder.get(3)));
                rotationMap.get(selectedRotation).get(dayOrder.get(3)).get(0).setNonWorkingDay(nonWorkingDaysMap.get(selectedRotation).get(dayOrder.get(3)));
                updateDayView(dayOrder.get(3), rotationMap.get(selectedRotation).get(dayOrder.get(3)), 3);
                break;
            case R.id.cbDay5:
                nonWorkingDaysMap.get(selectedRotation).put(dayOrder.get(4), !nonWorkingDaysMap.get(selectedRotation).get(dayOrder.get(4)));
                rotationMap.get(selectedRotation).get(dayOrder.get(4)).get(0).setNonWorkingDay(nonWorkingDaysMap.get(selectedRotation).get(dayOrder.get(4)));
                updateDayView(dayOrder.get(4), rotationMap.get(selectedRotation).get(dayOrder.get(4)), 4);
                break;
            case R.id.cbDay6:
                nonWorkingDaysMap.get(selectedRotation).put(dayOrder.get(5), !nonWorkingDaysMap.get(selectedRotation).get(dayOrder.get(5)));
                rotationMap.get(selectedRotation).get(dayOrder.get(5)).get(0).setNonWorkingDay(nonWorkingDaysMap.get(selectedRotation).get(dayOrder.get(5)));
                updateDayView(dayOrder.get(5), rotationMap.get(selectedRotation).get(dayOrder.get(5)), 5);
                break;
            case R.id.cbDay7:
                nonWorkingDaysMap.get(selectedRotation).put(dayOrder.get(6), !nonWorkingDaysMap.get(selectedRotation).get(dayOrder.get(6)));
                rotationMap.get(selectedRotation).get(dayOrder.get(6)).get(0).setNonWorkingDay(nonWorkingDaysMap.get(selectedRotation).get(dayOrder.get(6)));
                updateDayView(dayOrder.get(6), rotationMap.get(selectedRotation).get(dayOrder.get(6)), 6);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces rotationMap with the given records grouped by rotation value; nonWorkingDaysMap is
     * not cleared, so its entries are overwritten day by day. For every rotation and each day 1 to
     * 7 one helper is added per record, in input order, so helper positions match base, preferred
     * and on-call only when the records arrive in that order, as createDefaultAvailabilities makes
     * them. It then rebuilds one tab per rotation and redraws the selected rotation.
     */
    void groupByRotation(ArrayList<RSMAvailabilityData> availDataList) {
        rotationMap.clear();
        Map<Integer, List<RSMAvailabilityData>> rotationArrayListMap = new HashMap<Integer, List<RSMAvailabilityData>>();
        for (RSMAvailabilityData availabilityData : availDataList) {
            if (rotationArrayListMap.containsKey(availabilityData.getRotationValue())) {
                List<RSMAvailabilityData> listOfAvailability = rotationArrayListMap.get(availabilityData.getRotationValue());
                listOfAvailability.add(availabilityData);
                rotationArrayListMap.put(availabilityData.getRotationValue(), listOfAvailability);
            } else {
                List<RSMAvailabilityData> tempArrayListData = new ArrayList<RSMAvailabilityData>();
                tempArrayListData.add(availabilityData);
                rotationArrayListMap.put(availabilityData.getRotationValue(), tempArrayListData);
            }
        }
        for (int r : rotationArrayListMap.keySet()) {
            int rotation = r;
            for (int j = 1; j < 8; j++) {
                for (RSMAvailabilityData rotationalAvailData : rotationArrayListMap.get(rotation)) {
                    addHelperModel(rotation, j, rotationalAvailData, new RSMAvailabilityHelperModel());
                }
            }
        }
        setupRotationTabs(rotationArrayListMap.size());
        refreshRotationView();
    }

    /**
     * Builds three records tagged BA, PR and OC in that order, all days working and every start
     * zero. With createDefaultAvail true each day's first slot has duration 1440 and its second
     * slot zero; with false every duration is zero. No rotation value is set, so all three fall
     * into one rotation group and groupByRotation builds a single tab.
     */
    private ArrayList<RSMAvailabilityData> createDefaultAvailabilities(boolean createDefaultAvail) {
        ArrayList<RSMAvailabilityData> availabilityDataList = new ArrayList<>();
        Boolean nonWorkingDay = false;
        for (int i = 0; i < 3; i++) {
            RSMAvailabilityData availabilityData = new RSMAvailabilityData();
            availabilityData.setNonWorkDay01(nonWorkingDay);
            availabilityData.setNonWorkDay02(nonWorkingDay);
            availabilityData.setNonWorkDay03(nonWorkingDay);
            availabilityData.setNonWorkDay04(nonWorkingDay);
            availabilityData.setNonWorkDay05(nonWorkingDay);
            availabilityData.setNonWorkDay06(nonWorkingDay);
            availabilityData.setNonWorkDay07(nonWorkingDay);

            availabilityData.setStart011(0);
            availabilityData.setStart021(0);
            availabilityData.setStart031(0);
            availabilityData.setStart041(0);
            availabilityData.setStart051(0);
            availabilityData.setStart061(0);
            availabilityData.setStart071(0);
            availabilityData.setStart012(0);
            availabilityData.setStart022(0);
            availabilityData.setStart032(0);
            availabilityData.setStart042(0);
            availabilityData.setStart052(0);
            availabilityData.setStart062(0);
            availabilityData.setStart072(0);
            if (createDefaultAvail) {
                availabilityData.setDuration011(1440);
                availabilityData.setDuration021(1440);
                availabilityData.setDuration031(1440);
                availabilityData.setDuration041(1440);
                availabilityData.setDuration051(1440);
                availabilityData.setDuration061(1440);
                availabilityData.setDuration071(1440);

                availabilityData.setDuration012(0);
                availabilityData.setDuration022(0);
                availabilityData.setDuration032(0);
                availabilityData.setDuration042(0);
                availabilityData.setDuration052(0);
                availabilityData.setDuration062(0);
                availabilityData.setDuration072(0);
            } else {
                availabilityData.setDuration011(0);
                availabilityData.setDuration021(0);
                availabilityData.setDuration031(0);
                availabilityData.setDuration041(0);
                availabilityData.setDuration051(0);
                availabilityData.setDuration061(0);
                availabilityData.setDuration071(0);

                availabilityData.setDuration012(0);
                availabilityData.setDuration022(0);
                availabilityData.setDuration032(0);
                availabilityData.setDuration042(0);
                availabilityData.setDuration052(0);
                availabilityData.setDuration062(0);
                availabilityData.setDuration072(0);
            }
            List<Boolean> nonWorkingDays = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                nonWorkingDays.add(nonWorkingDay);
            }
            availabilityData.setListOfNonWorkingDay(nonWorkingDays);
            switch (i) {
                case 0:
                    availabilityData.setBasePrefOcInd("BA");
                    break;
                case 1:
                    availabilityData.setBasePrefOcInd("PR");
                    break;
                case 2:
                    availabilityData.setBasePrefOcInd("OC");
                    break;
                default:
                    availabilityData.setBasePrefOcInd("BA");
                    break;
            }
            availabilityDataList.add(availabilityData);
        }
        return availabilityDataList;
    }

    /**
     * Replaces all rotation tabs with tabs numbered 1 to size, each with a custom number view that
     * refreshRotationView colours, and writes the count into etRotations; a tab selection listener
     * given this fragment is added after the tabs.
     */
    private void setupRotationTabs(int size) {
        etRotations.setText("" + size);
        tlNumberOfRotations.removeAllTabs();
        for (int i = 1; i <= size; i++) {
            TabLayout.Tab tab = tlNumberOfRotations.newTab();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.rotation_tab, null);
            TextView tvRotationNumber = view.findViewById(R.id.tvRotationNumber);
            tab.setCustomView(view);
            tvRotationNumber.setText(String.valueOf(i));
            tab.setText(String.valueOf(i));
            tlNumberOfRotations.addTab(tab);
        }
        tlNumberOfRotations.addOnTabSelectedListener(new AvailabilityTabListener(this));
    }

    /**
     * Copies one record's values for one day into helperModel and appends it to that rotation and
     * day in rotationMap. The day's non-working flag comes from the record's list at index day -
     * 1, so with several records for a rotation the last one processed sets the flag. The helper
     * is marked unavailable when the first slot has zero start and zero duration; start 0 with
     * duration 1440 stays available.
     */
    private void addHelperModel(int rotation, int day, RSMAvailabilityData availData, RSMAvailabilityHelperModel helperModel) {
        helperModel.setBasePrefOcInd(availData.getBasePrefOcInd());
        TreeMap<Integer, Boolean> dayMap = new TreeMap<>();
        // Reuses the rotation's existing flag map so earlier days are kept; the new map is used
        // only for a rotation seen for the first time.
        if (nonWorkingDaysMap.containsKey(rotation)) {
            dayMap = nonWorkingDaysMap.get(rotation);
            dayMap.put(day, availData.getListOfNonWorkingDay().get(day - 1));
        } else {
            dayMap.put(day, availData.getListOfNonWorkingDay().get(day - 1));
        }
        nonWorkingDaysMap.put(rotation, dayMap);
        switch (day) {
            case 1:
                helperModel.setStartTime1(availData.getStart011());
                helperModel.setStartTime2(availData.getStart012());
                helperModel.setDuration1(availData.getDuration011());
                helperModel.setDuration2(availData.getDuration012());
                helperModel.setNonWorkingDay(availData.getListOfNonWorkingDay().get(day - 1));
                if (availData.getStart011() == 0 && availData.getDuration011() == 0) {
                    helperModel.setUnAvailable(true);
                }
                break;
            case 2:
                helperModel.setStartTime1(availData.getStart021());
                helperModel.setStartTime2(availData.getStart022());
                helperModel.setDuration1(availData.getDuration021());
                helperModel.setDuration2(availData.getDuration022());
                helperModel.setNonWorkingDay(availData.getListOfNonWorkingDay().get(day - 1));
                if (availData.getStart021() == 0 && availData.getDuration021() == 0) {
                    helperModel.setUnAvailable(true);
                }
                break;
            case 3:
                helperModel.setStartTime1(availData.getStart031());
                helperModel.setStartTime2(availData.getStart032());
                helperModel.setDuration1(availData.getDuration031());
                helperModel.setDuration2(availData.getDuration032());
                helperModel.setNonWorkingDay(availData.getListOfNonWorkingDay().get(day - 1));
                if (availData.getStart031() == 0 && availData.getDuration031() == 0) {
                    helperModel.setUnAvailable(true);
                }
                break;
            case 4:
                helperModel.setStartTime1(availData.getStart041());
                helperModel.setStartTime2(availData.getStart042());
                helperModel.setDuration1(availData.getDuration041());
                helperModel.setDuration2(availData.getDuration042());
                helperModel.setNonWorkingDay(availData.getListOfNonWorkingDay().get(day - 1));
                if (availData.getStart041() == 0 && availData.getDuration041() == 0) {
                    helperModel.setUnAvailable(true);
                }
                break;
            case 5:
                helperModel.setStartTime1(availData.getStart051());
                helperModel.setStartTime2(availData.getStart052());
                helperModel.setDuration1(availData.getDuration051());
                helperModel.setDuration2(availData.getDuration052());
                helperModel.setNonWorkingDay(availData.getListOfNonWorkingDay().get(day - 1));
                if (availData.getStart051() == 0 && availData.getDuration051() == 0) {
                    helperModel.setUnAvailable(true);
                }
                break;
            case 6:
                helperModel.setStartTime1(availData.getStart061());
                helperModel.setStartTime2(availData.getStart062());
                helperModel.setDuration1(availData.getDuration061());
                helperModel.setDuration2(availData.getDuration062());
                helperModel.setNonWorkingDay(availData.getListOfNonWorkingDay().get(day - 1));
                if (availData.getStart061() == 0 && availData.getDuration061() == 0) {
                    helperModel.setUnAvailable(true);
                }
                break;
            case 7:
                helperModel.setStartTime1(availData.getStart071());
                helperModel.setStartTime2(availData.getStart072());
                helperModel.setDuration1(availData.getDuration071());
                helperModel.setDuration2(availData.getDuration072());
                helperModel.setNonWorkingDay(availData.getListOfNonWorkingDay().get(day - 1));
                if (availData.getStart071() == 0 && availData.getDuration071() == 0) {
                    helperModel.setUnAvailable(true);
                }
                break;
        }
        // Appending keeps every earlier helper for the day, so a day collects one helper per
        // record of the rotation.
        if (rotationMap.containsKey(rotation)) {
            TreeMap<Integer, List<RSMAvailabilityHelperModel>> hashmap = rotationMap.get(rotation);
            if (hashmap.containsKey(day)) {
                hashmap.get(day).add(helperModel);
            } else {
                List<RSMAvailabilityHelperModel> dayList = new ArrayList<>();
                dayList.add(helperModel);
                hashmap.put(day, dayList);
            }
            rotationMap.put(rotation, hashmap);
        } else {
            List<RSMAvailabilityHelperModel> dayList = new ArrayList<>();
            TreeMap<Integer, List<RSMAvailabilityHelperModel>> hashMap = new TreeMap<>();
            dayList.add(helperModel);
            hashMap.put(day, dayList);
            rotationMap.put(rotation, hashMap);
        }
    }

    /**
     * Shows the type cells the flags allow, highlights the selected rotation's tab number and
     * redraws the seven rows from the selected rotation in dayOrder. The tab at selectedRotation -
     * 1 and a day map for selectedRotation must both exist. Only the selected tab is coloured
     * here; the other tabs keep their colours.
     */
    final void refreshRotationView() {
        updateSectionVisibility();
        TreeMap<Integer, List<RSMAvailabilityHelperModel>> dayMap = rotationMap.get(selectedRotation);
        TabLayout.Tab tab = tlNumberOfRotations.getTabAt(selectedRotation - 1);
        View tabView = tab.getCustomView();
        TextView rotationTab = tabView.findViewById(R.id.tvRotationNumber);
        rotationTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
        rotationTab.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_selector_background));
        for (int i = 0; i < 7; i++) {
            updateDayView(dayOrder.get(i), dayMap.get(dayOrder.get(i)), i);
        }
    }

    /**
     * Maps screen row 0 to 6 to that row's views; any other order draws nothing.
     */
    private void updateDayView(int day, List<RSMAvailabilityHelperModel> dayRotations, int order) {
        try {
            switch (order) {
                case 0:
                    bindDayView(day, dayRotations, tvDay1, cbDay1, tvDay1Base1, tvDay1Base2, tvDay1Preferred1, tvDay1Preferred2, tvDay1OnCall1, tvDay1OnCall2);
                    break;
                case 1:
                    bindDayView(day, dayRotations, tvDay2, cbDay2, tvDay2Base1, tvDay2Base2, tvDay2Preferred1, tvDay2Preferred2, tvDay2OnCall1, tvDay2OnCall2);
                    break;
                case 2:
                    bindDayView(day, dayRotations, tvDay3, cbDay3, tvDay3Base1, tvDay3Base2, tvDay3Preferred1, tvDay3Preferred2, tvDay3OnCall1, tvDay3OnCall2);
                    break;
                case 3:
                    bindDayView(day, dayRotations, tvDay4, cbDay4, tvDay4Base1, tvDay4Base2, tvDay4Preferred1, tvDay4Preferred2, tvDay4OnCall1, tvDay4OnCall2);
                    break;
                case 4:
                    bindDayView(day, dayRotations, tvDay5, cbDay5, tvDay5Base1, tvDay5Base2, tvDay5Preferred1, tvDay5Preferred2, tvDay5OnCall1, tvDay5OnCall2);
                    break;
                case 5:
                    bindDayView(day, dayRotations, tvDay6, cbDay6, tvDay6Base1, tvDay6Base2, tvDay6Preferred1, tvDay6Preferred2, tvDay6OnCall1, tvDay6OnCall2);
                    break;
                case 6:
                    bindDayView(day, dayRotations, tvDay7, cbDay7, tvDay7Base1, tvDay7Base2, tvDay7Preferred1, tvDay7Preferred2, tvDay7OnCall1, tvDay7OnCall2);
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    // Fills one day row (label, non-working checkbox and base/preferred/on-call slots)
    private void bindDayView(int day, List<RSMAvailabilityHelperModel> dayRotations, TextView tvDay, CheckBox cbDay,
                             TextView tvDayBase1, TextView tvDayBase2, TextView tvDayPreferred1, TextView tvDayPreferred2,
                             TextView tvDayOnCall1, TextView tvDayOnCall2) {
        // Each redraw starts from blank texts with the second slots hidden, so nothing from the
        // previous day drawn in this row is left behind.
        try {
            tvDayBase1.setText("");
            tvDayBase2.setText("");
            tvDayPreferred1.setText("");
            tvDayPreferred2.setText("");
            tvDayOnCall1.setText("");
            tvDayOnCall2.setText("");
            tvDayBase2.setVisibility(View.GONE);
            tvDayPreferred2.setVisibility(View.GONE);
            tvDayOnCall2.setVisibility(View.GONE);
            tvDay.setText(getDayLabel(day));
            // The checkbox takes the non-working flag of the day's first helper.
            if (!RSMStringManager.isEmpty(dayRotations)) {
                cbDay.setChecked(dayRotations.get(0).isNonWorkingDay());
            }
            // In rotation mode with nothing edited and neither toggle on, the row is left blank
            // and its box unchecked.
            if (!editMode && rotationMode && !mAllWeekAvailableSwitch.isChecked() && !mAllWeekUnavailableSwitch.isChecked()) {
                tvDayBase1.setText("");
                tvDayBase2.setText("");
                tvDayPreferred1.setText("");
                tvDayPreferred2.setText("");
                tvDayOnCall1.setText("");
                tvDayOnCall2.setText("");
                tvDayBase2.setVisibility(View.GONE);
                tvDayPreferred2.setVisibility(View.GONE);
                tvDayOnCall2.setVisibility(View.GONE);
                cbDay.setChecked(false);
            } else if (cbDay.isChecked()) {
                tvDayBase1.setText("");
                tvDayBase1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.non_working_day_avail_base_bg));
                tvDayBase2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.non_working_day_avail_base_bg));
                for (int i = 0; i < dayRotations.size(); i++) {
                    if (i == 0) {
                        if (!RSMStringManager.isEmpty(dayRotations)) {
                            if (dayRotations.get(0).getStartTime1() == 0 && dayRotations.get(0).getDuration1() == 0) {
                                tvDayBase2.setVisibility(View.GONE);
                            } else if (dayRotations.get(0).getStartTime2() == 0 && dayRotations.get(0).getDuration2() == 0) {
                                tvDayBase2.setVisibility(View.GONE);
                            } else {
                                tvDayBase2.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (i == 1) {
                        if (dayRotations.get(1).getStartTime1() == 0 && dayRotations.get(1).getDuration1() == 0) {
                            tvDayPreferred2.setVisibility(View.GONE);
                        } else if (!RSMStringManager.isEmpty(dayRotations) && (dayRotations.get(0).getStartTime2() == 0 && dayRotations.get(0).getDuration2() == 0)) {
                            tvDayPreferred2.setVisibility(View.GONE);
                        } else {
                            tvDayPreferred2.setVisibility(View.VISIBLE);
                        }
                    } else if (i == 2) {
                        if (!RSMStringManager.isEmpty(dayRotations) && (dayRotations.get(2).getStartTime1() == 0 && dayRotations.get(2).getDuration1() == 0)) {
                            tvDayOnCall2.setVisibility(View.GONE);
                        } else if (!RSMStringManager.isEmpty(dayRotations) && (dayRotations.get(0).getStartTime2() == 0 && dayRotations.get(0).getDuration2() == 0)) {
                            tvDayOnCall2.setVisibility(View.GONE);
                        } else {
                            tvDayOnCall2.setVisibility(View.VISIBLE);
                        }
                    }
                }
                tvDayPreferred1.setText("");
                tvDayPreferred1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.non_wroking_day_avail_preferred_bg));
                tvDayPreferred2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.non_wroking_day_avail_preferred_bg));
                tvDayOnCall1.setText("");
                tvDayOnCall1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.non_working_day_avail_on_call_bg));
                tvDayOnCall2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.non_working_day_avail_on_call_bg));
            } else {
                // A working day gets the normal backgrounds, and each helper fills the type cells
                // named by its indicator, not by its list position.
                tvDayBase1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.avail_base_bg));
                tvDayBase2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.avail_base_bg));
                tvDayPreferred1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.avail_preferred_bg));
                tvDayPreferred2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.avail_preferred_bg));
                tvDayOnCall1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.avail_on_call_bg));
                tvDayOnCall2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.avail_on_call_bg));
                for (int i = 0; i < dayRotations.size(); i++) {
                    if (dayRotations.get(i).getBasePrefOcInd().equals("BA")) {
                        // Example for a base helper: start 540 and duration 480 show
                        // getDisplayTime("540") + " - " + getDisplayTime("1020"); a zero first
                        // slot shows string R_1000000000209 and hides the second slot.
                        if (dayRotations.get(i).getStartTime1() == 0 && dayRotations.get(i).getDuration1() == 0 && dayRotations.get(i).getStartTime2() == 0 && dayRotations.get(i).getDuration2() == 0) {
                            tvDayBase1.setText(getActivity().getString(R.string.R_1000000000209));
                            tvDayBase1.setVisibility(View.VISIBLE);
                            tvDayBase2.setVisibility(View.GONE);
                        } else if (dayRotations.get(i).getStartTime1() == 0 && dayRotations.get(i).getDuration1() == 0) {
                            tvDayBase1.setText(getActivity().getString(R.string.R_1000000000209));
                            tvDayBase1.setVisibility(View.VISIBLE);
                            tvDayBase2.setVisibility(View.GONE);
                        } else {
                            tvDayBase1.setVisibility(View.VISIBLE);
                            tvDayBase1.setText(RSMUtility.getDisplayTime(String.valueOf(dayRotations.get(i).getStartTime1()), getActivity()) + " - " + RSMUtility.getDisplayTime(String.valueOf(dayRotations.get(i).getStartTime1() + dayRotations.get(i).getDuration1()), getActivity()));
                            if (dayRotations.get(i).getStartTime2() == 0 && dayRotations.get(i).getDuration2() == 0) {
                                tvDayBase2.setVisibility(View.GONE);
                            } else {
                                tvDayBase2.setVisibility(View.VISIBLE);
                                tvDayBase2.setText(RSMUtility.getDisplayTime(String.valueOf(dayRotations.get(i).getStartTime2()), getActivity()) + " - " + RSMUtility.getDisplayTime(String.valueOf(dayRotations.get(i).getStartTime2() + dayRotations.get(i).getDuration2()), getActivity()));
                            }
                        }
                        // With only this one helper for the day, the preferred and on-call cells
                        // show the same string when their types are displayed; otherwise they are
                        // hidden here and filled again by the PR and OC helpers that follow, which
                        // is the order getDisplayMapFromEditedData and createDefaultAvailabilities
                        // produce.
                        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY") && dayRotations.size() == 1) {
                            tvDayPreferred1.setText(getActivity().getString(R.string.R_1000000000209));
                            tvDayPreferred1.setVisibility(View.VISIBLE);
                            tvDayPreferred2.setVisibility(View.GONE);
                        } else {
                            tvDayPreferred1.setVisibility(View.GONE);
                            tvDayPreferred2.setVisibility(View.GONE);
                        }
                        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY") && dayRotations.size() == 1) {
                            tvDayOnCall1.setText(getActivity().getString(R.string.R_1000000000209));
                            tvDayOnCall1.setVisibility(View.VISIBLE);
                            tvDayOnCall2.setVisibility(View.GONE);
                        } else {
                            tvDayOnCall1.setVisibility(View.GONE);
                            tvDayOnCall2.setVisibility(View.GONE);
                        }
                    } else if (dayRotations.get(i).getBasePrefOcInd().equals("PR")) {
                        // Preferred helpers use the same three cases on the preferred cells, and
                        // on-call helpers below use them on the on-call cells.
                        if (dayRotations.get(i).getStartTime1() == 0 && dayRotations.get(i).getDuration1() == 0 && dayRotations.get(i).getStartTime2() == 0 && dayRotations.get(i).getDuration2() == 0) {
                            tvDayPreferred1.setText(getActivity().getString(R.string.R_1000000000209));
                            tvDayPreferred1.setVisibility(View.VISIBLE);
                            tvDayPreferred2.setVisibility(View.GONE);
                        } else if (dayRotations.get(i).getStartTime1() == 0 && dayRotations.get(i).getDuration1() == 0) {
                            tvDayPreferred1.setText(getActivity().getString(R.string.R_1000000000209));
                            tvDayPreferred1.setVisibility(View.VISIBLE);
                            tvDayPreferred2.setVisibility(View.GONE);
                        } else {
                            tvDayPreferred1.setVisibility(View.VISIBLE);
                            tvDayPreferred1.setText(RSMUtility.getDisplayTime(String.valueOf(dayRotations.get(i).getStartTime1()), getActivity()) + " - " + RSMUtility.getDisplayTime(String.valueOf(dayRotations.get(i).getStartTime1() + dayRotations.get(i).getDuration1()), getActivity()));
                            if (dayRotations.get(i).getStartTime2() == 0 && dayRotations.get(i).getDuration2() == 0) {
                                tvDayPreferred2.setVisibility(View.GONE);
                            } else {
                                tvDayPreferred2.setVisibility(View.VISIBLE);
                                tvDayPreferred2.setText(RSMUtility.getDisplayTime(String.valueOf(dayRotations.get(i).getStartTime2()), getActivity()) + " - " + RSMUtility.getDisplayTime(String.valueOf(dayRotations.get(i).getStartTime2() + dayRotations.get(i).getDuration2()), getActivity()));
                            }
                        }
                    } else if (dayRotations.get(i).getBasePrefOcInd().equals("OC")) {
                        if (dayRotations.get(i).getStartTime1() == 0 && dayRotations.get(i).getDuration1() == 0 && dayRotations.get(i).getStartTime2() == 0 && dayRotations.get(i).getDuration2() == 0) {
                            tvDayOnCall1.setText(getActivity().getString(R.string.R_1000000000209));
                            tvDayOnCall1.setVisibility(View.VISIBLE);
                            tvDayOnCall2.setVisibility(View.GONE);
                        } else if (dayRotations.get(i).getStartTime1() == 0 && dayRotations.get(i).getDuration1() == 0) {
                            tvDayOnCall1.setText(getActivity().getString(R.string.R_1000000000209));
                            tvDayOnCall1.setVisibility(View.VISIBLE);
                            tvDayOnCall2.setVisibility(View.GONE);
                        } else {
                            tvDayOnCall1.setVisibility(View.VISIBLE);
                            tvDayOnCall1.setText(RSMUtility.getDisplayTime(String.valueOf(dayRotations.get(i).getStartTime1()), getActivity()) + " - " + RSMUtility.getDisplayTime(String.valueOf(dayRotations.get(i).getStartTime1() + dayRotations.get(i).getDuration1()), getActivity()));
                            if (dayRotations.get(i).getStartTime2() == 0 && dayRotations.get(i).getDuration2() == 0) {
                                tvDayOnCall2.setVisibility(View.GONE);
                            } else {
                                tvDayOnCall2.setVisibility(View.VISIBLE);
                                tvDayOnCall2.setText(RSMUtility.getDisplayTime(String.valueOf(dayRotations.get(i).getStartTime2()), getActivity()) + " - " + RSMUtility.getDisplayTime(String.valueOf(dayRotations.get(i).getStartTime2() + dayRotations.get(i).getDuration2()), getActivity()));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Weekday number 1 to 7 to its label string; any other number gives an empty label.
     */
    private String getDayLabel(int day) {
        String dayLabel = "";
        switch (day) {
            case 1:
                dayLabel = getActivity().getString(R.string.R_1000000000186);
                break;
            case 2:
                dayLabel = getActivity().getString(R.string.R_1000000000187);
                break;
            case 3:
                dayLabel = getActivity().getString(R.string.R_1000000000188);
                break;
            case 4:
                dayLabel = getActivity().getString(R.string.R_1000000000189);
                break;
            case 5:
                dayLabel = getActivity().getString(R.string.R_1000000000190);
                break;
            case 6:
                dayLabel = getActivity().getString(R.string.R_1000000000191);
                break;
            case 7:
                dayLabel = getActivity().getString(R.string.R_1000000000192);
                break;
        }
        return dayLabel;
    }

    /**
     * Replaces every rotation with the single default group; both toggles call this.
     */
    void reloadAvailability(boolean allWeekAvailable) {
        groupByRotation(createDefaultAvailabilities(allWeekAvailable));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Refills listItems from availabilityByKey, one item per key, and sorts it by effective date
     * text, highest first. Each entry's first record is read before the emptiness checks, so every
     * list must hold at least one record; a failure is logged and leaves the items built so far,
     * unsorted.
     */
    final void buildListItems() {
        try {
            if (listItems == null) {
                listItems = new ArrayList<>();
            } else {
                listItems.clear();
            }
            for (Map.Entry<String, ArrayList<RSMAvailabilityData>> entry : availabilityByKey.entrySet()) {
                RSMAvailabilityListDataModel modelItem = new RSMAvailabilityListDataModel();
                ArrayList<RSMAvailabilityData> availabilityList = entry.getValue();
                Date date = new Date();
                // The skeys are yyyyMMdd numbers, parsed in the default time zone at midnight.
                Date effectiveDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(Long.toString(availabilityList.get(0).getEffDateSkey()));
                Date endDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(Long.toString(availabilityList.get(0).getEndDateSkey()));
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(availabilityList.get(0).getRequestedOn());
                if (!RSMStringManager.isEmpty(availabilityList)) {
                    // A zero timestamp leaves the matching display date unset.
                    if (availabilityList.get(0).getRequestedOn() != 0L) {
                        modelItem.setDisplayRequestedOnDate(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(c.getTime()));
                    }
                    c.setTimeInMillis(availabilityList.get(0).getApprDecOn());
                    if (availabilityList.get(0).getApprDecOn() != 0L) {
                        modelItem.setDisplayApproveDeclineDate(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(c.getTime()));
                    }

                    // Active now needs status A, the current time strictly after the effective
                    // date's midnight and the end date's midnight strictly after the current time.
                    // Example: a record ending six days after it takes effect counts as active
                    // from the effective day through the day before the end day.
                    if (date.after(effectiveDate)) {
                        if (endDate.after(date)) {
                            if (availabilityList.get(0).getReqStatusCd().equals("A")) {
                                modelItem.setActiveNow(true);
                            } else {
                                modelItem.setActiveNow(false);
                            }
                        } else {
                            modelItem.setActiveNow(false);
                        }
                    } else {
                        modelItem.setActiveNow(false);
                    }
                    // Status A sets approved and D sets declined; any other status leaves both
                    // unset.
                    if (availabilityList.get(0).getReqStatusCd().equals("A")) {
                        modelItem.setApproved(true);
                    } else if (availabilityList.get(0).getReqStatusCd().equals("D")) {
                        modelItem.setDeclined(true);
                    }
                }
                modelItem.setSelected(false);
                modelItem.setDisplayEffDate(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(effectiveDate));
                modelItem.setDisplayEndDate(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(endDate));
                if (!RSMStringManager.isEmpty(availabilityList)) {
                    // Status text comes from requestStatusMap; an unknown code gives null.
                    modelItem.setDisplayStatus(requestStatusMap.get(availabilityList.get(0).getReqStatusCd()));
                }
                if (!RSMStringManager.isEmpty(availabilityList)) {
                    modelItem.setDisplayAvailabilityType(RSMUtility.getAvailType(availabilityList.get(0).getPermTempInd(), getActivity()));
                }
                modelItem.setListOfAvailability(availabilityList);
                modelItem.setDisplayReason(getReasonDisplay(modelItem));
                listItems.add(modelItem);
            }
            Collections.sort(listItems, new CustomComparator());
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Sorts by the formatted effective date text in descending order, comparing strings rather
     * than dates, so the order follows the text dateOfHireSDF produces; a null date compares as
     * "null".
     */
    public class CustomComparator implements Comparator<RSMAvailabilityListDataModel> {
        @Override
        public int compare(RSMAvailabilityListDataModel o1, RSMAvailabilityListDataModel o2) {
            return String.valueOf(o2.getDisplayEffDate()).compareTo(String.valueOf(o1.getDisplayEffDate()));
        }
    }

    /**
     * Paired with the registration in onStart; because removal waits for onDestroy, events still
     * arrive while the fragment is stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The isRegistered check keeps a repeated onStart from registering this fragment twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * On success, an optional message is forwarded and the list is refetched. On failure, the
     * message is forwarded, or string R_1000000000148 when there is none. Both failure paths
     * stop the progress bar here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePage(RSMRosterEvent event) {
        try {
            // The bar is shown first; on success it keeps running through the getAvailabilityList
            // call.
            showProgressBar();
            if (event.isSuccess()) {
                if (!RSMStringManager.isStringNullOrEmpty(event.getMessage())) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, event.getMessage(), true));
                }
                getAvailabilityList();
            } else {
                if (!RSMStringManager.isStringNullOrEmpty(event.getMessage())) {
                    stopProgressBar();
                    EventBus.getDefault().post(new RSMUpdateSchedule(false, event.getMessage(), false));
                } else {
                    stopProgressBar();
                    EventBus.getDefault().post(new RSMUpdateSchedule(false, getString(R.string.R_1000000000148), false));
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            stopProgressBar();
        }
    }

    /**
     * Reads the three permissions from the global authorization map, each true only for "Y". A
     * missing map throws, and the flags keep their previous values.
     */
    private void loadPermissions() {
        try {
            //Check for Permissions
            Type authMapType = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> authMap = (Map<String, String>) RSMGlobalData.getInstance().get(authMapType, "CONTEXT_AUTHORIZATION_FN_MAP");

            String deleteVal = authMap.get("DELETE^EMP_AVLBLTY");
            String editVal = authMap.get("EDIT^EMP_AVLBLTY");
            String addVal = authMap.get("ADD^EMP_AVLBLTY");
            canDelete = (deleteVal != null && deleteVal.equals("Y")) ? true : false;
            canEdit = (editVal != null && editVal.equals("Y")) ? true : false;
            canAdd = (addVal != null && addVal.equals("Y")) ? true : false;

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Rebuilds reasonList from the AVL_DEN_RSN_CD array in codeValueMap, an empty list when either
     * key is missing, publishes it as AVAILABILITY_REASON_LIST and fetches the list again.
     */
    final void loadReasons() {
        try {
            reasonList = new ArrayList<>();
            if (rosterContext.has("codeValueMap")) {
                if (rosterContext.getJSONObject("codeValueMap").has("AVL_DEN_RSN_CD")) {
                    reasonList = RSMScheduleContextCommons.getAvailbilityReasonMap(rosterContext.getJSONObject("codeValueMap").getJSONArray("AVL_DEN_RSN_CD"));
                }
            }
            RSMGlobalData.getInstance().put(new TypeToken<List<RSMCodeValueData>>() {
            }.getType(), "AVAILABILITY_REASON_LIST", reasonList);
            getAvailabilityList();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Copies the edit and approve/decline rights from the selected item's first record, only when
     * canManage is set and a record exists; otherwise the previous values stay. A failure sets
     * both to true.
     */
    final void loadApprovalFlags() {
        try {
            if (canManage) {
                if (selectedItem != null && !RSMStringManager.isEmpty(selectedItem.getListOfAvailability())) {
                    approveDeclineAllowed = selectedItem.getListOfAvailability().get(0).isApproveDeclineAllowedToCurrentUser();
                    editAllowed = selectedItem.getListOfAvailability().get(0).isEditAllowedToCurrentUser();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            editAllowed = true;
            approveDeclineAllowed = true;
        }
    }

    /**
     * Turns the first record's reason code into its description; a code that matches nothing is
     * returned as the code itself, and a null or empty code gives an empty string.
     */
    private String getReasonDisplay(RSMAvailabilityListDataModel modelItem) {
        String result = "";
        try {
            if (modelItem != null && !RSMStringManager.isEmpty(modelItem.getListOfAvailability())) {
                if (modelItem.getListOfAvailability().get(0).getReasonCd() != null && !modelItem.getListOfAvailability().get(0).getReasonCd().isEmpty()) {
                    result = modelItem.getListOfAvailability().get(0).getReasonCd();
                    if (!RSMStringManager.isEmpty(reasonList)) {
                        for (int f = 0; f < reasonList.size(); f++) {
                            if (reasonList.get(f).getCodeValue().equals(result)) {
                                result = reasonList.get(f).getCodeDescription();
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return result;
    }

    /*
     * Eligibility check
     * */

    private void fetchEligibility(RSMSchActiveUsersData userData) {
        // Asks for the associate's eligibility with the start of the current week, from
        // RSMGlobalMethods.getWkStartDate, as both dates, plus the employee id and the user id
        // read from LOGIN_CONTEXT_DATA at userBasicDetails.userId; AvailabilityUpdateCallback
        // handles the reply.
        try {
            String todaysDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date()));
            String empId = userData.getEmployeeId();
            String loginStr = (String) RSMGlobalData.getInstance().get(new TypeToken<String>() {
            }.getType(), "LOGIN_CONTEXT_DATA");
            String userId = new JSONObject(loginStr).getJSONObject("userBasicDetails").getString("userId");

            RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity())
                    .getAvailbilityEligibility(empId, userId, todaysDate, todaysDate).enqueue(new AvailabilityUpdateCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Turns the selected rotation into the slot JSON the select-hours screen takes and
     * getDisplayMapFromEditedData reads back: [base slots, preferred slots, on-call slots], each
     * slot an object with a Y or N flag for tsu to tsa and stTime and enTime texts. Days with the
     * same start and end share one slot object. Example: days 2 and 3 both at start 540 duration
     * 480 give one base object with tmo and ttu set to Y, stTime "540" and enTime "1020".
     */
    private JSONArray buildAvailabilityJson() {
        JSONArray json = new JSONArray();
        JSONArray baseJson = new JSONArray();
        JSONArray prefJson = new JSONArray();
        JSONArray onCallJson = new JSONArray();
        List<RSMAvailDayModel> availModels = new ArrayList<>();
        availModels.add(new RSMAvailDayModel());
        availModels.add(new RSMAvailDayModel());
        availModels.add(new RSMAvailDayModel());
        availModels.add(new RSMAvailDayModel());
        availModels.add(new RSMAvailDayModel());
        availModels.add(new RSMAvailDayModel());
        availModels.add(new RSMAvailDayModel());

        // First pass: one day model per day, its times taken from the helpers by position, 0 base,
        // 1 preferred, 2 on-call.
        for (int day = 0; day < availModels.size(); day++) {
            TreeMap<Integer, List<RSMAvailabilityHelperModel>> dayMap = rotationMap.get(selectedRotation);
            List<RSMAvailabilityHelperModel> dayDataList = dayMap.get(day + 1);

            for (int type = 0; type < dayDataList.size(); type++) {
                // The non-working flag ends up as that of the day's last helper.
                availModels.get(day).setNonWorkingDay(dayDataList.get(type).isNonWorkingDay());
                if (type == 0) {
                    availModels.get(day).setBaseAvl1Strt(String.valueOf(dayDataList.get(type).getStartTime1()));
                    // Slot 1 is always written, so a day with no time gives start "0" and end "0";
                    // the end is start plus duration as text.
                    availModels.get(day).setBaseAvl1End(String.valueOf(dayDataList.get(type).getStartTime1() + dayDataList.get(type).getDuration1()));
                    if (dayDataList.get(type).getStartTime2() != 0 && dayDataList.get(type).getStartTime2() != 0) {
                        availModels.get(day).setBaseAvl2Strt(String.valueOf(dayDataList.get(type).getStartTime2()));
                        availModels.get(day).setBaseAvl2End(String.valueOf(dayDataList.get(type).getStartTime2() + dayDataList.get(type).getDuration2()));
                    }
                } else if (type == 1) {
                    availModels.get(day).setPrefAvl1Strt(String.valueOf(dayDataList.get(type).getStartTime1()));
                    availModels.get(day).setPrefAvl1End(String.valueOf(dayDataList.get(type).getStartTime1() + dayDataList.get(type).getDuration1()));

                    if (dayDataList.get(type).getStartTime2() != 0 && dayDataList.get(type).getStartTime2() != 0) {
                        availModels.get(day).setPrefAvl2Strt(String.valueOf(dayDataList.get(type).getStartTime2()));
                        availModels.get(day).setPrefAvl2End(String.valueOf(dayDataList.get(type).getStartTime2() + dayDataList.get(type).getDuration2()));
                    }
                } else if (type == 2) {

                    availModels.get(day).setOnCallAvl1Strt(String.valueOf(dayDataList.get(type).getStartTime1()));
                    availModels.get(day).setOnCallAvl1End(String.valueOf(dayDataList.get(type).getStartTime1() + dayDataList.get(type).getDuration1()));

                    if (dayDataList.get(type).getStartTime2() != 0 && dayDataList.get(type).getStartTime2() != 0) {
                        availModels.get(day).setOnCallAvl2Strt(String.valueOf(dayDataList.get(type).getStartTime2()));
                        availModels.get(day).setOnCallAvl2End(String.valueOf(dayDataList.get(type).getStartTime2() + dayDataList.get(type).getDuration2()));
                    }
                }

            }
        }

        try {
            for (int day = 0; day < availModels.size(); day++) {
                RSMAvailDayModel availDayModel = availModels.get(day);

                // Second pass: for each filled slot, a slot object with the same start and end
                // texts gets this day's key set to Y; otherwise a new object is added unless the
                // day is non-working. A non-working day can still be flagged on an object another
                // day created.
                if ((!RSMStringManager.isStringNullOrEmpty(availDayModel.getBaseAvl1Strt()) || !RSMStringManager.isStringNullOrEmpty(availDayModel.getBaseAvl1End())) && (availDayModel.getBaseAvl1Strt() != null || availDayModel.getBaseAvl1End() != null)) {
                    boolean timeSlotFound = false;
                    int timeSlotIndex = 0;
                    while (timeSlotIndex < baseJson.length()) {
                        JSONObject existingJSONObject = baseJson.getJSONObject(timeSlotIndex);
                        if (availDayModel.getBaseAvl1Strt().equals(existingJSONObject.getString("stTime")) && availDayModel.getBaseAvl1End().equals(existingJSONObject.getString("enTime"))) {
                            timeSlotFound = true;
                            break;
                        }
                        timeSlotIndex++;
                    }
                    if (timeSlotFound) {
                        JSONObject existingTimeSlot = baseJson.getJSONObject(timeSlotIndex);
                        existingTimeSlot.put(getDayKey((day + 1)), "Y");
                        baseJson.put(timeSlotIndex, existingTimeSlot);
                    } else {
                        if (!availDayModel.isNonWorkingDay()) {
                            addTimeSlot(baseJson, availDayModel.getBaseAvl1Strt(), availDayModel.getBaseAvl1End(), getDayKey((day + 1)));
                        }
                    }
                }

                // Same grouping for the second base slot, sharing baseJson with the first, so
                // identical times from either slot merge into one object.
                if ((!RSMStringManager.isStringNullOrEmpty(availDayModel.getBaseAvl2Strt()) || !RSMStringManager.isStringNullOrEmpty(availDayModel.getBaseAvl2End())) && (availDayModel.getBaseAvl2Strt() != null || availDayModel.getBaseAvl2End() != null)) {
                    boolean timeSlotFound = false;
                    int timeSlotIndex = 0;
                    while (timeSlotIndex < baseJson.length()) {
                        JSONObject existingJSONObject = baseJson.getJSONObject(timeSlotIndex);
                        if (availDayModel.getBaseAvl2Strt().equals(existingJSONObject.getString("stTime")) && availDayModel.getBaseAvl2End().equals(existingJSONObject.getString("enTime"))) {
                            timeSlotFound = true;
                            break;
                        }
                        timeSlotIndex++;
                    }
                    if (timeSlotFound) {
                        JSONObject existingTimeSlot = baseJson.getJSONObject(timeSlotIndex);
                        existingTimeSlot.put(getDayKey((day + 1)), "Y");
                        baseJson.put(timeSlotIndex, existingTimeSlot);
                    } else {
                        if (!availDayModel.isNonWorkingDay()) {
                            addTimeSlot(baseJson, availDayModel.getBaseAvl2Strt(), availDayModel.getBaseAvl2End(), getDayKey((day + 1)));
                        }
                    }
                }


                // Preferred slots are grouped the same way into prefJson, first slot then second.
                if ((!RSMStringManager.isStringNullOrEmpty(availDayModel.getPrefAvl1Strt()) || !RSMStringManager.isStringNullOrEmpty(availDayModel.getPrefAvl1End())) && (availDayModel.getPrefAvl1Strt() != null || availDayModel.getPrefAvl1End() != null)) {
                    boolean timeSlotFound = false;
                    int timeSlotIndex = 0;
                    while (timeSlotIndex < prefJson.length()) {
                        JSONObject existingJSONObject = prefJson.getJSONObject(timeSlotIndex);
                        if (availDayModel.getPrefAvl1Strt().equals(existingJSONObject.getString("stTime")) && availDayModel.getPrefAvl1End().equals(existingJSONObject.getString("enTime"))) {
                            timeSlotFound = true;
                            break;
                        }
                        timeSlotIndex++;
                    }
                    if (timeSlotFound) {
                        JSONObject existingTimeSlot = prefJson.getJSONObject(timeSlotIndex);
                        existingTimeSlot.put(getDayKey((day + 1)), "Y");
                        prefJson.put(timeSlotIndex, existingTimeSlot);
                    } else {
                        if (!availDayModel.isNonWorkingDay()) {
                            addTimeSlot(prefJson, availDayModel.getPrefAvl1Strt(), availDayModel.getPrefAvl1End(), getDayKey((day + 1)));
                        }
                    }
                }

                if ((!RSMStringManager.isStringNullOrEmpty(availDayModel.getPrefAvl2Strt()) || !RSMStringManager.isStringNullOrEmpty(availDayModel.getPrefAvl2End())) && (availDayModel.getPrefAvl2Strt() != null || availDayModel.getPrefAvl2End() != null)) {
                    boolean timeSlotFound = false;
                    int timeSlotIndex = 0;
                    while (timeSlotIndex < prefJson.length()) {
                        JSONObject existingJSONObject = prefJson.getJSONObject(timeSlotIndex);
                        if (availDayModel.getPrefAvl2Strt().equals(existingJSONObject.getString("stTime")) && availDayModel.getPrefAvl2End().equals(existingJSONObject.getString("enTime"))) {
                            timeSlotFound = true;
                            break;
                        }
                        timeSlotIndex++;
                    }
                    if (timeSlotFound) {
                        JSONObject existingTimeSlot = prefJson.getJSONObject(timeSlotIndex);
                        existingTimeSlot.put(getDayKey((day + 1)), "Y");
                        prefJson.put(timeSlotIndex, existingTimeSlot);
                    } else {
                        if (!availDayModel.isNonWorkingDay()) {
                            addTimeSlot(prefJson, availDayModel.getPrefAvl2Strt(), availDayModel.getPrefAvl2End(), getDayKey((day + 1)));
                        }
                    }
                }

                // On-call slots are grouped the same way into onCallJson.
                if ((!RSMStringManager.isStringNullOrEmpty(availDayModel.getOnCallAvl1Strt()) || !RSMStringManager.isStringNullOrEmpty(availDayModel.getOnCallAvl1End())) && (availDayModel.getOnCallAvl1Strt() != null || availDayModel.getOnCallAvl1End() != null)) {
                    boolean timeSlotFound = false;
                    int timeSlotIndex = 0;
                    while (timeSlotIndex < onCallJson.length()) {
                        JSONObject existingJSONObject = onCallJson.getJSONObject(timeSlotIndex);
                        if (availDayModel.getOnCallAvl1Strt().equals(existingJSONObject.getString("stTime")) && availDayModel.getOnCallAvl1End().equals(existingJSONObject.getString("enTime"))) {
                            timeSlotFound = true;
                            break;
                        }
                        timeSlotIndex++;
                    }
                    if (timeSlotFound) {
                        JSONObject existingTimeSlot = onCallJson.getJSONObject(timeSlotIndex);
                        existingTimeSlot.put(getDayKey((day + 1)), "Y");
                        onCallJson.put(timeSlotIndex, existingTimeSlot);
                    } else {
                        if (!availDayModel.isNonWorkingDay()) {
                            addTimeSlot(onCallJson, availDayModel.getOnCallAvl1Strt(), availDayModel.getOnCallAvl1End(), getDayKey((day + 1)));
                        }
                    }
                }

                if ((!RSMStringManager.isStringNullOrEmpty(availDayModel.getOnCallAvl2Strt()) || !RSMStringManager.isStringNullOrEmpty(availDayModel.getOnCallAvl2End())) && (availDayModel.getOnCallAvl2Strt() != null || availDayModel.getOnCallAvl2End() != null)) {
                    boolean timeSlotFound = false;
                    int timeSlotIndex = 0;
                    while (timeSlotIndex < onCallJson.length()) {
                        JSONObject existingJSONObject = onCallJson.getJSONObject(timeSlotIndex);
                        if (availDayModel.getOnCallAvl2Strt().equals(existingJSONObject.getString("stTime")) && availDayModel.getOnCallAvl2End().equals(existingJSONObject.getString("enTime"))) {
                            timeSlotFound = true;
                            break;
                        }
                        timeSlotIndex++;
                    }
                    if (timeSlotFound) {
                        JSONObject existingTimeSlot = onCallJson.getJSONObject(timeSlotIndex);
                        existingTimeSlot.put(getDayKey((day + 1)), "Y");
                        onCallJson.put(timeSlotIndex, existingTimeSlot);
                    } else {
                        if (!availDayModel.isNonWorkingDay()) {
                            addTimeSlot(onCallJson, availDayModel.getOnCallAvl2Strt(), availDayModel.getOnCallAvl2End(), getDayKey((day + 1)));
                        }
                    }
                }
            }

            // A type that got no slot receives one blank object with empty times.
            if (baseJson.length() == 0) {
                addBlankSlot(baseJson);
            }
            if (prefJson.length() == 0) {
                addBlankSlot(prefJson);
            }
            if (onCallJson.length() == 0) {
                addBlankSlot(onCallJson);
            }

            List<Integer> tobeDeletedIndex = new ArrayList<>();
            for (int availBaseIdx = 0; availBaseIdx < baseJson.length(); availBaseIdx++) {
                JSONObject jsonObject = baseJson.getJSONObject(availBaseIdx);
                if (("N".equals(jsonObject.getString("tsu")) && "N".equals(jsonObject.getString("tmo")) && "N".equals(jsonObject.getString("ttu"))
                        && "N".equals(jsonObject.getString("twe")) && "N".equals(jsonObject.getString("tth")) && "N".equals(jsonObject.getString("tfr"))
                        && "N".equals(jsonObject.getString("tsa")) && "0".equals(jsonObject.getString("stTime")) && "0".equals(jsonObject.getString("enTime")))) {
                    tobeDeletedIndex.add(availBaseIdx);
                }
            }
            for (int d = 0; d < tobeDeletedIndex.size(); d++) {
                baseJson.remove(d);
            }
            tobeDeletedIndex.clear();
            for (int prefBaseIdx = 0; prefBaseIdx < prefJson.length(); prefBaseIdx++) {
                JSONObject jsonObject = prefJson.getJSONObject(prefBaseIdx);
                if (("N".equals(jsonObject.getString("tsu")) && "N".equals(jsonObject.getString("tmo")) && "N".equals(jsonObject.getString("ttu"))
                        && "N".equals(jsonObject.getString("twe")) && "N".equals(jsonObject.getString("tth")) && "N".equals(jsonObject.getString("tfr"))
                        && "N".equals(jsonObject.getString("tsa")) && "0".equals(jsonObject.getString("stTime")) && "0".equals(jsonObject.getString("enTime")))) {
                    tobeDeletedIndex.add(prefBaseIdx);
                }
            }
            for (int d = 0; d < tobeDeletedIndex.size(); d++) {
                prefJson.remove(d);
            }
            tobeDeletedIndex.clear();
            for (int onCallBaseIdx = 0; onCallBaseIdx < onCallJson.length(); onCallBaseIdx++) {
                JSONObject jsonObject = onCallJson.getJSONObject(onCallBaseIdx);
                if (("N".equals(jsonObject.getString("tsu")) && "N".equals(jsonObject.getString("tmo")) && "N".equals(jsonObject.getString("ttu"))
                        && "N".equals(jsonObject.getString("twe")) && "N".equals(jsonObject.getString("tth")) && "N".equals(jsonObject.getString("tfr"))
                        && "N".equals(jsonObject.getString("tsa")) && "0".equals(jsonObject.getString("stTime")) && "0".equals(jsonObject.getString("enTime")))) {
                    tobeDeletedIndex.add(onCallBaseIdx);
                }
            }
            for (int d = 0; d < tobeDeletedIndex.size(); d++) {
                prefJson.remove(d);
            }
            // The outer order base, preferred, on-call matches the index
            // getDisplayMapFromEditedData uses to pick the helper position.
            json.put(baseJson);
            json.put(prefJson);
            json.put(onCallJson);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);

        }

        return json;
    }

    /**
     * Adds a slot object with every day N, the given day Y and the two times as texts. Example:
     * ("540", "1020", "tmo") gives tmo Y, stTime "540" and enTime "1020".
     */
    private void addTimeSlot(JSONArray rootJson, String startTime, String endTime, String tempDaySKey) throws JSONException {
        JSONObject newTimeSlot = new JSONObject("{\"tsu\":\"N\",\"tmo\":\"N\",\"ttu\":\"N\",\"twe\":\"N\",\"tth\":\"N\",\"tfr\":\"N\",\"tsa\":\"N\",\"stTime\":\"" + startTime + "\",\"enTime\":\"" + endTime + "\" }");
        newTimeSlot.put(tempDaySKey, "Y");
        rootJson.put(newTimeSlot);
    }

    /**
     * A slot with no day flagged and empty times.
     */
    private void addBlankSlot(JSONArray rootJson) throws JSONException {
        JSONObject newTimeSlot = new JSONObject("{\"tsu\":\"N\",\"tmo\":\"N\",\"ttu\":\"N\",\"twe\":\"N\",\"tth\":\"N\",\"tfr\":\"N\",\"tsa\":\"N\",\"stTime\":\"\",\"enTime\":\"\" }");
        rootJson.put(newTimeSlot);
    }

    /**
     * Weekday number to day key, 1 to "tsu" through 7 to "tsa", the order of daysArr in
     * getDisplayMapFromEditedData; any other number gives "".
     */
    private String getDayKey(int i) {
        switch (i) {
            case 1:
                return "tsu";
            case 2:
                return "tmo";
            case 3:
                return "ttu";
            case 4:
                return "twe";
            case 5:
                return "tth";
            case 6:
                return "tfr";
            case 7:
                return "tsa";
            default:
                return "";
        }
    }

    /**
     * The add screen and the select-hours screen both use request code 11, so an OK result from
     * either lands here; a JSON extra replaces availDataJson, and a missing or invalid one leaves
     * the previous value. Outside rotation mode a non-empty result is written into the selected
     * rotation and redrawn, and anything else refetches the list; the buttons are refreshed last.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            if (data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                if (bundle.containsKey(ARG_PARAM_AVAIL_DATA_STRING)) {
                    availDataString = bundle.getString(ARG_PARAM_AVAIL_DATA_STRING);
                    try {
                        availDataJson = new JSONArray(availDataString);
                    } catch (JSONException e) {
                        ValmezaLogger.error(logTag, e);
                    }
                }
            }
            // In rotation mode a non-empty result is applied the same way, and an empty one
            // rebuilds the all-available defaults.
            if (rotationMode) {
                if (!RSMStringManager.isStringNullOrEmpty(availDataJson.toString()) && availDataJson.length() != 0) {
                    getDisplayMapFromEditedData(availDataJson.toString());
                    refreshRotationView();
                } else {
                    groupByRotation(createDefaultAvailabilities(true));
                }
            } else {
                if (availDataJson != null && availDataJson.length() > 0) {
                    getDisplayMapFromEditedData(availDataJson.toString());
                    refreshRotationView();
                } else {
                    showProgressBar();
                    getAvailabilityList();
                }
            }
            updateActionButtons();
        }
    }
}
