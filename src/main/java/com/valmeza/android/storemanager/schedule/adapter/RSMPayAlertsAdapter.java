/*
 * Lists pay alerts in a RecyclerView, one row per RSMPayAlertsData, each showing a sentence built
 * from an error description, an associate's display name and the error date. Two maps supply that
 * text: error code descriptions, and associates keyed by person id. Both are read once from
 * RSMGlobalData in the constructor. Each row's Fix it and Details buttons get listener objects
 * built from the adapter and that row's alert.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMSchSunAdapter;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.schedule.model.RSMPayAlertsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMPayAlertsAdapter extends RecyclerView.Adapter<RSMPayAlertsAdapter.RSMViewHolder> {


    private static final String logTag = "$" + RSMSchSunAdapter.class.getSimpleName() + "$";
    /**
     * Receives the callbacks declared by RSMPayAlertInterface; it is given by the caller and kept
     * for the adapter's lifetime.
     */
    RSMPayAlertInterface listener;
    private List<RSMPayAlertsData> payAlerts = null;
    private RSMApplication application = null;
    /**
     * Associate data keyed by integer person id, read under "ASSOCIATE_MAP".
     */
    private Map<Integer, RSMSchActiveUsersData> activeUsersMap;
    /**
     * Error code to description, read under "ERROR_CODE_DESC".
     */
    private Map<String, String> errorCodeDescriptions;


    public RSMPayAlertsAdapter(Context context, List<RSMPayAlertsData> payAlerts, RSMPayAlertInterface listener) {
        this.payAlerts = payAlerts;
        this.application = (RSMApplication) context.getApplicationContext();
        this.listener = listener;
        activeUsersMap =(Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ActiveUsersMapTypeToken(this).getType(),
                "ASSOCIATE_MAP");
        errorCodeDescriptions =(Map<String, String>) RSMGlobalData.getInstance().get(new PayAlertMapTypeToken(this).getType(),
                "ERROR_CODE_DESC");
    }

    @Override
    public int getItemCount() {
        return payAlerts.size();
    }


    @Override
    public RSMPayAlertsAdapter.RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View alertView = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every row uses the same layout, so no view type is needed.
        alertView = inflater.inflate(R.layout.pay_alerts_list_item, parent, false);

        viewHolder = new RSMPayAlertsAdapter.RSMViewHolder(alertView);
        return (RSMPayAlertsAdapter.RSMViewHolder) viewHolder;
    }

    @Override
    public void onBindViewHolder(RSMPayAlertsAdapter.RSMViewHolder holder, int position) {
        try {
            RSMPayAlertsData data = payAlerts.get(position);

            // The error date is read as an eight-digit year, month and day value; a value that
            // does not parse throws and is handled by the catch.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).
                    parse(String.valueOf(data.getErrorDate()));

            // The text reads "D for N on T": D is the error code's description, N is the display
            // name of the person found by id, and T is the date in payAlertsSDF. A code with no
            // description puts "null" in place of D, and a person missing from the map throws
            // NullPointerException.
            holder.mPayAlertErrorTv.setText(errorCodeDescriptions.get(data.getErrorCode()) + " for " + activeUsersMap.get(Integer.valueOf(data.getPersonId())).getDisplayName() + " on " + new SimpleDateFormat(RSMGlobalVariables.payAlertsSDF, Locale.getDefault()).format(date));
            // The Fix it button is hidden on every row.
            holder.mFixItBtn.setVisibility(View.GONE);

            holder.mFixItBtn.setOnClickListener(new PayAlertFixItClickListener(this, data));
            holder.mDetailsBtn.setOnClickListener(new PayAlertDetailsClickListener(this, data));
        } catch (Exception e) {
            // Resets the text and removes both click listeners, so a reused holder neither shows
            // nor acts on a previous row's alert.
            ValmezaLogger.error(logTag, e);
            holder.mPayAlertErrorTv.setText("");
            holder.mFixItBtn.setOnClickListener(null);
            holder.mDetailsBtn.setOnClickListener(null);
        }
    }


    /**
     * Callbacks for clicks on a whole row, on its Fix it button or on its Details button, each
     * given that row's alert.
     */
    public interface RSMPayAlertInterface {
        void onItemClick(RSMPayAlertsData payAlertsData);

        void onFixItClick(RSMPayAlertsData payAlertsData);

        void onDetailsClick(RSMPayAlertsData payAlertsData);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        @Bind(R.id.btnDetails)
        Button mDetailsBtn;
        @Bind(R.id.btnFixIt)
        Button mFixItBtn;
        @Bind(R.id.payAlertErrorText)
        TextView mPayAlertErrorTv;
        @Bind(R.id.payAlertView)
        LinearLayout mPayAlertView;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.callOnClick();
        }

        @Override
        public void onClick(View v) {
            // Only payAlertView clicks are handled, and they report the alert at the holder's
            // current adapter position.
            switch (v.getId()) {
                case R.id.payAlertView:
                    listener.onItemClick(payAlerts.get(getAdapterPosition()));
                    break;
            }
        }
    }
}
