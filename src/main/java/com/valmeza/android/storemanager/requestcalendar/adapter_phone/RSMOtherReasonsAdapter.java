/*
 * Backs a list of RSMReasonData with one row per entry, showing its description and, when present,
 * its balance with the unit. getView reuses the convertView when one is passed and clears both
 * texts before filling them. getItem returns null and getItemId returns 0 for every row, so
 * callers must read the reason from their own list by position.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReasonData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.List;

public class RSMOtherReasonsAdapter extends BaseAdapter {
	
	private static final String logTag = "$" + RSMOtherReasonsAdapter.class.getSimpleName()+ "$";
	
	private Context context;

    private List<RSMReasonData> reasons;

    public RSMOtherReasonsAdapter(Context context, List<RSMReasonData> listOfReason) {
		try{
            this.context = context;
            this.reasons = listOfReason;
		} catch(Exception e) {
			ValmezaLogger.error(logTag, e);
		}
    }

	@Override
	public int getCount() {
		// The list passed to the constructor must be non-null, since the count comes straight from
		// it.
		return reasons.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
        View viewToUse = view;

		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			viewToUse = inflater.inflate(R.layout.other_reasons_item, parent, false);
		}
		
		RSMReasonData rsmReasonData = reasons.get(position);

		TextView mLeaveReason = (TextView) viewToUse.findViewById(R.id.tv_reason_desc);
		TextView mLeaveBalance = (TextView) viewToUse.findViewById(R.id.tv_balance);

		// A reused row may still hold the previous row's texts. Clearing them means an empty
		// description or balance shows blank.
		mLeaveReason.setText("");
		mLeaveBalance.setText("");

		if(!RSMStringManager.isStringNullOrEmpty(rsmReasonData.getDesc())){
			mLeaveReason.setText(rsmReasonData.getDesc());
		}

		// The balance is shown only when the unit is non-empty and the balance is non-zero. For
		// example, 8.0 with unit "HRS" shows "8.0 HRS", while a balance of 0.0 leaves the field
		// blank.
		if(!RSMStringManager.isStringNullOrEmpty(rsmReasonData.getUnitUsage()) && rsmReasonData.getBalance()!=0.0){
			mLeaveBalance.setText(String.valueOf(rsmReasonData.getBalance()+" "+rsmReasonData.getUnitUsage()));
		}

		return viewToUse;
	}

}
