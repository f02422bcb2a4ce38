/*
 * Shows one timecard note in an edit form and sends its text back to the server. newInstance
 * passes the note through the arguments. onCreateView reads it, creates the data service, loads
 * the authorization map from global data and fills the form, showing the save and cancel buttons
 * only when editing is allowed. A save click runs onSaveBtnClick, createNoteFromInput and
 * submitNote in turn, which posts the text with the person, date key and note type captured in
 * onCreateView.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.timecard.model.Notes;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardNotesData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMTimecardNotesDetailsEditFragment extends PagerFragment {

	static final String logTag = "$" + RSMTimecardNotesDetailsEditFragment.class.getSimpleName() + "$";

	@Bind(R.id.tv_add_note_type) EditText mAddNoteTypeTV;
	@Bind(R.id.tv_add_note_date) TextView mAddNoteDateTV;
	@Bind(R.id.tv_add_note_text) EditText mAddNoteTextTV;
	@Bind(R.id.btn_add_action_cancel) Button mAddActionCancelBtn;
	@Bind(R.id.btn_add_action_save) Button mAddActionSaveBtn;

	private RSMTimecardDataService dataService;
	private RSMTimecardNotesData   notesData;

	private Map<String, String> authorizationMap;
	/**
	 * Stays empty until onCreateView sets it to "D" or "W"; submitNote sends whichever value it
	 * holds.
	 */
	private String noteType = "";

	public RSMTimecardNotesDetailsEditFragment newInstance(final String title,
														   RSMTimecardNotesData data) {

		RSMTimecardNotesDetailsEditFragment fragmentFirst =
				new RSMTimecardNotesDetailsEditFragment();
		// Set title
		fragmentFirst.setTitle(title);

		Bundle args = new Bundle();
		args.putSerializable("notesData",data);
		fragmentFirst.setArguments(args);

		return fragmentFirst;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.timecard_notes_details_edit_fragment, container, false);
		View rootView = initialiseZoomView(view);

		try {

			ButterKnife.bind(this, view);

			Bundle bundle = getArguments();

			// The service is created once per view creation and kept for submitNote.
			this.dataService = RSMNetworkManager
					.createStringService(RSMTimecardDataService.class,
							RSMStringManager.getServerUrl(this.getActivity()), this.getActivity());

			authorizationMap =
					(Map<String, String>) RSMGlobalData.getInstance().get(new StringMapTypeToken(this)
							.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

			List<String> noteTypes = new ArrayList<>();
			noteTypes.add("Daily");
			noteTypes.add("Weekly");

			notesData = (RSMTimecardNotesData) bundle.getSerializable("notesData");

			try {


				// Any type other than "D" is treated as weekly. A null type throws here and skips
				// the rest of the form setup.
				if (notesData.getNoteType().equals("D")) {
					mAddNoteTypeTV.setText(R.string.R_1000000000523);
					noteType = "D";
				} else {
					mAddNoteTypeTV.setText(R.string.R_1000000000524);
					noteType = "W";
				}

				// The date key is read as eight digits, year then month then day, and reformatted
				// with the app's calendar header pattern. A key in another shape throws
				// ParseException, which is logged and leaves the note text and button visibility
				// unset.
				Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
						.parse(String.valueOf(notesData.getDateSkey()));
				mAddNoteDateTV.setText(new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale
						.getDefault()).format(date));

				mAddNoteTextTV.setText(notesData.getNoteValue());

				// Editing requires the value "Y" under the key named by ALLOW_NOTES_EDIT_INFO; a
				// missing key or any other value hides both buttons.
				if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_NOTES_EDIT_INFO)))) {
					mAddActionSaveBtn.setVisibility(View.VISIBLE);
					mAddActionCancelBtn.setVisibility(View.VISIBLE);
				} else {
					mAddActionSaveBtn.setVisibility(View.GONE);
					mAddActionCancelBtn.setVisibility(View.GONE);
				}
			} catch (ParseException e) {
				ValmezaLogger.error(logTag, e);
			}

		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
		return rootView;
	}

	@OnClick(R.id.btn_add_action_save)
	public void onSaveBtnClick() {

		try {

			// The progress bar is shown before the request and is stopped here only if
			// createNoteFromInput throws before the request is queued.
			showProgressBar(getActivity());
			createNoteFromInput();

		} catch (Exception e) {
			stopProgressBar();
			ValmezaLogger.error(logTag, e);
		}
	}

	private void createNoteFromInput()throws Exception {

		Notes notes = new Notes();
		notes.setNotes(mAddNoteTextTV.getText().toString());
		submitNote(notes);

	}

	/**
	 * This methods submits the notes data to the server.
	 * notes Notes object to be pushed
	 */
	private void submitNote(Notes notes) {

		try {
			// enqueue sends the request asynchronously, and the outcome is handled by
			// NotesEditCallback, which receives this fragment.
			dataService.addNotesForAnAssociate(notesData.getPersonId(), notesData.getDateSkey(),noteType, notes)
					.enqueue(new NotesEditCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	@OnClick(R.id.tv_add_note_type)
	void selectAddNoteType(View v) {

	}

	@OnClick(R.id.tv_add_note_date)
	void selectAddNoteDate() {

	}

}
