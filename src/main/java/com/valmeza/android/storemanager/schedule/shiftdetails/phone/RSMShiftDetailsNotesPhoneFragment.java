/*
 * Shows the notes of one shift in a list and lets the user add, edit or delete a note through a
 * remote service. onCreateView reads the editable flag from the arguments and the current shift
 * from RSMGlobalData, then calls getShiftDetailsNotesList, which fetches notes asynchronously and
 * hands them to setShiftDetailsNotes to rebuild the adapter. Tapping add or edit calls
 * showNoteEditor, which swaps the list for the text box and shows save and cancel buttons on
 * either of two host activities. Save posts the note through addShiftNotes, and that response
 * triggers a fresh fetch. The fields notes, editingNote, editingNoteId and editingNoteTypeId carry
 * state between the editor and save.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleNotesListAdapter;
import com.valmeza.android.storemanager.schedule.listener.RSMShiftOperationActionListner;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddNoteData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment which contains UI items for the notes.
 */
public class RSMShiftDetailsNotesPhoneFragment extends PagerFragment implements RSMScheduleNotesListAdapter.RSMShiftDetailsNotesListener, RSMShiftOperationActionListner {

    static final String LOG_TAG = "$" + RSMShiftDetailsNotesPhoneFragment.class.getSimpleName() + "$";

    /**
     * The view fields are package-private so the generated ViewBinder can assign them directly.
     * They stay null until binding runs in onCreateView.
     */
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
     * Read from RSMGlobalData under "SHIFT_DATA" in onCreateView. Every service call derives the
     * unit id from it, and the fetch also sends its shift sequence number, so it must be set
     * before getShiftDetailsNotesList runs.
     */
    RSMScheduleShiftsData shiftData;
    /**
     * True from onNotesEditClick until save or cancel ends the edit. It decides whether save sends
     * the stored note id or "-1".
     */
    boolean editingNote;
    /**
     * Replaced as a whole by each fetch response and handed to a new adapter. It may hold the null
     * body of an unsuccessful response.
     */
    List<RSMSchDetailsNotesData> notes;
    int position2;
    /**
     * Taken from the IS_DETAILS_EDITABLE argument. It gates onNotesEditClick and the add button,
     * and it is passed to the adapter.
     */
    private boolean detailsEditable;
    /**
     * The edited note's ids are kept as strings. addShiftNotes parses the type id with
     * Integer.valueOf, so it must hold a decimal integer.
     */
    private String editingNoteId = "";
    private String editingNoteTypeId = "";

    /**
     * The flag and position go into the arguments bundle, where onCreateView reads them back. The
     * title is set directly on the instance.
     */
    public static RSMShiftDetailsNotesPhoneFragment newInstance(String title, boolean isDetailsEditable, int position) {
        RSMShiftDetailsNotesPhoneFragment fragment = new RSMShiftDetailsNotesPhoneFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
        args.putInt("POSITION",position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends one note to the service as a single-element list. For example, a new note arrives with
     * noteId "-1" and a numeric type id such as "7", which becomes Integer 7. A non-numeric
     * noteTypeId makes Integer.valueOf throw before any request is made; the outer catch then
     * stops the progress bar and logs the error.
     */
    public void addShiftNotes(String statusValue, String notesText, String noteId, String noteTypeId) {
        try {
            hideSoftKeyboard();
            RSMAddNoteData requestData;
            // RSMAddNoteData takes status, id, text and type in that order, which differs from
            // this method's parameter order.
            requestData = new RSMAddNoteData(statusValue, noteId, notesText, Integer.valueOf(noteTypeId));
            List<RSMAddNoteData> list = new ArrayList<>();
            list.add(requestData);
            RSMShiftDetailsDataServices provider = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            Call<JsonObject> addShiftDetailsNotesCall = provider.addShiftDetailsNotes(RSMScheduleContextCommons.getUnitId(shiftData), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), list);
            // The call runs asynchronously. Retrofit's onResponse fires for any HTTP reply,
            // including error codes, so even a rejected save refreshes the list.
            addShiftDetailsNotesCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> result) {
                    try {
                        RSMShiftDetailsNotesPhoneFragment.this.stopProgressBar();
                        // The fetch shows the progress bar again right after it was stopped, and
                        // setShiftDetailsNotes stops it once the notes arrive.
                        RSMShiftDetailsNotesPhoneFragment.this.getShiftDetailsNotesList();
                    } catch (Exception e) {
                        RSMShiftDetailsNotesPhoneFragment.this.stopProgressBar();
                        ValmezaLogger.error(LOG_TAG, e);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    RSMNetworkManager.handleNetworkError(getActivity(), t, LOG_TAG, getParentFragmentManager());
                }
            });

        } catch (Exception ex) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, ex);
        }
    }
    /**
     * Shows the progress bar, then queues the notes request for the current unit, shift id and
     * sequence number. On a response, setShiftDetailsNotes rebuilds the list and stops the
     * progress bar.
     */
    public void getShiftDetailsNotesList() {
        try {
            showProgressBar(getActivity());
            Call<List<RSMSchDetailsNotesData>> getShiftDetailsNotesCall = RSMNetworkManager
                    .createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context)
                    .getShiftDetailsNotes(RSMScheduleContextCommons.getUnitId(shiftData), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), shiftData.getShiftSeqNo());
            getShiftDetailsNotesCall.enqueue(new Callback<List<RSMSchDetailsNotesData>>() {
                @Override
                public void onResponse(Call<List<RSMSchDetailsNotesData>> call,
                                       Response<List<RSMSchDetailsNotesData>> result) {
                    // For a non-2xx reply Retrofit's body() is null, so notes becomes null in that
                    // case.
                    notes = result.body();
                    setShiftDetailsNotes();
                }

                @Override
                public void onFailure(Call<List<RSMSchDetailsNotesData>> call, Throwable t) {
                    RSMNetworkManager.handleNetworkError(getActivity(), t, LOG_TAG, getParentFragmentManager());
                }
            });
        } catch (Exception ex) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, ex);
        }
    }

    /**
     * The window token comes from the focused view, so nothing is hidden when no view has focus.
     */
    @Override
    public void hideSoftKeyboard() {
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Clears the text box so a new note starts empty. editingNote is left unchanged, and save uses
     * it to decide whether the note is new.
     */
    @OnClick(R.id.btn_add_new_notes)
    public void onAddNotesClicked() {
        noteET.setText("");
        showNoteEditor();
        showSoftKeyboard();
    }

    /**
     * Restores the list from the notes already held without refetching, puts the host's buttons
     * back and ends any edit. The typed text stays in noteET until the next add clears it.
     */
    @Override
    public void onCancelButtonClick() {
        try {
            setShiftDetailsNotes();
            // Hosts are told apart by concrete activity type. Each exposes btn_save, btn_cancel
            // and btn_back, which the fragment toggles directly.
            if(getActivity() instanceof RSMShiftOperationPhoneActivity){
                ((RSMShiftOperationPhoneActivity)getActivity()).btn_save.setVisibility(View.GONE);
                ((RSMShiftOperationPhoneActivity)getActivity()).btn_cancel.setVisibility(View.GONE);
                ((RSMShiftOperationPhoneActivity)getActivity()).btn_back.setVisibility(View.VISIBLE);
            }else if(getActivity() instanceof RSMShiftDetailTabsPhoneActivity){
                ((RSMShiftDetailTabsPhoneActivity)getActivity()).btn_save.setVisibility(View.GONE);
                ((RSMShiftDetailTabsPhoneActivity)getActivity()).btn_cancel.setVisibility(View.GONE);
                ((RSMShiftDetailTabsPhoneActivity)getActivity()).btn_back.setVisibility(View.VISIBLE);
            }else{
                saveCancelLL.setVisibility(View.GONE);
            }
            editingNote = false;
        } catch (Exception ex) {
            ValmezaLogger.error(LOG_TAG, ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sch_details_notes_phone_fragment, container, false);
        View zoomView = initialiseZoomView(rootView);
        try {
            // Binding must happen before the fields below are used. Any failure in this block
            // stops the progress bar and is logged rather than thrown.
            ButterKnife.bind(this, rootView);
            showProgressBar(getActivity());

            Bundle args = getArguments();

            if (args != null) {
                detailsEditable = args.getBoolean("IS_DETAILS_EDITABLE");
                position2 = args.getInt("POSITION");
            }
            // shiftData has to be loaded here, before getShiftDetailsNotesList runs at the end of
            // the block.
            shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new TypeToken<RSMScheduleShiftsData>() {
            }.getType(), "SHIFT_DATA");


            Map<String, String> contextFnMap = (Map<String, String>) RSMGlobalData.getInstance().get(
                    new TypeToken<Map<String, String>>() {
                    }.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            String isAuthorized = contextFnMap.get(getString(R.string.ALLOW_NOTES_ADD));

            // Only the exact value "Y" shows the add button. A missing key gives null, and
            // "Y".equals(null) is false, so the button is hidden.
            if ("Y".equals(isAuthorized)) {

                llAddNotesButton.setVisibility(View.VISIBLE);

            } else {
                llAddNotesButton.setVisibility(View.GONE);
                mSchDetailsNotesList.setPadding(0, 0, 0, 0);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            // The list uses ControllableScrollLinearLayoutManager; the plain LinearLayoutManager
            // built on the line above is not attached.
            mSchDetailsNotesList.setLayoutManager(new ControllableScrollLinearLayoutManager(getActivity()));
            mSchDetailsNotesList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            addNoteLL.setVisibility(View.GONE);
            // When the notes arrive, setShiftDetailsNotes sets llAddNotesButton again from
            // detailsEditable alone, replacing the choice made from the permission map above.
            getShiftDetailsNotesList();


        } catch (Exception ex) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, ex);
        }
        ButterKnife.bind(this, zoomView);
        return zoomView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view fields that ButterKnife set in onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onNotesDeleteClick(RSMSchDetailsNotesData notesData) {

        final RSMCustomAlertDialog mRsmCustomAlertDialog = new RSMCustomAlertDialog(getActivity());
        mRsmCustomAlertDialog.setTitle(getString(R.string.R_1000000000139));
        mRsmCustomAlertDialog.setMessage(getString(R.string.R_1000000000143));
        mRsmCustomAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000521),
                new RSMCustomAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(int which) {
                        deleteNote(notesData.getNoteId());
                        mRsmCustomAlertDialog.dismiss();
                    }
                });
        mRsmCustomAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.R_1000000000718),
                new RSMCustomAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(int which) {
                        mRsmCustomAlertDialog.dismiss();
                    }
                });
    }

    @Override
    public void onNotesEditClick(RSMSchDetailsNotesData notesData) {
        if(detailsEditable) {
            editingNote = true;
            noteET.setText(notesData.getNoteText());
            hideSoftKeyboard();
            showNoteEditor();
            editingNoteId = String.valueOf(notesData.getNoteId());
            editingNoteTypeId = String.valueOf(notesData.getNoteTypeId());
        }
    }

    @Override
    public void onSaveButtonClick() {
        try {

            if (RSMUtility.isStringNullOrEmpty(noteET.getText().toString())) {
                alert(getString(R.string.R_1000000000114),getString(R.string.R_1000000000125));
            } else {
                showProgressBar(getActivity());

                if (editingNote) {

                    addShiftNotes("S", noteET.getText().toString(), editingNoteId, editingNoteTypeId);
                    // Cleared right after queuing, so the next save of a new note sends "-1"
                    // instead of the old id.
                    editingNote = false;

                } else {

                    addShiftNotes("S", noteET.getText().toString(), "-1", String.valueOf(shiftData.getShiftSeqNo()));

                }

                if(getActivity() instanceof RSMShiftOperationPhoneActivity){
                    ((RSMShiftOperationPhoneActivity)getActivity()).btn_save.setVisibility(View.GONE);
                    ((RSMShiftOperationPhoneActivity)getActivity()).btn_cancel.setVisibility(View.GONE);
                    ((RSMShiftOperationPhoneActivity)getActivity()).btn_back.setVisibility(View.VISIBLE);
                }else if(getActivity() instanceof RSMShiftDetailTabsPhoneActivity){
                    ((RSMShiftDetailTabsPhoneActivity)getActivity()).btn_save.setVisibility(View.GONE);
                    ((RSMShiftDetailTabsPhoneActivity)getActivity()).btn_cancel.setVisibility(View.GONE);
                    ((RSMShiftDetailTabsPhoneActivity)getActivity()).btn_back.setVisibility(View.VISIBLE);
                }else{
                    saveCancelLL.setVisibility(View.GONE);
                }

            }
        } catch (Exception ex) {

            ValmezaLogger.error(LOG_TAG, ex);
        }
    }
    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                onCancelButtonClick();
                break;
            case R.id.btn_save:
                onSaveButtonClick();
                break;
        }
    }
    /**
     * Always shows the list container, hides the editor and installs a new adapter, even when
     * there are no notes. The editable and non-editable branches differ only in whether the add
     * button shows.
     */
    public void setShiftDetailsNotes() {
        try {
            addNoteLL.setVisibility(View.GONE);
            notesListLL.setVisibility(View.VISIBLE);
            if (detailsEditable) {
                llAddNotesButton.setVisibility(View.VISIBLE);
                if (RSMUtility.isEmpty(notes)) {
                    // INVISIBLE keeps the list's layout space while the error text is shown.
                    mSchDetailsNotesList.setVisibility(View.INVISIBLE);
                    mNotesErrTV.setVisibility(View.VISIBLE);
                } else {
                    mNotesErrTV.setVisibility(View.GONE);
                    mSchDetailsNotesList.setVisibility(View.VISIBLE);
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
            RSMScheduleNotesListAdapter scheduleNotesListAdapter = new RSMScheduleNotesListAdapter(getActivity(), notes, detailsEditable, this,mSchDetailsNotesList);
            mSchDetailsNotesList.setAdapter(scheduleNotesListAdapter);
            stopProgressBar();
        } catch (Exception ex) {
            ValmezaLogger.error(LOG_TAG, ex);
        }
    }
    @Override
    public void showSoftKeyboard() {
        try{
            noteET.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(noteET, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception ex){
            ValmezaLogger.error(LOG_TAG, ex);
        }
    }
    /**
     * Hides the list and the add button and shows the edit box. On either known host it shows save
     * and cancel and hides back. In any other host the in-layout save and cancel row is hidden as
     * well.
     */
    private void showNoteEditor() {
        try {
            notesListLL.setVisibility(View.GONE);
            llAddNotesButton.setVisibility(View.GONE);
            addNoteLL.setVisibility(View.VISIBLE);
            if(getActivity() instanceof RSMShiftOperationPhoneActivity){
                ((RSMShiftOperationPhoneActivity)getActivity()).btn_save.setVisibility(View.VISIBLE);
                ((RSMShiftOperationPhoneActivity)getActivity()).btn_cancel.setVisibility(View.VISIBLE);
                ((RSMShiftOperationPhoneActivity)getActivity()).btn_back.setVisibility(View.GONE);
            }else if(getActivity() instanceof RSMShiftDetailTabsPhoneActivity){
                ((RSMShiftDetailTabsPhoneActivity)getActivity()).btn_save.setVisibility(View.VISIBLE);
                ((RSMShiftDetailTabsPhoneActivity)getActivity()).btn_cancel.setVisibility(View.VISIBLE);
                ((RSMShiftDetailTabsPhoneActivity)getActivity()).btn_back.setVisibility(View.GONE);
            }else{
                saveCancelLL.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ValmezaLogger.error(LOG_TAG, ex);
        }
    }

    /**
     * Deletes one note by id, and any HTTP response then triggers a refetch. No progress bar is
     * shown until that refetch calls showProgressBar.
     */
    final void deleteNote(int noteId) {
        try {

            RSMShiftDetailsDataServices provider = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            Call<JsonObject> deleteShiftNoteCall = provider.deleteShiftDetailsNotes(RSMScheduleContextCommons.getUnitId(shiftData),
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), noteId);
            deleteShiftNoteCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> result) {
                    getShiftDetailsNotesList();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    RSMNetworkManager.handleNetworkError(getActivity(), t, LOG_TAG, getParentFragmentManager());
                }
            });

        } catch (Exception ex) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, ex);
        }
    }
}
