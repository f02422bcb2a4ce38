/*
 * Shows an open shift's staff group, the selected date and a list made of the shift plus its tasks
 * of type "M", and lets the user type a note and send it to the server. newInstance packs the
 * shift data and any existing note into the arguments. onCreateView binds the views, reads those
 * arguments and the staff group map, sets the header and hint, then calls inflateDetails to build
 * the list. Save checks that the text is not empty, shows a progress bar and hands a one-note list
 * to addShiftNotes, which enqueues the request with a NotesSaveCallback. Exceptions in each step
 * are logged rather than thrown.
 */
package com.valmeza.android.storemanager.openshifts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMOpenShiftDataServices;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMShiftData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddNoteData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMShiftDetailsNotesFragment;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Fragment for Create View To Add Notes.
 */
public class RSMOpenShiftsAddNotesFragment extends RSMSuperFragment {


    static final String logTag = "$" + RSMShiftDetailsNotesFragment.class.getSimpleName() + "$";
    private RSMApplication application;
    private RSMOpenShiftsData openShiftData;
    private String notesText = "";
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

    /**
     * Maps staff group IDs, as strings, to display names; it is read from RSMGlobalData in
     * onCreateView and looked up in inflateDetails.
     */
    Map<String, String> staffGroupNames;

    @Bind(R.id.edt_open_shifts_notes)
    EditText mEdtNotes;


    /**
     * Builds a new fragment whose argument bundle carries the shift data and any existing note
     * text, under the keys that onCreateView reads back; the instance it is called on is not
     * changed.
     */
    public RSMOpenShiftsAddNotesFragment newInstance(String noteText, RSMOpenShiftsData data) {
        RSMOpenShiftsAddNotesFragment addNotesDialog = new RSMOpenShiftsAddNotesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("OPEN_SHIFT_DATA", data);
        bundle.putString("NOTES_TEXT", noteText);
        addNotesDialog.setArguments(bundle);
        return addNotesDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View zoomView = inflater.inflate(R.layout.open_shifts_add_notes_fragment, container, false);
        View v = initialiseZoomView(zoomView);
        // Binding must run before the try block below, which writes to the header and note views.
        ButterKnife.bind(this, zoomView);
        try {
            application = (RSMApplication) getActivity().getApplicationContext();
            Bundle bundle = getArguments();
            // The map is fetched from the shared global store under STAFF_GROUP_MAP, with
            // NotesStringMapType supplying its generic type for the lookup.
            staffGroupNames = RSMGlobalData.getInstance().get(new NotesStringMapType(this).getType(), "STAFF_GROUP_MAP");
            if (bundle != null) {
                openShiftData = (RSMOpenShiftsData) bundle.getSerializable("OPEN_SHIFT_DATA");
                notesText = bundle.getString("NOTES_TEXT");
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a missing NOTES_TEXT argument
            // also takes the new-note branch, which shows a hint instead of prefilled text.
            if (!TextUtils.isEmpty(notesText)) {
                mNotesHdrTV.setText(R.string.R_1000000000108);
                mEdtNotes.setText(notesText);

            } else {

                mNotesHdrTV.setText(R.string.R_1000000000093);
                mEdtNotes.setHint(R.string.R_1000000002886);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // Runs outside the try, after the arguments and staff group map are loaded, because it
        // reads both; its own errors are caught inside it.
        inflateDetails();
        return v;
    }

    @OnClick(R.id.btn_notes_back)
    void onBackBtnClick() {
        // Back click does nothing here.
    }

    @OnClick(R.id.btn_open_shift_save)
    void onSaveBtnClick() {

        try {
            // Empty input shows an alert and sends nothing; the progress bar is started only once
            // a request is about to be built.
            if (!TextUtils.isEmpty(mEdtNotes.getText().toString())) {
                showProgressBar(getActivity());
                // The note is wrapped in a one-element list because addShiftNotes takes a list; it
                // is tied to the shift by the shift's sequence number.
                RSMAddNoteData addNoteData = new RSMAddNoteData("S", "-1", mEdtNotes.getText().toString(), openShiftData.getShiftSeqNo());
                List<RSMAddNoteData> addNoteDataList = new ArrayList<>();
                addNoteDataList.add(addNoteData);
                addShiftNotes(addNoteDataList);
            } else {
                alert(getString(R.string.R_1000000000124), getString(R.string.R_1000000000125));
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);

        }
    }

    /**
     * Sends the given notes for the current open shift to the server.
     *
     * @param addNotesList notes to save
     */

    public void addShiftNotes(List<RSMAddNoteData> addNotesList) {
        try {

            // The service is built on each call against the server URL resolved from the context;
            // the request is sent asynchronously, and its reply goes to NotesSaveCallback.
            RSMOpenShiftDataServices dataService = RSMNetworkManager
                    .createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            // The HOME_UNIT_ID and GEN_SHIFT_ID values come from the shared global store, not from
            // openShiftData.
            dataService.addOpenShiftNotes(RSMGlobalData.getInstance().getString("HOME_UNIT_ID")
                    , RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), addNotesList)
                    .enqueue(new NotesSaveCallback(this));
        } catch (Exception e) {
            // Only failures while building or enqueuing the request reach here; the progress bar
            // started by onSaveBtnClick is stopped so it is not left showing.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }


    @OnClick(R.id.btn_open_shift_clear)
    void onClearBtnClick() {
        // Clearing the text lets the hint show again, the same one used for a new note.
        mEdtNotes.setText("");
        mEdtNotes.setHint(R.string.R_1000000002886);
    }

    public void inflateDetails() {
        try {
            List<RSMShiftData> dataList = new ArrayList<>();
            mAlertStaffGrpTV.setText(staffGroupNames.get(String.valueOf(openShiftData.getStaffGroupId())));
            if (openShiftData != null) {

                // SELECTED_DATE is stored as year, month and day digits with no separators; a
                // value that does not parse throws, is logged below, and leaves the date and list
                // unset.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

                Date dateActual = sdf.parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
                SimpleDateFormat sdfSt = new SimpleDateFormat(RSMGlobalVariables.shiftDetailsSDF, Locale.getDefault());
                mAlertDate.setText(sdfSt.format(dateActual));
                // The first row describes the shift itself, with only its start time and duration
                // set, ahead of the task rows.
                RSMShiftData data = new RSMShiftData();
                data.setShiftStartTime(openShiftData.getStartTime());
                data.setShiftDuration(openShiftData.getDuration());
                dataList.add(data);

                for (int i = 0; i < openShiftData.getmSchTaskData().size(); i++) {
                    // Only tasks of activity type "M" are copied into rows; for example, a shift
                    // with four tasks, two of them "M", yields three rows: the shift plus two
                    // tasks.
                    if ("M".equals(openShiftData.getmSchTaskData().get(i).getActivityType())) {
                        RSMShiftData data1 = new RSMShiftData();
                        data1.setTaskId(openShiftData.getmSchTaskData().get(i).getTaskId());
                        data1.setActivityType(openShiftData.getmSchTaskData().get(i).getActivityType());
                        data1.setStartTime(openShiftData.getmSchTaskData().get(i).getStartTime());
                        data1.setDuration(openShiftData.getmSchTaskData().get(i).getDuration());
                        data1.setStaffGroupId(openShiftData.getmSchTaskData().get(i).getStaffGroupId());
                        data1.setRolePreference(openShiftData.getmSchTaskData().get(i).getRolePreference());
                        data1.setTaskSkey(openShiftData.getmSchTaskData().get(i).getTaskSkey());
                        data1.setProjectSkey(openShiftData.getmSchTaskData().get(i).getProjectSkey());
                        data1.setUnitSkey(openShiftData.getmSchTaskData().get(i).getUnitSkey());
                        data1.setGenShiftId(openShiftData.getmSchTaskData().get(i).getGenShiftId());
                        data1.setShiftSeqNo(openShiftData.getmSchTaskData().get(i).getShiftSeqNo());
                        data1.setWeekInd(openShiftData.getmSchTaskData().get(i).getWeekInd());
                        data1.setIterationType(openShiftData.getmSchTaskData().get(i).getIterationType());
                        dataList.add(data1);
                    }
                }

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                mAlertShiftList.setLayoutManager(layoutManager);
                // The list uses a vertical linear layout with a divider between rows, and the
                // adapter receives the rows built above.
                mAlertShiftList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
                RSMShiftDetailsAdapter adapter = new RSMShiftDetailsAdapter(getActivity(), dataList);
                mAlertShiftList.setAdapter(adapter);
            }


        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }


}
