/*
 * Lists a shift's notes in a RecyclerView, with each row showing the note text, its last update
 * time and its last user. Edit and delete controls depend on an editable flag and on entries of an
 * authorization map that the constructor loads from global data. Every holder reads that map while
 * it is built, so the map is in place before rows are created. On phones, each row's sliding cell
 * reports slide start and end back to this adapter, which switches scrolling of the list's layout
 * manager off and on so a swipe does not also scroll the list.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.reflexisui.SlidingCell.RUISlidingCell;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.ControllableScrollLinearLayoutManager;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMScheduleNotesListAdapter extends RecyclerView.Adapter<RSMScheduleNotesListAdapter.RSMViewHolder> implements RUISlidingCell.SlideListener{
	
	List<RSMSchDetailsNotesData> notes;
	Context context;
	private static final String logTag = "$"+RSMScheduleListAdapter.class.getSimpleName()+"$";
	/**
	 * When false, row edit clicks are disabled, the tablet delete button is hidden and the phone
	 * slide button gets no click listener.
	 */
	private boolean editable;
	private ControllableScrollLinearLayoutManager layoutManager;
	/**
	 * Maps function keys to flag values, and only "Y" counts as allowed. Every new holder reads
	 * it, so it must be loaded before onCreateViewHolder runs.
	 */
	private Map<String, String> authorizationMap;

	class RSMViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.tv_notes_text) TextView mNotesTextTV;
		@Bind(R.id.last_updated_time_tv) TextView mUpdatedTimeTextTV;
		@Bind(R.id.last_updated_by_tv) TextView mUpdatedByTextTV;
		@Bind(R.id.btn_delete) ImageButton mDeleteBtn;
		@Bind(R.id.noteListItem) LinearLayout noteListItem;
		@Bind(R.id.subContainerLL) LinearLayout subContainerLL;
		LinearLayout slideDeleteButton;
		RUISlidingCell slidingCell;
		
				
		public RSMViewHolder(View itemView) {
			super(itemView);
			try{
				// A bind failure is logged instead of thrown, so construction goes on to the
				// manual lookups below.
				ButterKnife.bind(this, itemView);
			}catch(Exception exp){
				ValmezaLogger.error(logTag, exp);
			}
			slideDeleteButton = (LinearLayout)itemView.findViewById(R.id.delSlideBtn);
			slidingCell = (RUISlidingCell)itemView.findViewById(R.id.sliderCell);

		    // Row clicks are enabled only when the map holds "Y" under the key named by the
		    // ALLOW_NOTES_EDIT string and the adapter is editable; any other value or a missing
		    // key disables them.
		    if("Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_NOTES_EDIT)))&&editable) {

			    noteListItem.setEnabled(true);
		    }else {

			    noteListItem.setEnabled(false);
		    }

		    // The inline delete button shows only on tablets (the isTab boolean resource), for an
		    // editable adapter with "Y" for ALLOW_NOTES_DELETE; phones get the slide button wired
		    // in onBindViewHolder instead.
		    if("Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_NOTES_DELETE)))&&editable&& context.getResources().getBoolean(R.bool.isTab)) {

			    mDeleteBtn.setVisibility(View.VISIBLE);

		    }else {

			    mDeleteBtn.setVisibility(View.GONE);

		    }
		}
	}
	
	public RSMScheduleNotesListAdapter(Context context, List<RSMSchDetailsNotesData> notes, boolean editable, RSMShiftDetailsNotesListener notesListener, RecyclerView rcv) {
		super();

		this.context = context;
		this.notes = notes;
		this.listener = notesListener;
		this.editable = editable;
		// The token supplies the map's generic type, and global data is queried with it under
		// CONTEXT_AUTHORIZATION_FN_MAP; the double cast narrows the result to a String-to-String
		// map.
		Type mapType = new ScheduleNotesMapToken(this).getType();
		authorizationMap = (Map<String, String>)(Map<?, ?>) RSMGlobalData.getInstance().get(mapType, "CONTEXT_AUTHORIZATION_FN_MAP");
		// Without a RecyclerView, layoutManager stays null. The slide callbacks dereference it, so
		// sliding needs a list whose layout manager is a ControllableScrollLinearLayoutManager,
		// which the cast also requires.
		if(rcv != null) {
			layoutManager = (ControllableScrollLinearLayoutManager) rcv.getLayoutManager();
		}
	}

	@Override
	public int getItemCount() {
		return notes.size();
	}

	/**
	 * Called when a swipe on a row ends, to turn back on the list scrolling that onSlideStart
	 * turned off.
	 */
	@Override
	public void onSlideEnd() {
		layoutManager.setScrollEnabled(true);
	}

	@Override
	public void onSlideStart() {
		layoutManager.setScrollEnabled(false);
	}

	@Override
	public void onBindViewHolder(RSMViewHolder holder, final int position) {
		try{
			final RSMSchDetailsNotesData data = notes.get(position);
			// Stored text carries line breaks as a backslash followed by n. These become real
			// newlines before trimming, so "a\nb " written that way shows as "a" and "b" on two
			// lines.
			holder.mNotesTextTV.setText(data.getNoteText().replace("\\n","\n").trim());

			// The stored update time is a string of epoch milliseconds, read with Long.valueOf.
			// The DATE_TIME_FORMAT flag picks the 24-hour pattern, and the result is lowercased.
			if(RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")){
				holder.mUpdatedTimeTextTV.setText((new SimpleDateFormat(RSMGlobalVariables.auditTime_24HourFormat, Locale.getDefault())).format(Long.valueOf(data.getLastUpdateTime())).toLowerCase());	
			}
			else{
				// The 12-hour form also drops periods, so a marker such as "P.M." ends up as "pm".
				holder.mUpdatedTimeTextTV.setText((new SimpleDateFormat(RSMGlobalVariables.auditTime_12HourFormat, Locale.getDefault())).format(Long.valueOf(data.getLastUpdateTime())).toLowerCase().replace(".", "") );
			}


			holder.mUpdatedByTextTV.setText(data.getLastUser());

			// Listeners are set again on every bind because holders are reused for other
			// positions; each listener is handed the holder rather than a fixed position.
			holder.noteListItem.setOnClickListener(new NotesEditClickListener(this, holder));
			holder.mDeleteBtn.setOnClickListener(new NotesDeleteClickListener(this, holder));
			// Only phones wire the sliding cell. When editable, this adapter is the slide listener
			// and the slide button gets a delete-close listener; otherwise a separate slide
			// listener is used and the button's click is cleared.
			if (!context.getResources().getBoolean(R.bool.isTab)) {
				if (editable) {
					holder.slidingCell.setSlideListener(this);
					holder.slideDeleteButton.setOnClickListener(new NotesDeleteCloseClickListener(this, holder));
				} else {
					holder.slidingCell.setSlideListener(new NotesSlideListener(this, holder));
					holder.slideDeleteButton.setOnClickListener(null);
				}
			}
		}catch(Exception excp){
			ValmezaLogger.error(logTag, excp);
		}
	}

	@Override
	public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The row is inflated against the parent for layout params but not attached, since
		// RecyclerView attaches it itself.
		View view = LayoutInflater.from(context).inflate(R.layout.sch_details_notes_list_item, parent, false);
		return new RSMViewHolder(view);
	}
	RSMShiftDetailsNotesListener listener;
	/**
	 * Callbacks for the hosting screen, each handed the note of the tapped row.
	 */
	public interface RSMShiftDetailsNotesListener{
		public void onNotesDeleteClick(RSMSchDetailsNotesData notesData);		
		public void onNotesEditClick(RSMSchDetailsNotesData notesData);
	}
}
