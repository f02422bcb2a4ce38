/*
 * Shows one request in a bottom sheet: the associate's avatar and name, status, reason text and
 * dates or times, above a list of option strings. newInstance stores the strings and the request
 * in the fragment arguments, onCreate reads them back, and onCreateView fills the sheet from
 * RSMGlobalData maps fetched with TypeToken subclasses. The associate is looked up only in the
 * reporting-hierarchy map and the reason only in the all-reason-code map; list taps go to
 * ReasonItemClickListener. FilterItemArrayAdapter renders the strings with one FilterItemHolder
 * per row, and CallBack declares how a chosen option and its request are reported.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RSMSelectedRequestBottomSheetFragment
  extends BottomSheetDialogFragment
{
  private static final String logTag = "$" + RSMSelectedRequestBottomSheetFragment.class.getSimpleName() + "$";
  /**
   * The inflated sheet, returned from onCreateView even when filling it fails partway.
   */
  private View view;
  /**
   * Option labels shown in the list, read from the "arrayList" argument.
   */
  private ArrayList<String> selectedItems;
  /**
   * The request shown; package-private, so classes in this package can read it.
   */
  RSMWeeklyRequestData requestData;
  
  /**
   * Use this factory instead of the constructor: both values go into the arguments Bundle as
   * Serializables, which Android keeps when it recreates the fragment, so onCreate can read them
   * back afterwards.
   */
  public static RSMSelectedRequestBottomSheetFragment newInstance(ArrayList<String> items, RSMWeeklyRequestData requestData)
  {
    RSMSelectedRequestBottomSheetFragment fragment = new RSMSelectedRequestBottomSheetFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("arrayList", items);
    bundle.putSerializable("requestData", requestData);
    fragment.setArguments(bundle);
    return fragment;
  }
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Reads the values set by newInstance; a fragment created any other way has no arguments and
    // fails here.
    this.selectedItems = ((ArrayList)getArguments().getSerializable("arrayList"));
    this.requestData = ((RSMWeeklyRequestData)getArguments().getSerializable("requestData"));
  }
  
  /**
   * Builds and fills the sheet in one pass; any failure, such as a missing global map, an unknown
   * request type or a bad date key, is logged and the partly filled view is still returned.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    try
    {
      this.view = inflater.inflate(R.layout.request_calendar_bottom_sheet_phone, container, false);
      ImageView avatarImage = (ImageView)this.view.findViewById(R.id.img_associate);
      TextView associateName = (TextView)this.view.findViewById(R.id.tv_associate_name);
      TextView requestStatus = (TextView)this.view.findViewById(R.id.tv_request_status);
      TextView reasonText = (TextView)this.view.findViewById(R.id.tv_reason);
      TextView requestDateText = (TextView)this.view.findViewById(R.id.tv_request_date);
      TextView requestTimeText = (TextView)this.view.findViewById(R.id.tv_request_time);
      ImageView conflictImage = (ImageView)this.view.findViewById(R.id.img_conflict);
      ListView listView = (ListView)this.view.findViewById(R.id.bottom_sheet_list_view);
      // The list shows selectedItems through FilterItemArrayAdapter, with the same item layout the
      // adapter inflates itself.
      listView.setAdapter(new FilterItemArrayAdapter(getActivity(), R.layout.timecard_summary_filter_list_item, this.selectedItems));
      // Reason texts keyed by request type, then reason code.
      HashMap reasonCodeMap = (HashMap)RSMGlobalData.getInstance().get(new AllReasonCodeMapToken(this).getType(), "ALL_REASON_CODE_MAP");
      // Resource id 0 clears the status background.
      requestStatus.setBackgroundResource(0);
      conflictImage.setVisibility(View.GONE);
      listView.setOnItemClickListener(new ReasonItemClickListener(this));
      // Starts as an empty RSMSchActiveUsersData so the getters below still work when the person
      // is not in the map; unlike the list adapter, the nearby-store and all-associate maps are
      // not consulted.
      RSMSchActiveUsersData activeUserData = new RSMSchActiveUsersData();
      Map activeUsersMap = (Map)RSMGlobalData.getInstance().get(new ActiveUsersMapTypeToken(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
      if (activeUsersMap.containsKey(this.requestData.getPersonId())) {
        activeUserData = (RSMSchActiveUsersData)activeUsersMap.get(this.requestData.getPersonId());
      }
      Map statusMap = (Map)RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "REQUEST_STATUS_MAP");
      if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON"))
      {
        if (!RSMStringManager.isStringNullOrEmpty(activeUserData.getProfileImageURL()))
        {
          // Same path handling as the list adapter: the first slash is dropped before the path is
          // joined to the server URL, and the bitmap is loaded centre-cropped.
          GlideUrl profileImageUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(getActivity()), activeUserData.getProfileImageURL().replaceFirst("\\/", ""));
          Glide.with(getActivity()).load(profileImageUrl).asBitmap().centerCrop().into(new RoundedAvatarTarget(this, avatarImage, avatarImage));
        }
        else if ("F".equals(activeUserData.getGenderCd()))
        {
          avatarImage.setImageResource(R.drawable.rsm_default_profile_pic_female);
        }
        else if ("M".equals(activeUserData.getGenderCd()))
        {
          avatarImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
        }
        else
        {
          // Any other gender code falls back to the male picture.
          avatarImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
        }
      }
      else
      {
        avatarImage.setVisibility(View.GONE);
      }
      associateName.setText(activeUserData.getDisplayName());
      requestStatus.setText((CharSequence)statusMap.get(this.requestData.getRequestStatus()));
      // Two-level lookup by type, then reason; a request type missing from reasonCodeMap makes the
      // inner get throw, which sends control to the catch.
      reasonText.setText((String)((Map)reasonCodeMap.get(this.requestData.getRequestType())).get(this.requestData.getReason()));
      if (this.requestData.getRequestType().equals("DO"))
      {
        Date startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(this.requestData.getStartDateSkey()));
        Date endDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(this.requestData.getEndDateSkey()));
        // Unlike the list adapter, the day count here comes from RSMUtility.getDaysBetweenDates
        // over the two date keys, not from getActualLeaveDays.
        long daysBetweenDates = RSMUtility.getDaysBetweenDates(startDate, endDate);
        // A count of 1 shows only the start date; larger counts show the range, so 4 gives "4 "
        // plus R_1000000000048 and start - end in req_date_format; zero or less clears the day
        // text and leaves the time text as laid out.
        if (daysBetweenDates > 0L)
        {
          requestDateText.setText(String.valueOf(daysBetweenDates) + " " + getString(R.string.R_1000000000048));
          if (daysBetweenDates == 1L) {
            requestTimeText.setText(new SimpleDateFormat(RSMGlobalVariables.req_date_format, Locale.getDefault()).format(startDate));
          } else {
            requestTimeText.setText(new SimpleDateFormat(RSMGlobalVariables.req_date_format, Locale.getDefault()).format(startDate) + " - " + new SimpleDateFormat(RSMGlobalVariables.req_date_format, Locale.getDefault()).format(endDate));
          }
        }
        else
        {
          requestDateText.setText("");
        }
      }
      else if (this.requestData.getRequestType().equals("TO"))
      {
        // "TO" requests show only the converted time span; the date text keeps its laid-out value.
        requestTimeText.setText(RSMUtility.getConvertedTime(this.requestData.getStartTime(), this.requestData.getEndTime(), getActivity()));
      }
    }
    catch (Exception exception)
    {
      ValmezaLogger.error(logTag, exception);
    }
    return this.view;
  }
  
  /**
   * Caches one list row's views and is stored as the row's tag, so recycled rows skip
   * findViewById.
   */
  class FilterItemHolder
  {
    TextView nameText;
    ImageView selectedImage;
    LinearLayout selectedLayout;
    
    FilterItemHolder() {}
  }
  
  /**
   * Renders the option strings; getCount reads the same list that was handed to ArrayAdapter.
   */
  private class FilterItemArrayAdapter
    extends ArrayAdapter<String>
  {
    private Context context;
    private ArrayList<String> items;
    
    public FilterItemArrayAdapter(Context context, int resource, ArrayList<String> items)
    {
      super(context, resource, items);
      this.context = context;
      this.items = items;
    }
    
    @Override
    public int getCount()
    {
      return this.items.size();
    }
    
    @Override
    @Nullable
    public View getView(int position, View convertView, ViewGroup parent)
    {
      // A new row is inflated and tagged only when no recycled view is offered; otherwise the
      // holder stored in its tag is reused.
      if (convertView == null)
      {
        convertView = ((LayoutInflater)RSMSelectedRequestBottomSheetFragment.this.getActivity().getSystemService("layout_inflater")).inflate(R.layout.timecard_summary_filter_list_item, parent, false);
        RSMSelectedRequestBottomSheetFragment.FilterItemHolder holder = new RSMSelectedRequestBottomSheetFragment.FilterItemHolder();
        holder.nameText = ((TextView)convertView.findViewById(R.id.nameTV));
        holder.selectedImage = ((ImageView)convertView.findViewById(R.id.selectedImage));
        holder.selectedLayout = ((LinearLayout)convertView.findViewById(R.id.selectedItemLL));
        convertView.setTag(holder);
      }
      RSMSelectedRequestBottomSheetFragment.FilterItemHolder tag = (RSMSelectedRequestBottomSheetFragment.FilterItemHolder)convertView.getTag();
      tag.nameText.setText(this.items.get(position));
      // The selection mark is hidden on every row, so the list shows plain labels.
      tag.selectedImage.setVisibility(View.GONE);
      return convertView;
    }
  }
  
  /**
   * Contract for reporting a chosen option string together with the request it applies to.
   */
  public interface CallBack
  {
    void onOptionSelected(String option, RSMWeeklyRequestData requestData);
  }
}
