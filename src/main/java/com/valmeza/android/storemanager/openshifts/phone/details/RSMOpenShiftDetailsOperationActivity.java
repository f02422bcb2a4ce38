/*
 * Hosts one open shift tab on a phone screen. The TAB_ID extra selects which fragment fills
 * tab_container, and the header shows the shift's date and time range. onCreate creates
 * currentFragment once, and the Save and Cancel handlers cast it according to tabId, so the two
 * must always match. Notes, copy and move receive Save and Cancel, while details and assign ignore
 * them. Result events for notes operations arrive through EventBus and appear as snackbars.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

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
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.event.RSMNotesOperationEvent;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.phone.RSMShiftOperationPhoneActivity;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RSMOpenShiftDetailsOperationActivity extends RSMSuperActivity {
    /**
     * These ids are read from the TAB_ID extra. Any other value, such as 2, falls to the default
     * case and leaves currentFragment null.
     */
    public static final int DETAILS = 0;
    public static final int ASSIGN = 1;
    public static final int NOTES = 3;
    public static final int COPY = 4;
    public static final int MOVE = 5;

    private static final String TAG = "$" + RSMShiftOperationPhoneActivity.class.getSimpleName() + "$";
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tv_schedule_timing)
    TextView tvScheduleTiming;
    @Bind(R.id.associateNameTV)
    TextView associateNameTV;
    @Bind(R.id.btn_back)
    public ImageButton btnBack;
    @Bind(R.id.btn_cancel)
    public TextView btnCancel;
    @Bind(R.id.btn_save)
    public TextView btnSave;
    @Bind(R.id.reqCoordinatorLayout)
    CoordinatorLayout reqCoordinatorLayout;
    /**
     * detailsEditable and position come from the intent extras and are passed on to the notes,
     * copy and move fragments.
     */
    private boolean detailsEditable;
    private int position;
    private String tabTitle;
    private int tabId;
    private Fragment currentFragment;

    @Override
    public void onBackPressed() {
        // super handles the back press first, and finish then closes the activity even if super
        // only popped the fragment back stack.
        super.onBackPressed();
        try {
            finish();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_back)
    public void onBtnBackClicked() {
        // RESULT_CANCELED tells the calling screen that nothing was saved.
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.btn_cancel)
    public void onBtnCancelClicked() {
        // Each cast matches the fragment type onCreate created for the same tabId, and a mismatch
        // would throw ClassCastException.
        switch (tabId) {
            case DETAILS:
                break;
            case ASSIGN:
                break;
            case NOTES:
                ((RSMOpenShiftNotesPhoneFragment) currentFragment).onCancelButtonClick();
                break;
            case COPY:
                ((RSMOpenShiftCopyPhoneFragment) currentFragment).onCancelButtonClick();
                break;
            case MOVE:
                ((RSMOpenShiftMovePhoneFragment) currentFragment).onCancelButtonClick();
                break;
            default:
                currentFragment = null;
        }
    }

    @OnClick(R.id.btn_save)
    public void onBtnSaveClicked() {
        // Like Cancel, Save is passed on only for notes, copy and move, using the same
        // tabId-to-type mapping.
        switch (tabId) {
            case DETAILS:
                break;
            case ASSIGN:
                break;
            case NOTES:
                ((RSMOpenShiftNotesPhoneFragment) currentFragment).onSaveButtonClick();
                break;
            case COPY:
                ((RSMOpenShiftCopyPhoneFragment) currentFragment).onSaveButtonClick();
                break;
            case MOVE:
                ((RSMOpenShiftMovePhoneFragment) currentFragment).onSaveButtonClick();
                break;
            default:
                currentFragment = null;
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated with no parent, wrapped in the zoom view, and then set as the
            // content.
            final View mainView = inflater.inflate(R.layout.schedule_operation_phone_activity, null, false);
            setContentView(initialiseZoomView(mainView));
            // Binding after setContentView lets the ids resolve against the activity's content.
            ButterKnife.bind(this);
            // The default header shows Save and Cancel and hides Back. The copy and move cases
            // below set the same states again.
            btnSave.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
            // Without extras, tabId stays 0, so the details tab opens with a null title.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                tabId = bundle.getInt("TAB_ID");
                tabTitle = bundle.getString("TAB_TITLE");
                detailsEditable = bundle.getBoolean("IS_DETAILS_EDITABLE");
                position = bundle.getInt("POSITION");
            }

            Map<String, RSMOpenShiftsData> openShiftDataMap = RSMGlobalData.getInstance().get(new OpenShiftMapActivityToken(this).getType(), "OPEN_SHIFT_MAP");
            RSMOpenShiftsData selectedShiftData = RSMGlobalData.getInstance().get(new OpenShiftDataToken(this).getType(), "SELECTED_OPEN_SHIFT");

            // If the selected sequence number is missing from the map, the header date and timing
            // are left unset and date stays null.
            RSMOpenShiftsData bulkOpenShiftData = openShiftDataMap.get(selectedShiftData.getShiftSeqNo());
            tvTitle.setText(tabTitle);
            if (bulkOpenShiftData != null) {
                // associateNameTV receives the shift's start date, reformatted from yyyyMMdd into
                // the phone schedule date format.
                associateNameTV.setText(RSMUtility.getFormattedDate(String.valueOf(bulkOpenShiftData.getStartDateSkey()), "yyyyMMdd", RSMGlobalVariables.schDetailsPhoneSDF, this));
            }
            if (bulkOpenShiftData != null) {
                int startTime = bulkOpenShiftData.getStartTime();
                // The end is start plus duration, so a start of 540 with a duration of 480 gives
                // 1020. Both values then go through getConvertedTime.
                int endTime = bulkOpenShiftData.getStartTime() + bulkOpenShiftData.getDuration();

                String timing = RSMUtility.getConvertedTime(startTime, this) + " - " + RSMUtility.getConvertedTime(endTime, this);
                tvScheduleTiming.setText(timing);
            }

            Date date = null;

            if (bulkOpenShiftData != null) {
                DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                date = dateFormat.parse(String.valueOf(bulkOpenShiftData.getStartDate()));

            }
            // The week start and end are formatted as yyyyMMdd strings and passed only to the copy
            // and move fragments.
            DateFormat formatFrom = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String mWorkingDate = formatFrom.format(RSMGlobalMethods.getWkStartDate(date));
            String mWkSelectedDate = formatFrom.format(RSMGlobalMethods.getWkEndDate(date));


            switch (tabId) {
                case DETAILS:
                    currentFragment = RSMOpenShiftDetailsFragment.newInstance(getString(R.string.R_1000000000092));
                    break;
                case ASSIGN:
                    currentFragment = RSMOpenShiftAssignFragmentPhone.newInstance(getString(R.string.R_1000000000116));
                    break;
                case NOTES:
                    currentFragment = RSMOpenShiftNotesPhoneFragment.newInstance(getString(R.string.R_1000000000095), detailsEditable, position);
                    break;
                case COPY:
                    btnSave.setVisibility(View.VISIBLE);
                    btnBack.setVisibility(View.GONE);
                    btnCancel.setVisibility(View.VISIBLE);
                    currentFragment = RSMOpenShiftCopyPhoneFragment.newInstance(getString(R.string.R_1000000000099), mWorkingDate, mWkSelectedDate, detailsEditable);
                    break;
                case MOVE:
                    btnSave.setVisibility(View.VISIBLE);
                    btnBack.setVisibility(View.GONE);
                    btnCancel.setVisibility(View.VISIBLE);
                    currentFragment = RSMOpenShiftMovePhoneFragment.newInstance(getString(R.string.R_1000000000174), mWorkingDate, mWkSelectedDate, detailsEditable);
                    break;
                default:
                    currentFragment = null;
                    break;
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Because the transaction goes on the back stack, a back press first pops this
            // fragment inside super.onBackPressed before finish runs.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.replace(R.id.tab_container, currentFragment, TAG);
            // commitAllowingStateLoss commits even after the activity state has been saved, and a
            // transaction made then is not kept across a restore.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            // Any failure in setup is only logged, so the screen may show without a fragment or
            // with headers only partly filled.
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * EventBus delivers this on the main thread while the activity is registered. Success and
     * failure use different banner colours on reqCoordinatorLayout.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateScheduleEvent(RSMNotesOperationEvent operationEvent) {

        if (operationEvent.isSuccess())
            showSnackBar(operationEvent.getMessage(), reqCoordinatorLayout, R.color.rsm_banner_success, true);
        else
            showSnackBar(operationEvent.getMessage(), reqCoordinatorLayout, R.color.rsm_banner_failure, false);

    }

}
