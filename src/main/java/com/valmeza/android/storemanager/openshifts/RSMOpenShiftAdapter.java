/*
 * RecyclerView adapter whose row count follows the list of RSMScheduleTaskData given to the
 * constructor. It inflates open_shifts_list_item rows into view holders, and ButterKnife binds
 * each holder's fields to its row. The constructor also gathers the layout inflater, the
 * application object and a login-context string from RSMGlobalData.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;

import java.util.List;

public class RSMOpenShiftAdapter extends RecyclerView.Adapter<RSMOpenShiftAdapter.OpenShiftViewHolder> {

    private static final String TAG = "$" + RSMOpenShiftAdapter.class.getSimpleName() + "$";

    // Global members
    private Context context;
    private List<RSMScheduleTaskData> shifts;
    private LayoutInflater inflater;
    private RSMApplication app;
    private String loginContext;

    public RSMOpenShiftAdapter(Context context, List<RSMScheduleTaskData> shifts) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.shifts = shifts;
        app = (RSMApplication) this.context.getApplicationContext();
        // The Type from AdapterStringToken's getType is the lookup type for the LOGIN_CONTEXT_DATA
        // entry, and the result is cast to String.
        loginContext = (String) RSMGlobalData.getInstance().get(new AdapterStringToken(this).getType(), "LOGIN_CONTEXT_DATA");
    }

    @Override
    public int getItemCount() {
        // The adapter keeps the caller's list reference rather than a copy, so the count tracks
        // changes made to that list.
        return shifts.size();
    }

    @Override
    public OpenShiftViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take the parent's layout
        // params while RecyclerView attaches it itself.
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.open_shifts_list_item, viewGroup, false);
        return new OpenShiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OpenShiftViewHolder holder, int position) {
    }

    class OpenShiftViewHolder extends RecyclerView.ViewHolder {
        public OpenShiftViewHolder(View itemView) {
            super(itemView);
            // Fills the holder's @Bind fields from this row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
