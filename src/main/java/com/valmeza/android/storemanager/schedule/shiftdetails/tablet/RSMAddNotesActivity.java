/*
 * Lets the user write or edit a note and save it at a level read from the LEVEL_ID extra: "S" for
 * a shift, "G" or "E". onCreate reads the extras and shared data from RSMGlobalData and fills the
 * header and text box. Then inflateDetails builds the shift summary for "S". On save, an "S" note
 * is posted to the server through addShiftNotes while a progress bar shows, and a "G" or "E" note
 * is handed back to the calling activity as a result.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMShiftData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddNoteData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Display notes on large screen and save notes data
 * according to level and note type
 */
public class RSMAddNotesActivity extends RSMSuperActivity {
	/**
	 * Tag for ValmezaLogger, wrapped in "$" on both sides.
	 */
	static final String TAG = "$" + RSMAddNotesActivity.class.getSimpleName() + "$";

	/**
	 * These fields are filled by ButterKnife.bind in onCreate and stay null until then.
	 */
	@Bind(R.id.tv_alert_emp_name) TextView mAlertEmpNameTV;
	@Bind(R.id.tv_alert_staff_grp) TextView mAlertStaffGrpTV;
	@Bind(R.id.tv_alert_date) TextView mAlertDate;
	@Bind(R.id.tv_notes_hdr) TextView mNotesHdr;
	@Bind(R.id.alert_shift_list) RecyclerView mAlertShiftList;
	@Bind(R.id.btn_back) ImageButton mBtnBack;
	@Bind(R.id.btn_note_save) Button mNoteSaveBtn;
	@Bind(R.id.btn_note_clear) Button mNoteClearBtn;
	@Bind(R.id.edt_notes) EditText mNotesEdt;
	@Bind(R.id.detail_ll) LinearLayout detail_ll;
	
	//Variables
	private String levelId;
	/**
	 * Loaded only when the level is "S", so it stays null for "G", for "E" and when there are no
	 * extras.
	 */
	RSMScheduleShiftsData shiftData;
	int position;
	private String notesText;
	private String noteId;
	private String noteTypeId;
	boolean isEdit;
	Map<String, String> staffGroupMap;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rootview = inflater.inflate(R.layout.sch_details_add_notes_fragment, null, false);
		// The inflated layout is wrapped by initialiseZoomView before it becomes the content.
		// ButterKnife.bind must come after this so that the ids can be found.
		setContentView(initialiseZoomView(rootview));
		ButterKnife.bind(this);
		// Retrieves the staff group map from global variable.
		Type staffGroupMapType = new NotesMapTypeToken(this).getType();
		// This unchecked cast only checks for a Map. A wrong key or value type surfaces later,
		// where entries are read.
		staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(staffGroupMapType, "STAFF_GROUP_MAP");

		RSMUtility.setWindowDimens(this);
		
		//Retrieves extras data from the intent.
		Bundle extras = getIntent().getExtras();
		// Without extras every value stays null or at its default. The screen then acts as a new
		// note with no level, so save and back do nothing.
		if (extras != null) {
			levelId = (String) extras.getSerializable("LEVEL_ID");
			if("S".equals(levelId)) {
				Type shiftDataType = new NotesShiftsDataTypeToken(this).getType();
				shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(shiftDataType, "SHIFT_DATA");
			}
			notesText = extras.getString("NOTES_TEXT");
			noteId = extras.getString("NOTE_ID");
			noteTypeId = extras.getString("NOTE_TYPE_ID");
			isEdit = extras.getBoolean("IS_EDIT");
			position = extras.getInt("POSITION");
		}
		try{
			// Non-empty NOTES_TEXT means an existing note is being edited, so the edit header is
			// used and the text is loaded. The stored text marks line breaks with the two
			// characters backslash and n, which are turned into real newlines before trimming.
			if (!TextUtils.isEmpty(notesText)) { // if from edit note.
				mNotesHdr.setText(R.string.R_1000000000108);
				//Replaces the \\n with new line character and trims the String.
				mNotesEdt.setText(notesText.replace("\\n", "\n").trim());
			} else {
				// For a new note the keyboard is hidden and the box shows a hint instead of text.
				hideSoftKeyboard();
				mNotesHdr.setText(R.string.R_1000000000093);
				mNotesEdt.setHint(R.string.R_1000000002886);
			}
			
		}catch(Exception e){
			ValmezaLogger.error(TAG, e);
		}
		inflateDetails(); 
	}
	/**
	 * Displays all data of shift
	 * level id is shift then inflate the details.
	*/	
	public void inflateDetails() {
		try {
			RSMSchActiveUsersData mActiveUsersData = (RSMSchActiveUsersData) RSMGlobalData
					.getInstance().get(new ActiveUsersDataTypeToken(this).getType(), "ASSOCIATE_DATA");
			if ("S".equals(levelId)) {
				detail_ll.setVisibility(View.VISIBLE);
				
				List<RSMShiftData> mShiftArray = new ArrayList<>();
				int count = 0;
				mAlertEmpNameTV.setText(mActiveUsersData.getDisplayName());
				mAlertStaffGrpTV.setText(staffGroupMap.get(String.valueOf(mActiveUsersData.getPrimaryStaffGroupId())));

				if (shiftData != null) {
					// SELECTED_DATE must be a yyyyMMdd string. It is parsed into a Date and
					// reformatted with shiftDetailsSDF for display, and a parse failure skips the
					// list setup below.
					Date dateStr = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(
							RSMGlobalData.getInstance().getString(
									"SELECTED_DATE"));
					mAlertDate.setText(new SimpleDateFormat(
							RSMGlobalVariables.shiftDetailsSDF,
							Locale.getDefault()).format(dateStr));
					
					RSMShiftData mCommonShiftData = new RSMShiftData();
					mCommonShiftData.setShiftStartTime(shiftData.getStartTime());
					mCommonShiftData.setShiftDuration(shiftData.getDuration());

					mShiftArray.add(mCommonShiftData);

					count = shiftData.getmSchTaskData().size();
					for (int i = 0; i < count; i++) {

						// Only tasks of type "M" become rows. For example, five tasks of which two
						// are "M" give three rows, counting the summary row.
						if ("M"
								.equals(shiftData.getmSchTaskData().get(i)
										.getActivityType())) {
							RSMShiftData mShiftData = new RSMShiftData();
							mShiftData.setTaskId(shiftData.getmSchTaskData()
									.get(i).getTaskId());
							mShiftData.setActivityType(shiftData
									.getmSchTaskData().get(i)
									.getActivityType());
							mShiftData.setStartTime(shiftData
									.getmSchTaskData().get(i).getStartTime());
							mShiftData.setDuration(shiftData
									.getmSchTaskData().get(i).getDuration());
							mShiftData.setStaffGroupId(shiftData
									.getmSchTaskData().get(i).getStaffGroupId());
							mShiftData.setRolePreference(shiftData
									.getmSchTaskData().get(i)
									.getRolePreference());
							mShiftData.setTaskSkey(shiftData.getmSchTaskData()
									.get(i).getTaskSkey());
							mShiftData.setProjectSkey(shiftData
									.getmSchTaskData().get(i).getProjectSkey());
							mShiftData.setUnitSkey(shiftData.getmSchTaskData()
									.get(i).getUnitSkey());
							mShiftData.setGenShiftId(shiftData.getmSchTaskData()
									.get(i).getGenShiftId());
							mShiftData.setShiftSeqNo(shiftData.getmSchTaskData()
									.get(i).getShiftSeqNo());
							mShiftData.setWeekInd(shiftData.getmSchTaskData()
									.get(i).getWeekInd());
							mShiftData.setIterationType(shiftData
									.getmSchTaskData().get(i)
									.getIterationType());

							mShiftArray.add(mShiftData);
						}

					}

					LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
					mAlertShiftList.setLayoutManager(mLayoutManager);
					mAlertShiftList.addItemDecoration(new DividerItemDecoration(this, 1));
					RSMShiftDetailsAdapter mAdapter = new RSMShiftDetailsAdapter(this, mShiftArray);
					mAlertShiftList.setAdapter(mAdapter);
				}
			} else if ("G".equals(levelId)
					|| "E".equals(levelId)) {
				detail_ll.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * For "S" this opens the shift details tabs, for "G" and "E" it closes the screen, and for any
	 * other level it does nothing.
	 */
	@OnClick(R.id.btn_back)
	void onBackBtnClick() {
		if ("S".equals(levelId)) {
			openShiftDetailsTab();
		} else if ("G".equals(levelId) || "E".equals(levelId)) {
			finish();
		}
	}
	
	@OnClick(R.id.btn_note_clear)
	void onClearClick() {
		// if the user clicks on clear, clears all the data and resets the mNotesEdt.
		mNotesEdt.setText("");
		mNotesEdt.setHint(R.string.R_1000000002886);	
	}
	
	/**
	 * Blank text shows an alert and saves nothing. For "S" the note goes to the server; for "G" or
	 * "E" it is returned to the caller with RESULT_OK and the screen closes.
	 */
	@OnClick(R.id.btn_note_save)
	void onSaveClick() {
		try{
			if(!TextUtils.isEmpty(mNotesEdt.getText().toString())){
				// Validates the level Id which Notes was added.
				if("S".equals(levelId)) {
					hideSoftKeyboard();
					// noteTypeId must hold an integer. A null or non-numeric value throws here,
					// before the progress bar is shown, and the error is only logged.
					RSMAddNoteData notesData = new RSMAddNoteData(levelId, noteId,
							mNotesEdt.getText().toString(), Integer.parseInt(noteTypeId));
					List<RSMAddNoteData> mAddNoteList = new ArrayList<>();
					mAddNoteList.add(notesData);
					showProgressBar();
					addShiftNotes(mAddNoteList);
				} else if("G".equals(levelId) || 
						"E".equals(levelId)) {
					
					// Unlike the "S" path, NOTE_TYPE_ID goes back as the original string and the
					// text goes under NOTE_STR untrimmed.
					Intent intent = new Intent();
					intent.putExtra("NOTE_ID", noteId);
					intent.putExtra("NOTE_STR", mNotesEdt.getText().toString());
					intent.putExtra("NOTE_TYPE_ID", noteTypeId);
					intent.putExtra("IS_EDIT", isEdit);
					setResult(RESULT_OK, intent);
					finish();
				}
			}else{
				alert(getString(R.string.R_1000000000124), getString(R.string.R_1000000000125));
			}
		}catch(Exception e){
			ValmezaLogger.error(TAG, e);
		}		
	}

	/**
	 * Opens the shift details tabs at position 1 and closes this screen. The details are marked
	 * editable when the shift starts today or later, and read-only when it started earlier.
	 */
	private void openShiftDetailsTab() {
		try {
			String todayDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());

			Intent mShiftDetailsIntent = new Intent(this, RSMShiftDetailsTabActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("SEL_POS", 1);
			// Both sides are parsed from yyyyMMdd text, so the comparison is by day only, and a
			// shift starting today counts as editable. A null shiftData throws; the error is
			// logged and this screen stays open.
			if (new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(shiftData.getStartDateSkey() + "")
					.compareTo(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(todayDate)) >= 0) {
				bundle.putBoolean("IS_DETAILS_EDITABLE", true);
				bundle.putString("SHIFT_OPCODE", "isForEdit");
			} else {
				bundle.putBoolean("IS_DETAILS_EDITABLE", false);
				bundle.putString("SHIFT_OPCODE", "isForRead");
			}
			mShiftDetailsIntent.putExtras(bundle);
			finish();
			startActivity(mShiftDetailsIntent);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Sends the notes of the shift to the server.
	 */
	public void addShiftNotes(List<RSMAddNoteData> addNoteList) {
		try {
			// The request is queued asynchronously, and its response is left to
			// AddNotesResponseCallback. Only failures thrown while building or queueing the
			// request stop the progress bar here. The unit id comes from shiftData and the shift
			// id from GEN_SHIFT_ID in RSMGlobalData.
			RSMShiftDetailsDataServices shiftDetailsDataServices = RSMNetworkManager
					.createStringService(RSMShiftDetailsDataServices.class,
							RSMStringManager.getServerUrl(this), this);
			shiftDetailsDataServices.addShiftDetailsNotes(RSMScheduleContextCommons.getUnitId(shiftData), 
					RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), addNoteList)
					.enqueue(new AddNotesResponseCallback(this));
		} catch (Exception e) {
			stopProgressBar("");
			ValmezaLogger.error(TAG, e);
		}
	}

}
