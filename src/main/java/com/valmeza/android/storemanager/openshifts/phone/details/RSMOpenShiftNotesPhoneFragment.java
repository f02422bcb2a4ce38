/*
 * Shows and edits the notes of the selected open shift on phones. onCreateView reads the shift,
 * editability and the ALLOW_NOTES_ADD permission from RSMGlobalData, then starts an asynchronous
 * fetch; setShiftDetailsNotes shows either the list or an error text and rebuilds the adapter. The
 * fragment switches between list mode and an add/edit form, tracks the note being edited in
 * editingNote, editNoteId and editNoteTypeId, and mirrors each switch on the save, cancel and back
 * buttons of its host activity. Saves and deletes go out as Retrofit calls whose callbacks receive
 * this fragment.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.ControllableScrollLinearLayoutManager;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMOpenShiftDataServices;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleNotesListAdapter;
import com.valmeza.android.storemanager.schedule.listener.RSMShiftOperationActionListner;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddNoteData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the notes adapter's listener for edit and delete taps and as the host's listener for
 * save and cancel.
 */
public class RSMOpenShiftNotesPhoneFragment extends PagerFragment implements RSMScheduleNotesListAdapter.RSMShiftDetailsNotesListener, RSMShiftOperationActionListner {

    /**
     * Wraps the simple class name in dollar signs, giving "$RSMOpenShiftNotesPhoneFragment$" as
     * the log tag.
     */
    static final String logTag = "$" + RSMOpenShiftNotesPhoneFragment.class.getSimpleName() + "$";

    @Bind(R.id.sch_details_notes_list)
    RecyclerView mSchDetailsNotesList;

    @Bind(R.id.tv_notes_err)
    TextView mNotesErrTV;

    @Bind(R.id.btn_add_new_notes)
    Button mAddNewNotesBTN;

    @Bind(R.id.noteET)
    EditText noteTV;

    @Bind(R.id.notesListLL)
    LinearLayout notesListLL;

    @Bind(R.id.saveCancelLL)
    LinearLayout saveCancelLL;

    @Bind(R.id.llAddNotesButton)
    LinearLayout llAddNotesButton;

    @Bind(R.id.addNoteLL)
    LinearLayout addNoteLL;

    /**
     * Entry from the OPEN_SHIFT_MAP global, looked up by the selected shift's sequence number; its
     * unit id and sequence number feed every request.
     */
    RSMOpenShiftsData openShift;
    /**
     * True only between onNotesEditClick and the next cancel, and makes onSaveButtonClick send the
     * stored note ids rather than the new-note values.
     */
    boolean editingNote;
    /**
     * Taken from the IS_DETAILS_EDITABLE argument and false when no arguments were set; it gates
     * editing and is passed on to the adapter.
     */
    private boolean editable;
    private boolean canAddNotes;
    /**
     * Empty until a note is chosen for editing; onNotesEditClick then stores the ids as strings
     * for the save request.
     */
    private String editNoteId = "";
    private String editNoteTypeId = "";
    List<RSMSchDetailsNotesData> notes;


    /**
     * Editability and position travel in the arguments Bundle, so they are still there when the
     * fragment is recreated; only IS_DETAILS_EDITABLE is read back here.
     */
    public static RSMOpenShiftNotesPhoneFragment newInstance(String title, boolean isdetailsEditable, int position) {
        RSMOpenShiftNotesPhoneFragment fragment = new RSMOpenShiftNotesPhoneFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putBoolean("IS_DETAILS_EDITABLE", isdetailsEditable);
        args.putSerializable("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Sends a one-element note list to addShiftDetailsNotes for the current unit and the
     * GEN_SHIFT_ID shift. Example: a new note on shift 42 arrives as ("S", text, "-1", "42") and
     * becomes RSMAddNoteData("S", "-1", text, 42).
     */
    public void addShiftNotes(final String visibilityLevel, String noteString, String noteTypeIdStr, String noteSeqID) {

        try {
            // The keyboard is hidden first so it does not stay over the list once the form closes.
            hideSoftKeyboard();

            final String positionId = RSMScheduleContextCommons.getUnitId(openShift);


            // Integer.valueOf throws on a non-numeric noteSeqID; the catch below then stops the
            // progress bar and nothing is sent.
            RSMAddNoteData data = new RSMAddNoteData(visibilityLevel, noteTypeIdStr, noteString, Integer.valueOf(noteSeqID));
            final List<RSMAddNoteData> requestBody = new ArrayList<>();
            requestBody.add(data);

           RSMShiftDetailsDataServices dataServices =  RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());

           Call<JsonObject> call = dataServices.addShiftDetailsNotes(positionId,
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                    requestBody);
           // enqueue returns at once and the response arrives later on the callback, which gets
           // this fragment and the sent body.
           call.enqueue(new NotesCountCallback(this, requestBody));


        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * Starts the spinner, then queues the notes fetch for this unit, shift id and open shift
     * sequence number; the result is handled by NotesShiftDetailsCallback.
     */
    public void getShiftDetailsNotesList() {
        try {
            String positionId = RSMScheduleContextCommons.getUnitId(openShift);

            showProgressBar(getActivity());

            RSMOpenShiftDataServices dataServices =  RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class,
                    RSMStringManager.getServerUrl(context), context);

            Call<List<RSMSchDetailsNotesData>> call = dataServices.getOpenShiftsNotes(positionId,
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                    openShift.getShiftSeqNo());

            call.enqueue(new NotesShiftDetailsCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }

    }

    @Nullable
    @Override
    public void hideSoftKeyboard() {
        // The window token comes from the focused view, so the call is skipped when nothing has
        // focus.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @OnClick(R.id.btn_add_new_notes)
    public void onAddNotesClicked() {
        // Clearing the field keeps text from an earlier edit from showing up in a new note.
        noteTV.setText("");
        showAddNoteForm();
        noteTV.bringToFront();
        // Making the field focusable before showSoftKeyboard lets its requestFocus succeed.
        noteTV.setFocusable(true);
        noteTV.setFocusableInTouchMode(true);
        showSoftKeyboard();
    }

    public void onBackButtonPressed() {
        // Other hosts ignore the back press here; only the details operation activity is finished.
        if (getActivity() instanceof RSMOpenShiftDetailsOperationActivity) {
            getActivity().finish();
        }
    }

    @Override
    public void onCancelButtonClick() {
        try {
            // Rebuilding the list view also hides the form and shows the add row again when
            // canAddNotes allows it.
            setShiftDetailsNotes();
            saveCancelLL.setVisibility(View.GONE);
            // Resetting the flag makes the next save create a new note rather than send the old
            // edit ids.
            editingNote = false;
            // Each of the two host activities has its own save, cancel and back buttons, so both
            // are checked and restored to back-only.
            if (getActivity() instanceof RSMOpenShiftTabActivityPhone) {
                ((RSMOpenShiftTabActivityPhone) getActivity()).btnSave.setVisibility(View.GONE);
                ((RSMOpenShiftTabActivityPhone) getActivity()).btnCancel.setVisibility(View.GONE);
                ((RSMOpenShiftTabActivityPhone) getActivity()).btnBack.setVisibility(View.VISIBLE);

            } else if (getActivity() instanceof RSMOpenShiftDetailsOperationActivity) {
                ((RSMOpenShiftDetailsOperationActivity) getActivity()).btnSave.setVisibility(View.GONE);
                ((RSMOpenShiftDetailsOperationActivity) getActivity()).btnCancel.setVisibility(View.GONE);
                ((RSMOpenShiftDetailsOperationActivity) getActivity()).btnBack.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sch_details_notes_phone_fragment, container, false);
        // The view returned to the framework is the one from initialiseZoomView, not the inflated
        // layout.
        View zoomedView = initialiseZoomView(view);

        try {
            ButterKnife.bind(this, view);

            Bundle args = getArguments();
            // The details operation host starts in back-only mode while the list is shown.
            if (getActivity() instanceof RSMOpenShiftDetailsOperationActivity) {
                ((RSMOpenShiftDetailsOperationActivity) getActivity()).btnSave.setVisibility(View.GONE);
                ((RSMOpenShiftDetailsOperationActivity) getActivity()).btnCancel.setVisibility(View.GONE);
                ((RSMOpenShiftDetailsOperationActivity) getActivity()).btnBack.setVisibility(View.VISIBLE);
            }
            if (getActivity() instanceof RSMOpenShiftDetailsOperationActivity) {
                ((RSMOpenShiftDetailsOperationActivity) getActivity()).btnSave.setVisibility(View.GONE);
            }

            // Without arguments editable stays false, which also turns canAddNotes off.
            if (args != null) {
                editable = args.getBoolean("IS_DETAILS_EDITABLE");

            }
            Map<Integer, RSMOpenShiftsData> openShiftMap = RSMGlobalData.getInstance().get(new NotesOpenShiftMapTypeToken(this).getType(), "OPEN_SHIFT_MAP");
            RSMOpenShiftsData rsmOpenShiftsData = (RSMOpenShiftsData) RSMGlobalData.getInstance().get(new TypeToken<RSMOpenShiftsData>() {

            }.getType(), "SELECTED_OPEN_SHIFT");

            // The shift is taken from the map by sequence number rather than by using the selected
            // object itself; a missing key leaves openShift null.
            openShift = openShiftMap.get(rsmOpenShiftsData.getShiftSeqNo());


            Map<String, String> contextFnValMap = RSMGlobalData.getInstance().get(new TypeToken<HashMap<String, String>>() {

            }.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

            // The add row needs the ALLOW_NOTES_ADD permission set to "Y" and an editable
            // fragment. Once notes load, setShiftDetailsNotes applies the same check.
            canAddNotes = "Y".equals(contextFnValMap.get(getString(R.string.ALLOW_NOTES_ADD))) && editable;
            if (canAddNotes) {
                llAddNotesButton.setVisibility(View.VISIBLE);
            } else {
                llAddNotesButton.setVisibility(View.GONE);
                // With the add row hidden the list's padding is set to zero.
                mSchDetailsNotesList.setPadding(0, 0, 0, 0);
            }

            mSchDetailsNotesList.setLayoutManager(new ControllableScrollLinearLayoutManager(getActivity()));
            mSchDetailsNotesList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            // The form starts hidden, so the fragment opens in list mode.
            addNoteLL.setVisibility(View.GONE);
            getShiftDetailsNotesList();
            // The add button follows the IS_SCH_EDIT global, separately from canAddNotes, which
            // controls the row around it.
            if (!RSMGlobalData.getInstance().getBoolean("IS_SCH_EDIT")) {
                mAddNewNotesBTN.setVisibility(View.GONE);
            } else {
                mAddNewNotesBTN.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
        // Binds the fields again against the returned view.
        ButterKnife.bind(this, zoomedView);
        return zoomedView;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onViewClicked(View view) {
        // Both buttons share one handler; other ids are ignored.
        switch (view.getId()) {

            case R.id.btn_cancel:
                onCancelButtonClick();
                break;
            case R.id.btn_save:
                onSaveButtonClick();
                break;
            default:
                break;
        }
    }

    /**
     * Leaves form mode, then shows the notes list or the error text. An empty notes list leaves
     * the RecyclerView INVISIBLE rather than GONE, so it keeps its space. Only the add row differs
     * between the two branches.
     */
    public void setShiftDetailsNotes() {
        try {
            addNoteLL.setVisibility(View.GONE);
            notesListLL.setVisibility(View.VISIBLE);

            if (canAddNotes) {
                llAddNotesButton.setVisibility(View.VISIBLE);

                if (!RSMUtility.isEmpty(notes)) {
                    mNotesErrTV.setVisibility(View.GONE);
                    mSchDetailsNotesList.setVisibility(View.VISIBLE);
                } else {
                    mSchDetailsNotesList.setVisibility(View.INVISIBLE);
                    mNotesErrTV.setVisibility(View.VISIBLE);

                }
            } else {
                llAddNotesButton.setVisibility(View.GONE);

                if (!RSMUtility.isEmpty(notes)) {
                    mNotesErrTV.setVisibility(View.GONE);
                    mSchDetailsNotesList.setVisibility(View.VISIBLE);
                } else {
                    mSchDetailsNotesList.setVisibility(View.INVISIBLE);
                    mNotesErrTV.setVisibility(View.VISIBLE);

                }
            }


            // A new adapter is built on every call, with this fragment as the listener for note
            // edit and delete taps, and the spinner is stopped once it is set.
            RSMScheduleNotesListAdapter adapter = new RSMScheduleNotesListAdapter(getActivity(), notes, editable, this, mSchDetailsNotesList);
            mSchDetailsNotesList.setAdapter(adapter);
            stopProgressBar();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void showSoftKeyboard() {
        try {
            // showSoftInput acts on the focused view, so focus is requested first; SHOW_IMPLICIT
            // asks for the keyboard without forcing it.
            noteTV.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(noteTV, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Swaps the list and add row for the form, and gives the host save and cancel buttons in place
     * of back, and of sort in the tab host.
     */
    private void showAddNoteForm() {
        try {
            notesListLL.setVisibility(View.GONE);
            llAddNotesButton.setVisibility(View.GONE);
            addNoteLL.setVisibility(View.VISIBLE);
            if (getActivity() instanceof RSMOpenShiftTabActivityPhone) {
                ((RSMOpenShiftTabActivityPhone) getActivity()).btnSave.setVisibility(View.VISIBLE);
                ((RSMOpenShiftTabActivityPhone) getActivity()).btnCancel.setVisibility(View.VISIBLE);
                ((RSMOpenShiftTabActivityPhone) getActivity()).btnBack.setVisibility(View.GONE);
                ((RSMOpenShiftTabActivityPhone) getActivity()).btnSort.setVisibility(View.GONE);
            } else {
                saveCancelLL.setVisibility(View.GONE);
            }
            if (getActivity() instanceof RSMOpenShiftDetailsOperationActivity) {

                ((RSMOpenShiftDetailsOperationActivity) getActivity()).btnSave.setVisibility(View.VISIBLE);
                ((RSMOpenShiftDetailsOperationActivity) getActivity()).btnCancel.setVisibility(View.VISIBLE);
                ((RSMOpenShiftDetailsOperationActivity) getActivity()).btnBack.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Queues the delete request for one note sequence number; the response goes to
     * NotesUpdateCallback with this fragment.
     */
    final void deleteShiftNote(int noteSeqId) {

        try {
            String positionId = RSMScheduleContextCommons.getUnitId(openShift);

            RSMShiftDetailsDataServices dataServices =  RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());

            Call<JsonObject> call = dataServices.deleteShiftDetailsNotes(positionId,
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                    noteSeqId);

            call.enqueue(new NotesUpdateCallback(this));

        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Builds a confirm dialog whose positive button gets the tapped note and the dialog, and whose
     * negative button gets only the dialog.
     */
    @Override
    public void onNotesDeleteClick(RSMSchDetailsNotesData data) {
        RSMCustomAlertDialog alertDialog = new RSMCustomAlertDialog(getActivity());

        alertDialog.setTitle(getString(R.string.R_1000000000139));
        alertDialog.setMessage(getString(R.string.R_1000000000143));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new NoteDeleteConfirmListener(this, data, alertDialog));

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new DismissDialogListener(this, alertDialog));
    }

    @Override
    public void onNotesEditClick(RSMSchDetailsNotesData data) {
        // Edit taps do nothing unless the fragment was created as editable.
        if (editable) {
            editingNote = true;
            noteTV.setText(data.getNoteText());
            hideSoftKeyboard();
            showAddNoteForm();
            // The ids are stored as strings because addShiftNotes takes string ids.
            editNoteId = String.valueOf(data.getNoteId());
            editNoteTypeId = String.valueOf(data.getNoteTypeId());

        }
    }

    @Override
    public void onSaveButtonClick() {
        try {
            showProgressBar();

            // Empty text shows an alert and stops the spinner, and the form stays open so the user
            // can type.
            if (RSMUtility.isStringNullOrEmpty(noteTV.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000125));
                stopProgressBar();
            } else {
                if (editingNote) {
                    addShiftNotes("S", noteTV.getText().toString(), editNoteId, editNoteTypeId);
                } else {
                    // A new note is sent with "-1" and the open shift's sequence number, which
                    // addShiftNotes parses back to an int.
                    addShiftNotes("S", noteTV.getText().toString(), "-1", String.valueOf(openShift.getShiftSeqNo()));
                }
                // The host returns to back-only mode as soon as the request is queued; on this
                // path the spinner is not stopped here.
                saveCancelLL.setVisibility(View.GONE);
                if (getActivity() instanceof RSMOpenShiftTabActivityPhone) {
                    ((RSMOpenShiftTabActivityPhone) getActivity()).btnSave.setVisibility(View.GONE);
                    ((RSMOpenShiftTabActivityPhone) getActivity()).btnCancel.setVisibility(View.GONE);
                    ((RSMOpenShiftTabActivityPhone) getActivity()).btnBack.setVisibility(View.VISIBLE);
                } else if (getActivity() instanceof RSMOpenShiftDetailsOperationActivity) {
                    ((RSMOpenShiftDetailsOperationActivity) getActivity()).btnSave.setVisibility(View.GONE);
                    ((RSMOpenShiftDetailsOperationActivity) getActivity()).btnCancel.setVisibility(View.GONE);
                    ((RSMOpenShiftDetailsOperationActivity) getActivity()).btnBack.setVisibility(View.VISIBLE);

                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the bound view fields, so no views are held once the view
        // hierarchy is gone.
        ButterKnife.unbind(this);
    }

}
