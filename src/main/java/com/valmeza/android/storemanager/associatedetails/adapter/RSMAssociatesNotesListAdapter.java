/*
 * Shows a list of associate notes, each with its text, last update time and last user, and reports
 * edit and delete taps to an RSMAssociatesNotesListener. Edit and delete rights come from a
 * context authorization map read from global data at construction. They are applied to each holder
 * when it is created. Click listeners keep the view holder and resolve the note from its current
 * adapter position when tapped, so they follow the row after items move.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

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

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateNotesData;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleListAdapter;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAssociatesNotesListAdapter extends RecyclerView.Adapter<RSMAssociatesNotesListAdapter.RSMViewHolder> {

    /*Log Tag*/
    private static final String logTag = "$" + RSMScheduleListAdapter.class.getSimpleName() + "$";
    /*Context*/
    private Context context;
    /*list of notes*/
    List<RSMAssociateNotesData> notes;
    /*Context authorization map*/
    private Map<String, String> authorizationMap;

    /**
     * Receives the tapped note; both click classes call it directly through the enclosing adapter.
     */
    RSMAssociatesNotesListener listener;

    public RSMAssociatesNotesListAdapter(Context mBaseContext, List<RSMAssociateNotesData> notes, RSMAssociatesNotesListener listener) {
        this.context = mBaseContext;
        this.notes = notes;
        this.listener = listener;

        // Fetched once; holders created later read this field rather than RSMGlobalData.
        authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
        }.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
    }

    /*
    RSM View holder class
     */
    class RSMViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are filled by ButterKnife.bind through the matching ViewBinder.
         */
        @Bind(R.id.tv_notes_text)
        TextView mNotesTextTV;

        @Bind(R.id.last_updated_time_tv)
        TextView mUpdatedTimeTextTV;

        @Bind(R.id.last_updated_by_tv)
        TextView mUpdatedByTextTV;

        @Bind(R.id.btn_delete)
        ImageButton mDeleteBtn;

        @Bind(R.id.noteListItem)
        LinearLayout noteListItem;

        /**
         * Rights are checked once per holder, not on each bind. Only an exact "Y" under the key
         * named by the string resource grants a right. An empty map, a missing key or any other
         * value disables the row for editing and hides the delete button.
         */
        public RSMViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // A disabled row does not turn taps into clicks, so NoteClickListener does not fire
            // without edit rights.
            if (!RSMUtility.isEmpty(authorizationMap) && "Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_NOTES_EDIT)))) {
                noteListItem.setEnabled(true);
            } else {
                noteListItem.setEnabled(false);
            }

            if (!RSMUtility.isEmpty(authorizationMap) && "Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_NOTES_DELETE)))) {
                mDeleteBtn.setVisibility(View.VISIBLE);
            } else {
                mDeleteBtn.setVisibility(View.GONE);
            }

        }

    }

    /*
    RSM Listener
     */
    public interface RSMAssociatesNotesListener {

        /**
         * Called with the note whose row was tapped.
         */
        void onNotesEditClick(RSMAssociateNotesData notes);

        /**
         * Called with the note whose delete button was tapped.
         */
        void onNotesDeleteClick(RSMAssociateNotesData notes);

    }

    @Override
    public RSMAssociatesNotesListAdapter.RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sch_details_notes_list_item, parent, false);

        return new RSMAssociatesNotesListAdapter.RSMViewHolder(rowView);

    }

    @Override
    public void onBindViewHolder(RSMAssociatesNotesListAdapter.RSMViewHolder rsmViewHolder, final int i) {

        try {

            final RSMAssociateNotesData mNotesData = notes.get(i);

            // Stored text may hold the two characters \ and n; replace turns each pair into a real
            // line break, and trim strips outer whitespace.
            rsmViewHolder.mNotesTextTV.setText(mNotesData.getNoteText().replace("\\n", "\n").trim());

            // lastUpdateTime is a numeric string read as epoch milliseconds. A non-numeric value
            // throws, and the catch then leaves the rest of the row, including its click
            // listeners, unbound.
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {

                rsmViewHolder.mUpdatedTimeTextTV.setText(new SimpleDateFormat(RSMGlobalVariables.auditTime_24HourFormat, Locale
                        .getDefault()).format(Long.valueOf(mNotesData.getLastUpdateTime())).toLowerCase());

            } else {

                // The 12-hour output is lowercased and every period is removed, so a marker
                // written with dots, such as P.M., ends up as pm.
                rsmViewHolder.mUpdatedTimeTextTV.setText(new SimpleDateFormat(RSMGlobalVariables.auditTime_12HourFormat,
                        java.util.Locale.getDefault()).format(Long.valueOf(mNotesData.getLastUpdateTime())).toLowerCase().replace(".", ""));

            }

            rsmViewHolder.mUpdatedByTextTV.setText(mNotesData.getLastUser());

            // Listeners get the holder rather than the position, so the note is looked up at the
            // moment of the tap.
            rsmViewHolder.noteListItem.setOnClickListener(new RSMAssociatesNotesListAdapter.NoteClickListener(this, rsmViewHolder));

            rsmViewHolder.mDeleteBtn.setOnClickListener(new RSMAssociatesNotesListAdapter.NoteDeleteClickListener(this, rsmViewHolder));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    /**
     * Handles an edit tap by passing the note at the holder's current position to
     * onNotesEditClick.
     */
    private final class NoteClickListener implements View.OnClickListener {

        RSMAssociatesNotesListAdapter adapter;
        RSMAssociatesNotesListAdapter.RSMViewHolder holder;

        public NoteClickListener(RSMAssociatesNotesListAdapter adapter, RSMAssociatesNotesListAdapter.RSMViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the holder is no longer tied to an item, for example while its
            // removal is pending, so such taps are ignored.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onNotesEditClick(notes.get(position));
            }
        }

    }

    /**
     * Handles a delete tap with the same position lookup and reports it through
     * onNotesDeleteClick.
     */
    private final class NoteDeleteClickListener implements View.OnClickListener {

        RSMAssociatesNotesListAdapter adapter;
        RSMAssociatesNotesListAdapter.RSMViewHolder holder;

        public NoteDeleteClickListener(RSMAssociatesNotesListAdapter adapter, RSMAssociatesNotesListAdapter.RSMViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onNotesDeleteClick(notes.get(position));
            }
        }

    }

}
