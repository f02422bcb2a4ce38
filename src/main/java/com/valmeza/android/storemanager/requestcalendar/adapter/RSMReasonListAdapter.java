/*
 * Shows a list of RSMReasonData rows for picking a reason, each with its description and a
 * balance, and highlights the selected one. onCreateViewHolder inflates each row, and the holder
 * binds its views and registers itself as the row's click handler. onBindViewHolder fills text and
 * colour from the shared list, and onClick changes the selected flags in that same list and
 * reports the tapped item to the RecyclerViewClickListener. The list is held as given, not copied,
 * so the caller's changes and the clicks act on one list.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReasonData;
import com.valmeza.android.storemanager.requestcalendar.model.RecyclerViewClickListener;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.List;

public class RSMReasonListAdapter extends
        RecyclerView.Adapter<RSMReasonListAdapter.RSMViewHolder> {

    private static final String logTag = "$" + RSMReasonListAdapter.class.getSimpleName() + "$";
    private RecyclerViewClickListener clickListener;
    private List<RSMReasonData> reasonList;
    private Context context;
    public RSMReasonListAdapter(List<RSMReasonData> reasonList,
                                Context context,
                                RecyclerViewClickListener clickListener) {
        try {
            this.reasonList = reasonList;
            this.context = context;
            this.clickListener = clickListener;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        // reasonList must be non-null; this call is outside any try block.
        return reasonList.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder mViewHolder, int i) {
        try {
            RSMReasonData reasonData = reasonList.get(i);
            mViewHolder.mtextViewReasonDesc.setText(reasonData.getDesc());
            // Balance text: with a unit, 7.5 and "hrs" give "7.50 hrs"; without a unit, the bare
            // "7.50" appears only when validateBalance is set, otherwise the text is empty.
            // Formatting uses the default locale.
            if (!RSMStringManager.isStringNullOrEmpty(reasonData.getUnitUsage())) {
                mViewHolder.mtextViewBalance.setText(String.format("%.2f",reasonData.getBalance()) + " " + reasonData.getUnitUsage());
            } else {
                if (reasonData.isValidateBalance()) {
                    mViewHolder.mtextViewBalance.setText(String.format("%.2f",reasonData.getBalance()));
                } else {
                    mViewHolder.mtextViewBalance.setText("");
                }
            }
            // Every row sets its background either way, so a view never keeps a previous row's
            // highlight.
            if (reasonData.isSelected()) {
                mViewHolder.mReasonitemLL.setBackgroundColor(ContextCompat.getColor(context,R.color.rsm_TealBlue));
            } else {
                mViewHolder.mReasonitemLL.setBackgroundColor(ContextCompat.getColor(context,R.color.rsm_white_color));
            }

            // Marks this holder as not recyclable, so RecyclerView will not return it to its pool
            // for use at another position.
            mViewHolder.setIsRecyclable(false);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_request_reason_item, viewGroup, false);
        return new RSMViewHolder(view);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.textViewReasonDesc)
        TextView mtextViewReasonDesc;
        @Bind(R.id.textViewBalance)
        TextView mtextViewBalance;
        @Bind(R.id.reason_item)
        LinearLayout mReasonitemLL;
        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            RSMReasonData reasonData = reasonList.get(getAdapterPosition());
            boolean b = reasonData.isSelected();

            // Only one reason can be selected at a time
            for (RSMReasonData rsmReasonData: reasonList) {
                rsmReasonData.setSelected(false);
            }
            // Uses the flag read before clearing, so tapping the already selected reason deselects
            // it and leaves no reason selected.
            reasonData.setSelected(!b);
            clickListener.recyclerViewListClicked(view, this.getLayoutPosition(), reasonList.get(getLayoutPosition()));
        }
    }
}
