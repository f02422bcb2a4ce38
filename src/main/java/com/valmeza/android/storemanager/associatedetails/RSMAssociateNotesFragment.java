/*
 * Shows one associate's notes in a list and lets the user add, edit or delete them through server
 * calls. onCreateView reads the profile from the arguments, hides the add button unless the
 * authorization map allows it, shows a progress bar and enqueues the notes request with a
 * NotesListCallback holding this fragment. Add and edit both open RSMAddNotesActivity with request
 * code 5321, and its OK result goes through onActivityResult into saveNote and submitNotes. Delete
 * first shows a confirmation dialog whose positive button gets a listener holding the chosen note.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.valmeza.android.storemanager.associatedetails.adapter.RSMAssociatesNotesListAdapter;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateNotesData;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMAssociateDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddNoteData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMAddNotesActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMAssociateNotesFragment extends PagerFragment implements RSMAssociatesNotesListAdapter.RSMAssociatesNotesListener{	

	/**
	 * Wraps the class name in dollar signs, giving "$RSMAssociateNotesFragment$", for each log
	 * line this class writes.
	 */
	static final String logTag = "$" + RSMAssociateNotesFragment.class.getSimpleName() + "$";
	@Bind(R.id.notes_list)
	RecyclerView notesList;
	@Bind(R.id.associateNotesErrTV)
	TextView	mAssociateNotesErrTV;
	@Bind(R.id.btn_add_notes)
	Button	mAddNotesBtn;
	/**
	 * Set only from the PROFILE_DETAILS argument in onCreateView; every server call here reads the
	 * home unit id from it.
	 */
	RSMSchActiveUsersData profileData;
	int selectedPosition;
	
	/**
	 * enqueue returns at once and the reply goes to NotesListCallback. An exception while building
	 * the request, such as one from a null profileData, is only logged, so the progress bar that
	 * onCreateView started is not stopped here.
	 */
	public void getAssociateNotes(){
		
		try {
			
			RSMNetworkManager.createStringService(RSMAssociateDataServices.class, RSMStringManager.getServerUrl(context), context)
							.getNotesForAssociate(RSMScheduleContextCommons.getHomeUnitIdFroAssociateTab(profileData), 
										RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
										String.valueOf(profileData.getPersonId()))
							.enqueue(new NotesListCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Configures a new fragment rather than this one; PROFILE_DETAILS and SEL_POS must match the
	 * keys onCreateView reads back.
	 */
	public RSMAssociateNotesFragment newInstance(String frgmtTitle, RSMSchActiveUsersData profileDetails,
			boolean isDetailsEditable, int selectedPosition) {
		
		RSMAssociateNotesFragment AssociateNotesFragmntObj = new RSMAssociateNotesFragment();
		AssociateNotesFragmntObj.setTitle(frgmtTitle);
		Bundle arguments = new Bundle();
		arguments.putSerializable("PROFILE_DETAILS", profileDetails);
		arguments.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
		arguments.putInt("SEL_POS", selectedPosition);
		AssociateNotesFragmntObj.setArguments(arguments);
		return AssociateNotesFragmntObj;
	}

	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// 5321 is the code openNoteEditor uses, so only the editor's OK result with an intent
		// leads to a save; a cancel or a missing intent does nothing.
		if(requestCode==5321 && resultCode==Activity.RESULT_OK && data!=null){
	    	
			saveNote(data.getStringExtra("NOTE_ID"), data
					.getStringExtra("NOTE_STR"), data
					.getStringExtra("NOTE_TYPE_ID"));
			
	    }

	}

	/**
	 * OnClick method for add button click event.
	 */
	@OnClick(R.id.btn_add_notes)
	void onAddClick() {

		// Starts a new note with empty text, note id "-1" and IS_EDIT false.
		openNoteEditor("", "-1", String.valueOf(profileData.getPersonId()), false);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View v=inflater.inflate(R.layout.associates_notes_fragment, container, false);
		// ButterKnife binds against v, the inflated layout, while the view returned from
		// initialiseZoomView is what the fragment returns.
		View view = initialiseZoomView(v);
		try {
			
			// Must come before any use of notesList or mAddNotesBtn below, which are null until
			// bound.
			ButterKnife.bind(this, v);
			Bundle arguments = getArguments();
			if (arguments != null) {
				profileData = (RSMSchActiveUsersData)arguments.getSerializable("PROFILE_DETAILS");
				selectedPosition = arguments.getInt("SEL_POS");
			}
			
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()); 
			notesList.setLayoutManager(linearLayoutManager);
			notesList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
			
			// The type token supplies the Map<String, String> type so the stored authorization map
			// can be read back; the cast is unchecked.
			Map<String, String> functionList = (Map<String, String>) RSMGlobalData.getInstance().get(
					new NotesFragmentStringMapTypeToken(this).getType(),
					"CONTEXT_AUTHORIZATION_FN_MAP");
			// The button shows only when the map is non-empty and its entry under the
			// ALLOW_NOTES_ADD string is exactly "Y"; "N", "y" or no entry hides it.
			if (!RSMUtility.isEmpty(functionList)
					&& "Y".equals(functionList
							.get(getString(R.string.ALLOW_NOTES_ADD)))) {
				mAddNotesBtn.setVisibility(View.VISIBLE);
			} else {
				mAddNotesBtn.setVisibility(View.GONE);
			}
			
			// The progress bar goes up before the asynchronous request; showNotes stops it itself
			// only in its empty branch.
			showProgressBar();
			getAssociateNotes();
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
		return view;
	}
	
	@Override
	public void onNotesDeleteClick(RSMAssociateNotesData notesData) {
		
		AlertDialog deleteNotesDialog = new AlertDialog.Builder(getActivity()).create();
		deleteNotesDialog.setTitle(getString(R.string.R_1000000000139));
		deleteNotesDialog.setMessage(getString(R.string.R_1000000000143));
		// Nothing is deleted until the positive button is pressed; the negative button's listener
		// holds only the fragment.
		deleteNotesDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new NoteDeleteConfirmListener(this, notesData));
		deleteNotesDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new DialogNoOpListener(this));
		deleteNotesDialog.show();
	}

	@Override
	public void onNotesEditClick(RSMAssociateNotesData notesData) {
		
		// Reopens the editor with the note's text, id and type id and IS_EDIT true, so its result
		// returns through onActivityResult just as an add does.
		openNoteEditor(notesData.getNoteText(), String.valueOf(notesData.getNoteId()),
				String.valueOf(notesData.getNoteTypeId()), true);
	}
	
	/**
	 * Shows the given notes, or the empty message when there are none.
	 * @param notesList
	 */
	final void showNotes(List<RSMAssociateNotesData> notesList) {
		
		try {
			
			// Each non-empty result replaces the adapter with a new one, with this fragment
			// receiving its edit and delete clicks.
			if (!RSMUtility.isEmpty(notesList)) {
				mAssociateNotesErrTV.setVisibility(View.GONE);
				this.notesList.setVisibility(View.VISIBLE);
				RSMAssociatesNotesListAdapter notesListAdapter = new RSMAssociatesNotesListAdapter(context, notesList, this);
				this.notesList.setAdapter(notesListAdapter);
			} else {
				stopProgressBar("");
				this.notesList.setVisibility(View.GONE);
				mAssociateNotesErrTV.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}

	}
	
	/**
	 * This method opens Note Editor Activity
	 * 
	 */
	private void openNoteEditor(String msg, String noteId, String noteTypeId, boolean isLevelEditable) {
		Intent openNotesTaskActivity = new Intent(getActivity(), RSMAddNotesActivity.class);
		Bundle bundledata = new Bundle();
		bundledata.putString("NOTES_TEXT", msg);
		// Level "E" is fixed here and is the same level saveNote puts into RSMAddNoteData.
		bundledata.putString("LEVEL_ID", "E");
		bundledata.putString("NOTE_ID", noteId);
		bundledata.putString("NOTE_TYPE_ID", noteTypeId);
		bundledata.putBoolean("IS_EDIT",isLevelEditable);
		openNotesTaskActivity.putExtras(bundledata);
		startActivityForResult(openNotesTaskActivity, 5321);
	}
	
	/**
	 * Checks if note is valid and saves it
	 * @param noteId
	 * @param noteValue
	 * @param noteTypeId
	 */
	void saveNote(String noteId,String noteValue,String noteTypeId) {
			
		// TextUtils.isEmpty treats both null and "" as empty, so a blank editor result shows an
		// alert instead of sending a request.
		if (!TextUtils.isEmpty(noteValue)) {
			hideSoftKeyboard();
			showProgressBar();
			// noteTypeId must be a decimal integer string, for example "3" gives type 3;
			// Integer.parseInt throws on null or other text, and nothing on the path from
			// onActivityResult catches it.
			RSMAddNoteData noteData = new RSMAddNoteData("E", noteId, noteValue, Integer.parseInt(noteTypeId));
			List<RSMAddNoteData> noteList = new ArrayList<RSMAddNoteData>();
			noteList.add(noteData);
			// The server call takes a list, so one save sends a one-element list.
			submitNotes(noteList);			
		} else {
			alert(getString(R.string.R_1000000000124),getString(R.string.R_1000000000125));
		}
	}
	
	/**
	 * Submits the detail note to the server
	 * @param noteList
	 */
	private void submitNotes(List<RSMAddNoteData> noteList) {
		
		try {
			
			RSMNetworkManager.createStringService(RSMAssociateDataServices.class, RSMStringManager.getServerUrl(getActivity()), 
					getActivity())
					.addAssociateNotes(RSMScheduleContextCommons.getHomeUnitIdFroAssociateTab(profileData),
							RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),noteList)
							.enqueue(new NoteSaveCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}
	
	
	/**
	 * Sends the note id to deleteAssociateNotes; the reply goes to NoteSaveEditableCallback rather
	 * than the NoteSaveCallback used when saving.
	 */
	void deleteNote(int noteId) {
			
			try {
				
				RSMNetworkManager.createStringService(RSMAssociateDataServices.class, RSMStringManager.getServerUrl(getActivity()), 
						getActivity())
							.deleteAssociateNotes(RSMScheduleContextCommons.getHomeUnitIdFroAssociateTab(profileData), 
									RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), noteId)
										.enqueue(new NoteSaveEditableCallback(this));
			} catch (Exception e) {
				ValmezaLogger.error(logTag, e);
			}
		}
	
}
