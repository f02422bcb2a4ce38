/*
 * Shows a list of print options, one text row per option, and reports a tap on a row to the
 * listener given at construction. onCreateViewHolder inflates the row layout, and the holder binds
 * its text view. onBindViewHolder then fills the text from the option's display text and attaches
 * a click handler. The adapter reads the list it was given directly, so that list's size and order
 * are what the rows show.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.schedule.model.RSMPrintOptionsData;

import java.util.List;

public class RSMPrintOptionAdapter extends RecyclerView.Adapter<RSMPrintOptionAdapter.RSMViewHolder> {

    private List<RSMPrintOptionsData> options;
    OnPrintOptionListener listener;

    public RSMPrintOptionAdapter(List<RSMPrintOptionsData> options, OnPrintOptionListener listener) {
        this.options = options;
        this.listener = listener;
    }

    public interface OnPrintOptionListener {
        void onOptionSelected(int position, RSMPrintOptionsData option);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder rsmViewHolder, int position) {
        // The option and position are captured at bind time, so a tap reports the values this row
        // was last bound with.
        final RSMPrintOptionsData option = options.get(position);
        rsmViewHolder.textViewPrintOption.setText(option.getDisplayText());
        rsmViewHolder.textViewPrintOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOptionSelected(position, option);
            }
        });
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.print_option_list_item, viewGroup, false);
        return new RSMViewHolder(view);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.textViewPrintOption)
        TextView textViewPrintOption;
        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.callOnClick();
        }
    }
}
