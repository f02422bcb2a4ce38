/*
 * Shows a timecard's audit history in a RecyclerView, one row per audit entry, all with the same
 * layout. The constructor reads two description maps (change type and audit source) and the
 * payroll release lock time from the global data store. onBindViewHolder parses each entry's
 * yyyyMMddHHmmss audit time into a day label and a time, which is 24-hour or 12-hour depending on
 * a global flag. It then looks up both descriptions by code and highlights the date/time area of
 * entries stamped after the lock time. A failure in the constructor is logged, and any value not
 * yet loaded keeps its default.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAuditDetailData;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class TimecardAuditFixedAdaptor extends RecyclerView.Adapter<TimecardAuditFixedAdaptor.AuditHeaderHolder> {
    private static final String logTag = "$" + TimecardAuditFixedAdaptor.class.getSimpleName() + "$";
    private ArrayList<RSMTimecardAuditDetailData> auditDetails;
    private Map<String, String> sourceDescriptions;
    private Map<String, String> changeTypeDescriptions;
    private Context context;
    /**
     * Day label formatter (weekday abbreviation plus two-digit day), created once and reused for
     * every bind.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("EEE dd", Locale.getDefault());

/**
 * Compared directly with each entry's numeric audit time, so it must use the same yyyyMMddHHmmss
 * digit form; zero means none was loaded and turns highlighting off.
 */
private  long releaseLockTime=0;

    public class AuditHeaderHolder extends RecyclerView.ViewHolder {
        private TextView timeText, dateText, typeText, sourceText;
        private LinearLayout detailLayout, dateTimeLayout;

        public AuditHeaderHolder(View view) {
            super(view);

            timeText = view.findViewById(R.id.time_text);
            dateText = view.findViewById(R.id.date_text);
            typeText = view.findViewById(R.id.type_text);
            sourceText = view.findViewById(R.id.source_text);

            detailLayout = view.findViewById(R.id.audit_fixed_detail_ll);
            dateTimeLayout = view.findViewById(R.id.dateTimeLL);


        }
    }

    public TimecardAuditFixedAdaptor(Context context, ArrayList<RSMTimecardAuditDetailData> auditDetails) {
        this.auditDetails = auditDetails;
        this.context = context;
        try {
            // The token objects supply the generic Map type the global store uses to read each
            // stored value, and the result is cast to Map<String, String> without a check.
            Type fooType = new AuditFixedHeaderMapToken(this).getType();
            this.changeTypeDescriptions = (Map<String, String>) RSMGlobalData.getInstance().get(fooType, "TIMECARD_AUDIT_TYPE_DESC_MAP");
            fooType = new AuditFixedFieldMapToken(this).getType();
            this.sourceDescriptions = (Map<String, String>) RSMGlobalData.getInstance().get(fooType, "TIMECARD_AUDIT_SOURCE_DESC_MAP");
            // Long.valueOf throws NumberFormatException for a missing or non-numeric string; the
            // catch below then leaves the lock time at 0.
            releaseLockTime=  Long.valueOf(RSMGlobalData.getInstance().getString("PAYROLL_RELEASE_LOCK_TIME"));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public AuditHeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View auditDetailView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timecard_audit_fixed_detail_layout, parent, false);
        return new AuditHeaderHolder(auditDetailView);
    }

    @Override
    public int getItemCount() {
        return auditDetails.size();
    }

    @Override
    public void onBindViewHolder(AuditHeaderHolder holder, int position) {
        try {
            // The row background is reset on every bind so a reused holder starts white.
            holder.detailLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.rsm_white_color));

            RSMTimecardAuditDetailData data = auditDetails.get(position);

            String date = String.valueOf(data.getAuditTime());
            String actualDate = "", actualTime = "";

            // Parsing uses a fixed English locale, while the output formatters follow the device
            // locale.
            SimpleDateFormat inFormatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
            // On a ParseException both strings stay empty, so the row still shows its descriptions
            // and highlight, with a blank date and time.
            try {
                Date dat = inFormatter.parse(date);
                actualDate = timeFormat.format(dat);
                SimpleDateFormat formatter;
                // True selects 24-hour HH:mm; false selects 12-hour time with an AM/PM marker.
                if (Boolean.valueOf(RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT"))) {
                    formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    actualTime = formatter.format(dat);
                } else {
                    formatter = new SimpleDateFormat("hh:mm a",
                            Locale.getDefault());
                    // Periods are removed, so a marker that a locale writes as "p.m." is shown as
                    // "pm".
                    actualTime = formatter.format(dat).replace(".", "");
                }

            } catch (ParseException e) {

                ValmezaLogger.error(logTag, e);
            }
            // Entries after the payroll release lock time are highlighted
            if (releaseLockTime != 0 && data.getAuditTime() > releaseLockTime) {
                // The comparison is strictly greater-than, so an entry stamped exactly at the lock
                // time stays white.
                holder.dateTimeLayout.setBackgroundColor(context.getResources().getColor(R.color.rsm_audit_background_color));
            } else {
                // The highlight is cleared explicitly because a reused holder may still have the
                // highlight colour from an earlier row.
                holder.dateTimeLayout.setBackgroundColor(context.getResources().getColor(R.color.rsm_white_color));

            }

            holder.timeText.setText(actualTime);
            holder.dateText.setText(actualDate);
            // A code missing from a map gives null, which TextView shows as empty text.
            holder.typeText.setText(changeTypeDescriptions.get(data.getChangeType()));
            holder.sourceText.setText(sourceDescriptions.get(data.getAuditSource()));

        } catch (Exception e) {
            // Any other exception during binding is logged, and the row keeps whatever was set
            // before the exception.
            ValmezaLogger.error(logTag, e);

        }
    }


}
