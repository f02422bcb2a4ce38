package com.valmeza.android.storemanager.openshifts;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMOpenShiftDataServices;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.openshifts.adapter.RSMOpenShiftsNotesAdapter;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Notes tab for one open shift. It loads the shift's notes and lists them, and the adapter calls
 * back here for edit and delete.
 */
public class RSMOpenShiftNotesFragment extends PagerFragment implements RSMOpenShiftsNotesAdapter.RSMOpenShiftsNotesListener {
    /**
     * The tag is wrapped in dollar signs, e.g. "$RSMOpenShiftNotesFragment$".
     */
    static final String LOG_TAG = "$" + RSMOpenShiftNotesFragment
            .class.getSimpleName() + "$";
    RSMOpenShiftsData openShift;
    ArrayList<String> unitIds;
    ArrayList<String> publishedStoreUnitIds;
    String startDate, endDate;
    int notePosition;
    int openShiftCount;
    int openShiftTotal;
    private RSMApplication application;
    @Bind(R.id.tv_notes_err)
    TextView mNotesErrTV;
    @Bind(R.id.open_shift_notes_list)
    RecyclerView mOpenShiftList;

    private boolean detailsEditable;
    @Bind(R.id.btn_add_open_shifts_notes)
    Button mAddNotes;


    /**
     * Opens the add screen for a new note: no text, NOTE_ID "-1" and IS_EDIT false. Unlike
     * openAddNotesActivity, it passes no START_DATE or END_DATE.
     */
    @OnClick(R.id.btn_add_open_shifts_notes)
    void onAddNotesClick() {
        Intent notesEditAdd = new Intent(getActivity(), RSMOpenShiftAddNotesActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("OPEN_SHIFT_DATA", openShift);
        data.putString("NOTES_TEXT", null);
        data.putString("NOTE_ID", "-1");
        data.putBoolean("IS_EDIT", false);
        data.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        data.putSerializable("UNIT_IDS", unitIds);
        data.putSerializable("PUBLISHED_STORE_UNIT_IDS", publishedStoreUnitIds);
        notesEditAdd.putExtras(data);
        // The host activity is finished before the next one starts, so it is not left on the back
        // stack under the add screen.
        getActivity().finish();
        startActivity(notesEditAdd);
    }

    /**
     * Builds and returns a separate fragment and leaves the instance it is called on unchanged.
     * These keys must match the ones read back in onCreateView.
     */
    public RSMOpenShiftNotesFragment newInstance(String headerTitle, String startDate, String endDate,
                                                 RSMOpenShiftsData openShift, boolean detailsEditable,
                                                 int openShiftCount, ArrayList<String> unitIds,
                                                 ArrayList<String> publishedStoreUnitIds) {
        RSMOpenShiftNotesFragment notesFragment = new RSMOpenShiftNotesFragment();
        notesFragment.setTitle(headerTitle);
        Bundle args = new Bundle();
        args.putSerializable("OPEN_SHIFT_DATA", openShift);
        args.putString("START_DATE", startDate);
        args.putString("END_DATE", endDate);
        args.putBoolean("IS_DETAILS_EDITABLE", detailsEditable);
        args.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        args.putSerializable("UNIT_IDS", unitIds);
        args.putSerializable("PUBLISHED_STORE_UNIT_IDS", publishedStoreUnitIds);
        notesFragment.setArguments(args);
        return notesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.open_shifts_notes_fragment, container, false);
        // The zoom wrapper is what gets returned, but views are bound against the inflated layout
        // inside it.
        View zoomView = initialiseZoomView(rootView);
        ButterKnife.bind(this, rootView);
        try {

            // Any exception from here on skips the add-button setup, but the notes request below
            // still runs.
            application = (RSMApplication) getActivity().getApplicationContext();
            Bundle args = getArguments();
            if (args != null) {
                openShift = (RSMOpenShiftsData) args.getSerializable("OPEN_SHIFT_DATA");
                startDate = args.getString("START_DATE");
                endDate = args.getString("END_DATE");
                detailsEditable = args.getBoolean("IS_DETAILS_EDITABLE");
                openShiftCount = args.getInt("OPEN_SHIFT_COUNT");
                unitIds = (ArrayList<String>) args.getSerializable("UNIT_IDS");
                publishedStoreUnitIds = (ArrayList<String>) args.getSerializable("PUBLISHED_STORE_UNIT_IDS");
            }

            Map<String, String> contextAuthMap = (Map<String, String>) RSMGlobalData.getInstance().get(new NotesFragmentStringMapToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // The add button shows only when the authorization map has "Y" under the
            // ALLOW_NOTES_ADD key, and an empty or missing map hides it. setOpenShiftNotes later
            // also hides it when details are not editable.
            if (RSMUtility.isEmpty(contextAuthMap) || !"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_NOTES_ADD))))
                mAddNotes.setVisibility(View.GONE);
            else
                mAddNotes.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        showProgressBar();
        getOpenShiftNotes();
        return zoomView;
    }

    /**
     * The result arrives through NotesFragmentLoadCallback. If openShift is null or setup fails,
     * the progress bar is stopped and no request is sent.
     */
    public void getOpenShiftNotes() {
        try {
            String unitId = RSMScheduleContextCommons.getUnitId(openShift);
            String genShiftId = RSMGlobalData.getInstance().getString("GEN_SHIFT_ID");
            RSMOpenShiftDataServices service = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            service.getOpenShiftsNotes(unitId, genShiftId, openShift.getShiftSeqNo())
                    .enqueue(new NotesFragmentLoadCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public void onNotesEditClick(String notesText, RSMOpenShiftsData openShift, String noteId) {
        openAddNotesActivity(notesText, openShift, noteId, true);
    }

    /**
     * Asks for confirmation first, and only the positive button carries the note id onward.
     */
    @Override
    public void onNotesDeleteClick(int noteId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(getString(R.string.R_1000000000139));
        alertDialog.setMessage(getString(R.string.R_1000000000143));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521),
                new NotesFragmentPositionDialogListener(this, noteId));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718),
                new NotesFragmentEmptyDialogListener(this));
        alertDialog.show();
    }

    /**
     * With notes, a new adapter replaces the list contents. With none, the list is hidden, and the
     * error text shows only when details are not editable, because editable users get the add
     * button instead.
     */
    public void setOpenShiftNotes(List<RSMSchDetailsNotesData> dataList) {
        if (!RSMUtility.isEmpty(dataList)) {
            stopProgressBar("");
            mNotesErrTV.setVisibility(View.GONE);
            mOpenShiftList.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

            mOpenShiftList.setLayoutManager(linearLayoutManager);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
            mOpenShiftList.addItemDecoration(itemDecoration);
            RSMOpenShiftsNotesAdapter adapter = new RSMOpenShiftsNotesAdapter(
                    getActivity(), dataList, openShift, detailsEditable, this);
            mOpenShiftList.setAdapter(adapter);

        } else {
            stopProgressBar("");
            if (detailsEditable) {
                mNotesErrTV.setVisibility(View.GONE);
            } else {
                mNotesErrTV.setVisibility(View.VISIBLE);
            }
            mOpenShiftList.setVisibility(View.GONE);
        }
        // This keeps the authorization-based visibility set in onCreateView when details are editable.
        if (!detailsEditable) {
            mAddNotes.setVisibility(View.GONE);
        }
    }

    /**
     * Used for edits. Unlike onAddNotesClick, it also forwards the date range.
     */
    private void openAddNotesActivity(String notesText, RSMOpenShiftsData openShift, String noteId,
                                      boolean isEdit) {
        Intent notesEditAdd = new Intent(getActivity(), RSMOpenShiftAddNotesActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("OPEN_SHIFT_DATA", openShift);
        data.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        data.putString("NOTES_TEXT", notesText);
        data.putString("START_DATE", startDate);
        data.putString("END_DATE", endDate);
        data.putString("NOTE_ID", noteId);
        data.putBoolean("IS_EDIT", isEdit);
        data.putSerializable("UNIT_IDS", unitIds);
        data.putSerializable("PUBLISHED_STORE_UNIT_IDS", publishedStoreUnitIds);
        notesEditAdd.putExtras(data);
        getActivity().finish();
        startActivity(notesEditAdd);
    }

    /**
     * Sends the delete for one note, and OpenShiftNotesCallback gets the result. This method
     * starts no progress bar itself but stops it if the request cannot be built.
     */
    final void deleteNote(int noteId) {
        try {
            String unitId = RSMScheduleContextCommons.getUnitId(this.openShift);
            String genShiftId = RSMGlobalData.getInstance().getString("GEN_SHIFT_ID");
            RSMShiftDetailsDataServices service = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            service.deleteShiftDetailsNotes(unitId, genShiftId, noteId)
                    .enqueue(new OpenShiftNotesCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }
}
