/*
 * Lists a timecard's special pay entries in a RecyclerView, telling header rows from detail rows
 * by each item map's "isHeader" flag. A detail row reads its special pay object from the
 * "specialPayData" key and fills in the date, location, department, pay code and amount. The
 * descriptions come from maps that the constructor reads from global data. On phones each detail
 * row is a sliding cell: while it slides, the adapter turns off list scrolling through the layout
 * manager taken from the RecyclerView, and its delete button hands the entry to a delete click
 * listener.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.reflexisui.SlidingCell.RUISlidingCell;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.ControllableScrollLinearLayoutManager;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardSpecialPaysData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMTimecardSpecialPayAdapter
		extends RecyclerView.Adapter<RSMTimecardSpecialPayAdapter.SpecialPayViewHolder> implements RUISlidingCell.SlideListener{

	private final static String TAG = "$" + RSMTimecardSpecialPayAdapter.class.getSimpleName() + "$";
	/**
	 * Each map is one row; a detail row has "isHeader" set to false and carries a "specialPayData"
	 * entry.
	 */
	private List<Map<String, Object>> items;
	/**
	 * Maps a pay code to its data; the constructor replaces it with the map stored under
	 * "PAY_CODE_DESC".
	 */
	private Map<String, RSMPayCodeData> payCodeMap = new HashMap<>();
	/**
	 * Maps a unit usage code to the description shown in the unit usage label.
	 */
	private Map<String, String> accrualUnitDescMap;
	RSMTimecardDetailsData timecardDetails;
	Intent intent;
	Bundle bundle;
	/**
	 * Set only by the six-argument constructor.
	 */
	PayResultListOperationsListener listener;
	/**
	 * Set only when the six-argument constructor gets a RecyclerView; the slide callbacks use it.
	 */
	private ControllableScrollLinearLayoutManager layoutManager;

	Context context;
	String weekLabel;

	@Override
	public int getItemViewType(int position) {
		// Type 1 is a detail row and needs "isHeader" present and false; a missing key or a true
		// value gives header type 0. Example: {"isHeader": false} gives 1, {} gives 0.
		return items.get(position).containsKey("isHeader") && !(boolean)items.get(position).get("isHeader") ? 1 : 0;
	}

	@Override
	public void onSlideEnd() {
		layoutManager.setScrollEnabled(true);
	}

	@Override
	public void onSlideStart() {
		// Stops the list from scrolling while a row is being slid; onSlideEnd turns scrolling back
		// on.
		layoutManager.setScrollEnabled(false);
	}

	public interface PayResultListOperationsListener {
		void onSwipedToDeleteClicked(RSMTimecardSpecialPaysData data);
	}


	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Holds the views for both layouts; an id that the inflated layout lacks leaves its field
	 * null, and a header bind touches only headerLayout.
	 */
	final class SpecialPayViewHolder extends RecyclerView.ViewHolder {

		TextView dateText, locationText, departmentText ,payCodeText,unitText, unitUsageText;
		LinearLayout specialPayLayout, headerLayout;
		RUISlidingCell slidingCell;
		LinearLayout deleteLayout;


		private SpecialPayViewHolder(View itemView) {
			super(itemView);
			dateText = itemView.findViewById(R.id.dateTV);
			locationText = itemView.findViewById(R.id.locationTV);
			departmentText = itemView.findViewById(R.id.departmentTV);
			payCodeText = itemView.findViewById(R.id.payCodeTV);
			unitText = itemView.findViewById(R.id.unitTV);
			unitUsageText = itemView.findViewById(R.id.unitUsageTV);
			specialPayLayout = itemView.findViewById(R.id.specialPayLl);
			headerLayout = itemView.findViewById(R.id.headerLL);
			slidingCell = itemView.findViewById(R.id.sliderCell);
			deleteLayout = itemView.findViewById(R.id.delSlideBtn);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull SpecialPayViewHolder holder, int pos) {
		try {
			int type = getItemViewType(pos);
			Map<String, Object> item = items.get(pos);
			// Holders are never recycled, so the listeners and texts set for one entry are not
			// carried over to another row.
			holder.setIsRecyclable(false);
			switch (type) {
				case 0:
					// The header is visible only when the isTab resource is true.
					if (context.getResources().getBoolean(R.bool.isTab)) {
						holder.headerLayout.setVisibility(View.VISIBLE);
					} else {
						holder.headerLayout.setVisibility(View.GONE);
					}
					break;
				case 1:
					RSMTimecardSpecialPaysData specialPay = (RSMTimecardSpecialPaysData)item.get("specialPayData");
					Date startDate = new Date();
					try {
						// The segment date is read as yyyyMMdd digits and shown as a short weekday
						// plus the day of the month; a parse failure is logged and the rest of
						// this row is left unbound.
						startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(specialPay.getSegmentDate()));
						holder.dateText.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(startDate));
						String unitName = RSMScheduleContextCommons.getUnitName(specialPay.getUnitId());
						// Falls back to the raw unit id when no unit name is known.
						if (!RSMUtility.isStringNullOrEmpty(unitName)) {
							holder.locationText.setText(unitName);
						} else {
							holder.locationText.setText(specialPay.getUnitId());
						}
						holder.departmentText.setText(RSMScheduleContextCommons.getDepartmentName(specialPay.getDeptId()));
						// A pay code missing from payCodeMap throws here; the outer catch logs it
						// and the later fields of the row stay unbound.
						holder.payCodeText.setText(payCodeMap.get(specialPay.getPayCode()).getDescription());
						if (!RSMUtility.isStringNullOrEmpty(specialPay.getUnitUsage())) {
							if (specialPay.getUnitUsage().equals("H")) {
								// Hours are shown as HH:MM; the fractional part is converted to minutes
								String amount = String.valueOf(String.format(Locale.US, "%.2f", specialPay.getAmount()));
								if (amount.contains(".")) {
									String[] time = amount.split("\\.");
									// Example: 7.50 splits into "7" and "50", giving 7*60 +
									// round(50*60/100) = 420 + 30 = 450 minutes. The amount is
									// formatted in Locale.US, so its separator is always ".".
									int total = Integer.valueOf(time[0]) * 60 + (int) Math.round(Double.valueOf(time[1]) * 60 / 100);
									holder.unitText.setText(RSMUtility.getConvertedDurationToHHMM(total));
								} else if (amount.contains(":")) {
									String[] time = amount.split("\\:");
									int total = Integer.valueOf(time[0]) * 60 + (int) Math.round(Double.valueOf(time[1]) * 60 / 100);
									holder.unitText.setText(RSMUtility.getConvertedDurationToHHMM(total));
								}
							} else {
								// An amount that is not in hours is shown with two decimals in the
								// default locale.
								holder.unitText.setText(String.valueOf(String.format("%.2f", specialPay.getAmount())));
							}
							// The unit usage label is set only when the entry has a usage code.
							holder.unitUsageText.setText(accrualUnitDescMap.get(specialPay.getUnitUsage()));
						} else {
							holder.unitText.setText(String.valueOf(String.format("%.2f", specialPay.getAmount())));
						}

						// Tapping a row opens its details only when global data marks the timecard
						// editable.
						if (RSMGlobalData.getInstance().getBoolean("IS_TIMECARD_EDITABLE")) {
							holder.specialPayLayout.setOnClickListener(new SpecialPayDetailsClickListener(this, specialPay));
						}

						// Sliding delete is wired only on phones; tablet rows get neither the
						// slide listener nor the delete action.
						if (!context.getResources().getBoolean(R.bool.isTab)) {
							holder.slidingCell.setSlideListener(this);
							holder.deleteLayout.setOnClickListener(new SpecialPayDeleteClickListener(this, specialPay));
						}
					} catch (ParseException e) {
						ValmezaLogger.error(TAG, e);
					}
					break;
			}
		} catch (Exception ex) {
			ValmezaLogger.error(TAG, ex);
		}
	}

	@Override
	@NonNull
	public SpecialPayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = null;
		switch (viewType) {
			case 0:
				view = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.timecard_special_pay_header, parent, false);
				break;
			case 1:
				view = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.timecard_special_pay_list_item, parent, false);
				break;
		}
		return new SpecialPayViewHolder(view);
	}

	/**
	 * Builds the adapter without scroll control or a delete listener, so layoutManager and
	 * listener stay null. Each token's type gives the generic map type used to read from global
	 * data. A failure is logged and leaves the later fields unset.
	 */
	public RSMTimecardSpecialPayAdapter(Context context,
            List<Map<String, Object>> itemList, RSMTimecardDetailsData timecardDetails, String weekLabel) {
		try {
			this.context = context;
			this.items = itemList;
			SpecialPayCodeTypeToken specPayCodeTypeToken = new SpecialPayCodeTypeToken(this);

			Type carTypePayCode = specPayCodeTypeToken.getType();
			payCodeMap = RSMGlobalData.getInstance().get(carTypePayCode, "PAY_CODE_DESC");

			SpecialPayStringTypeToken specPayStringTypeToken = new SpecialPayStringTypeToken(this);
			Type carType = specPayStringTypeToken.getType();

			accrualUnitDescMap = RSMGlobalData.getInstance().get(carType, "TIMECARD_ACCURAL_UNIT_DESC_MAP");
			this.timecardDetails = timecardDetails;
			this.weekLabel = weekLabel;
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}


	public RSMTimecardSpecialPayAdapter(Context context,
										List<Map<String, Object>> itemList, RSMTimecardDetailsData timecardDetails, String weekLabel, RecyclerView rv, PayResultListOperationsListener listener) {
		try {
			this.context = context;
			this.items = itemList;
			SpecialPayCodeMapTypeToken specPayCodeMapTypeToken = new SpecialPayCodeMapTypeToken(this);

			Type carTypePayCode = specPayCodeMapTypeToken.getType();
			payCodeMap = RSMGlobalData.getInstance().get(carTypePayCode, "PAY_CODE_DESC");

			SpecialPayStringMapTypeToken specPayStringMapTypeToken = new SpecialPayStringMapTypeToken(this);
			Type carType = specPayStringMapTypeToken.getType();

			accrualUnitDescMap = RSMGlobalData.getInstance().get(carType, "TIMECARD_ACCURAL_UNIT_DESC_MAP");
			this.timecardDetails = timecardDetails;
			this.weekLabel = weekLabel;
			// The layout manager must be a ControllableScrollLinearLayoutManager. Any other type
			// throws inside the try, is logged, and leaves listener unset.
			if (rv != null) {
				layoutManager = (ControllableScrollLinearLayoutManager) rv.getLayoutManager();
			}
			this.listener = listener;
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}


}
