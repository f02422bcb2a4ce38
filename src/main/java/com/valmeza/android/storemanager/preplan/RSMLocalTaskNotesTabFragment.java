/*
 * A notes tab inside the local-task details pager, reading and writing notes through the static
 * displayData of RSMAddLocalTaskDetailsTabFragment. onStart loads the saved notes into the field.
 * Save copies the text back and calls the shared listener, while clear either empties the field or
 * restores the saved text, depending on taskMode. Delete is shown only in EDIT_LOCAL_TASK mode and
 * is forwarded to the same listener.
 */
package com.valmeza.android.storemanager.preplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.preplan.model.RSMLocalTaskDetailsDisplayData;

public class RSMLocalTaskNotesTabFragment extends PagerFragment {

    private static final String TAG = "$"+ RSMLocalTaskNotesTabFragment.class.getSimpleName() +"$";
    @Bind(R.id.edt_notes) EditText edt_notes;
    @Bind(R.id.btn_delete) Button btn_delete;
    View zoomView;

    private RSMAddLocalTaskDetailsTabFragment.ActionPerformedOnFragment actionListener;

    /**
     * taskMode and the listener are kept only in fields, not in arguments.
     */
    public static RSMLocalTaskNotesTabFragment newInstance(String title, String taskMode, RSMAddLocalTaskDetailsTabFragment.ActionPerformedOnFragment listener) {
        RSMLocalTaskNotesTabFragment editLocalTask = new RSMLocalTaskNotesTabFragment();
        editLocalTask.setTitle(title);
        editLocalTask.taskMode = taskMode;
        editLocalTask.actionListener = listener;
        return editLocalTask;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rsm_upcoming_add_local_task_notes_layout,container,false);
        zoomView = initialiseZoomView(rootView);
        ButterKnife.bind(this, rootView);
        return zoomView;
    }

    private String taskMode;

    /**
     * The text is written to the shared display data before the listener runs, so the listener's
     * save sees the current notes.
     */
    @OnClick(R.id.btn_save) void onSaveClicked(){
        RSMAddLocalTaskDetailsTabFragment.displayData.setNotes(edt_notes.getText().toString());
        actionListener.onSaveClicked();
    }

    @OnClick(R.id.btn_clear) void onClearButtonClick() {
        // In ADD_LOCAL_TASK mode there are no stored notes to go back to, so the field is emptied.
        // Any other mode restores the text from displayData.
        if (taskMode.equals("ADD_LOCAL_TASK")) {
            edt_notes.setText("");
        } else {
            edt_notes.setText(RSMAddLocalTaskDetailsTabFragment.displayData.getNotes());
        }
    }

    @OnClick(R.id.btn_delete) void onDeleteButtonClick() {
        actionListener.onDeleteButtonClick();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so text typed but not saved is replaced by the stored notes
        // when the tab starts again.
        RSMLocalTaskDetailsDisplayData displayData = RSMAddLocalTaskDetailsTabFragment.displayData;
        if (displayData!=null)
            edt_notes.setText(displayData.getNotes());
         // The delete button only becomes visible here. No branch hides it.
         if (taskMode.equals("EDIT_LOCAL_TASK")) {
            btn_delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the cursor visible once the user taps into the field.
     */
    @OnClick(R.id.edt_notes) void onNotesClick(){
        edt_notes.setCursorVisible(true);
    }
}
