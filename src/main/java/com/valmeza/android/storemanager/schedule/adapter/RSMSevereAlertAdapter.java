/*
 * Shows a list of alert reports, one row per report, with the report's error description next to a
 * red alert image. The adapter keeps the list passed to its constructor and indexes it directly
 * for the count and for binding.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMSchSunAdapter;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;

import java.util.List;

public class RSMSevereAlertAdapter extends RecyclerView.Adapter<RSMSevereAlertAdapter.RSMViewHolder> {
	
	private static final String logTag = "$"+RSMSchSunAdapter.class.getSimpleName()+"$";
	private Context context;
	private List<RSMAlertReportsData> alerts;
	
	class RSMViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.severeAlertDesc) TextView mSevereAlertDesc;
		@Bind(R.id.severeAlertImage) ImageView mSevereAlertImage;
		
		public RSMViewHolder(View itemView) {
			super(itemView);
			// The generated binder fills both fields; with no catch here, a row layout missing
			// either id makes the constructor throw.
			ButterKnife.bind(this, itemView);

		}
	}

	public RSMSevereAlertAdapter(Context context, List<RSMAlertReportsData> alerts) {
		super();
		this.context = context;
		this.alerts = alerts;
	}

	@Override
	public int getItemCount() {
		return alerts.size();
	}

	@Override
	public void onBindViewHolder(RSMViewHolder holder, int position) {
		try{
			RSMAlertReportsData data = alerts.get(position);
			holder.mSevereAlertDesc.setText(data.getErrorDescription());
			// The same red drawable is set as the background on every row, whatever the alert
			// data.
			holder.mSevereAlertImage.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_alert_red));

		}catch(Exception exp){
			// A failure is logged, so one bad item leaves its row partly filled and does not stop
			// the list.
			ValmezaLogger.error(logTag, exp);
		}
	}

	@Override
	public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The inflater comes from the parent's context, not the stored one.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.severe_alert_list_item, parent, false);
		return new RSMViewHolder(view);
	}      
}
