/*
 * Shows a single tab of an associate's details full screen on a phone, choosing the content
 * fragment from the tab id passed in the launching intent. onCreate reads the intent extras, loads
 * the associate from RSMGlobalData under "ASSOCIATE_DATA", fills in the header and places the
 * chosen fragment in tab_container. Save and cancel are forwarded to the notes fragment only on
 * the notes tab. The schedule-details controls are forwarded only when a schedule fragment is
 * showing. Two EventBus handlers turn notes and schedule results into coloured snack bars on
 * reqCoordinatorLayout.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.RSMAlertsFragment;
import com.valmeza.android.storemanager.associatedetails.RSMAssociateOpenShiftsFragment;
import com.valmeza.android.storemanager.associatedetails.RSMProfileFragment;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.event.RSMNotesOperationEvent;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RSMAssociateOperationsActivity extends RSMSuperActivity {

    /**
     * The same tag labels this activity's log entries and names the fragment placed in
     * tab_container.
     */
    private static final String TAG = "$" + RSMAssociateOperationsActivity.class.getSimpleName() + "$";

    @Bind(R.id.btn_back)
    ImageButton btn_back;
    @Bind(R.id.btn_save)
    TextView btn_save;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.reqCoordinatorLayout)
    CoordinatorLayout reqCoordinatorLayout;
    @Bind(R.id.schDateTV)
    TextView schDateTV;
    @Bind(R.id.tv_schedule_timing)
    TextView tvScheduleTiming;
    @Bind(R.id.associateNameTV)
    TextView associateNameTV;
    @Bind(R.id.scheduleDetailsBtn)
    ImageView scheduleDetailsBtn;
    @Bind(R.id.btn_cancel)
    TextView btn_cancel;
    @Bind(R.id.tv_scheduleType)
    TextView tv_scheduleType;

    /**
     * These fields are set from the intent extras in onCreate. When there are no extras they keep
     * their field defaults, so tabId is 0 and tabTitle is null.
     */
    private String tabTitle;
    private boolean detailsEditable;
    private int position;
    private int tabId;
    /**
     * Holds the fragment chosen for tabId. The click handlers type-check it or cast it before
     * calling into it.
     */
    private Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.activity_rsmassociate_operations, null, false);
        // The view returned here replaces the inflated one, and that returned view is what
        // setContentView installs.
        view = initialiseZoomView(view);
        try {
            setContentView(view);
            // Binding has to come after setContentView, because ButterKnife looks up each id in
            // the activity's content.
            ButterKnife.bind(this);
            // The screen starts with only the back button visible; save and cancel are hidden.
            btn_save.setVisibility(View.GONE);
            btn_cancel.setVisibility(View.GONE);
            btn_back.setVisibility(View.VISIBLE);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                tabId = bundle.getInt("TAB_ID");
                tabTitle = bundle.getString("TAB_TITLE");
                detailsEditable = bundle.getBoolean("IS_DETAILS_EDITABLE");
                position = bundle.getInt("POSITION");
            }
            tvTitle.setText(tabTitle);
            // The associate comes from shared global data rather than from the intent. If this
            // lookup yields null, getDisplayName throws, the catch below logs the exception and no
            // fragment is placed.
            RSMSchActiveUsersData rsmSchActiveUsersData = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new ActiveUsersTypeToken(this).getType(), "ASSOCIATE_DATA");
            associateNameTV.setText(rsmSchActiveUsersData.getDisplayName());
            // Tab ids: 0 profile, 1 alerts, 2 notes, 3 schedule, 4 availability, 5 open shifts
            switch (tabId) {
                case RSMAssociateDetailsActivityPhone.DETAILS:
                    currentFragment = RSMProfileFragment.newInstance(getString(R.string.R_1000000000092));
                    break;
                case RSMAssociateDetailsActivityPhone.ALERTS:
                    currentFragment = RSMAlertsFragment.newInstance(getString(R.string.R_1000000000082), rsmSchActiveUsersData, null);
                    break;
                case RSMAssociateDetailsActivityPhone.NOTES:
                    currentFragment = RSMAssociateNotesFragmentPhone.newInstance(getString(R.string.R_1000000000095), detailsEditable, position);
                    break;
                case RSMAssociateDetailsActivityPhone.SCHEDULE:
                    currentFragment = RSMAssociateSchFragmentPhone.newInstance(getString(R.string.R_1000000000005), rsmSchActiveUsersData);
                    break;
                case RSMAssociateDetailsActivityPhone.AVAILABILITY:
                    currentFragment = RSMAssociateAvailFragmentPhone.newInstance(getString(R.string.R_1000000000051), rsmSchActiveUsersData);
                    break;
                case RSMAssociateDetailsActivityPhone.OPEN_SHIFT:
                    currentFragment = RSMAssociateOpenShiftsFragment.newInstance(getString(R.string.R_1000000000119), String.valueOf(rsmSchActiveUsersData.getPersonId()), detailsEditable);
                    break;
                default:
                    currentFragment = null;
                    break;
            }
            // addToBackStack records this replace, so super.onBackPressed pops it.
            // commitAllowingStateLoss lets the commit go through even after the activity state has
            // been saved, though the change is then not kept if the activity is restored.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(null);
            transaction.replace(R.id.tab_container, currentFragment, TAG);
            transaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @Override
    public void onBackPressed() {
        // super pops the back-stack entry added in onCreate, and finish then closes the activity
        // anyway, so a single back press leaves the screen.
        super.onBackPressed();
        try {
            finish();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.btn_back)
    public void onBtnBackClicked() {
        // The result is set before finish, so the launching activity receives RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * The details action only applies while tab 3 (schedule) is shown. For any other tab the
     * click is ignored.
     */
    @OnClick({R.id.scheduleDetailsBtn, R.id.tv_scheduleType})
    public void onScheduleDetailsClicked() {
        if (currentFragment instanceof RSMAssociateSchFragmentPhone) {
            ((RSMAssociateSchFragmentPhone) currentFragment).onDetailsClicked();
        }
    }

    @OnClick(R.id.btn_save)
    public void onBtnSaveClicked() {
        // Only the notes tab has a save action. The cast is valid there because onCreate creates a
        // RSMAssociateNotesFragmentPhone for that tab id. Any other tab id matches no forwarding
        // case and does nothing.
        switch (tabId) {
            case RSMAssociateDetailsActivityPhone.DETAILS:
            case RSMAssociateDetailsActivityPhone.ALERTS:
                break;
            case RSMAssociateDetailsActivityPhone.NOTES:
                ((RSMAssociateNotesFragmentPhone) currentFragment).onSaveButtonClick();
                break;
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onBtnCancelClicked() {
        // Works like onBtnSaveClicked: only the notes tab passes the cancel on to its fragment.
        switch (tabId) {
            case RSMAssociateDetailsActivityPhone.DETAILS:
            case RSMAssociateDetailsActivityPhone.ALERTS:
                break;
            case RSMAssociateDetailsActivityPhone.NOTES:
                ((RSMAssociateNotesFragmentPhone) currentFragment).onCancelButtonClick();
                break;
        }
    }

    /**
     * EventBus picks between the two updateScheduleEvent overloads by the type of the posted
     * event. It delivers on the main thread, where the snack bar has to touch its views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateScheduleEvent(RSMNotesOperationEvent notesOperationEvent) {
        // The success and failure branches differ only in the banner colour and the final flag
        // passed to showSnackBar.
        if (notesOperationEvent.isSuccess()) {
            showSnackBar(notesOperationEvent.getMessage(), reqCoordinatorLayout, R.color.rsm_banner_success, true);
        } else {
            showSnackBar(notesOperationEvent.getMessage(), reqCoordinatorLayout, R.color.rsm_banner_failure, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateScheduleEvent(RSMUpdateSchedule updateSchedule) {
        // Only the failure branch stops the progress bar. Both branches take their message text
        // from getSuccessMessage.
        if (updateSchedule.isUpdateSchedule()) {
            showSnackBar(updateSchedule.getSuccessMessage(), reqCoordinatorLayout, R.color.rsm_banner_success, true);
        } else {
            stopProgressBar();
            showSnackBar(updateSchedule.getSuccessMessage(), reqCoordinatorLayout, R.color.rsm_banner_failure, false);
        }
    }

}
