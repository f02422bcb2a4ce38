/*
 * Shows the notes of the shift whose id is kept in global data under GEN_SHIFT_ID, and lets the
 * user add, edit and delete them through server calls. newInstance stores counts, dates and an
 * editable flag as arguments. onCreateView binds the views and reads the authorization map and
 * those arguments; onActivityCreated then fetches the notes, which ScheduleNotesCallback passes to
 * showNotes. Adding and editing open an editor activity for a result, which comes back through
 * onActivityResult to saveNote and submitNotes. Deleting first asks for confirmation, and both add
 * and delete replies relaunch the schedule tab activity with adjusted counts.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.ControllableScrollLinearLayoutManager;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleNotesListAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddNoteData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMAddNotesActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class RSMScheduleNotesFragment extends PagerFragment implements RSMScheduleNotesListAdapter.RSMShiftDetailsNotesListener {

    /**
     * Log tag shared with the callback classes in this package.
     */
    static final String TAG = "$" + RSMScheduleNotesFragment.class.getSimpleName() + "$";

    @Bind(R.id.scheduleNotesList)
    RecyclerView mScheduleNotesList;

    @Bind(R.id.tvScheduleNotesErr)
    TextView mScheduleNotesErrTV;

    @Bind(R.id.btnAddScheduleNotes)
    Button mAddSchNotesBtn;

    @Bind(R.id.addScheduleNotesLL)
    LinearLayout mAddScheduleNotesLL;

    @Bind(R.id.btn_add_note)
    Button mAddNoteBtn;

    @Bind(R.id.btn_cancel_note)
    Button mCancelBtn;

    @Bind(R.id.addNotesEdt)
    EditText mAddNotesEdt;

    /**
     * These are filled from the arguments in onCreateView and passed back in the relaunch extras.
     * Only scheduleNotesCount is changed along the way, in place, by the add and delete callbacks.
     */
    int openShiftCount;
    int scheduleNotesCount;
    int requestCount;
    String startDate, endDate;
    private Map<String, String> authorizationMap;
    /**
     * Set from the editor's result just before saveNote, so that the asynchronous AddNotesCallback
     * can tell whether to increment the notes count.
     */
    boolean isEdit;
    /**
     * Chooses between the two display branches in showNotes and is passed on to the list adapter.
     */
    boolean detailsEditable;

    /**
     * The title is set directly on the fragment; everything else goes into the arguments bundle
     * under the same keys that onCreateView reads back.
     */
    public static RSMScheduleNotesFragment newInstance(final String title, final String startDate, final String endDate, final int openShiftCount, final int requestCount, final int scheduleNotesCount,
                                                       final int schedulePayAlertsCount, final boolean isDetailsEditable) {

        RSMScheduleNotesFragment chatFragment = new RSMScheduleNotesFragment();
        chatFragment.setTitle(title);
        Bundle args = new Bundle();
        args.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        args.putInt("REQUEST_COUNT", requestCount);
        args.putInt("SCHEDULE_NOTES_COUNT", scheduleNotesCount);
        args.putInt("PAY_ALERTS_COUNT", schedulePayAlertsCount);
        args.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
        args.putString("START_DATE", startDate);
        args.putString("END_DATE", endDate);
        chatFragment.setArguments(args);
        return chatFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading waits until here, after onCreateView has bound the views and read
        // detailsEditable and the authorization map, because showNotes depends on all of them.
        loadScheduleNotes();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 5675 is the request code that openNoteEditor uses. A result with another code, a result
        // other than OK, or no data is ignored.
        if (requestCode == 5675 && resultCode == Activity.RESULT_OK && data != null) {
            String noteId = data.getStringExtra("NOTE_ID");
            String note = data.getStringExtra("NOTE_STR");
            String noteTypeId = data.getStringExtra("NOTE_TYPE_ID");
            // Must be stored before saveNote, because the add reply reads it only later, once the
            // response arrives.
            isEdit = data.getBooleanExtra("IS_EDIT", false);
            saveNote(noteId, note, noteTypeId);
        }
    }

    @OnClick(R.id.btnAddScheduleNotes)
    void onAddBtnClick() {
        // A new note opens the editor with empty text and note id "-1". Its third argument, which
        // openNoteEditor stores under NOTE_TYPE_ID, is the shift id taken from global data.
        openNoteEditor("", "-1", RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), false);
    }

    @OnClick(R.id.btn_cancel_note)
    void onCancelBtnClick() {
        mAddScheduleNotesLL.setVisibility(View.GONE);
        mScheduleNotesList.setVisibility(View.VISIBLE);
        mAddSchNotesBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.schedule_notes_fragment, container, false);
        // The returned view is the one from initialiseZoomView, while ButterKnife binds against
        // the inflated layout.
        View zoomView = initialiseZoomView(view);

        ButterKnife.bind(this, view);
        // The progress bar shown here is stopped by the notes callbacks, or in the catch below if
        // setup throws.
        showProgressBar(getActivity());

        try {
            // The add button is shown only when the map is non-empty and its entry under the
            // ALLOW_NOTES_ADD string is exactly "Y". An empty map, a missing entry or any other
            // value hides it.
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(
                    new AuthorizationMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            if (!RSMUtility.isEmpty(authorizationMap)) {
                if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_NOTES_ADD)))) {
                    mAddSchNotesBtn.setVisibility(View.VISIBLE);
                } else {
                    mAddSchNotesBtn.setVisibility(View.GONE);
                }
            } else {
                mAddSchNotesBtn.setVisibility(View.GONE);
            }

            Bundle data = getArguments();
            // Without arguments the counts stay 0, the dates stay null and detailsEditable stays
            // false.
            if (data != null) {
                requestCount = data.getInt("REQUEST_COUNT");
                openShiftCount = data.getInt("OPEN_SHIFT_COUNT");
                scheduleNotesCount = data.getInt("SCHEDULE_NOTES_COUNT");
                detailsEditable = data.getBoolean("IS_DETAILS_EDITABLE");
                startDate = data.getString("START_DATE");
                endDate = data.getString("END_DATE");
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
            stopProgressBar();
        }

        return zoomView;
    }

    @Override
    public void onNotesDeleteClick(final RSMSchDetailsNotesData notesData) {

        // The positive button deletes the given note through DeleteNoteClickListener, and the
        // negative button only dismisses the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(getString(R.string.R_1000000000139));
        alertDialog.setMessage(getString(R.string.R_1000000000143));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new DeleteNoteClickListener(this, notesData));

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new NoOpDialogClickListener(this));

        alertDialog.show();
    }

    @Override
    public void onNotesEditClick(final RSMSchDetailsNotesData notesData) {
        // Editing passes the note's current text, id and type id as strings and marks the edit
        // flag true, so the later add reply leaves the notes count unchanged.
        openNoteEditor(notesData.getNoteText(), String.valueOf(notesData.getNoteId()), String.valueOf(notesData.getNoteTypeId()), true);
    }

    /**
     * The caller has already shown the progress bar, so if building or enqueuing the request
     * throws, it is stopped here. The reply goes to DeleteNotesCallback.
     */
    void deleteNote(int noteId) {
        try {
            RSMScheduleDataServices service = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            // The delete is scoped by the home unit id and shift id from global data together with
            // the note's id.
            Call<JsonObject> call = service.deleteScheduleNotes(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), noteId);
            call.enqueue(new DeleteNotesCallback(this));
        } catch (Exception ex) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Loads the schedule notes of the current shift.<br>
     */
    private void loadScheduleNotes() {

        try {
            showProgressBar(getActivity());
            RSMScheduleDataServices service = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context);
            Call<List<RSMSchDetailsNotesData>> call = service.getScheduleNotes(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"));
            // The reply is handled by ScheduleNotesCallback, which calls showNotes or stops the
            // progress bar.
            call.enqueue(new ScheduleNotesCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
            stopProgressBar();
        }
    }

    /**
     * Used for both new and edited notes; the two are told apart only by the noteId inside each
     * RSMAddNoteData, which is "-1" for a new note.
     */
    private void submitNotes(final List<RSMAddNoteData> noteData) {

        try {
            showProgressBar(getActivity());
            RSMScheduleDataServices service = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            Call<JsonObject> call = service.addScheduleNotes(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), noteData);
            call.enqueue(new AddNotesCallback(this));
        } catch (Exception ex) {
            stopProgressBar();
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Both branches rebuild the list with a fresh adapter for a non-empty result. They differ in
     * the add button and in how an empty result is shown.
     */
    final void showNotes(final List<RSMSchDetailsNotesData> schDetailsNotesDatum) throws Exception {

        // When details are editable, the add button repeats the authorization check from
        // onCreateView; when they are not, the button is always hidden.
        if (detailsEditable) {
            if (!RSMUtility.isEmpty(authorizationMap)) {
                if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_NOTES_ADD)))) {
                    mAddSchNotesBtn.setVisibility(View.VISIBLE);
                } else {
                    mAddSchNotesBtn.setVisibility(View.GONE);
                }
            } else {
                mAddSchNotesBtn.setVisibility(View.GONE);
            }

            if (!RSMUtility.isEmpty(schDetailsNotesDatum)) {

                stopProgressBar();
                mScheduleNotesErrTV.setVisibility(View.GONE);
                mScheduleNotesList.setVisibility(View.VISIBLE);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                // A ControllableScrollLinearLayoutManager is the one actually set on the list, and
                // a vertical divider decoration is added.
                mScheduleNotesList.setLayoutManager(new ControllableScrollLinearLayoutManager(getActivity()));
                RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
                mScheduleNotesList.addItemDecoration(dividerItemDecoration);
                // The fragment passes itself as the listener, so the adapter's edit and delete
                // actions reach onNotesEditClick and onNotesDeleteClick.
                RSMScheduleNotesListAdapter adapter = new RSMScheduleNotesListAdapter(getActivity(), schDetailsNotesDatum, detailsEditable, this, mScheduleNotesList);
                mScheduleNotesList.setAdapter(adapter);
            } else {
                stopProgressBar();
                // In the editable branch an empty list only hides the list and leaves the error
                // text as it was, whereas the read-only branch below shows the error text.
                mScheduleNotesList.setVisibility(View.GONE);
            }
        } else {
            mAddSchNotesBtn.setVisibility(View.GONE);

            if (!RSMUtility.isEmpty(schDetailsNotesDatum)) {
                stopProgressBar();
                mScheduleNotesErrTV.setVisibility(View.GONE);
                mScheduleNotesList.setVisibility(View.VISIBLE);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                mScheduleNotesList.setLayoutManager(new ControllableScrollLinearLayoutManager(getActivity()));
                RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
                mScheduleNotesList.addItemDecoration(dividerItemDecoration);
                RSMScheduleNotesListAdapter adapter = new RSMScheduleNotesListAdapter(getActivity(), schDetailsNotesDatum, detailsEditable, this, mScheduleNotesList);
                mScheduleNotesList.setAdapter(adapter);
            } else {
                stopProgressBar();
                mScheduleNotesList.setVisibility(View.GONE);
                mScheduleNotesErrTV.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * LEVEL_ID is fixed at "G", the same level that saveNote puts into RSMAddNoteData. The
     * editor's result returns to onActivityResult with request code 5675.
     */
    private void openNoteEditor(String noteText, String noteId, String noteTypeId, boolean isEdit) {
        Intent intent = new Intent(getActivity(), RSMAddNotesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("NOTES_TEXT", noteText);
        bundle.putString("LEVEL_ID", "G");
        bundle.putString("NOTE_ID", noteId);
        bundle.putString("NOTE_TYPE_ID", noteTypeId);
        bundle.putBoolean("IS_EDIT", isEdit);
        intent.putExtras(bundle);
        startActivityForResult(intent, 5675);
    }

    void saveNote(final String noteId, final String note, final String noteTypeId) {
        // Empty or null note text only shows an alert, and no request is sent.
        if (!TextUtils.isEmpty(note)) {
            hideSoftKeyboard();
            showProgressBar(getActivity());
            // noteTypeId must be a decimal integer string, since Integer.parseInt throws otherwise
            // and nothing in this method catches it.
            RSMAddNoteData noteData = new RSMAddNoteData("G", noteId, note, Integer.parseInt(noteTypeId));
            List<RSMAddNoteData> noteDataList = new ArrayList<>();
            noteDataList.add(noteData);
            submitNotes(noteDataList);
        } else {
            alert(getString(R.string.R_1000000000124), getString(R.string.R_1000000000125));
        }
    }
}
