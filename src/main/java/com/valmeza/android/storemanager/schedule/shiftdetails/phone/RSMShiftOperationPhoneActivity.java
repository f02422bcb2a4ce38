/*
 * Hosts a single shift operation screen on phones. onCreate reads the tab id, title, editable flag
 * and position from the intent, takes the shift and associate from RSMGlobalData to fill the
 * header, picks the operation fragment for the tab id and places it in the tab container. The save
 * and cancel buttons are routed by the same tab id to the fragment it created, so the switches
 * must agree on types. The activity registers with EventBus in onStart and unregisters in
 * onDestroy, showing success or failure snack bars for note operations and schedule updates.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.event.RSMNotesOperationEvent;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RSMShiftOperationPhoneActivity extends RSMSuperActivity {

    /**
     * Tag wrapped in dollar signs, used both for logging and as the fragment tag in the
     * transaction.
     */
    private static final String TAG = "$" + RSMShiftOperationPhoneActivity.class.getSimpleName() + "$";

    /**
     * Copied from the TAB_ID extra; selects the fragment in onCreate and the action of the cancel
     * and save buttons.
     */
    private int tabId;
    private String title;
    /**
     * isEditable and position come from intent extras and are only passed on to the details and
     * notes fragments.
     */
    private boolean isEditable;
    private int position;
    private RSMScheduleShiftsData shiftData;
    /**
     * Fragment built in onCreate; null for tab ids the switch does not list.
     */
    private Fragment currentFragment;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.tv_schedule_timing)
    TextView tvScheduleTiming;

    @Bind(R.id.associateNameTV)
    TextView associateNameTV;

    @Bind(R.id.btn_back)
    ImageButton btn_back;

    @Bind(R.id.btn_cancel)
    TextView btn_cancel;

    @Bind(R.id.btn_save)
    TextView btn_save;


    @Bind(R.id.reqCoordinatorLayout)
    CoordinatorLayout reqCoordinatorLayout;


    @OnClick(R.id.btn_back)
    public void onBtnBackClicked() {

        // Reports RESULT_CANCELED to the caller before closing.
        this.setResult(RESULT_CANCELED);
        this.finish();

    }

    @OnClick(R.id.btn_cancel)
    public void onBtnCancelClicked() {

        // Only tab 3 has its own cancel handling; tabs 8 to 11 close as back does, and any other
        // tab id does nothing.
        switch (tabId) {
            case 3:
                // The cast holds because onCreate makes a notes fragment for tab 3; changing one
                // switch without the other throws ClassCastException here.
                RSMShiftDetailsNotesPhoneFragment notesFragment = (RSMShiftDetailsNotesPhoneFragment) currentFragment;
                notesFragment.onCancelButtonClick();
                break;

            case 9:
                onBtnBackClicked();
                break;

            case 8:
                onBtnBackClicked();
                break;


            case 10:
                onBtnBackClicked();
                break;

            case 11:
                onBtnBackClicked();
                break;


        }

    }

    @OnClick(R.id.btn_save)
    public void onBtnSaveClicked() {


        // Each case casts currentFragment to the type onCreate built for that tab: 3 notes, 9
        // move, 8 copy, 10 split, 11 merge; other tab ids ignore the click.
        switch (tabId) {
            case 3:
                RSMShiftDetailsNotesPhoneFragment notesFragment = (RSMShiftDetailsNotesPhoneFragment) currentFragment;
                notesFragment.onSaveButtonClick();
                break;

            case 9:
                RSMShiftDetailsMovePhoneFragment moveFragmentPhone = (RSMShiftDetailsMovePhoneFragment) currentFragment;
                moveFragmentPhone.onSaveButtonClick();

                break;

            case 8:
                RSMShiftDetailsCopyPhoneFragment fragmentCopyPhone = (RSMShiftDetailsCopyPhoneFragment) currentFragment;
                fragmentCopyPhone.onSaveButtonClick();

                break;


            case 10:
                RSMShiftDetailsSplitPhoneFragment splitFragmentPhone = (RSMShiftDetailsSplitPhoneFragment) currentFragment;
                splitFragmentPhone.saveSplitShift();
                break;

            case 11:
                RSMShiftDetailsMergePhoneFragment mergeFragment = (RSMShiftDetailsMergePhoneFragment) currentFragment;
                mergeFragment.onSaveBtnClick();
                break;


        }

    }

    @Override
    public void onBackPressed() {
        // finish closes the activity after the default handling, since the fragment transaction
        // was added to the back stack in onCreate.
        super.onBackPressed();

        try {
            this.finish();

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View parentView = inflater.inflate(R.layout.schedule_operation_phone_activity, null, false);
            // The layout is wrapped by initialiseZoomView before being set, and ButterKnife binds
            // only after setContentView so the views exist.
            setContentView(initialiseZoomView(parentView));
            ButterKnife.bind(this);


            // Defaults: only back is visible; tabs 10 and 11 switch to save and cancel below.
            btn_save.setVisibility(View.GONE);
            btn_cancel.setVisibility(View.GONE);
            btn_back.setVisibility(View.VISIBLE);

            Bundle extras = getIntent().getExtras();
            // Without extras tabId stays 0 and title and shiftData stay null, so the details
            // fragment is shown with an empty title and no timing.
            if (extras != null) {
                tabId = extras.getInt("TAB_ID");
                title = extras.getString("TAB_TITLE");
                isEditable = extras.getBoolean("IS_DETAILS_EDITABLE");
                position = extras.getInt("POSITION");

                shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new OperationShiftDataTypeToken(this).getType(), "SHIFT_DATA");
            }
            tvTitle.setText(title);

            if (shiftData != null) {

                int startTime = shiftData.getStartTime();
                // End is start plus duration in the same units, e.g. start 540 and duration 480
                // give end 1020, both formatted by getConvertedTime.
                int endTime = shiftData.getStartTime() + shiftData.getDuration();
                // The numeric startDateSkey is turned into a string, parsed as yyyyMMdd and shown
                // in the schDetailsPhoneSDF format.
                String dateStr = RSMUtility.getFormattedDate(String.valueOf(shiftData.getStartDateSkey()), "yyyyMMdd", RSMGlobalVariables.schDetailsPhoneSDF, this);
                String shiftTime = dateStr + " " + RSMUtility.getConvertedTime(startTime, this) + " - " + RSMUtility.getConvertedTime(endTime, this);
                tvScheduleTiming.setText(shiftTime);
            }

            // The associate must be present under ASSOCIATE_DATA; if it is null, setText throws,
            // the catch below logs it and no fragment is added.
            RSMSchActiveUsersData associateData = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new ActiveUsersTypeToken3(this).getType(), "ASSOCIATE_DATA");

            associateNameTV.setText(associateData.getDisplayName());

            // Tabs 4 and 5 share the advertise fragment with different titles; unassign,
            // unallocate, advertise and delete get a null pager.
            switch (tabId) {

                case 0:
                    currentFragment = RSMShiftDetailsPhoneFragment.newInstance(getString(R.string.R_1000000000092), isEditable, position);
                    break;

                case 6:
                    currentFragment = RSMShiftDetailsUnAssignPhoneFragment.newInstance(getString(R.string.R_1000000000086), null);
                    break;

                case 7:
                    currentFragment = RSMShiftDetailsUnAllocatePhoneFragment.newInstance(getString(R.string.R_1000000000101), null);
                    break;


                case 1:
                    currentFragment = RSMShiftDetailsReassignPhoneFragment.newInstance(getString(R.string.R_1000000000097));
                    break;


                case 2:

                    currentFragment = RSMShiftDetailsSwapPhoneFragment.newInstance(getString(R.string.R_1000000000098));
                    break;

                case 3:
                    currentFragment = RSMShiftDetailsNotesPhoneFragment.newInstance(getString(R.string.R_1000000000095), isEditable, position);
                    break;


                case 4:
                    currentFragment = RSMShiftDetailsAdvertisePhoneFragment.newInstance(getString(R.string.R_1000000000112), null);
                    break;

                case 5:
                    currentFragment = RSMShiftDetailsAdvertisePhoneFragment.newInstance(getString(R.string.R_1000000000489), null);
                    break;

                case 8:
                    currentFragment = RSMShiftDetailsCopyPhoneFragment.newInstance(getString(R.string.R_1000000000099));

                    break;

                case 9:
                    currentFragment = RSMShiftDetailsMovePhoneFragment.newInstance(getString(R.string.R_1000000000174));

                    break;


                case 12:
                    currentFragment = RSMShiftDetailsDeletePhoneFragment.newInstance(getString(R.string.R_1000000000084), null);
                    break;


                case 10:
                    btn_save.setVisibility(View.VISIBLE);
                    btn_back.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.VISIBLE);
                    currentFragment = RSMShiftDetailsSplitPhoneFragment.newInstance(getString(R.string.R_1000000000175));
                    break;

                case 11:
                    btn_save.setVisibility(View.VISIBLE);
                    btn_back.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.VISIBLE);
                    currentFragment = RSMShiftDetailsMergePhoneFragment.newInstance(getString(R.string.R_1000000000176));
                    break;


                // Unknown tab ids leave no fragment to show.
                default:
                    currentFragment = null;
                    break;

            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager
                    .beginTransaction();
            // The transaction goes on the back stack and is committed even if state has already
            // been saved.
            transaction.addToBackStack(null);
            transaction.replace(R.id.tab_container, currentFragment, TAG);
            transaction.commitAllowingStateLoss();

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Pairs with the register call in onStart; errors are logged rather than thrown.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);

        }
    }


    @Subscribe
    public void onNoteOperationEvent(RSMNotesOperationEvent event) {
        if (event.isSuccess()) {
            showSnackBar(event.getMessage(), reqCoordinatorLayout, R.color.rsm_banner_success, true);
        } else {
            showSnackBar(event.getMessage(), reqCoordinatorLayout, R.color.rsm_banner_failure, false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground and EventBus rejects a second
        // registration, so the check keeps registration to once.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread; only the failure path stops the progress bar before showing
     * its banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateScheduleEvent(RSMUpdateSchedule updateScheduleEvent) {
        if (updateScheduleEvent.isInnerSuccessMessage()) {
            showSnackBar(updateScheduleEvent.getSuccessMessage(), reqCoordinatorLayout, R.color.rsm_banner_success, true);
        } else {
            stopProgressBar();
            showSnackBar(updateScheduleEvent.getSuccessMessage(), reqCoordinatorLayout, R.color.rsm_banner_failure, false);

        }

    }

}
