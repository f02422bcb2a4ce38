/*
 * Fills the timecard graph legend in one of two modes. In code mode, each entry of shiftCodes is a
 * pay code. Fixed status strings get fixed colors, numeric codes are matched against pay-stat ids
 * held in RSMGlobalData, and any other code gets a fallback color; the label comes from
 * labelsByCode. Otherwise, shiftCodes holds color strings that are parsed directly, and the label
 * comes from shiftLabels at the same position. Row views are bound through ButterKnife.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Legend for the timecard graph: a color swatch and a label per entry.
 */
public class RSMTimecardGraphLegendAdapter
        extends RecyclerView.Adapter<RSMTimecardGraphLegendAdapter.RSMViewHolder> {

    private static final String logTag = "$" + RSMTimecardGraphLegendAdapter.class
            .getSimpleName() + "$";

    /**
     * These defaults are replaced by the constructor arguments, even when those arguments are
     * null.
     */
    private Map<String, String> labelsByCode = new HashMap<>();

    private List<String> shiftCodes = new ArrayList<>();

    /**
     * True means shiftCodes holds pay codes looked up in labelsByCode. False means shiftCodes
     * holds color strings paired by index with shiftLabels.
     */
    private boolean codeMode = false;

    private List<String> shiftLabels = new ArrayList<>();

    public RSMTimecardGraphLegendAdapter(Context context, Map<String, String> labelsByCode,
                                         List<String> shiftCodes, List<String>
                                                 shiftLabels, boolean codeMode) {
        try {
            this.labelsByCode = labelsByCode;
            this.shiftCodes = shiftCodes;
            this.codeMode = codeMode;
            this.shiftLabels = shiftLabels;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        // A non-empty labelsByCode sets the count in either mode. For example, 3 labelsByCode
        // entries and 5 shiftLabels give 3 rows. shiftCodes must be at least this long, or get
        // throws and the row is only logged.
        if (!RSMUtility.isEmpty(labelsByCode)) {
            return labelsByCode.size();
        }
        if (!RSMUtility.isEmpty(shiftLabels)) {
            return shiftLabels.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {
        try {
            if (codeMode) {
                // The six TC_ status strings are checked first, because the later branches parse
                // the code as an integer.
                String paycode = shiftCodes.get(position);
                if (paycode.equals("TC_UNRES")) {
                    Integer color = Color.parseColor("#1F77B4");
                    holder.mShiftImage.setBackgroundColor(color);
                } else if (paycode.equals("TC_NOTIME")) {
                    Integer color = Color.parseColor("#AEC7E8");
                    holder.mShiftImage.setBackgroundColor(color);
                } else if (paycode.equals("TC_RULECAL")) {
                    Integer color = Color.parseColor("#FF7F0E");
                    holder.mShiftImage.setBackgroundColor(color);
                } else if (paycode.equals("TC_ERRORS")) {
                    Integer color = Color.parseColor("#FFBB78");
                    holder.mShiftImage.setBackgroundColor(color);
                } else if (paycode.equals("TC_WARNINGS")) {
                    Integer color = Color.parseColor("#2CA02C");
                    holder.mShiftImage.setBackgroundColor(color);
                } else if (paycode.equals("TC_PAYREADY")) {
                    Integer color = Color.parseColor("#98DF8A");
                    holder.mShiftImage.setBackgroundColor(color);
                } else if (Integer.valueOf(paycode).intValue() == (RSMGlobalData.getInstance()
                        .getInt("TIMECARD_REGULAR_PAYSTATS"))) {
                    Integer color = Color.parseColor("#5799C7");
                    holder.mShiftImage.setBackgroundColor(color);
                } else if (Integer.valueOf(paycode).intValue() == (RSMGlobalData.getInstance()
                        .getInt("TIMECARD_OVERTIME_PAYSTATS"))) {
                    Integer color = Color.parseColor("#C2D5EE");
                    holder.mShiftImage.setBackgroundColor(color);
                } else if (Integer.valueOf(paycode).intValue() == (RSMGlobalData.getInstance()
                        .getInt("TIMECARD_SPECIAL_PAY_PAYSTATS"))) {
                    Integer color = Color.parseColor("#FF7F0E");
                    holder.mShiftImage.setBackgroundColor(color);
                } else {
                    Integer color = Color.parseColor("#FFCC9A");
                    holder.mShiftImage.setBackgroundColor(color);
                }
                // The label comes from the map by code, not by position, so the map's order does
                // not matter here.
                holder.mShiftTimeTV.setText(labelsByCode.get(paycode));
            } else {
                String shiftColorCode = shiftCodes.get(position);
                // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". Anything else throws
                // IllegalArgumentException, which is logged.
                Integer color = Color.parseColor(shiftColorCode);
                holder.mShiftImage.setBackgroundColor(color);
                holder.mShiftTimeTV.setText(shiftLabels.get(position));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both modes use the same row layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .sch_details_list_item, parent, false);
        return new RSMViewHolder(v);
    }

    /**
     * ButterKnife.bind fills the two annotated fields through the ViewBinder for this holder, so
     * the fields must not be private.
     */
    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_shift_time)
        TextView mShiftTimeTV;

        @Bind(R.id.img_shift_task)
        ImageView mShiftImage;

        public RSMViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
