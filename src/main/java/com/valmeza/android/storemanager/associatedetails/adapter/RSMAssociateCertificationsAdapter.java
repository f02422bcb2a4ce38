/*
 * Lists an associate's certifications, one row per entry, each showing a description looked up in
 * a shared certification map along with the effective and end dates. The constructor reads that
 * map from the global data store once. Each bind then resolves the award type against the map and
 * reformats the two yyyyMMdd date keys with the shared certifications pattern.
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

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;
import com.valmeza.android.storemanager.schedule.model.RSMCertificationsData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAssociateCertificationsAdapter extends RecyclerView.Adapter<RSMAssociateCertificationsAdapter.RSMViewHolder> {

    private static final String logTag = "$" + RSMAssociateCertificationsAdapter.class.getSimpleName() + "$";
    /**
     * Description lookup keyed by the string form of the award type, read from the store under
     * "CERTIFICATION_MAP".
     */
    private Map<String, RSMCertificationMapModel> certificationMap;
    private List<RSMCertificationsData> certifications;

    public RSMAssociateCertificationsAdapter(Context context, List<RSMCertificationsData> certifications) {
        try {
            this.certifications = certifications;
            // The TypeToken gives the store the generic map type; if the read throws, the error is
            // logged and the map field stays null.
            this.certificationMap = (Map) RSMGlobalData.getInstance().get(new TypeToken<Map<String, RSMCertificationMapModel>>() {
                    }.getType(),
                    "CERTIFICATION_MAP");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_cert_name)
        TextView mCertName;

        @Bind(R.id.tv_cert_eff_date)
        TextView mCertEffDate;

        @Bind(R.id.tv_cert_end_date)
        TextView mCertEndDate;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return certifications.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder rsmViewHolder, int i) {
        try {
            RSMCertificationsData rsmCertificationsData = certifications.get(i);
            String awardType = "";
            // Award types are turned into strings before lookup, so a type of 5 matches the key
            // "5"; a type with no entry leaves the name empty.
            if (certificationMap.containsKey(String.valueOf(rsmCertificationsData.getAwardType()))) {
                awardType = certificationMap.get(String.valueOf(rsmCertificationsData.getAwardType())).getCertificationDesc();
            }
            rsmViewHolder.mCertName.setText(awardType);
            // Both dates are blanked before parsing, so a row reused from an earlier position
            // never keeps that position's dates.
            rsmViewHolder.mCertEffDate.setText("");
            rsmViewHolder.mCertEndDate.setText("");

            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date skeyDate = inputFormat.parse(String.valueOf(rsmCertificationsData.getEffDateSkey()));
            // The output pattern comes from RSMGlobalVariables.certificationsSDF and uses the
            // default locale.
            SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.certificationsSDF, Locale.getDefault());
            rsmViewHolder.mCertEffDate.setText(sdf.format(skeyDate));

            // The same formatter pair is reused for the end date. If the effective date fails to
            // parse, the end date stays blank for this row.
            skeyDate = inputFormat.parse(String.valueOf(rsmCertificationsData.getEndDateSkey()));
            rsmViewHolder.mCertEndDate.setText(sdf.format(skeyDate));

        } catch (Exception e) {
            // Failures, including a null map left by the constructor, are logged; fields set
            // before the failure keep their values.
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.associate_cert_list_item, viewGroup, false);
        return new RSMViewHolder(itemView);

    }
}
