/*
 * Shows one holiday card per RSMReqCalStoreData entry and hides the card when the entry has no
 * client id. The constructor keeps the list and reads a category map from RSMGlobalData under
 * HOLIDAY_NA_CATEGORY_MAP. onBindViewHolder uses each entry's category to look up the description
 * shown on the card.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.preplan.model.RSMHolidayCategoryModel;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;

import java.util.List;
import java.util.Map;

public class RSMRequestCalendarHolidayAdapter extends RecyclerView.Adapter<RSMRequestCalendarHolidayAdapter.ViewHolder> {


    private static final String logTag = "$" + RSMRequestCalendarHolidayAdapter.class.getSimpleName() + "$";

    private List<RSMReqCalStoreData> storeList;
    /**
     * Maps a category code to an RSMHolidayCategoryModel; it stays null if the constructor's
     * lookup throws, after which every bind of a visible card fails and is only logged.
     */
    private Map<String, RSMHolidayCategoryModel> categoryMap;

    public RSMRequestCalendarHolidayAdapter(Context context, List<RSMReqCalStoreData> storeList) {
        try {
            this.storeList = storeList;
            categoryMap = (Map) RSMGlobalData.getInstance().get(new HolidayCategoryTypeToken(this).getType(),
                    "HOLIDAY_NA_CATEGORY_MAP");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        // storeList must be non-null; this call is outside any try block.
        return storeList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_cal_holiday)
        TextView mHolidayTV;

        @Bind(R.id.holidayFrame)
        CardView mHolidayFrameLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int whichDay) {
        try {
            RSMReqCalStoreData data = storeList.get(whichDay);
            // A null client id and an empty one both hide the card with GONE, so it takes no
            // space; this branch sets no text.
            if (data.getClientId() == null || "".equals(data.getClientId())) {
                holder.mHolidayFrameLayout.setVisibility(View.GONE);
            } else {
                holder.mHolidayFrameLayout.setVisibility(View.VISIBLE);
                // A category missing from the map makes get return null and the description call
                // throw; the catch logs it, and the card stays visible with whatever text it had.
                holder.mHolidayTV.setText(categoryMap.get(data.getCategory()).getDescription());
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.req_cal_holiday_item, null);
        return new ViewHolder(view);
    }

}
