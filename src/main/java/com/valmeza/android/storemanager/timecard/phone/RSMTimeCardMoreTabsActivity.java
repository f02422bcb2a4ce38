/*
 * Hosts a single timecard detail tab on a phone screen, chosen by a tab index from the intent.
 * onCreate reads the tab index, title and person id from the extras, and the timecard details and
 * selected date from RSMGlobalData. It derives the week's start and end from that date, writes the
 * date back in yyyyMMdd form, and fills the header with the week and the associate's name. It then
 * places the fragment for that tab into the tab container. The activity registers with EventBus in
 * onStart and unregisters in onDestroy.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAuditFragment;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardDetailsFragment;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardNotesFragment;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardPayResultsFragment;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardRawPunchesFragment;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardSpecialPayFragment;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardWarningsFragment;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RSMTimeCardMoreTabsActivity extends RSMSuperActivity {

    private static final String TAG = "$" + RSMTimeCardMoreTabsActivity.class.getSimpleName() + "$";
    /**
     * One shared parser and formatter for the yyyyMMdd strings kept in RSMGlobalData and passed to
     * the tab fragments.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    @Bind(R.id.btn_cancel)
    TextView btnCancel;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btn_save)
    TextView btnSave;
    @Bind(R.id.weekOfTv)
    TextView weekOfTv;
    @Bind(R.id.associateName)
    TextView associateName;
    @Bind(R.id.tab_container)
    FrameLayout tabContainer;
    @Bind(R.id.reqCoordinatorLayout)
    CoordinatorLayout reqCoordinatorLayout;
    private Date weekStartDate = null;
    private Date weekEndDate = null;
    private String weekStartText = "";
    private String weekEndText = "";
    /**
     * Values 0 to 6 select a tab fragment; any other value leaves the container empty.
     */
    private int tabId;
    private String tabTitle;
    private PagerFragment tabFragment;
    private RSMTimecardDetailsData timecardDetails;
    private Date selectedDate;
    private String selectedDateText;
    private RSMGlobalData globalData = RSMGlobalData.getInstance();
    /**
     * -1 stands for no person id in the extras.
     */
    private int selectedPersonId = -1;

    /**
     * Whether or not the default handling pops the tab transaction, the activity then finishes
     * with RESULT_CANCELED, so a single back press closes the screen.
     */
    @Nullable
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            setResult(RESULT_CANCELED);
            finish();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * The on-screen back button takes the same path as the system back key.
     */
    @OnClick({R.id.btn_back})
    public void onBtnBackClicked() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mainView = inflater.inflate(R.layout.timecard_more_tabs_phone_activity, null, false);
            // The content view must be set before ButterKnife.bind, which looks up the @Bind views
            // in it.
            setContentView(initialiseZoomView(mainView));
            ButterKnife.bind(this);
            // Only the back button is shown; save and cancel stay gone, so they receive no taps.
            btnSave.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // getInt returns 0 when the key is missing, which selects the first tab.
                tabId = bundle.getInt("ARG_PARAM_TAB_ID");
                tabTitle = bundle.getString("ARG_PARAM_TAB_TITLE");
                // This extra is overwritten below by the week start computed from the selected
                // date.
                weekStartText = bundle.getString("ARG_PARAM_WEEK_START_DATE");
                timecardDetails = (RSMTimecardDetailsData) globalData.get(
                        new TimecardDetailsType(this).getType(),
                        "TIMECARD_DETAILS_DATA");
                selectedPersonId = bundle.getInt("SELECTED_PERSON_ID", -1);
                selectedDateText = globalData.getString("SELECTED_DATE");
                // A stored value that is null or not in yyyyMMdd form makes this throw, which
                // skips the rest of onCreate into the catch.
                selectedDate = dateFormat.parse(selectedDateText);
                weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
                weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
                weekStartText = dateFormat.format(weekStartDate);
                weekEndText = dateFormat.format(weekEndDate);
                selectedDateText = dateFormat.format(selectedDate);
                // Formatting the parsed date again normalizes the stored string; with
                // SimpleDateFormat's default lenient parsing, a day past the month's end rolls
                // into the next month.
                globalData.setString("SELECTED_DATE", selectedDateText);
                // The header uses the schCalHdr pattern for display, separate from the yyyyMMdd
                // storage format.
                weekOfTv.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));
            }
            // Also runs when there were no extras, in which case tabTitle is null.
            tvTitle.setText(tabTitle);
            Type personMapType = new MoreTabsActiveUserMapType(this).getType();
            Map<Integer, RSMSchActiveUsersData> activeUsersData = (Map<Integer, RSMSchActiveUsersData>) globalData.get(personMapType, "ASSOCIATE_MAP");
            // The int id is boxed to Integer for the lookup; when no entry exists for it, the name
            // stays blank.
            RSMSchActiveUsersData selectedUser = activeUsersData.get(selectedPersonId);
            if (selectedUser != null) {
                associateName.setText(selectedUser.getDisplayName());
            }
            // Without timecard details no fragment is created, and the container stays empty.
            if (timecardDetails != null) {
                switch (tabId) {
                    case 0:
                        // Tabs 0 to 3 also receive the week start string; tabs 4 to 6 get only
                        // their title.
                        tabFragment = new RSMTimecardDetailsFragment().newInstance(getString(R.string.R_1000000000014), weekStartText);
                        break;
                    case 1:
                        tabFragment = new RSMTimecardRawPunchesFragment().newInstance(getString(R.string.R_1000000000161), weekStartText);
                        break;
                    case 2:
                        tabFragment = new RSMTimecardWarningsFragment().newInstance(getString(R.string.R_1000000000162), weekStartText);
                        break;
                    case 3:
                        tabFragment = new RSMTimecardSpecialPayFragment().newInstance(getString(R.string.R_1000000000163), weekStartText);
                        break;
                    case 4:
                        tabFragment = new RSMTimecardAuditFragment().newInstance(getString(R.string.R_1000000000164));
                        break;
                    case 5:
                        tabFragment = new RSMTimecardNotesFragment().newInstance(getString(R.string.R_1000000000095));
                        break;
                    case 6:
                        tabFragment = new RSMTimecardPayResultsFragment().newInstance(getString(R.string.R_1000000000165));
                        break;
                    default:
                        tabFragment = null;
                        break;
                }
            }

            if (tabFragment != null) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // Recording the transaction on the back stack lets the default back handling
                // reverse it before finish runs.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.replace(R.id.tab_container, tabFragment, TAG);
                // commitAllowingStateLoss goes through even after the state has been saved, at the
                // cost of this transaction not being kept if the activity is later restored.
                fragmentTransaction.commitAllowingStateLoss();

            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Registration made in onStart lasts until here, so events can still arrive while the
            // activity is stopped.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps repeated onStart calls, such as on returning from another
        // screen, from registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Called by the binder on a debounced tap of the title; it has no body.
     */
    @OnClick(R.id.tvTitle)
    public void onTvTitleClicked() {
    }

    /**
     * Bound to the save button, which onCreate hides; it has no body.
     */
    @OnClick(R.id.btn_save)
    public void onBtnSaveClicked() {
    }

    /**
     * Bound to the cancel button, which onCreate hides; it has no body.
     */
    @OnClick(R.id.btn_cancel)
    public void onBtnCancelClicked() {
    }
}
