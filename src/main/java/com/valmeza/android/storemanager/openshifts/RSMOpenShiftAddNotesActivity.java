/*
 * Activity for adding or editing the note on one open shift. onCreate adjusts the window, reads
 * the open shift and its surrounding context from the launching intent, and sets the header and
 * editor for edit or add mode. inflateDetails then lists the shift and its "M" activities. Save
 * wraps the editor text in one RSMAddNoteData and sends it through addShiftNotes to
 * RSMOpenShiftDataServices, and AddNotesSaveCallback handles the reply. Back reopens
 * RSMOpenShiftTabActivity with the same context extras, which is why those values are kept in
 * fields.
 */
package com.valmeza.android.storemanager.openshifts;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMOpenShiftDataServices;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMShiftData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddNoteData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMOpenShiftAddNotesActivity extends RSMSuperActivity {

    // LOGGER
    static final String TAG = "$" + RSMOpenShiftAddNotesActivity.class.getSimpleName() + "$";

    private RSMApplication app;

    // View related members
    @Bind(R.id.tv_alert_staff_grp)
    TextView mAlertStaffGrpTV;
    @Bind(R.id.tv_alert_date)
    TextView mAlertDate;
    @Bind(R.id.alert_shift_list)
    RecyclerView mAlertShiftList;
    @Bind(R.id.btn_open_shift_save)
    Button mSaveNotesBtn;
    @Bind(R.id.btn_open_shift_clear)
    Button mClearNotesBtn;
    @Bind(R.id.btn_notes_back)
    ImageButton mBackBtn;
    @Bind(R.id.tv_notes_hdr)
    TextView mNotesHdrTV;
    @Bind(R.id.edt_open_shifts_notes)
    EditText mEdtNotes;

    // Data members
    RSMOpenShiftsData openShiftData;
    /**
     * Keyed by the staff group id as a string; the value is the text shown in mAlertStaffGrpTV. It
     * is loaded from the STAFF_GROUP_MAP entry of RSMGlobalData.
     */
    Map<String, String> staffGroupMap;
    /**
     * These defaults hold only until onCreate reads the intent extras.
     */
    private String notesText = "", noteId = "-1";
    boolean isEdit;
    /**
     * Held only so onBackBtnClick can hand these values back to RSMOpenShiftTabActivity.
     */
    int openShiftCount;
    String startDate, endDate;
    ArrayList<String> unitIds, publishedUnitIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent so the root can be passed through initialiseZoomView before
        // setContentView. ButterKnife.bind below needs the content view already in place.
        View activityView = inflater.inflate(R.layout.open_shifts_add_notes_fragment, null, false);
        setContentView(initialiseZoomView(activityView));
        try {
            ButterKnife.bind(this);
            DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
            int screenWidth = displaymetrics.widthPixels;
            int screenHeight = displaymetrics.heightPixels;
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Stops the system from dimming whatever lies behind this window.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // The window's y offset becomes half the display height, for example 600 on a display
            // 1200 pixels high.
            params.y = screenHeight / 2;
            // The Type from AddNotesStringMapTypeToken is the lookup type for the map. The
            // unchecked cast relies on the stored value being a Map<String, String>.
            Type mapType = new AddNotesStringMapTypeToken(this).getType();
            staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(mapType, "STAFF_GROUP_MAP");
            // window height depends on login level and orientation
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                    params.height = (int) (screenHeight * 0.855);
                else
                    params.height = (int) (screenHeight * 0.87);
            } else {
                // Store-level login. For example, landscape on a display 1000 pixels high gives
                // (int)(1000 * 0.81) = 810 pixels.
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                    params.height = (int) (screenHeight * 0.81);
                else
                    params.height = (int) (screenHeight * 0.79);
            }
            // Touching outside the window finishes the activity.
            setFinishOnTouchOutside(true);
            app = (RSMApplication) this.getApplicationContext();
            Bundle shiftBundle = this.getIntent().getExtras();
            // With no extras, every field keeps its default and openShiftData stays null.
            if (shiftBundle != null) {
                openShiftData = (RSMOpenShiftsData) shiftBundle.getSerializable("OPEN_SHIFT_DATA");
                notesText = shiftBundle.getString("NOTES_TEXT");
                startDate = shiftBundle.getString("START_DATE");
                endDate = shiftBundle.getString("END_DATE");
                // If a key is absent, Bundle.getString returns null, and that null replaces the
                // field's default.
                noteId = shiftBundle.getString("NOTE_ID");
                isEdit = shiftBundle.getBoolean("IS_EDIT");
                openShiftCount = shiftBundle.getInt("OPEN_SHIFT_COUNT");
                unitIds = (ArrayList<String>) shiftBundle.getSerializable("UNIT_IDS");
                publishedUnitIds = (ArrayList<String>) shiftBundle.getSerializable("PUBLISHED_STORE_UNIT_IDS");
            }
            // Non-empty note text puts the screen in edit wording. The literal two-character
            // backslash-n sequences become real line breaks, and the text is trimmed. Null or
            // empty text gives the add wording, a hint, and a keyboard that is forced visible.
            if (!TextUtils.isEmpty(notesText)) {
                mNotesHdrTV.setText(R.string.R_1000000000108);
                mEdtNotes.setText(notesText.replace("\\n", "\n").trim());
            } else {
                this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                mNotesHdrTV.setText(R.string.R_1000000000093);
                mEdtNotes.setHint(R.string.R_1000000002886);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        // Placed after the try, so it still runs when setup throws part way; it catches its own
        // exceptions.
        inflateDetails();
    }


    /**
     * save shift notes
     */
    @OnClick(R.id.btn_open_shift_save)
    void onSaveBtnClick() {
        try {
            // The check uses the raw editor text, so whitespace-only text counts as non-empty.
            if (!TextUtils.isEmpty(mEdtNotes.getText().toString())) {
                // The progress bar starts before the request is built; addShiftNotes stops it if
                // building or enqueueing throws.
                showProgressBar();
                List<RSMAddNoteData> notesData = new ArrayList<>();
                // One note per save. It carries type code "S", the noteId taken from the intent
                // ("-1" when none was set), the editor text and the open shift's sequence number.
                RSMAddNoteData noteData = new RSMAddNoteData("S", noteId, mEdtNotes.getText().toString(), openShiftData.getShiftSeqNo());
                notesData.add(noteData);
                addShiftNotes(notesData);
            } else {
                // Empty text shows an alert and sends no request.
                alert(getString(R.string.R_1000000000124), getString(R.string.R_1000000000125));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * back to details screen
     */
    @OnClick(R.id.btn_notes_back)
    void onBackBtnClick() {
        // The extras are rebuilt from values kept since onCreate, with tab index 1 selected and
        // details marked editable. This activity finishes and the tab activity opens in its place.
        Intent tabIntent = new Intent(RSMOpenShiftAddNotesActivity.this, RSMOpenShiftTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("OPEN_SHIFT_DATA", openShiftData);
        bundle.putInt("SELECTED_TAB", 1);
        bundle.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        bundle.putString("START_DATE", startDate);
        bundle.putString("END_DATE", endDate);
        bundle.putBoolean("IS_DETAILS_EDITABLE", true);
        bundle.putSerializable("UNIT_IDS", unitIds);
        bundle.putSerializable("PUBLISHED_STORE_UNIT_IDS", publishedUnitIds);
        tabIntent.putExtras(bundle);
        finish();
        startActivity(tabIntent);
    }

    /**
     * clear notes edit text view
     */
    @OnClick(R.id.btn_open_shift_clear)
    void onClearBtnClick() {
        // Empties the editor and restores the add-note hint. The header text is left unchanged.
        mEdtNotes.setText("");
        mEdtNotes.setHint(R.string.R_1000000002886);
    }

    /**
     * inflate shift and alert details
     */
    public void inflateDetails() {
        try {
            // The first row is the open shift itself, holding only its start time and duration.
            // After it comes one row for each scheduled task whose activity type is "M".
            List<RSMShiftData> shiftData = new ArrayList<>();
            // inflate shift details and alert details
            mAlertStaffGrpTV.setText(staffGroupMap.get(String.valueOf(openShiftData.getStaffGroupId())));
            if (openShiftData != null) {
                // The date shown is the global SELECTED_DATE, an eight-digit year-month-day
                // string, and not startDate from the intent. It is reformatted with
                // RSMGlobalVariables.shiftDetailsSDF.
                SimpleDateFormat inputSdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                Date date = inputSdf.parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
                SimpleDateFormat outputSdf = new SimpleDateFormat(RSMGlobalVariables.shiftDetailsSDF, Locale.getDefault());
                String startDateStr = outputSdf.format(date);
                mAlertDate.setText(startDateStr);
                RSMShiftData primaryShift = new RSMShiftData();
                primaryShift.setShiftStartTime(openShiftData.getStartTime());
                primaryShift.setShiftDuration(openShiftData.getDuration());
                shiftData.add(primaryShift);
                // Each matching task has its fields copied into a new RSMShiftData; tasks of any
                // other activity type are skipped.
                for (int i = 0; i < openShiftData.getmSchTaskData().size(); i++) {
                    if ("M".equals(openShiftData.getmSchTaskData().get(i).getActivityType())) {
                        RSMShiftData activityData = new RSMShiftData();
                        activityData.setTaskId(openShiftData.getmSchTaskData().get(i).getTaskId());
                        activityData.setActivityType(openShiftData.getmSchTaskData().get(i).getActivityType());
                        activityData.setStartTime(openShiftData.getmSchTaskData().get(i).getStartTime());
                        activityData.setDuration(openShiftData.getmSchTaskData().get(i).getDuration());
                        activityData.setStaffGroupId(openShiftData.getmSchTaskData().get(i).getStaffGroupId());
                        activityData.setRolePreference(openShiftData.getmSchTaskData().get(i).getRolePreference());
                        activityData.setTaskSkey(openShiftData.getmSchTaskData().get(i).getTaskSkey());
                        activityData.setProjectSkey(openShiftData.getmSchTaskData().get(i).getProjectSkey());
                        activityData.setUnitSkey(openShiftData.getmSchTaskData().get(i).getUnitSkey());
                        activityData.setGenShiftId(openShiftData.getmSchTaskData().get(i).getGenShiftId());
                        activityData.setShiftSeqNo(openShiftData.getmSchTaskData().get(i).getShiftSeqNo());
                        activityData.setWeekInd(openShiftData.getmSchTaskData().get(i).getWeekInd());
                        activityData.setIterationType(openShiftData.getmSchTaskData().get(i).getIterationType());
                        shiftData.add(activityData);
                    }
                }
                LinearLayoutManager subShiftLaoutManager = new LinearLayoutManager(this);
                mAlertShiftList.setLayoutManager(subShiftLaoutManager);
                mAlertShiftList.addItemDecoration(new DividerItemDecoration(this, 1));
                // RSMShiftDetailsAdapter receives the list built above, with the primary shift
                // first.
                RSMShiftDetailsAdapter shiftAdapter = new RSMShiftDetailsAdapter(this, shiftData);
                mAlertShiftList.setAdapter(shiftAdapter);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * api call to save shift notes
     */
    public void addShiftNotes(List<RSMAddNoteData> notesData) {
        try {
            String homeUnitId;
            // Above-store logins post against the open shift's own unit. Store logins use
            // HOME_UNIT_ID from global data.
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN"))
                homeUnitId = openShiftData.getUnitId();
            else
                homeUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            // GEN_SHIFT_ID from global data is passed as the nodeId argument.
            String nodeId = RSMGlobalData.getInstance().getString("GEN_SHIFT_ID");
            // Builds the RSMOpenShiftDataServices client for RSMStringManager.getServerUrl and
            // enqueues the request. Enqueue returns at once, and AddNotesSaveCallback handles the
            // reply or any network failure.
            RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(this), this).addOpenShiftNotes(homeUnitId, nodeId, notesData).enqueue(new AddNotesSaveCallback(this));
        } catch (Exception e) {
            // Only exceptions thrown while building or enqueueing the call reach this catch, so
            // the progress bar started in onSaveBtnClick is stopped here.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }
}
