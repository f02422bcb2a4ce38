/*
 * Shows the responses to an advertised shift as a RecyclerView list, with an Assign and a Decline
 * button on each row. The constructor stores the list and the callback listener and reads two
 * person lookup maps from RSMGlobalData. onBindViewHolder formats one row from its shift, taking a
 * tablet or a phone path, and fills the name, unit and picture from whichever map holds the
 * responder. Removal runs in two steps: pendingRemoval marks a row and posts a delayed runnable,
 * and remove drops the row from the list and notifies RecyclerView.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMSchMonAdapter;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAdvShiftAssignAdapter extends RecyclerView.Adapter<RSMAdvShiftAssignAdapter.RSMViewHolder> {

	/**
	 * Log tag built from RSMSchMonAdapter's simple name wrapped in dollar signs.
	 */
	static final String logTag = "$" + RSMSchMonAdapter.class.getSimpleName() + "$";
	Context context;
	/**
	 * Held by reference, not copied, so remove also shrinks the caller's list.
	 */
	List<RSMAdvShiftAssignData> shifts;
	/**
	 * Shifts marked by pendingRemoval and not yet removed. Lookups use contains, so they depend on
	 * RSMAdvShiftAssignData equality.
	 */
	private List<RSMAdvShiftAssignData> pendingRemovals;
	/**
	 * Created with no Looper argument, so it posts to the thread that built the adapter, and that
	 * thread must have a Looper.
	 */
	private Handler handler = new Handler();
	/**
	 * Shared scratch fields: boundShift holds the row bound most recently and targetShift the row
	 * of the last removal call. Each call overwrites them.
	 */
	RSMAdvShiftAssignData boundShift, targetShift;
	private RSMSchActiveUsersData activeUser;
	private RSMNearByStoreData nearByStore;
	/**
	 * Both maps stay null if the constructor's lookup fails, which is why onBindViewHolder checks
	 * them for null.
	 */
	private Map<String, RSMNearByStoreData> nearByStoreMap;
	private Map<Integer, RSMSchActiveUsersData> activeUserMap;
	RSMAssignShiftInterface listener;
	private HashMap<RSMAdvShiftAssignData, Runnable> pendingRemovalRunnables = new HashMap<RSMAdvShiftAssignData, Runnable>();
	/**
	 * Sets the starting visibility of both buttons in every new view holder.
	 */
	private boolean canRespond;

	public RSMAdvShiftAssignAdapter(Context context, List<RSMAdvShiftAssignData> shifts, boolean canRespond,
		RSMAssignShiftInterface listener) {
		try {
			this.context = context;
			this.shifts = shifts;
			this.listener = listener;
			this.canRespond = canRespond;
			pendingRemovals = new ArrayList<RSMAdvShiftAssignData>();
			// Read through a type token under NEARBY_STORE_ASSOCIATE_DATA. Its keys are person ids
			// as strings, while the map below uses Integer keys.
			nearByStoreMap = (Map<String, RSMNearByStoreData>) RSMGlobalData.getInstance().get(
				new NearByStoreMapToken(this).getType(), "NEARBY_STORE_ASSOCIATE_DATA");

			activeUserMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(
				new AdvShiftAssignUsersTypeToken(this).getType(), "ASSOCIATE_MAP");

		} catch (Exception error) {
			// A failure is only logged, so the adapter is still built with whatever fields were
			// set before the exception.
			ValmezaLogger.error(logTag, error);
		}
	}

	@Override
	public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated against the parent to get its layout params but not attached, because
		// RecyclerView adds the item view itself.
		View itemView = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.adv_shift_assign_list_item, parent, false);

		return new RSMViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(RSMViewHolder holder, int position) {
		// These stay empty when neither map knows the responder and are used as they are for the
		// unit line and the picture.
		String strProfileURL = "";
		String strGenderCode = "";
		String strUnitID = "";
		try {
			boundShift = shifts.get(position);
			// Cleared first because the response time is only set when it is non-zero, so a
			// recycled row would otherwise keep the previous shift's time.
			holder.mAdvRespondTime.setText("");
			// The isTab resource picks the path: tablets get a compact date and a notes block with
			// no status line, and phones get a row click, a labelled date, a status line and
			// notes.
			if (context.getResources().getBoolean(R.bool.isTab)) {
				// The integer date in yyyyMMdd form is parsed as text. A value that does not parse
				// throws, and the catch at the end logs it and skips the rest of this row.
				final Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
					.parse(String.valueOf(boundShift.getShiftDate()));
				// The time is written only when both start and end are non-zero, as weekday, day
				// of month, then the converted time range.
				if (date != null && boundShift.getStartTime() != 0 && boundShift.getEndTime() != 0) {
					final String strDate = new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date)
						+ " "
						+ RSMUtility.getConvertedTime(boundShift.getStartTime(), boundShift.getEndTime(), context);
					holder.mAdvShiftTime.setText(strDate);
				}
				holder.tvStatus.setVisibility(View.GONE);
				// DATE_TIME_FORMAT picks the 24-hour or 12-hour pattern, and the 12-hour text also
				// has its periods removed.
				if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
					if (boundShift.getResponseDateTime() != 0)
						holder.mAdvRespondTime.setText(RSMUtility.getTimecardFormattedDate(
							String.valueOf(boundShift.getResponseDateTime()),
							"yyyyMMddHHmmss",
							RSMGlobalVariables.other_request_24HourFormat));
				} else {
					if (boundShift.getResponseDateTime() != 0)
						holder.mAdvRespondTime.setText((RSMUtility.getTimecardFormattedDate(
							String.valueOf(boundShift.getResponseDateTime()), "yyyyMMddHHmmss",
							RSMGlobalVariables.other_request_12HourFormat)).replace(".", ""));
				}
				// Each non-empty violation is followed by a comma here, but the shared violations
				// block after the branch sets this view again.
				StringBuilder sb = new StringBuilder();
				if (!RfxCollectionUtils.isEmpty(boundShift.getViolations())) {
					for (String strVioletion : boundShift.getViolations()) {
						if ("".equals(strVioletion))
							holder.mAdvViolations.setText(R.string.R_1000000000117);
						else {
							sb.append(strVioletion);
							sb.append(", ");
							holder.mAdvViolations.setText(sb);
						}
					}
				} else {
					for (String strVioletion : boundShift.getSourceViolations()) {
						if ("".equals(strVioletion))
							holder.mAdvViolations.setText(R.string.R_1000000000117);
						else {
							sb.append(strVioletion);
							sb.append(", ");
							holder.mAdvViolations.setText(sb);
						}
					}
				}
				// The notes block shows only when there are responder notes, and mNotesView is
				// hidden either way.
				if (RSMUtility.isStringNullOrEmpty(boundShift.getResponderNotes())) {
					holder.mAdvNotesLayout.setVisibility(View.GONE);
					holder.mNotesView.setVisibility(View.GONE);
				} else {
					holder.mAdvNotesLayout.setVisibility(View.VISIBLE);
					holder.mNotesView.setVisibility(View.GONE);
					holder.tvAdvNotes.setText(boundShift.getResponderNotes());
				}
			} else {
				// Phones make the whole row clickable, and the listener gets this adapter and the
				// holder.
				holder.regularLayout.setOnClickListener(new AdvShiftAssignClickListener(this, holder));
				final Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
					.parse(String.valueOf(boundShift.getShiftDate()));
				// The label, a dash and the date in alertReportsSDF go on one line, with the
				// converted time range on the next.
				final String strDate = context.getResources().getString(R.string.R_1000000000220)
					.concat(" - ").concat(new SimpleDateFormat(RSMGlobalVariables.alertReportsSDF, Locale.getDefault()).format(date))
					+ "\n"
					+ RSMUtility.getConvertedTime(boundShift.getStartTime(), boundShift.getEndTime(), context);
				holder.mAdvShiftTime.setText(strDate);
				// Same response-time choice as on tablets, but with a label and a line break in
				// front, and lower-cased.
				if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
					if (boundShift.getResponseDateTime() != 0)
						holder.mAdvRespondTime.setText(context.getString(R.string.R_1000000000445)
							.concat("\n")
							.concat(RSMUtility.getTimecardFormattedDate(
								String.valueOf(boundShift.getResponseDateTime()),
								"yyyyMMddHHmmss",
								RSMGlobalVariables.other_request_24HourFormat).toLowerCase()));
				} else {
					if (boundShift.getResponseDateTime() != 0)
						holder.mAdvRespondTime.setText(context.getString(R.string.R_1000000000445)
							.concat("\n")
							.concat(RSMUtility
								.getTimecardFormattedDate(
									String.valueOf(boundShift.getResponseDateTime()),
									"yyyyMMddHHmmss",
									RSMGlobalVariables.other_request_12HourFormat)
								.toLowerCase().replace(".", "")));
				}
				// Shown as label, colon, then the text getRequestStatus gives for the status code.
				holder.tvStatus.setText(context.getString(R.string.R_1000000000043)
					.concat(" : ")
					.concat(RSMUtility.getRequestStatus(boundShift.getStatus(), context)));
				if (!RSMUtility.isStringNullOrEmpty(boundShift.getResponderNotes())) {
					holder.tvNotes.setText(context.getString(R.string.R_1000000000095).concat(" : ").concat(boundShift.getResponderNotes()));
					holder.tvNotes.setVisibility(View.VISIBLE);
				} else {
					holder.tvNotes.setVisibility(View.GONE);
				}
			}

			// Violations are joined with a comma and a line break between entries but not after
			// the last, so entries A and B become "A, " then a new line and "B". Source violations
			// are used only when the first check finds none, and the fixed resource text only when
			// both are empty.
			StringBuilder sb = new StringBuilder();
			if (!RfxCollectionUtils.isEmpty(boundShift.getViolations())) {
				int size = boundShift.getViolations().size();
				for (int i = 0; i < size; i++) {
					if ("".equals(boundShift.getViolations().get(i))) {
						holder.mAdvViolations.setText(R.string.R_1000000000117);
					} else {
						sb.append(boundShift.getViolations().get(i));
						if (i != (size - 1)) {
							sb.append(", ");
							sb.append(System.getProperty("line.separator"));
						}
					}
				}
				holder.mAdvViolations.setText(sb);
			} else if (!RSMUtility.isEmpty(boundShift.getSourceViolations())) {
				int size = boundShift.getSourceViolations().size();
				for (int i = 0; i < size; i++) {
					if ("".equals(boundShift.getSourceViolations().get(i)))
						holder.mAdvViolations.setText(R.string.R_1000000000117);
					else {
						sb.append(boundShift.getSourceViolations().get(i));
						if (i != (size - 1)) {
							sb.append(", ");
							sb.append(System.getProperty("line.separator"));
						}
					}
				}
				holder.mAdvViolations.setText(sb);
			} else {
				holder.mAdvViolations.setText(R.string.R_1000000000117);
			}

			holder.regularLayout.setVisibility(View.VISIBLE);

			// Button visibility by status: A hides Assign and keeps Decline, D and C hide both,
			// and P and R show both. Any other status keeps whatever the holder already had, which
			// a recycled holder may carry over from another row.
			if ("A".equals(boundShift.getStatus())) {
				holder.mAssignBtn.setVisibility(View.INVISIBLE);
				holder.mDeclineBtn.setVisibility(View.VISIBLE);
			}
			if ("D".equals(boundShift.getStatus())) {
				holder.mAssignBtn.setVisibility(View.INVISIBLE);
				holder.mDeclineBtn.setVisibility(View.INVISIBLE);
			}
			if ("P".equals(boundShift.getStatus()) || "R".equals(boundShift.getStatus())) {
				holder.mAssignBtn.setVisibility(View.VISIBLE);
				holder.mDeclineBtn.setVisibility(View.VISIBLE);
			}
			if ("C".equals(boundShift.getStatus())) {
				holder.mAssignBtn.setVisibility(View.INVISIBLE);
				holder.mDeclineBtn.setVisibility(View.INVISIBLE);
			}
			// The active-user map is checked first; the nearby-store map is consulted only when
			// that one has no entry, and it takes the same person id as a String key.
			if (activeUserMap != null && activeUserMap.containsKey(boundShift.getPersonId())) {
				activeUser = activeUserMap.get(boundShift.getPersonId());
				strProfileURL = activeUser.getProfileImageURL();
				strGenderCode = activeUser.getGenderCd();
				strUnitID = activeUser.getHomeUnitId();
			} else if (nearByStoreMap != null && nearByStoreMap.containsKey(String.valueOf(boundShift.getPersonId()))) {
				nearByStore = nearByStoreMap.get(String.valueOf(boundShift.getPersonId()));
				strProfileURL = nearByStore.getProfileURL();
				strGenderCode = nearByStore.getGenderCd();
				strUnitID = nearByStore.getHomeUnitId();
			}

			holder.mAdvShiftDetailName.setText(boundShift.getResponderName());

			// The preference image shows only for the exact value Y.
			if (!RSMStringManager.isStringNullOrEmpty(boundShift.getResponsePreference())
				&& "Y".equals(boundShift.getResponsePreference())) {
				holder.preferenceImage.setVisibility(View.VISIBLE);
			} else {
				holder.preferenceImage.setVisibility(View.GONE);
			}

			// The unit line shows whenever the responder's home unit differs from the HOME_UNIT_ID
			// global, as label, colon, unit id.
			if (!RSMGlobalData.getInstance().getString("HOME_UNIT_ID").equals(strUnitID)) {
				holder.tvUnitId.setVisibility(View.VISIBLE);
				holder.tvUnitId.setText(context.getResources().getString(R.string.R_1000000000473)
					.concat(" : ").concat(strUnitID));
			} else {
				holder.tvUnitId.setVisibility(View.GONE);
			}

			// With SHOW_PROFILE_ICON off the picture is hidden. With it on, a stored URL is
			// loaded, and otherwise a default picture chosen by gender is set as the background.
			if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
				if (!RSMStringManager.isStringNullOrEmpty(strProfileURL)) {
					// replaceFirst removes the first slash in the path, so "/img/p.png" becomes
					// "img/p.png" before it is combined with the server URL.
					final GlideUrl ProfileImgUrl = RSMNetworkManager.getProfileImageUrl(
						RSMStringManager.getServerUrl(context), strProfileURL.replaceFirst("\\/", ""));
					Glide.with(context).load(ProfileImgUrl).asBitmap().centerCrop().into(
						new AdvShiftAssignProfileImageTarget(this, holder.mAdvProfileImg, holder));
				} else {
					if ("F".equals(strGenderCode)) {
						// setBackground exists only from API 16, so older devices use
						// setBackgroundDrawable.
						if (Build.VERSION.SDK_INT < 16) {
							holder.mAdvProfileImg.setBackgroundDrawable(context.getResources().getDrawable(
								R.drawable.rsm_default_profile_pic_female));
						} else
							holder.mAdvProfileImg.setBackground(context.getResources().getDrawable(
								R.drawable.rsm_default_profile_pic_female));
					} else if ("M".equals(strGenderCode)) {
						if (Build.VERSION.SDK_INT < 16) {
							holder.mAdvProfileImg.setBackgroundDrawable(context.getResources().getDrawable(
								R.drawable.rsm_default_profile_pic_male));
						} else
							holder.mAdvProfileImg.setBackground(context.getResources().getDrawable(
								R.drawable.rsm_default_profile_pic_male));
					} else {
						if (Build.VERSION.SDK_INT < 16) {
							holder.mAdvProfileImg.setBackgroundDrawable(context.getResources().getDrawable(
								R.drawable.rsm_default_profile_pic_male));
						} else
							holder.mAdvProfileImg.setBackground(context.getResources().getDrawable(
								R.drawable.rsm_default_profile_pic_male));
					}
				}
			} else
				holder.mAdvProfileImg.setVisibility(View.GONE);

			// New listeners are made on each bind. The Assign listener also gets the holder, while
			// the Decline listener gets only the adapter.
			holder.mAssignBtn.setOnClickListener(new AdvShiftAssignButtonClickListener(this, holder));
			holder.mDeclineBtn.setOnClickListener(new AdvShiftDeclineClickListener(this));
		} catch (Exception error) {
			// Any failure while binding is logged and the remaining steps for this row are
			// skipped, leaving the row partly filled.
			ValmezaLogger.error(logTag, error);
		}

	}

	@Override
	public int getItemCount() {
		return shifts.size();
	}

	/**
	 * An out-of-range position throws from List.get before the marked list is checked.
	 */
	public boolean isPendingRemoval(int position) throws Exception {
		targetShift = shifts.get(position);
		return pendingRemovals.contains(targetShift);
	}

	public void pendingRemoval(int position) throws Exception {
		targetShift = shifts.get(position);
		// A shift that is already marked is left alone, so at most one runnable is posted for it.
		if (!pendingRemovals.contains(targetShift)) {
			pendingRemovals.add(this.targetShift);
			notifyItemChanged(position);
			// runs after a three second delay, kept per item so it can be looked up later
			final Runnable pendingRemovalRunnable = new RemoveItemRunnable(this);
			handler.postDelayed(pendingRemovalRunnable, 3000);
			pendingRemovalRunnables.put(targetShift, pendingRemovalRunnable);
		}
	}

	/**
	 * The marked entry is dropped first, then the row is deleted by position and RecyclerView is
	 * told, so later rows move up by one.
	 */
	public void remove(int position) throws Exception {
		targetShift = shifts.get(position);
		if (pendingRemovals.contains(targetShift)) {
			pendingRemovals.remove(targetShift);
		}
		if (shifts.contains(targetShift)) {
			shifts.remove(position);
			notifyItemRemoved(position);
		}
	}

	/**
	 * An inner, non-static class, so its constructor can read the adapter's canRespond.
	 */
	class RSMViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.tvAdvNotes)
		TextView tvAdvNotes;
		@Bind(R.id.tvStatus)
		TextView tvStatus;
		@Bind(R.id.tvUnitId)
		TextView tvUnitId;
		@Bind(R.id.advAssImage)
		ImageView mAdvProfileImg;
		@Bind(R.id.tvAdvShiftDetailsName)
		TextView mAdvShiftDetailName;
		@Bind(R.id.tvAdvShiftTime)
		TextView mAdvShiftTime;
		@Bind(R.id.tvAdvRespondTime)
		TextView mAdvRespondTime;
		@Bind(R.id.tvAdvViolations)
		TextView mAdvViolations;
		@Bind(R.id.btnAdvAssign)
		Button mAssignBtn;
		@Bind(R.id.advNotesLayout)
		LinearLayout mAdvNotesLayout;
		@Bind(R.id.violationLayout)
		LinearLayout mViolationLayout;
		@Bind(R.id.btnAdvDecline)
		Button mDeclineBtn;
		@Bind(R.id.preferenceImage)
		ImageView preferenceImage;
		@Bind(R.id.tvNotes)
		TextView tvNotes;
		@Bind(R.id.regularLayout)
		LinearLayout regularLayout;
		@Bind(R.id.violationView)
		View mViolationView;
		@Bind(R.id.notesView)
		View mNotesView;

		public RSMViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// This only sets the starting visibility; onBindViewHolder replaces it for statuses A,
			// D, P, R and C.
			if (canRespond) {
				mAssignBtn.setVisibility(View.VISIBLE);
				mDeclineBtn.setVisibility(View.VISIBLE);
			} else{
				mAssignBtn.setVisibility(View.INVISIBLE);
				mDeclineBtn.setVisibility(View.INVISIBLE);
			}
		}
	}
	/**
	 * Callbacks passed into the constructor: assign also carries the row position, and decline
	 * carries only the shift.
	 */
	public interface RSMAssignShiftInterface {

		void onAssignBtnClicked(RSMAdvShiftAssignData boundShift, int pos);

		void onDeclineBtnClicked(RSMAdvShiftAssignData boundShift);
	}
}
