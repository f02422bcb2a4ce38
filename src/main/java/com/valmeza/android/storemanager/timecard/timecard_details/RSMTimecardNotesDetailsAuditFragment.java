/*
 * Shows the audit history of one timecard note as a vertical list. newInstance stores the note in
 * the fragment arguments under "notesData", and onCreateView reads it back and sets up the
 * RecyclerView. When the note has audit entries, onCreateView calls buildAuditRows, which turns
 * them into flag-tagged maps and hands them to a new adapter.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimecardNoteDetailsAuditAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardNotesData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RSMTimecardNotesDetailsAuditFragment extends PagerFragment {

	private static final String logTag = "$" + RSMTimecardNotesDetailsAuditFragment.class.getSimpleName() + "$";

	@Bind(R.id.auditListView) RecyclerView auditListView;

	private RSMTimecardNotesData  notesData;
	
	/**
	 * Row list shared with the adapter. Each entry is a map whose "isHeader" flag marks header
	 * rows apart from data rows, and the list is cleared on every rebuild.
	 */
	private List<Map<String, Object>> auditRows = new ArrayList<>();

	/*
     * Preparing rows for list of notes name and details
     */
	private void buildAuditRows() {
		// Rows are built newest-first by walking the audit list backwards. With entries [a, b, c]
		// on a tablet, the rows become header, c, b, a. Any exception is logged, and the adapter
		// is still attached with whatever rows were already added.
		try {

			auditRows.clear();
			Map<String, Object> notesData1 = new HashMap<>();
			notesData1.put("isHeader", true);

			// Not to show Name and Notes in header while in phone(PortTablet).
			if(getActivity().getResources().getBoolean(R.bool.isTab))
			{
				auditRows.add(notesData1);
			}

			for (int i =notesData.getAuditDetails().size()-1; i>=0; i--) {

				// Copies the parent note's date key onto each audit entry before it reaches the
				// adapter.
				notesData.getAuditDetails().get(i).setDateSkey(notesData.getDateSkey());
				Map<String, Object> notesData2 = new HashMap<>();
				notesData2.put("isHeader", false);
				notesData2.put("auditData", notesData.getAuditDetails().get(i));
				auditRows.add(notesData2);
			}

		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}

		RSMTimecardNoteDetailsAuditAdapter adapter = new RSMTimecardNoteDetailsAuditAdapter(this.context,
				auditRows);
		auditListView.setAdapter(adapter);
	}

	/**
	 * Builds a fresh fragment rather than configuring this one. The note travels in the arguments
	 * Bundle, so it must be Serializable.
	 */
	public RSMTimecardNotesDetailsAuditFragment newInstance(final String title,
															RSMTimecardNotesData  data) {

		RSMTimecardNotesDetailsAuditFragment fragmentFirst = new RSMTimecardNotesDetailsAuditFragment();
		// Set title
		fragmentFirst.setTitle(title);

		Bundle args = new Bundle();
		args.putSerializable("notesData",data);
		fragmentFirst.setArguments(args);

		return fragmentFirst;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.timecard_notes_details_audit_fragment, container, false);
		View rootView = initialiseZoomView(view);

		try {

			ButterKnife.bind(this, view);

			Bundle bundle = getArguments();

			LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
			auditListView.setLayoutManager(mLayoutManager);
			auditListView.addItemDecoration(new DividerItemDecoration(getActivity(),
					DividerItemDecoration.VERTICAL_LIST));

			notesData =(RSMTimecardNotesData ) bundle.getSerializable("notesData");

			// With a null note or no audit entries, no adapter is set and the list stays empty.
			if(notesData!=null && notesData.getAuditDetails().size()>0)
				buildAuditRows();

		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}

		return rootView;
	}

	public RSMTimecardNotesDetailsAuditFragment() {
	}

}
