/*
 * Lists an associate's scheduled shifts, one row per date in the dates list, showing the day with
 * its shift time ranges, or a fallback label when the day has none. The schedule map is keyed by
 * the integer form of each yyyyMMdd date string, and each bind converts the string before the
 * lookup. The context supplies the fallback string and the time conversion.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateDetailsScheduleData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAssociateSchAdapterPhone extends RecyclerView.Adapter<RSMAssociateSchAdapterPhone.RSMViewHolder>{

    private static final String logTag = "$"+ RSMAssociateSchAdapterPhone.class.getSimpleName() + "$";

    private Context context;
    /**
     * Keys are the integer values of the yyyyMMdd strings held in dates.
     */
    private Map<Integer, List<RSMAssociateDetailsScheduleData>> avMp;
    private List<String> dates;


    public RSMAssociateSchAdapterPhone(Context i_Context,Map<Integer, List<RSMAssociateDetailsScheduleData>> map, List<String> dates)
    {
        this.context = i_Context;
        this.avMp = map;
        this.dates = dates;
    }
    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder RSMViewHolder, int i) {
        try
        {
            String day = dates.get(i);

            SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd",Locale.getDefault());


            SimpleDateFormat df = new SimpleDateFormat("EEE dd",Locale.getDefault());
            // The day text is set before the schedule lookup, so a later failure still leaves the
            // new day label on the row.
            day = df.format(s.parse(day));
            RSMViewHolder.mDayTv.setText(day);
            // Integer.parseInt throws for a non-numeric key; the exception is caught and logged,
            // and the shift text is left unchanged.
            List<RSMAssociateDetailsScheduleData> tempData = avMp.get(Integer.parseInt(dates.get(i)));
            // A list that RSMUtility.isEmpty reports as empty shows the fallback string resource
            // instead of times.
            if (!RSMUtility.isEmpty(tempData)) {
                if (tempData.size() == 1) {
                    String time = RSMUtility.getConvertedTime(tempData.get(0).getStartTime(), tempData.get(0).getStartTime() + tempData.get(0).getDuration(),context);
                    RSMViewHolder.mShiftTime.setText(time);
                } else {
                    String tempStr = "";
                    for (RSMAssociateDetailsScheduleData mData : tempData) {
                        // Ranges are joined with a blank line, then brackets are stripped and the
                        // trailing separator is trimmed; for example, three ranges A, B and C give
                        // "A\n\nB\n\nC".
                        tempStr += RSMUtility.getConvertedTime(mData.getStartTime(), mData.getStartTime() + mData.getDuration(),context) + "\n\n";
                    }
                    tempStr = tempStr.replaceAll("\\[", "");
                    tempStr = tempStr.replaceAll("\\]", "");
                    tempStr = tempStr.trim();
                    RSMViewHolder.mShiftTime.setText(tempStr);
                }

            }else{
                RSMViewHolder.mShiftTime.setText(context.getResources().getString(R.string.R_1000000000929));
            }

        }catch (Exception e)
        {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, and RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rsm_associate_sch_phone_list_item, viewGroup, false);
        return new RSMViewHolder(itemView);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.tv_day)
        TextView mDayTv;

        @Bind(R.id.tv_shiftTime)
        TextView mShiftTime;


        public RSMViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
