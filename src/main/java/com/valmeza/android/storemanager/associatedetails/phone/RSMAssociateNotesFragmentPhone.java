/*
 * Shows the notes kept for one associate and lets the user add, edit or delete them, switching one
 * screen between a list view and a single-text edit form. onCreateView reads the editable flag
 * from the arguments and the associate data and authorization map from RSMGlobalData, then starts
 * an asynchronous request whose result goes to a callback object holding this fragment.
 * convertNotes turns fetched records into the list model, and setShiftDetailsNotes renders it.
 * onNotesEditClick records the note being edited in isEditing, editNoteId and editNoteTypeId,
 * which onSaveButtonClick reads to build the save request. The save, cancel and back buttons live
 * in the host activity when it is one of two known types, otherwise in this fragment's own
 * saveCancelLL.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateNotesData;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.ControllableScrollLinearLayoutManager;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMAssociateDataServices;
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleNotesListAdapter;
import com.valmeza.android.storemanager.schedule.listener.RSMShiftOperationActionListner;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddNoteData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMAssociateNotesFragmentPhone extends PagerFragment implements RSMScheduleNotesListAdapter.RSMShiftDetailsNotesListener, RSMShiftOperationActionListner {

    /**
     * Wraps the simple class name in dollar signs, giving "$RSMAssociateNotesFragmentPhone$" as
     * the tag for every log call here.
     */
    static final String LOG_TAG = "$" + RSMAssociateNotesFragmentPhone.class.getSimpleName() + "$";

    @Bind(R.id.sch_details_notes_list)
    RecyclerView mSchDetailsNotesList;

    @Bind(R.id.tv_notes_err)
    TextView mNotesErrTV;

    @Bind(R.id.noteET)
    EditText noteET;

    @Bind(R.id.notesListLL)
    LinearLayout notesListLL;

    @Bind(R.id.saveCancelLL)
    LinearLayout saveCancelLL;

    @Bind(R.id.llAddNotesButton)
    LinearLayout llAddNotesButton;

    @Bind(R.id.addNoteLL)
    LinearLayout addNoteLL;
    /**
     * Null until convertNotes runs; setShiftDetailsNotes passes it to the adapter and uses its
     * emptiness to choose between the list and the error text.
     */
    List<RSMSchDetailsNotesData> notes;

    /**
     * Empty until onNotesEditClick stores the chosen note's ids; they are read only while
     * isEditing is true.
     */
    private String editNoteId = "";
    private String editNoteTypeId = "";
    private RSMSchActiveUsersData associateData;
    /**
     * Set by onNotesEditClick and cleared by onCancelButtonClick; onSaveButtonClick uses it to
     * decide which note ids go into the save request.
     */
    boolean isEditing;
    /**
     * Comes from the IS_DETAILS_EDITABLE argument and stays false when there are no arguments; it
     * gates editing and the add button.
     */
    private boolean detailsEditable;

    /**
     * The title goes through setTitle, while editability and position go into the arguments bundle
     * so they survive fragment re-creation; onCreateView reads IS_DETAILS_EDITABLE back.
     */
    public static RSMAssociateNotesFragmentPhone newInstance(String title, boolean detailsEditable, int position){
        RSMAssociateNotesFragmentPhone fragment = new RSMAssociateNotesFragmentPhone();
        fragment.setTitle(title);
        Bundle arguments = new Bundle();
        arguments.putBoolean("IS_DETAILS_EDITABLE", detailsEditable);
        arguments.putInt("POSITION", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Wraps the single note in a one-element list for the request body. editNotetypeId is parsed
     * with Integer.valueOf, so a non-numeric value such as an empty string throws
     * NumberFormatException, which the catch handles by stopping the progress bar and logging.
     */
    public void addShiftNotes(String action, String noteValue, String editNoteId, String editNotetypeId) {
        try {
            hideSoftKeyboard();
            RSMAddNoteData addNote = new RSMAddNoteData(action, editNoteId, noteValue, Integer.valueOf(editNotetypeId));
            List<RSMAddNoteData> postObject = new ArrayList<RSMAddNoteData>();
            postObject.add(addNote);
            // The home unit comes from associateData and the shift id from the global GEN_SHIFT_ID
            // entry; enqueue runs the call asynchronously and hands the response to
            // SaveNoteCallback.
            RSMNetworkManager.createStringService(RSMAssociateDataServices.class, RSMStringManager.getServerUrl(context), context)
                    .addAssociateNotes(RSMScheduleContextCommons.getHomeUnitIdFroAssociateTab(associateData), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), postObject)
                    .enqueue(new SaveNoteCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Shows the progress bar before the request; associateData must already be loaded, because a
     * null value throws here and the catch stops the progress bar again.
     */
    public void getShiftDetailsNotesList() {
        try {
            showProgressBar();
            RSMNetworkManager.createStringService(RSMAssociateDataServices.class, RSMStringManager.getServerUrl(context), context)
                    .getNotesForAssociate(RSMScheduleContextCommons.getHomeUnitIdFroAssociateTab(associateData), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), String.valueOf(associateData.getPersonId()))
                    .enqueue(new NotesListCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public void hideSoftKeyboard() {
        // Acts only when some view has focus, since hiding needs that view's window token.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager;
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @OnClick(R.id.btn_add_new_notes)
    public void onAddNotesClicked() {
        // Clears any text left from an earlier edit before the form opens, so a new note always
        // starts blank.
        noteET.setText("");
        showAddNoteForm();
        showSoftKeyboard();
    }

    @Override
    public void onCancelButtonClick() {
        try {
            // Re-renders the list from the current notes and hides the form before restoring the
            // host buttons to their non-editing state: save and cancel hidden, back shown.
            setShiftDetailsNotes();
            if (getActivity() instanceof RSMAssociateDetailsActivityPhone) {
                ((RSMAssociateDetailsActivityPhone) getActivity()).btn_save.setVisibility(View.GONE);
                ((RSMAssociateDetailsActivityPhone) getActivity()).btn_cancel.setVisibility(View.GONE);
                ((RSMAssociateDetailsActivityPhone) getActivity()).btn_back.setVisibility(View.VISIBLE);
            } else if (getActivity() instanceof RSMAssociateOperationsActivity) {
                ((RSMAssociateOperationsActivity) getActivity()).btn_save.setVisibility(View.GONE);
                ((RSMAssociateOperationsActivity) getActivity()).btn_cancel.setVisibility(View.GONE);
                ((RSMAssociateOperationsActivity) getActivity()).btn_back.setVisibility(View.VISIBLE);
            } else {
                saveCancelLL.setVisibility(View.GONE);
            }
            isEditing = false;
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Binding uses the inflated layout, while the view returned to the system is whatever
        // initialiseZoomView gives back for it.
        final View view = inflater.inflate(R.layout.sch_details_notes_phone_fragment, container, false);
        View v = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);
            showProgressBar();
            Bundle bundle = getArguments();
            if (bundle != null) {
                detailsEditable = bundle.getBoolean("IS_DETAILS_EDITABLE");
            }
            // Both values come from the shared global store by key; the type tokens supply the
            // generic types needed to read them back.
            associateData = RSMGlobalData.getInstance().get(new ActiveUsersTypeToken2(this).getType(), "ASSOCIATE_DATA");
            Map<String, String> authFunctionMap = RSMGlobalData.getInstance().get(new StringMapTypeToken2(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

            // The constant is compared first, so a missing or non-"Y" entry, for example "N",
            // hides the add button and removes the list's padding. A null map throws and falls to
            // the catch.
            if("Y".equals(authFunctionMap.get(getString(R.string.ALLOW_NOTES_ADD)))) {
                llAddNotesButton.setVisibility(View.VISIBLE);
            } else {
                llAddNotesButton.setVisibility(View.GONE);
                mSchDetailsNotesList.setPadding(0,0,0,0);
            }
            mSchDetailsNotesList.setLayoutManager( new ControllableScrollLinearLayoutManager(getActivity()));
            mSchDetailsNotesList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            // The request is started only after the list's layout manager and divider are set,
            // because its result is rendered into that list.
            getShiftDetailsNotesList();
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the bound view fields once the fragment is
        // finished.
        ButterKnife.unbind(this);
    }

    @Override
    public void onNotesDeleteClick(final RSMSchDetailsNotesData note) {
        // Builds a confirmation dialog whose positive button carries the note to a delete listener
        // and whose negative button gets a cancel listener; both listeners also hold the dialog.
        final RSMCustomAlertDialog customAlert = new RSMCustomAlertDialog(getActivity());
        customAlert.setTitle(getString(R.string.R_1000000000139));
        customAlert.setMessage(getString(R.string.R_1000000000143));

        RSMCustomAlertDialog.OnClickListener deleteListener = new DeleteNoteConfirmListener(this, note, customAlert);
        RSMCustomAlertDialog.OnClickListener cancelListener = new CancelDialogListener(this, customAlert);

        customAlert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000521), deleteListener);
        customAlert.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), cancelListener);
    }

    @Override
    public void onNotesEditClick(final RSMSchDetailsNotesData note) {
        // Edits are ignored unless details are editable. For a note with id 42 and type 3,
        // editNoteId becomes "42" and editNoteTypeId becomes "3", ready for the string parameters
        // of addShiftNotes.
        if(detailsEditable) {
            isEditing = true;
            noteET.setText(note.getNoteText());
            hideSoftKeyboard();
            showAddNoteForm();
            editNoteId = String.valueOf(note.getNoteId());
            editNoteTypeId = String.valueOf(note.getNoteTypeId());
        }
    }

    @OnClick({R.id.btn_cancel,R.id.btn_save})
    public void onViewClicked(View view) {
        // Any id other than cancel or save falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.btn_cancel:
                onCancelButtonClick();
                break;
            case R.id.btn_save:
                onSaveButtonClick();
                break;
        }
    }

    @Override
    public void onSaveButtonClick() {
        try {
            // Null or empty text shows an alert and sends nothing, leaving the form and buttons as
            // they are.
            if (RSMUtility.isStringNullOrEmpty(noteET.getText().toString())) {
                alert(getString(R.string.R_1000000000114),getString(R.string.R_1000000000125));
            } else {
                // Both paths send action "E". An edit sends the stored note ids, while a new note
                // sends note id "-1" and the associate's person id in the type slot.
                if(isEditing) {
                    addShiftNotes("E", noteET.getText().toString(), editNoteId, editNoteTypeId);
                } else {
                    addShiftNotes("E", noteET.getText().toString(), "-1", String.valueOf(associateData.getPersonId()));
                }

                // The buttons are switched back right after the request is queued, without waiting
                // for its response.
                if (getActivity() instanceof RSMAssociateDetailsActivityPhone) {
                    ((RSMAssociateDetailsActivityPhone) getActivity()).btn_save.setVisibility(View.GONE);
                    ((RSMAssociateDetailsActivityPhone) getActivity()).btn_cancel.setVisibility(View.GONE);
                    ((RSMAssociateDetailsActivityPhone) getActivity()).btn_back.setVisibility(View.VISIBLE);
                } else if (getActivity() instanceof RSMAssociateOperationsActivity) {
                    ((RSMAssociateOperationsActivity) getActivity()).btn_save.setVisibility(View.GONE);
                    ((RSMAssociateOperationsActivity) getActivity()).btn_cancel.setVisibility(View.GONE);
                    ((RSMAssociateOperationsActivity) getActivity()).btn_back.setVisibility(View.VISIBLE);
                } else {
                    saveCancelLL.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            // Uses the stopProgressBar overload that takes a string, here an empty one.
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * The reverse of showAddNoteForm: it hides the form and shows the list. An empty or null notes
     * list makes the list INVISIBLE, which keeps its layout space, and shows the error text;
     * otherwise the reverse happens, in both branches. Only the add button's visibility depends on
     * detailsEditable.
     */
    public void setShiftDetailsNotes() {
        try {
            addNoteLL.setVisibility(View.GONE);
            notesListLL.setVisibility(View.VISIBLE);
            if (detailsEditable) {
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
                if (RSMUtility.isEmpty(notes)) {
                    mSchDetailsNotesList.setVisibility(View.INVISIBLE);
                    mNotesErrTV.setVisibility(View.VISIBLE);
                } else {
                    mNotesErrTV.setVisibility(View.GONE);
                    mSchDetailsNotesList.setVisibility(View.VISIBLE);
                }
            }
            // A new adapter is built on each call, so the list always reflects the current notes
            // field and the editable flag.
            RSMScheduleNotesListAdapter adapter = new RSMScheduleNotesListAdapter(getActivity(), notes, detailsEditable, this, mSchDetailsNotesList);
            mSchDetailsNotesList.setAdapter(adapter);
            stopProgressBar();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public void showSoftKeyboard() {
        try {
            // Focus comes first so that the soft keyboard is shown for noteET.
            noteET.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(noteET, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Hides the list and add button and shows the form, then shows save and cancel and hides back
     * in the host activity, or shows saveCancelLL when the host is neither known type.
     */
    private void showAddNoteForm() {
        try {
            notesListLL.setVisibility(View.GONE);
            llAddNotesButton.setVisibility(View.GONE);
            addNoteLL.setVisibility(View.VISIBLE);
            if (getActivity() instanceof RSMAssociateDetailsActivityPhone) {
                ((RSMAssociateDetailsActivityPhone) getActivity()).btn_save.setVisibility(View.VISIBLE);
                ((RSMAssociateDetailsActivityPhone) getActivity()).btn_cancel.setVisibility(View.VISIBLE);
                ((RSMAssociateDetailsActivityPhone) getActivity()).btn_back.setVisibility(View.GONE);
            } else if (getActivity() instanceof RSMAssociateOperationsActivity) {
                ((RSMAssociateOperationsActivity) getActivity()).btn_save.setVisibility(View.VISIBLE);
                ((RSMAssociateOperationsActivity) getActivity()).btn_cancel.setVisibility(View.VISIBLE);
                ((RSMAssociateOperationsActivity) getActivity()).btn_back.setVisibility(View.GONE);
            } else {
                saveCancelLL.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Replaces notes with a new list, copying each record field by field in order; an empty input
     * gives an empty list, and a null input throws NullPointerException in the loop.
     */
    void convertNotes(List<RSMAssociateNotesData> tempNotesList) {
        notes = new ArrayList<>();
        for (RSMAssociateNotesData temp : tempNotesList) {
            RSMSchDetailsNotesData note = new RSMSchDetailsNotesData();
            note.setGenShiftId(temp.getGenShiftId());
            note.setIterationType(temp.getIterationType());
            note.setLastUpdateTime(temp.getLastUpdateTime());
            note.setLastUser(temp.getLastUser());
            note.setLevelId(temp.getLevelId());
            note.setNoteDay(temp.getNoteDay());
            note.setNoteId(temp.getNoteId());
            note.setNoteText(temp.getNoteText());
            note.setNoteTypeId(temp.getNoteTypeId());
            note.setNoteType(temp.getNoteType());
            note.setOwnerId(temp.getOwnerId());
            note.setGenShiftId(temp.getGenShiftId());
            note.setPostedBy(temp.getPostedBy());

            notes.add(note);

        }
    }

    /**
     * Sends an asynchronous delete for the given note id under the same home unit and shift id as
     * the other requests; the response goes to DeleteNoteCallback, and no progress bar is shown
     * before the call.
     */
    void deleteNote(int notesId) {

        try {
            RSMNetworkManager.createStringService(RSMAssociateDataServices.class, RSMStringManager.getServerUrl(context), context)
                    .deleteAssociateNotes(RSMScheduleContextCommons.getHomeUnitIdFroAssociateTab(associateData), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), notesId)
                    .enqueue(new DeleteNoteCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }
}
