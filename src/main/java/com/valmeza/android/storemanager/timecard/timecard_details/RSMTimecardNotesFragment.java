/*
 * Lists the daily and weekly notes of the timecard held in global data. onCreateView reads the
 * details under "TIMECARD_DETAILS_DATA" and shows either the list or the error message.
 * buildNoteRows splits the notes by type, turns them into flag-tagged row maps in noteRows, and
 * then asks the server to map each note's last-editor ID to a name through
 * getNotesEditedUserDetails. Which daily notes appear depends on the device type and on the
 * "DATE_BAR_ALL_SELECTED" and "SELECTED_DATE" global values.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardNotesData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RSMTimecardNotesFragment extends PagerFragment {

	static final String logTag = "$" + RSMTimecardNotesFragment.class.getSimpleName() + "$";

	@Bind(R.id.notesRecylcerView) RecyclerView notesRecylcerView;
	@Bind(R.id.errorMsgTV) TextView                   errorMsgTV;

	private RSMTimecardDetailsData detailsData;

	/**
	 * Row maps use "isDailyHeader" or "isWeeklyHeader" to mark header rows, and data rows carry
	 * the note under "dailyNotesData" or "weeklyNotesData".
	 */
	List<Map<String, Object>> noteRows = new ArrayList<>();

	/**
	 * Fetches the names of the users who last edited the notes from their ids.
	 * @param userIds ids of the users who last edited the notes
	 */
	public void getNotesEditedUserDetails(List<String> userIds) {

		// A new service is created on every call, using the context field for the server URL.
		RSMRequestCalendarServices dataService =
				RSMNetworkManager.createStringService(RSMRequestCalendarServices.class,
						RSMStringManager.getServerUrl(context), context);

		// The request runs asynchronously, and its result goes to NotesCallback, which receives
		// this fragment.
		dataService.getUserIdToName(userIds).enqueue(new NotesCallback(this));
	}

	public RSMTimecardNotesFragment newInstance(final String title) {

		RSMTimecardNotesFragment fragmentFirst = new RSMTimecardNotesFragment();
		// Set title
		fragmentFirst.setTitle(title);

		Bundle args = new Bundle();

		fragmentFirst.setArguments(args);

		return fragmentFirst;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.timecard_details_notes_fragment, container, false);
		View rootView = initialiseZoomView(view);

		try {

			ButterKnife.bind(this, view);

			Bundle bundle = getArguments();

			LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
			notesRecylcerView.setLayoutManager(mLayoutManager);
			// Divider lines between rows are only drawn on tablets.
			if(getResources().getBoolean(R.bool.isTab))
				notesRecylcerView.addItemDecoration(new DividerItemDecoration(getActivity(),
					DividerItemDecoration.VERTICAL_LIST));

			detailsData	=
					(RSMTimecardDetailsData ) RSMGlobalData.getInstance().get(new NotesDetailsTypeToken
							(this).getType(), "TIMECARD_DETAILS_DATA");

			// The list is shown whenever at least one note exists, before buildNoteRows filters
			// the rows.
			if(detailsData != null && detailsData.getNotes() != null && detailsData.getNotes().size() > 0)
			{
				errorMsgTV.setVisibility(View.GONE);
				notesRecylcerView.setVisibility(View.VISIBLE);

				buildNoteRows();
			}
			else
			{
				errorMsgTV.setVisibility(View.VISIBLE);
				notesRecylcerView.setVisibility(View.GONE);
			}


		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}

		return rootView;
	}

	private void buildNoteRows() throws Exception {

		List<RSMTimecardNotesData> dailyNotesList = new ArrayList<>();
		List<RSMTimecardNotesData> weeklyNotesList = new ArrayList<>();
		List<String> lastEditUserIdList = new ArrayList<>();

		// Every note's last-editor ID is collected, duplicates included. Any note type other than
		// "D" goes to the weekly list. A null type throws out of buildNoteRows and skips the name
		// lookup.
		for(int i=0;i<detailsData.getNotes().size();i++)
		{
			lastEditUserIdList.add(detailsData.getNotes().get(i).getLastEditUserId());

			if(detailsData.getNotes().get(i).getNoteType().equals("D"))
			{
				dailyNotesList.add(detailsData.getNotes().get(i));
			}
			else
			{
				weeklyNotesList.add(detailsData.getNotes().get(i));
			}
		}
		
		try {

			boolean isAllDatesSelected = RSMGlobalData.getInstance().getBoolean("DATE_BAR_ALL_SELECTED");
			// The selected date is compared as a string against the note's date key, so both must
			// use the same digit format.
			String date = RSMGlobalData.getInstance().getString("SELECTED_DATE");
			noteRows.clear();

			// Adding DailyNotes
			for(int i=0; i<dailyNotesList.size(); i++)
			{

				// ---- Add Daily Note Data ---- //
				if(getResources().getBoolean(R.bool.isTab))
				{

					// On a tablet every daily note is shown. The first pass adds the header plus
					// the first note, and later passes add just the note.
					boolean isHeaderAdded=false;

					if(i==0) {
						Map<String, Object> noteHeaderData = new HashMap<>();
						noteHeaderData.put("isDailyHeader", true);
						noteRows.add(noteHeaderData);


						Map<String, Object> dailyNotes = new HashMap<>();
						dailyNotes.put("isDailyHeader", false);
						dailyNotes.put("dailyNotesData", dailyNotesList.get(i));
						noteRows.add(dailyNotes);
						isHeaderAdded=true;
					}

					if(!isHeaderAdded){
						Map<String, Object> dailyNotes = new HashMap<>();
						dailyNotes.put("isDailyHeader", false);
						dailyNotes.put("dailyNotesData", dailyNotesList.get(i));
						noteRows.add(dailyNotes);
					}
				}
				else  // To adjust the notes header row in phone(Portrait) applying below code
				{
					// On a phone the header is added once, before the first daily note. Notes are
					// then added only when all dates are selected or when the note's date key
					// matches the selected date.
					if(noteRows.size()==0)
					{
						Map<String, Object> noteHeaderData = new HashMap<>();
						noteHeaderData.put("isDailyHeader", true);
						noteRows.add(noteHeaderData);
					}

					if(isAllDatesSelected)
					{
						Map<String, Object> dailyNotes = new HashMap<>();
						dailyNotes.put("isDailyHeader", false);
						dailyNotes.put("dailyNotesData", dailyNotesList.get(i));
						noteRows.add(dailyNotes);
					}

					else if(String.valueOf(dailyNotesList.get(i).getDateSkey()).equals(date))
					{
						Map<String, Object> dailyNotes = new HashMap<>();
						dailyNotes.put("isDailyHeader", false);
						dailyNotes.put("dailyNotesData", dailyNotesList.get(i));
						noteRows.add(dailyNotes);
					}

				}
				// After the last daily note, a lone header means no note matched, so it is
				// removed. On a phone with two daily notes, neither on the selected date, the rows
				// go from [header] to empty. The tablet path always adds at least two rows, so
				// this happens only on a phone.
				if(i==dailyNotesList.size()-1 && noteRows.size()==1 )
				{
					noteRows.clear();
				}
			}

			//Added weekly notes data

			if(weeklyNotesList.size() >0)
			{
				// Only the first weekly note is shown, under one weekly header.
				Map<String, Object> weeklyNotesHeaderData = new HashMap<>();
				weeklyNotesHeaderData.put("isWeeklyHeader", true);
				noteRows.add(weeklyNotesHeaderData);

				Map<String, Object> weeklyNotesData = new HashMap<>();
				weeklyNotesData.put("isWeeklyHeader", false);
				weeklyNotesData.put("weeklyNotesData", weeklyNotesList.get(0));
				noteRows.add(weeklyNotesData);

			}

		} catch (Exception e) {

			// An error while building rows is logged, and the user-name request below is still
			// sent.
			ValmezaLogger.error(logTag, e);
		}

		// Created service call to get the user names from the userIds.
		getNotesEditedUserDetails(lastEditUserIdList);

	}
}
