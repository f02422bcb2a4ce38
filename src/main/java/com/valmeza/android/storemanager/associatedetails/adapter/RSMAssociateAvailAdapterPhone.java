/*
 * Lists an associate's availability with one row per date, in the order of the dates list, and up
 * to three sections per row: base, preferred and on-call. Each row looks up its day's data in the
 * map by the same date string. For each section, a global display flag decides whether it shows; a
 * shown section gets a non-working-day label, a list of time ranges or an unavailable label. The
 * constructor stores the context, map and dates once, and every bind reads them, so the map needs
 * an entry for each date whose sections are shown.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMAvailabilityDetailsData;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAssociateAvailAdapterPhone extends RecyclerView.Adapter<RSMAssociateAvailAdapterPhone.RSMViewHolder>{

    private static final String logTag = "$"+ RSMAssociateAvailAdapterPhone.class.getSimpleName() + "$";

    /**
     * Used only for string resources and for the time conversion calls.
     */
    private Context context;
    /**
     * Keyed by the same yyyyMMdd strings that appear in dates.
     */
    private Map<String, RSMDayInfoData> avMp;
    /**
     * Row order and count come from this list, and each entry must parse as yyyyMMdd.
     */
    private List<String> dates;


    public RSMAssociateAvailAdapterPhone(Context i_Context, Map<String, RSMDayInfoData> map, List<String> dates)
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

            // The stored key is yyyyMMdd and is reformatted as "EEE dd", a short weekday name and
            // a two-digit day of month in the default locale. A key that fails to parse throws
            // here, before any section is touched.
            SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd",Locale.getDefault());


            SimpleDateFormat df = new SimpleDateFormat("EEE dd",Locale.getDefault());
            day = df.format(s.parse(day));
            RSMViewHolder.mDayTv.setText(day);
            // The lookup uses the original key, not the reformatted day text. A missing entry
            // gives null, and any section shown below then throws on it.
            RSMDayInfoData data = avMp.get(dates.get(i));
            // The flag is read from the global store on every bind, so a change takes effect as
            // rows are rebound.
            if(RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
                RSMViewHolder.mBaseLL.setVisibility(View.VISIBLE);
                RSMViewHolder.mBaseTv.setVisibility(View.VISIBLE);
                // Holders are recycled, so the text is cleared first; a day with neither a
                // non-working mark nor a known status must not keep another day's text.
                RSMViewHolder.mBaseTv.setText("");
                // The non-working label is set before the status check. When the status is
                // AVAILABLE with details, the time ranges replace it; when it is UNAVAILABLE, the
                // unavailable label replaces it.
                if("Y".equals(data.getNonWorkingDay())){
                    RSMViewHolder.mBaseTv.setText(context.getResources().getString(R.string.R_1000000000911));
                }
                if("AVAILABLE".equals(data.getAvailabilityStatus()) && !RSMUtility.isEmpty(data.getAvailabilityDetails()))
                {
                    List<RSMAvailabilityDetailsData> tempData = data.getAvailabilityDetails();
                    if(!RSMUtility.isEmpty(tempData)){
                        if(tempData.size() == 1){
                            // A single entry's range runs from its start time to start plus
                            // duration and is converted by RSMUtility.getConvertedTime.
                            String time = RSMUtility.getConvertedTime(tempData.get(0).getStartTime(), tempData.get(0).getStartTime() + tempData.get(0).getDuration(),context);
                            RSMViewHolder.mBaseTv.setText(time);
                        }else{
                            String tempStr = "";
                            for(RSMAvailabilityDetailsData mData : tempData){
                                tempStr +=  RSMUtility.getConvertedTime(mData.getStartTime(), mData.getStartTime() + mData.getDuration(),context) +"\n\n" ;
                            }
                            // Every square bracket is removed from the joined text, and trim drops
                            // the final separator; for two ranges A and B, "A\n\nB\n\n" becomes
                            // "A\n\nB".
                            tempStr = tempStr.replaceAll("\\[","");
                            tempStr = tempStr.replaceAll("\\]","");
                            tempStr = tempStr.trim();
                            RSMViewHolder.mBaseTv.setText(tempStr);
                        }
                    }
                }else if("UNAVAILABLE".equals(data.getAvailabilityStatus()))
                {
                    // This section shows a string resource for an unavailable day, while the
                    // preferred and on-call sections below show the status value itself.
                    RSMViewHolder.mBaseTv.setText(context.getResources().getString(R.string.R_1000000000209));
                }
            }else{
                // Both the container and its text are hidden, so a recycled row does not show a
                // section the flag turns off.
                RSMViewHolder.mBaseLL.setVisibility(View.GONE);
                RSMViewHolder.mBaseTv.setVisibility(View.GONE);
            }

            // The preferred section repeats the base steps but reads the preferred details list.
            if(RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
                RSMViewHolder.mPreferedLL.setVisibility(View.VISIBLE);
                RSMViewHolder.mPreferedTv.setVisibility(View.VISIBLE);
                RSMViewHolder.mPreferedTv.setText("");
                if("Y".equals(data.getNonWorkingDay())){
                    RSMViewHolder.mPreferedTv.setText(context.getResources().getString(R.string.R_1000000000911));
                }
                if("AVAILABLE".equals(data.getAvailabilityStatus()) && !RSMUtility.isEmpty(data.getPreferedAvailabilityDetails()))
                {
                    List<RSMAvailabilityDetailsData> tempData = data.getPreferedAvailabilityDetails();
                    if(!RSMUtility.isEmpty(tempData)){
                        if(tempData.size() == 1){
                            String time = RSMUtility.getConvertedTime(tempData.get(0).getStartTime(), tempData.get(0).getStartTime() + tempData.get(0).getDuration(),context);
                            RSMViewHolder.mPreferedTv.setText(time);
                        }else{
                            String tempStr = "";
                            for(RSMAvailabilityDetailsData mData : tempData){
                                tempStr +=  RSMUtility.getConvertedTime(mData.getStartTime(), mData.getStartTime() + mData.getDuration(),context) +"\n\n" ;
                            }
                            tempStr = tempStr.replaceAll("\\[","");
                            tempStr = tempStr.replaceAll("\\]","");
                            tempStr = tempStr.trim();
                            RSMViewHolder.mPreferedTv.setText(tempStr);
                        }
                    }
                }else if( "UNAVAILABLE".equals(data.getAvailabilityStatus())){
                    // Shows the literal status value UNAVAILABLE rather than a resource string.
                    RSMViewHolder.mPreferedTv.setText(data.getAvailabilityStatus());
                }
            }else{
                RSMViewHolder.mPreferedLL.setVisibility(View.GONE);
                RSMViewHolder.mPreferedTv.setVisibility(View.GONE);
            }

            // The on-call section follows the same steps with the on-call details list.
            if(RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
                RSMViewHolder.mOnCallLL.setVisibility(View.VISIBLE);
                RSMViewHolder.mOnCallTv.setVisibility(View.VISIBLE);
                RSMViewHolder.mOnCallTv.setText("");
                if("Y".equals(data.getNonWorkingDay())){
                    RSMViewHolder.mOnCallTv.setText(context.getResources().getString(R.string.R_1000000000911));
                }
                if("AVAILABLE".equals(data.getAvailabilityStatus()) && !RSMUtility.isEmpty(data.getOnCallAvailabilityDetails()))
                {
                    List<RSMAvailabilityDetailsData> tempData = data.getOnCallAvailabilityDetails();
                    if(!RSMUtility.isEmpty(tempData)){
                        if(tempData.size() == 1){
                            String time = RSMUtility.getConvertedTime(tempData.get(0).getStartTime(), tempData.get(0).getStartTime() + tempData.get(0).getDuration(),context);
                            RSMViewHolder.mOnCallTv.setText(time);
                        }else{
                            String tempStr = "";
                            for(RSMAvailabilityDetailsData mData : tempData){
                                tempStr +=  RSMUtility.getConvertedTime(mData.getStartTime(), mData.getStartTime() + mData.getDuration(),context) +"\n\n" ;
                            }
                            tempStr = tempStr.replaceAll("\\[","");
                            tempStr = tempStr.replaceAll("\\]","");
                            tempStr = tempStr.trim();
                            RSMViewHolder.mOnCallTv.setText(tempStr);
                        }
                    }
                }else if( "UNAVAILABLE".equals(data.getAvailabilityStatus())){
                    RSMViewHolder.mOnCallTv.setText(data.getAvailabilityStatus());
                }
            }else{
                RSMViewHolder.mOnCallLL.setVisibility(View.GONE);
                RSMViewHolder.mOnCallTv.setVisibility(View.GONE);
            }

        }catch (Exception e)
        {
            // The failure is logged and the rest of the row stays as it was, which for a recycled
            // holder can be the previous date's content.
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row layout must contain every id that the holder binds.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rsm_associate_avail_list_item_phone, viewGroup, false);
        return new RSMViewHolder(itemView);
    }

    /**
     * Holds the day label and, for each section, a container and a text view; its constructor
     * binds them through the field annotations.
     */
    class RSMViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.tv_day)
        TextView mDayTv;

        @Bind(R.id.llDayBase)
        LinearLayout mBaseLL;

        @Bind(R.id.llDayPreferred)
        LinearLayout mPreferedLL;

        @Bind(R.id.llDayOnCall)
        LinearLayout mOnCallLL;

        @Bind(R.id.tvDayBase)
        TextView mBaseTv;

        @Bind(R.id.tvDayPreferred)
        TextView mPreferedTv;

        @Bind(R.id.tvDayOnCall)
        TextView mOnCallTv;

        public RSMViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

}
