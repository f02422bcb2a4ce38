/*
 * Shows a small dialog, pinned near the top-start corner of the screen, that lets the user jump to
 * requests, forecast, workload or one of three schedule modes for a given week and period.
 * onCreateView restores the ids and the label to update from the arguments, binds the views, shows
 * a loading bar and starts a week-plan-state request that DropDownListResponseCallback handles.
 * Each working click handler dismisses the dialog and records the chosen section in
 * RSMLandingActivity's static navItemIndex and CURRENT_TAG. It then empties the activity's back
 * stack and replaces containerView with the new screen. The schedule handlers pick a tablet or
 * phone fragment from the isTab resource.
 */
package com.valmeza.android.storemanager.schedule;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.forecast.RSMForecastFragment;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.requestcalendar.RSMRequestCalendarFragment;
import com.valmeza.android.storemanager.schedule.weeklyschedule.RSMWeeklySchedulePhoneFragment;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workload.RSMWorkloadFragment;

import org.json.JSONObject;

public class RSMDropDownList extends RSMSuperDialogFragment {

    /**
     * Evaluates to "$RSMDropDownList$", since getSimpleName drops the package; used as the tag
     * when onCreateView logs a failure.
     */
    static final String logTag = "$" + RSMDropDownList.class.getSimpleName() + "$";

    @Bind(R.id.tv_dropdown_request)
    TextView mRequestTv;

    @Bind(R.id.tv_dropdown_events)
    TextView mEventsTv;

    @Bind(R.id.tv_dropdown_forecast)
    TextView mForecastTv;

    @Bind(R.id.tv_dropdown_workload)
    TextView mWorkloadTv;

    @Bind(R.id.tv_dropdown_schedule)
    TextView mScheduleTv;

    @Bind(R.id.tv_manager_sch)
    TextView mManagerSchTv;

    @Bind(R.id.tv_system_generated_sch)
    TextView mSystemGeneratedSchTv;

    @Bind(R.id.img_dropdown_events)
    ImageView mEventsImg;

    @Bind(R.id.img_dropdown_forecast)
    ImageView mForecastImg;

    @Bind(R.id.img_dropdown_request)
    ImageView mRequestImg;

    @Bind(R.id.img_dropdown_workload)
    ImageView mWorkloadImg;

    @Bind(R.id.img_dropdown_schedule)
    ImageView mScheduleImg;

    @Bind(R.id.sch_status_ll)
    LinearLayout mSchStatusLL;

    @Bind(R.id.tv_weekInProgress)
    TextView mWeekInProgressTv;

    /**
     * Shown while the week-plan request runs, with llList hidden in its place.
     */
    @Bind(R.id.progressBarLoading)
    ProgressBar progressBarLoading;

    @Bind(R.id.ll_list)
    LinearLayout llList;

    @Bind(R.id.forecastLayout)
    LinearLayout mForecastLayout;

    @Bind(R.id.workloadLayout)
    LinearLayout mWorkloadLayout;

    @Bind(R.id.EventsLayout)
    LinearLayout mEventsLayout;

    @Bind(R.id.RequestsLayout)
    LinearLayout mRequestsLayout;

    /**
     * Week id handed to every screen this dialog opens; onCreateView re-reads it from the
     * arguments, overwriting whatever the constructor stored.
     */
    String weekId;

    /**
     * Lint's ValidFragment check is suppressed because this constructor takes arguments. Both ids
     * and the label's view id are kept in the arguments too, so an instance the system recreates
     * through the no-argument constructor reads them back and finds the label in its activity.
     */
    @SuppressLint("ValidFragment")
    public RSMDropDownList(TextView label, String weekId, String periodId) {
        super();
        this.selectedLabelTv = label;
        this.weekId = weekId;
        this.periodId = periodId;
        Bundle arguments = new Bundle();
        // onCreateView later passes this id to the activity's findViewById, so the label has to be
        // reachable from the activity's window for a recreated instance to find it.
        arguments.putInt("labelId", label.getId());
        arguments.putString("weekId", weekId);
        arguments.putString("periodId", periodId);
        setArguments(arguments);
    }

    /**
     * Used when the framework recreates the fragment; selectedLabelTv is then null, and the ids
     * and the label come only from the restored arguments.
     */
    public RSMDropDownList() {
        // required Default constructor
    }

    /**
     * Returns a new dialog with an empty argument bundle, so onCreateView reads null for both ids
     * and 0 for labelId from it.
     */
    public RSMDropDownList newInstance(TextView label) {
        RSMDropDownList dropDown = new RSMDropDownList();
        Bundle bundle = new Bundle();
        dropDown.setArguments(bundle);
        return dropDown;
    }

    /**
     * The TextView outside the dialog whose text is replaced with the chosen entry's text.
     */
    private TextView selectedLabelTv;
    private String periodId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the dialog's window hosts the view.
        View orientationView = inflater.inflate(R.layout.sch_drop_down, container, false);
        // Arguments are read on every creation so that new and recreated instances use the same
        // ids; getArguments must not be null here, which holds for instances made by the argument
        // constructor or by newInstance.
        weekId = getArguments().getString("weekId");
        periodId = getArguments().getString("periodId");
        // Only a recreated instance lacks the label. It is found among the activity's views by the
        // stored id, and stays null if no view there has that id.
        if (selectedLabelTv == null) {
            selectedLabelTv = getActivity().findViewById(getArguments().getInt("labelId"));
        }
        // initialiseZoomView is inherited and its result is what the dialog displays, while
        // binding targets orientationView. The fields used below are assigned only by bind, so
        // bind must run before the try block.
        View view = initialiseZoomView(orientationView);
        ButterKnife.bind(this, orientationView);
        Window window = getDialog().getWindow();
        // Pins the window to its top-start corner; the x and y values then move it 150 and 100
        // pixels away from that corner.
        window.setGravity(Gravity.TOP | Gravity.START);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 150;
        params.y = 100;
        window.setAttributes(params);
        try {
            // The auth map is kept in global data as a JSON string. A malformed value makes
            // JSONObject throw, so the request is never sent and the loading bar and list keep the
            // visibility the layout gave them.
            String authMapInternalRequestStr = (String) RSMGlobalData.getInstance().get(new TypeToken<String>() {}.getType(), "CONTEXT_AUTH_MAP");
            JSONObject authMapJsonObject = new JSONObject(authMapInternalRequestStr);
            // The week-in-progress entry is forced visible when the global iteration type equals
            // 7; any other value leaves the layout's own visibility.
            if (RSMGlobalData.getInstance().getInt("DEFAULT_ITERATION_TYPE") == 7) {
                mWeekInProgressTv.setVisibility(View.VISIBLE);
            }
            // The list is hidden and the loading bar shown before the request starts; no code in
            // this class switches them back, and the reply handler is given this dialog.
            progressBarLoading.setVisibility(View.VISIBLE);
            llList.setVisibility(View.GONE);
            // HOME_UNIT_ID is sent as the labor unit, with weekId and periodId filling the two
            // date parameters.
            getDashboardDropDown(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), weekId, periodId, authMapJsonObject);
        } catch (Exception e) {
            // The failure is logged and swallowed, so the view is still returned and the dialog
            // still opens.
            ValmezaLogger.error(logTag, e);
        }

        return view;
    }

    @OnClick(R.id.tv_dropdown_request)
    void onRequestClick() {
        // Dismisses first, then copies this entry's text onto the label, marks requests as the
        // current section and opens the request calendar for the same week and period.
        dismissAllowingStateLoss();
        selectedLabelTv.setText(mRequestTv.getText().toString());
        RSMLandingActivity.navItemIndex = RSMLandingActivity.REQUESTS_POSITION;

        RSMRequestCalendarFragment requestCalFrag = RSMRequestCalendarFragment.newInstance(weekId, periodId);

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // popBackStack is asynchronous, so the count does not drop inside the loop. With 3 entries
        // it queues 3 pops, and after the replace below the stack holds only the new screen.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
            fragmentManager.popBackStack();
        }

        RSMLandingActivity.CURRENT_TAG = getString(R.string.TAG_REQUESTS);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.containerView, requestCalFrag).addToBackStack(null);
        // Commits even if the activity has already saved its state, though the change can then be
        // lost when that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @OnClick(R.id.tv_dropdown_forecast)
    void onForecastClicked() {
        // Same navigation steps as onRequestClick but for the forecast screen, and the label text
        // is left as it was.
        RSMLandingActivity.navItemIndex = RSMLandingActivity.FORECAST_POSITION;
        dismissAllowingStateLoss();

        RSMForecastFragment fragment = RSMForecastFragment.newInstance(weekId, periodId);

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
            fragmentManager.popBackStack();
        }

        RSMLandingActivity.CURRENT_TAG = getString(R.string.TAG_FORECAST);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.containerView, fragment).addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @OnClick(R.id.tv_dropdown_workload)
    void onWorkloadClicked() {
        // Same steps as onForecastClicked, using the workload screen and tag; the label text is
        // unchanged.
        RSMLandingActivity.navItemIndex = RSMLandingActivity.WORKLOAD_POSITION;
        dismissAllowingStateLoss();

        RSMWorkloadFragment workloadFragment = RSMWorkloadFragment.newInstance(weekId, periodId);

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
            fragmentManager.popBackStack();
        }

        RSMLandingActivity.CURRENT_TAG = getString(R.string.TAG_WORKLOAD);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.containerView, workloadFragment).addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @OnClick(R.id.tv_dropdown_schedule)
    void onScheduleClick() {
    }

    @OnClick(R.id.tv_manager_sch)
    void onManagerSchClick() {
        // isTab is a boolean resource, so the branch follows the device's resource qualifiers.
        // Tablets get RSMScheduleFragment with SCHEDULE_POSITION, other devices get
        // RSMWeeklySchedulePhoneFragment with SCHEDULE_POSITION_PHONE, and both use the schedule
        // tag.
        if (getResources().getBoolean(R.bool.isTab)) {
            selectedLabelTv.setText(mManagerSchTv.getText().toString());
            dismissAllowingStateLoss();
            RSMLandingActivity.navItemIndex = RSMLandingActivity.SCHEDULE_POSITION;
            // The mode string MANAGER is passed along with the week and period ids, the global
            // IS_WEEKLY flag and a false final flag.
            RSMScheduleFragment fragment = RSMScheduleFragment.newInstance("MANAGER", weekId,
                    periodId, RSMGlobalData.getInstance().getBoolean("IS_WEEKLY"), false);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // As in onRequestClick, one queued pop per entry empties the back stack before the
            // replace adds the new screen.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            RSMLandingActivity.CURRENT_TAG = getString(R.string.TAG_SCHEDULE);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.containerView, fragment).addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            selectedLabelTv.setText(mManagerSchTv.getText().toString());
            dismissAllowingStateLoss();
            RSMLandingActivity.navItemIndex = RSMLandingActivity.SCHEDULE_POSITION_PHONE;
            RSMWeeklySchedulePhoneFragment fragment = RSMWeeklySchedulePhoneFragment.newInstance("MANAGER", weekId,
                    periodId, RSMGlobalData.getInstance().getBoolean("IS_WEEKLY"), false);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            RSMLandingActivity.CURRENT_TAG = getString(R.string.TAG_SCHEDULE);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.containerView, fragment).addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.tv_system_generated_sch)
    void onSystemGenSchClick() {
        // Same as onManagerSchClick except for the SYSTEM_GENERATED mode and the label text, which
        // comes from this entry.
        if (getResources().getBoolean(R.bool.isTab)) {
            selectedLabelTv.setText(mSystemGeneratedSchTv.getText().toString());
            dismissAllowingStateLoss();
            RSMLandingActivity.navItemIndex = RSMLandingActivity.SCHEDULE_POSITION;
            RSMScheduleFragment fragment = RSMScheduleFragment.newInstance("SYSTEM_GENERATED", weekId,
                    periodId, RSMGlobalData.getInstance().getBoolean("IS_WEEKLY"), false);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            RSMLandingActivity.CURRENT_TAG = getString(R.string.TAG_SCHEDULE);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.containerView, fragment).addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            selectedLabelTv.setText(mSystemGeneratedSchTv.getText().toString());
            dismissAllowingStateLoss();
            RSMLandingActivity.navItemIndex = RSMLandingActivity.SCHEDULE_POSITION_PHONE;
            RSMWeeklySchedulePhoneFragment fragment = RSMWeeklySchedulePhoneFragment.newInstance("SYSTEM_GENERATED", weekId,
                    periodId, RSMGlobalData.getInstance().getBoolean("IS_WEEKLY"), false);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            RSMLandingActivity.CURRENT_TAG = getString(R.string.TAG_SCHEDULE);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.containerView, fragment).addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.tv_weekInProgress)
    void onWeekInProgressClick() {
        // Same as onManagerSchClick with the WEEK_IN_PROGRESS mode; onCreateView makes this entry
        // visible when the iteration type is 7.
        if (getResources().getBoolean(R.bool.isTab)) {
            selectedLabelTv.setText(mWeekInProgressTv.getText().toString());
            dismissAllowingStateLoss();
            RSMLandingActivity.navItemIndex = RSMLandingActivity.SCHEDULE_POSITION;
            RSMScheduleFragment fragment = RSMScheduleFragment.newInstance("WEEK_IN_PROGRESS", weekId,
                    periodId, RSMGlobalData.getInstance().getBoolean("IS_WEEKLY"), false);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            RSMLandingActivity.CURRENT_TAG = getString(R.string.TAG_SCHEDULE);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.containerView, fragment).addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            selectedLabelTv.setText(mWeekInProgressTv.getText().toString());
            dismissAllowingStateLoss();
            RSMLandingActivity.navItemIndex = RSMLandingActivity.SCHEDULE_POSITION_PHONE;
            RSMWeeklySchedulePhoneFragment fragment = RSMWeeklySchedulePhoneFragment.newInstance("WEEK_IN_PROGRESS", weekId,
                    periodId, RSMGlobalData.getInstance().getBoolean("IS_WEEKLY"), false);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            RSMLandingActivity.CURRENT_TAG = getString(R.string.TAG_SCHEDULE);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.containerView, fragment).addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }


    public void getDashboardDropDown(String laborUnitId, String weekStartDate1, String weekEndDate1, final JSONObject authJsonObj) {
        // Fetch the week plan state from the web service
        RSMScheduleDataServices scheduleDataServices = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
        scheduleDataServices.getWeekPlanState(laborUnitId, weekStartDate1, weekStartDate1)
                .enqueue(new DropDownListResponseCallback(this, authJsonObj));
    }

}
