/*
 * Lists request-calendar filter options in a RecyclerView. Each row shows a name and a selected
 * tick, and "SF" rows also show a status icon chosen by their code. The selected flag is stored on
 * the RSMRequestCalendarFilterData objects themselves. Tapping an "SF" row toggles it and clears
 * every other row whose description differs, whatever that row's type. Tapping an "RT" row only
 * toggles that row. After the change, the tapped holder's tick is set directly and the
 * RecyclerViewClickListenerForPhone is called. Other rows show their new state only when they are
 * next bound. DividerItemDecorator draws a drawable under each visible row except the last.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;
import com.valmeza.android.storemanager.requestcalendar.model.RecyclerViewClickListenerForPhone;

import java.util.ArrayList;

public class RSMRequestCalendarFilterAdapter extends RecyclerView.Adapter<RSMRequestCalendarFilterAdapter.FilterViewHolder> {
	
    private static final String logTag = "$" + RSMRequestCalendarFilterAdapter.class.getSimpleName()+ "$";
    
    private RecyclerViewClickListenerForPhone clickListener;

    private ArrayList<RSMRequestCalendarFilterData> filterDataList;

    private LayoutInflater inflater;

    public boolean isClickable = true;

    private Context context;

    public RSMRequestCalendarFilterAdapter(Context context, ArrayList<RSMRequestCalendarFilterData> filterDataList, RecyclerViewClickListenerForPhone clickListener) {

        try {
            this.filterDataList = filterDataList;
            this.clickListener = clickListener;

            // The inflater is fetched once here and reused by onCreateViewHolder for every row.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            this.context = context;
        }catch (Exception exception){
            ValmezaLogger.error(logTag,exception);
        }
    }

    /**
     * Returns the adapter's own list, so the caller sees every selection change the clicks make.
     */
    public ArrayList<RSMRequestCalendarFilterData> getFilterDataList() {
        return filterDataList;
    }

    @Override
    public int getItemCount() {
        return filterDataList.size();
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        RSMRequestCalendarFilterData filterData = filterDataList.get(position);

        holder.nameText.setText(filterData.getDescription());

        // Hidden by default because only "SF" rows show a status. This also clears an icon left on
        // a reused holder.
        holder.statusImage.setVisibility(View.GONE);

        if (filterData.getListType().equals("SF")) {
            String code = filterData.getCode();
            // c starts at 65535, which matches no case below. Each one-letter code is first
            // checked by its hash, which for one character is that character's value (for example
            // "A" gives 65), and then confirmed with equals. The codes map as A→0, R→1, N→2, D→3
            // and C→4.
            char c = 65535;
            int hashCode = code.hashCode();
            if (hashCode != 65) {
                if (hashCode != 78) {
                    if (hashCode != 82) {
                        if (hashCode != 67) {
                            if (hashCode == 68 && code.equals("D")) {
                                c = 3;
                            }
                        } else if (code.equals("C")) {
                            c = 4;
                        }
                    } else if (code.equals("R")) {
                        c = 1;
                    }
                } else if (code.equals("N")) {
                    c = 2;
                }
            } else if (code.equals("A")) {
                c = 0;
            }

            // A shows the green check, R and N share the pending icon, D shows the decline icon
            // and C shows the cancel icon. Any other code leaves the icon hidden.
            switch (c) {
                case 0:
                    holder.statusImage.setBackgroundResource(R.drawable.rsm_checkgreen);
                    break;
                case 1:
                case 2:
                    holder.statusImage.setBackgroundResource(R.drawable.rsm_pending_req);
                    break;
                case 3:
                    holder.statusImage.setBackgroundResource(R.drawable.rsm_decline_request);
                    break;
                case 4:
                    holder.statusImage.setBackgroundResource(R.drawable.rsm_cancel_request);
                    break;
            }
        }

        // INVISIBLE keeps the tick's layout space, unlike GONE.
        holder.selectedImage.setVisibility(filterData.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Draws the divider in onDraw, so it is painted beneath the row content.
     */
    public static class DividerItemDecorator extends RecyclerView.ItemDecoration {
        private Drawable divider;

        public DividerItemDecorator(Drawable divider) {
            this.divider = divider;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView, RecyclerView.State state) {
            // The divider spans the list's width inside its left and right padding.
            int dividerLeft = recyclerView.getPaddingLeft();
            int dividerRight = recyclerView.getWidth() - recyclerView.getPaddingRight();

            int childCount = recyclerView.getChildCount();
            // The loop stops one before the last child, so n visible children get n−1 dividers.
            // For example, 4 children get dividers under children 0, 1 and 2. With 0 or 1 child,
            // nothing is drawn.
            for (int i = 0; i <= childCount - 2; i++) {
                View child = recyclerView.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                int dividerTop = child.getBottom() + params.bottomMargin;
                int dividerBottom = dividerTop + divider.getIntrinsicHeight();

                divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                divider.draw(c);
            }
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.timecard_summary_filter_list_item, parent, false);

        return new FilterViewHolder(view);
    }


    class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameText;

        ImageView selectedImage,statusImage;

        LinearLayout selectedItemLayout;

        public FilterViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            nameText = (TextView) itemView.findViewById(R.id.nameTV);
            selectedImage = (ImageView) itemView.findViewById(R.id.selectedImage);
            selectedItemLayout = (LinearLayout) itemView.findViewById(R.id.selectedItemLL);
            statusImage = (ImageView) itemView.findViewById(R.id.statusImage);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // A holder with no adapter position (for example while being removed) is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            RSMRequestCalendarFilterData data = filterDataList.get(position);

            // Example: if SF rows A (selected), B and C exist and B is tapped, A and C are cleared
            // and B becomes selected. Tapping B again leaves no row selected. Rows that share the
            // tapped row's description are skipped, so they keep their own flag.
            if(data.getListType().equals("SF")) {
                boolean isSelected = data.isSelected();
                for(RSMRequestCalendarFilterData filterData: filterDataList) {
                    if(filterData.getDescription().equals(data.getDescription())) {
                        data.setSelected(!isSelected);
                    } else {
                        filterData.setSelected(false);
                    }
                }
            } else if(data.getListType().equals("RT")) {
                data.setSelected(!data.isSelected());
            }
            // Only the tapped holder's tick is refreshed here. Cleared rows keep showing their old
            // tick until they are rebound.
            selectedImage.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
            // Notify the click listener that a filter item was clicked.
            clickListener.recyclerViewListClicked(view, this.getLayoutPosition(), filterDataList.get(this.getLayoutPosition()));
        }

    }

}
