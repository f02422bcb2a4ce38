/*
 * Lists the notes of one open shift. Each row shows the note text, the time of its last update in
 * 12- or 24-hour form according to a global flag, and the last user. When each holder is created,
 * the row tap is enabled and the delete button shown only if the adapter is editable and the
 * authorization map flags that function as "Y". Taps do not change the list. The edit tap passes
 * the note text, the shift and the note id to the listener, and the delete tap passes the adapter
 * position; the listener must act on these.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleListAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMOpenShiftsNotesAdapter extends RecyclerView.Adapter<RSMOpenShiftsNotesAdapter.RSMViewHolder> {

    private static final String logTag = "$" + RSMScheduleListAdapter.class.getSimpleName() + "$";

    private Context             context;

    /**
     * Read by position both when binding and when clicked, so it must match what the adapter was
     * last notified of.
     */
    List<RSMSchDetailsNotesData> notes;
    RSMOpenShiftsData openShift;

    private boolean             editable;

    /**
     * Maps function names, taken from string resources, to "Y" flags. It is fetched once, in the
     * constructor.
     */
    private Map<String, String> authorizationMap;

    RSMOpenShiftsNotesListener   listener;

    public interface RSMOpenShiftsNotesListener {
        void onNotesEditClick(String noteText, RSMOpenShiftsData rsmOpenShiftsData, String noteId);
        void onNotesDeleteClick(int pos);
    }

    public RSMOpenShiftsNotesAdapter(Context context, List<RSMSchDetailsNotesData> notes, RSMOpenShiftsData openShift, boolean editable, RSMOpenShiftsNotesListener listener) {
        this.context = context;
        this.notes = notes;
        this.listener = listener;
        this.editable = editable;
        this.openShift = openShift;
        Type type = new TypeToken<Map<String, String>>() {}.getType();
        this.authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(type, "CONTEXT_AUTHORIZATION_FN_MAP");
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {
        try {
            final RSMSchDetailsNotesData detailsNotes = notes.get(position);

            // Stored text holds a literal backslash followed by n, which is replaced with a real
            // line break before trimming. For example, "Hi\nthere " written with a literal
            // backslash becomes two lines, "Hi" and "there".
            holder.mNotesTextTV.setText(detailsNotes.getNoteText().replace("\\n", "\n").trim());
            // The format flag is read on every bind, so a change shows up the next time a row is
            // bound.
            boolean timeFormat = RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT");
            if(timeFormat) {
                // The last-update value is converted to a Long, which SimpleDateFormat.format
                // treats as epoch milliseconds. If it is not numeric, Long.valueOf throws and the
                // catch below logs it.
                holder.mUpdatedTimeTextTV.setText(new SimpleDateFormat(RSMGlobalVariables.auditTime_24HourFormat, Locale.getDefault()).format(Long.valueOf(detailsNotes.getLastUpdateTime())).toLowerCase());
            } else {
                // The 12-hour form is lowercased and all dots are removed, so a marker such as
                // "P.M." prints as "pm".
                holder.mUpdatedTimeTextTV.setText(new SimpleDateFormat(RSMGlobalVariables.auditTime_12HourFormat, Locale.getDefault()).format(Long.valueOf(detailsNotes.getLastUpdateTime())).toLowerCase().replace(".", ""));
            }
            holder.mUpdatedByTextTV.setText(detailsNotes.getLastUser());

            // Both listeners keep the holder rather than a position, so they read the row's
            // current adapter position at click time.
            holder.noteListItem.setOnClickListener(new NoteEditClickListener(holder));

            holder.mDeleteBtn.setOnClickListener(new NoteDeleteClickListener(holder));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sch_details_notes_list_item, parent, false);
        return new RSMViewHolder(view);
    }

    /**
     * Permission checks run once per holder in its constructor, not on each bind, so the result
     * depends on the editable flag and map held when the holder was made.
     */
    class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_notes_text)
        TextView mNotesTextTV;

        @Bind(R.id.last_updated_time_tv)
        TextView mUpdatedTimeTextTV;

        @Bind(R.id.last_updated_by_tv)
        TextView mUpdatedByTextTV;

        @Bind(R.id.btn_delete)
        ImageButton mDeleteBtn;

        @Bind(R.id.content)
        CoordinatorLayout mContentMain;

        @Bind(R.id.noteListItem) LinearLayout noteListItem;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Editing needs a non-empty map, an exact "Y" for the edit function, and an editable
            // adapter. If any one fails, the row is disabled.
            if(!RSMUtility.isEmpty(authorizationMap) && "Y".equals(authorizationMap.get(RSMOpenShiftsNotesAdapter.this.context.getString(R.string.ALLOW_NOTES_EDIT))) && editable) {
                noteListItem.setEnabled(true);
            } else {
                noteListItem.setEnabled(false);
            }

            // The same three conditions govern delete, using the delete function's key. If they
            // fail, the button is removed from layout with GONE rather than just hidden.
            if(!RSMUtility.isEmpty(authorizationMap) && "Y".equals(authorizationMap.get(RSMOpenShiftsNotesAdapter.this.context.getString(R.string.ALLOW_NOTES_DELETE))) && editable) {
                mDeleteBtn.setVisibility(View.VISIBLE);
            } else {
                mDeleteBtn.setVisibility(View.GONE);
            }
        }
    }

    class NoteEditClickListener implements View.OnClickListener {

        RSMViewHolder holder;

        public NoteEditClickListener(RSMViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            try {
                // getAdapterPosition returns NO_POSITION (-1) while the holder is being updated.
                // notes.get then throws, and the exception is logged and the tap dropped.
                RSMSchDetailsNotesData data = notes.get(this.holder.getAdapterPosition());
                // The note id is passed on as a string.
                listener.onNotesEditClick(data.getNoteText(), openShift, String.valueOf(data.getNoteId()));
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        }
    }

    class NoteDeleteClickListener implements View.OnClickListener {

        RSMViewHolder holder;

        public NoteDeleteClickListener(RSMViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // The raw adapter position is passed on unchecked, so the listener can receive
            // NO_POSITION.
            listener.onNotesDeleteClick(this.holder.getAdapterPosition());
        }
    }
}
