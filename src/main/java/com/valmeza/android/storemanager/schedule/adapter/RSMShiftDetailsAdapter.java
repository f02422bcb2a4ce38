/*
 * Lists the segments of a shift, each row showing an icon and a converted time range. A row whose
 * activity type is "M" gets the meal-break icon and uses the activity's own start and duration.
 * Every other row gets the green clock icon and uses the shift's start and duration. Binding
 * errors are logged per row.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.content.Context;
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
import com.valmeza.android.storemanager.schedule.model.RSMShiftData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMShiftDetailsAdapter extends RecyclerView.Adapter<RSMShiftDetailsAdapter.RSMViewHolder> {
	
	private Context context;
	
	private static final String logTag = "$"+RSMShiftDetailsAdapter.class.getSimpleName()+"$";
	private List<RSMShiftData> shifts;
	
	class RSMViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.img_shift_task) ImageView mShiftImage;
		@Bind(R.id.tv_shift_time) TextView mShiftTimeTV;
		
		public RSMViewHolder(View itemView) {
			super(itemView);
			// The generated binder fills both fields, and a missing view id makes this constructor
			// throw.
			ButterKnife.bind(this, itemView);

		}
	}

	public RSMShiftDetailsAdapter(Context context, List<RSMShiftData> shifts) {
		super();
		this.context = context;
		this.shifts = shifts;
	}

	@Override
	public int getItemCount() {
		return shifts.size();
	}

	@Override
	public void onBindViewHolder(RSMViewHolder holder, int position) {
		try{
			RSMShiftData data = shifts.get(position);
			// Only the exact code "M" counts as a meal break; any other value, null included,
			// falls through to the shift branch.
			if("M".equals(data.getActivityType())){
				holder.mShiftImage.setImageResource(R.drawable.rsm_meal_break);
				// The end is the start plus the duration; getConvertedTime formats the two as the
				// shown range.
				holder.mShiftTimeTV.setText(RSMUtility.getConvertedTime(data.getStartTime(), data.getStartTime()+data.getDuration(), context));
			}else{
				holder.mShiftImage.setImageResource(R.drawable.rsm_clock_green);
				holder.mShiftTimeTV.setText(RSMUtility.getConvertedTime(data.getShiftStartTime(), data.getShiftStartTime()+data.getShiftDuration(), context));
			}
		}catch(Exception exp){
			// A failure is logged, so a bad item leaves its row partly filled without stopping the
			// list.
			ValmezaLogger.error(logTag, exp);
		}
	}

	@Override
	public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Every position uses the same row layout because no view types are defined.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sch_details_list_item, parent, false);
		return new RSMViewHolder(view);
	}             
}
