/*
 * Shows the notes attached to one shift in a list, with an add button whose visibility depends on
 * an authorization map and an editable flag. onCreateView reads the editable flag and position
 * from the arguments, loads the shift and the authorization map from RSMGlobalData, shows a
 * progress bar and requests the notes; the Retrofit callback then fills the list through
 * setShiftDetailsNotes. Adding or editing a note finishes the hosting activity and starts
 * RSMAddNotesActivity with the note's fields. Deleting first asks for confirmation, and deleteNote
 * sends the request and then restarts RSMShiftDetailsTabActivity. Failures in either request stop
 * the progress bar and are logged rather than rethrown.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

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
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.ControllableScrollLinearLayoutManager;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleNotesListAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RSMShiftDetailsNotesFragment extends PagerFragment  implements RSMScheduleNotesListAdapter.RSMShiftDetailsNotesListener  {

    /**
     * Tag passed to ValmezaLogger for log lines from this fragment: the simple class name wrapped
     * in dollar signs.
     */
    static final String logTag =  "$" +RSMShiftDetailsNotesFragment.class.getSimpleName() + "$";

    /**
     * These three views are null until ButterKnife.bind runs in onCreateView, so code that touches
     * them needs the view to exist.
     */
    @Bind( R.id.sch_details_notes_list)
    RecyclerView mSchDetailsNotesList;

    @Bind(R.id.btn_addnew_notes)
    Button mAddNewNotesBTN;

    @Bind(R.id.tv_notes_err)
    TextView mNotesErrTV;

    /**
     * Set from the IS_DETAILS_EDITABLE argument, it decides whether the add button may show and
     * which list branch runs. It is also passed to the adapter and to the tab activity that is
     * restarted after a delete.
     */
    private boolean detailsEditable;
    /**
     * Stays 0 when no arguments are set and is only forwarded to RSMAddNotesActivity as POSITION.
     */
    int position=0;
    /**
     * Read from RSMGlobalData under SHIFT_DATA in onCreateView; it supplies the unit id and the
     * shift sequence number for the requests and the add screen.
     */
    RSMScheduleShiftsData shiftData;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param title page title
     * @param isPreviousLaunchedFromCurrent whether the shift details are editable
     * @param position position passed on to the add-notes screen
     * @return A new instance of this fragment.
     */
    public static RSMShiftDetailsNotesFragment newInstance(String title, boolean isPreviousLaunchedFromCurrent, int position) {
        RSMShiftDetailsNotesFragment fragment = new RSMShiftDetailsNotesFragment();
        fragment.setTitle(title);
        // Arguments are kept in a Bundle so they survive the system recreating the fragment;
        // onCreateView reads them back under the same keys.
        Bundle args = new Bundle();
        args.putBoolean("IS_DETAILS_EDITABLE", isPreviousLaunchedFromCurrent);
        args.putInt("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests the shift's notes by unit id, the global GEN_SHIFT_ID and the shift sequence
     * number, and returns at once. The reply goes to setShiftDetailsNotes, which stops the
     * progress bar the caller started; otherwise one of the error paths here stops it.
     */
    public void getShiftDetailsNotesList(Map<String, String> fnAuthMap){
        try{
            RSMShiftDetailsDataServices service =
                    RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);
            Call<List<RSMSchDetailsNotesData>> shDetailRespMDOJsonCall = service.getShiftDetailsNotes(RSMScheduleContextCommons.getUnitId(shiftData),
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),shiftData.getShiftSeqNo());
            shDetailRespMDOJsonCall.enqueue(new Callback<List<RSMSchDetailsNotesData>>() {
                @Override
                public void onResponse(Call<List<RSMSchDetailsNotesData>> call, Response<List<RSMSchDetailsNotesData>> response) {
                    try {
                        // Retrofit returns a null body for an unsuccessful status, so
                        // setShiftDetailsNotes can receive null here.
                        List<RSMSchDetailsNotesData> sahiftNotesList = response.body();
                        setShiftDetailsNotes(sahiftNotesList, fnAuthMap);
                    } catch (Exception e) {
                        stopProgressBar();
                        ValmezaLogger.error(logTag, e);
                    }
                }

                @Override
                public void onFailure(Call<List<RSMSchDetailsNotesData>> call, Throwable t) {
                    stopProgressBar();
                    ValmezaLogger.warn(logTag, t.getMessage());
                }
            });

        }
        catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }

    }
    /*

    OnClick handlers

     */
    @OnClick(R.id.btn_addnew_notes)
    void onAddBtnClick() {
        // A new note is launched with empty text, note id "-1" and isEdit false, with the shift
        // sequence number passed as the NOTE_TYPE_ID extra.
        openAddNotesActivity("", "-1", String.valueOf(shiftData.getShiftSeqNo()), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sch_details_notes_fragment, container, false);
        // The zoom wrapper is what gets returned, while ButterKnife binds against the inflated
        // layout v.
        View zoomView = initialiseZoomView(v);
        ButterKnife.bind(this, v);
        Bundle parameters = getArguments();
        // Without arguments, detailsEditable stays false and position stays 0.
        if (parameters != null) {
            detailsEditable = parameters.getBoolean("IS_DETAILS_EDITABLE");
            position = parameters.getInt("POSITION");
        }
        // The TypeTokens give RSMGlobalData.get the full type of each stored value, including the
        // generic Map<String,String>.
        Type dataType = new TypeToken<RSMScheduleShiftsData>(){}.getType();
        shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(dataType, "SHIFT_DATA");
        Type authDataType = new TypeToken<Map<String,String>>(){}.getType();
        Map<String, String> fnAuthMap = (Map<String,String>)RSMGlobalData.getInstance().get(authDataType, "CONTEXT_AUTHORIZATION_FN_MAP");
        // Only the value "Y" shows the button; a missing key or any other value hides it. A null
        // map makes get throw, and the catch only logs, leaving the button's visibility unchanged.
        try {
            if ("Y".equals(fnAuthMap.get(getString(R.string.ALLOW_NOTES_ADD)))) {
                mAddNewNotesBTN.setVisibility(View.VISIBLE);
            } else {
                mAddNewNotesBTN.setVisibility(View.GONE);
            }
        }
        catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        showProgressBar();
        // The same map is passed on so that the button is set again once the data arrives, this
        // time together with detailsEditable.
        getShiftDetailsNotesList(fnAuthMap);
        return zoomView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ValmezaLogger.debug("onDetach", "onDetach Called [Notes]");
    }

    @Override
    public void onNotesDeleteClick(RSMSchDetailsNotesData notesData) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setTitle(getString(R.string.R_1000000000139));
        dialog.setMessage(getString(R.string.R_1000000000143));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521),
                new ShiftNotesDeleteConfirmListener(this, notesData));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718),
                new ShiftNotesDialogCancelListener(this));
        dialog.show();
    }

    @Override
    public void onNotesEditClick(RSMSchDetailsNotesData notesData) {
        // The edit path passes the note's own text, id and type with isEdit true, unlike the add
        // path, which passes "-1".
        openAddNotesActivity(notesData.getNoteText(), String.valueOf(notesData.getNoteId()), notesData.getNoteTypeId(), true);
    }

    /**
     * An editable shift shows the add button only when ALLOW_NOTES_ADD is "Y"; a read-only one
     * always hides it. A non-empty list gets a new layout manager, a divider and a new adapter. An
     * empty list hides the list view. A null map on the editable path throws to the callback's
     * catch.
     */
    public void setShiftDetailsNotes(List<RSMSchDetailsNotesData> noteList, Map<String, String> fnAuthMap) throws Exception {
        RecyclerView.Adapter mAdapter;
        if (detailsEditable) {
            if ("Y".equals(fnAuthMap.get(getString(R.string.ALLOW_NOTES_ADD)))) {
                mAddNewNotesBTN.setVisibility(View.VISIBLE);
            } else {
                mAddNewNotesBTN.setVisibility(View.GONE);
            }
            if (!RSMUtility.isEmpty(noteList)) {
                stopProgressBar("");
                mNotesErrTV.setVisibility(View.GONE);
                mSchDetailsNotesList.setVisibility(View.VISIBLE);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                mSchDetailsNotesList.setLayoutManager(new ControllableScrollLinearLayoutManager(getActivity()));
                mSchDetailsNotesList.addItemDecoration(new DividerItemDecoration(getActivity(),
                        1));
                // The fragment is passed as the adapter's listener, the interface that declares
                // onNotesDeleteClick and onNotesEditClick.
                mAdapter = new RSMScheduleNotesListAdapter(getActivity(), noteList, detailsEditable, this, mSchDetailsNotesList);
                mSchDetailsNotesList.setAdapter(mAdapter);
            } else {
                // On this editable path an empty list leaves mNotesErrTV's visibility untouched.
                stopProgressBar("");
                mSchDetailsNotesList.setVisibility(View.GONE);
            }

        } else {
            // A read-only shift never shows the add button, so fnAuthMap is not read on this path.
            mAddNewNotesBTN.setVisibility(View.GONE);
            if (!RSMUtility.isEmpty(noteList)) {
                stopProgressBar("");
                mNotesErrTV.setVisibility(View.GONE);
                mSchDetailsNotesList.setVisibility(View.VISIBLE);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                mSchDetailsNotesList.setLayoutManager(new ControllableScrollLinearLayoutManager(getActivity()));
                mSchDetailsNotesList.addItemDecoration(new DividerItemDecoration(getActivity(),
                        1));
                mAdapter = new RSMScheduleNotesListAdapter(getActivity(), noteList, detailsEditable, this, mSchDetailsNotesList);
                mSchDetailsNotesList.setAdapter(mAdapter);
            } else {
                stopProgressBar("");
                mSchDetailsNotesList.setVisibility(View.GONE);
                // This is the only place the error text is made visible: a read-only shift with no
                // notes.
                mNotesErrTV.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * LEVEL_ID is always "S" here. finish() is called before startActivity, so the hosting
     * activity does not stay beneath the add screen.
     */
    private void openAddNotesActivity(String notesText, String noteId, String noteTypeId, boolean isEdit) {
        Intent intent = new Intent(getActivity(), RSMAddNotesActivity.class);
        Bundle parameters = new Bundle();
        parameters.putString("NOTES_TEXT", notesText);
        parameters.putString("LEVEL_ID", "S");
        parameters.putString("NOTE_ID", noteId);
        parameters.putBoolean("IS_EDIT", isEdit);
        parameters.putString("NOTE_TYPE_ID", noteTypeId);
        parameters.putInt("POSITION", position);
        intent.putExtras(parameters);
        getActivity().finish();
        startActivity(intent);
    }
    /**
     * Sends the delete for noteId within the shift's unit and the global GEN_SHIFT_ID. It takes
     * the server URL and the service from getActivity(), so it must run while the fragment is
     * attached.
     */
    final void deleteNote(int noteId) {
        try{
            RSMShiftDetailsDataServices service =
                    RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            Call<JsonObject> notesDeleteRespJson = service.deleteShiftDetailsNotes(RSMScheduleContextCommons.getUnitId(shiftData),
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),noteId);
            notesDeleteRespJson.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        // A null body, which Retrofit gives for an unsuccessful status, becomes a
                        // null string here.
                        String shDetailRespMDOJsonStr = response.body() == null ? null : response.body().toString();
                        // A null body shows a fixed message; otherwise the message in the
                        // server's reply is shown.
                        if (shDetailRespMDOJsonStr==null) {
                            Toast.makeText(getActivity(), getString(R.string.R_1000000000458), Toast.LENGTH_LONG).show();
                        } else {
                            RSMUtility.showMsgInToast(getActivity(), shDetailRespMDOJsonStr);
                        }
                        // Reopens the tab activity so every page reloads from fresh global data
                        // after the delete, on the notes tab (index 1).
                        Intent intent = new Intent(getActivity(), RSMShiftDetailsTabActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("IS_DETAILS_EDITABLE", detailsEditable);
                        bundle.putInt("SEL_POS", 1);
                        intent.putExtras(bundle);
                        // As on the add path, finishing before starting replaces the tab activity
                        // instead of stacking a second one.
                        getActivity().finish();
                        startActivity(intent);
                    } catch (Exception e) {
                    // Failures while showing the message or restarting only stop the progress bar
                    // and are logged.
                    stopProgressBar("");
                    ValmezaLogger.error(logTag, e);
                }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    stopProgressBar("");
                    ValmezaLogger.warn(logTag, t.getMessage());
                }
            });
        }
        catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }
}
