/*
 * Lists impact models as rows, each showing a driver name and an editable weight with decrease and
 * increase buttons. Binding fills each row from its model and attaches new click handlers. These
 * handlers share this adapter's formatter and write straight back into the same model objects. As
 * a result, the list returned by getImpactList carries the edited weights without any notify call.
 */
package com.valmeza.android.storemanager.preplan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.preplan.model.RSMApplicableEventsImpactModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class RSMAddEventDriverImpactListAdapter extends RecyclerView.Adapter<RSMAddEventDriverImpactListAdapter.ViewHolder> {

    /**
     * No grouping and at most two decimals. US symbols keep the dot separator, so the text parses
     * back through Double.parseDouble; e.g. 3.456 shows as "3.46" and 2.0 as "2".
     */
    DecimalFormat impactFormat = new DecimalFormat("####.##", DecimalFormatSymbols.getInstance(Locale.US));
    private List<RSMApplicableEventsImpactModel> impactList;

    public RSMAddEventDriverImpactListAdapter(List<RSMApplicableEventsImpactModel> impactList) {
        this.impactList = impactList;
    }

    /**
     * Returns the list passed to the constructor, whose items the click handlers change in place.
     */
    public List<RSMApplicableEventsImpactModel> getImpactList() {
        return impactList;
    }

    @Override
    public int getItemCount() {
        return impactList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder vh, int position) {
        final RSMApplicableEventsImpactModel item = impactList.get(position);
        vh.driverNameView.setText(item.getDriverName());
        vh.overallImpactView.setText(impactFormat.format(item.getDayWeight()));
        // Handlers are set again on every bind because holders are recycled, which replaces
        // handlers tied to the item previously shown in this row.
        vh.decreaseImpactView.setOnClickListener(new DecreaseImpactClickListener(this, vh, item));
        vh.increaseImpactView.setOnClickListener(new IncreaseImpactClickListener(this, vh, item));
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rsm_add_event_driver_impact_list_item, viewGroup,
                false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView decreaseImpactView;
        ImageView increaseImpactView;
        TextView driverNameView;
        EditText overallImpactView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            decreaseImpactView = (ImageView) itemView.findViewById(R.id.decrease_impact_iv);
            increaseImpactView = (ImageView) itemView.findViewById(R.id.increase_impact_iv);
            driverNameView = (TextView) itemView.findViewById(R.id.driverName_tv);
            overallImpactView = (EditText) itemView.findViewById(R.id.overall_impact_et);

        }
    }
}
