/*
 * Binds a list of pending RSMWeeklyRequestData items into RecyclerView rows showing associate
 * avatar and name, status, reason and the requested dates or times. The constructor pulls four
 * lookup maps from the RSMGlobalData singleton, each read with a TypeToken subclass, and builds a
 * request-type map from the given list. onBindViewHolder then resolves each row's associate
 * through those maps and formats the row by request type ("AB", "DO", "TO"). Clicks go out through
 * RequestClickListener and MoreOptionsClickListener, which read the package-private listener
 * field, and HolderAvatarTarget reads the context field for avatar images.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestType;
import com.valmeza.android.storemanager.requestcalendar.model.RequestListItemClickListener;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class RSMRequestCalendarPendingRequestListAdapter
  extends RecyclerView.Adapter<RSMRequestCalendarPendingRequestListAdapter.PendingRequestViewHolder>
{
  /**
   * Wraps the simple class name in dollar signs, e.g.
   * "$RSMRequestCalendarPendingRequestListAdapter$".
   */
  private static final String logTag = "$" + RSMRequestCalendarPendingRequestListAdapter.class.getSimpleName() + "$";
  /**
   * Package-private, together with listener, so the helper classes in this package can reach
   * resources and forward clicks.
   */
  Context context;
  RequestListItemClickListener listener;
  private TreeMap<Integer, RSMSchActiveUsersData> activeUsersTreeMap;
  /**
   * Keyed by the person id as a String, unlike the two Integer-keyed associate maps.
   */
  private Map<String, RSMNearByStoreData> nearByStoreMap;
  private Map<Integer, RSMSchActiveUsersData> activeUsersMap;
  private List<RSMWeeklyRequestData> requests;
  /**
   * Request type, then reason code, to RSMRequestType; used to find a row's reason description.
   */
  private Map<String, Map<String, RSMRequestType>> requestTypeMap;
  /**
   * Status code to the label shown in the status column.
   */
  private Map<String, String> statusMap;
  /**
   * When true each row shows a more-options icon wired to MoreOptionsClickListener.
   */
  private boolean showMoreOptions = false;
  
  /**
   * The request list is stored by reference, not copied; any exception during setup is logged and
   * swallowed, leaving every field not yet assigned at its default.
   */
  public RSMRequestCalendarPendingRequestListAdapter(Context context, ArrayList<RSMWeeklyRequestData> requests, List<RSMRequestType> requestTypes, boolean showMoreOptions, RequestListItemClickListener listener)
  {
    try
    {
      this.requests = requests;
      this.context = context;
      this.listener = listener;
      // Builds the two-level map from requestTypes keyed by requestTypeCategory, then
      // requestTypeCode, matching the later lookup by request type, then reason.
      this.requestTypeMap = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperties(requestTypes, "requestTypeCategory", "requestTypeCode");
      // Each global read passes a key plus the full generic type captured by a TypeToken subclass,
      // since a plain class literal would lose the map's type arguments.
      this.activeUsersTreeMap = ((TreeMap)RSMGlobalData.getInstance().get(new ActiveUsersTreeMapToken(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY"));
      this.nearByStoreMap = ((Map)RSMGlobalData.getInstance().get(new NearByStoreMapToken(this).getType(), "NEARBY_STORE_ASSOCIATE_DATA"));
      this.activeUsersMap = ((Map)RSMGlobalData.getInstance().get(new ActiveUsersMapToken(this).getType(), "ASSOCIATE_MAP"));
      this.showMoreOptions = showMoreOptions;
      this.statusMap = ((Map)RSMGlobalData.getInstance().get(new StatusMapToken(this).getType(), "REQUEST_STATUS_MAP"));
    }
    catch (Exception exception)
    {
      ValmezaLogger.error(logTag, exception);
    }
  }
  
  @Override
  public int getItemCount()
  {
    // Count comes straight from the stored list, which must be non-null.
    return this.requests.size();
  }
  
  @Override
  public void onBindViewHolder(RSMRequestCalendarPendingRequestListAdapter.PendingRequestViewHolder holder, int position)
  {
    try
    {
      int adapterPosition = holder.getAdapterPosition();
      RSMWeeklyRequestData requestData = this.requests.get(adapterPosition);
      boolean treeMapEmpty = RSMUtility.isEmpty(this.activeUsersTreeMap);
      RSMNearByStoreData nearByStoreData = null;
      RSMSchActiveUsersData activeUserData;
      // Associate lookup: reporting hierarchy first, then nearby stores, then all associates
      if ((!treeMapEmpty) && (this.activeUsersTreeMap.containsKey(requestData.getPersonId())))
      {
        activeUserData = this.activeUsersTreeMap.get(requestData.getPersonId());
      }
      else if ((!RSMUtility.isEmpty(this.nearByStoreMap)) && (this.nearByStoreMap.containsKey(String.valueOf(requestData.getPersonId()))))
      {
        // The nearby-store map is keyed by the id as text, so person id 1234 is looked up as
        // "1234"; only nearByStoreData is set here, leaving activeUserData null so the next step
        // takes the nearby fields.
        nearByStoreData = this.nearByStoreMap.get(String.valueOf(requestData.getPersonId()));
        activeUserData = null;
      }
      else if ((!RSMUtility.isEmpty(this.activeUsersMap)) && (this.activeUsersMap.containsKey(requestData.getPersonId())))
      {
        activeUserData = this.activeUsersMap.get(requestData.getPersonId());
      }
      else
      {
        activeUserData = null;
      }
      String genderCd;
      String displayName;
      String profileImageURL;
      if (activeUserData != null)
      {
        profileImageURL = activeUserData.getProfileImageURL();
        genderCd = activeUserData.getGenderCd();
        displayName = activeUserData.getDisplayName();
      }
      else if (nearByStoreData != null)
      {
        profileImageURL = nearByStoreData.getProfileURL();
        genderCd = nearByStoreData.getGenderCd();
        displayName = nearByStoreData.getDisplayName();
      }
      else
      {
        // Associate found in no map: the name shows blank and the empty URL and gender lead to the
        // default male picture below.
        profileImageURL = "";
        displayName = "";
        genderCd = "";
      }
      // Global flag; when false the avatar view is hidden instead of loaded.
      if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON"))
      {
        if (!RSMStringManager.isStringNullOrEmpty(profileImageURL))
        {
          // The first slash in the stored path is removed before joining it to the server URL,
          // e.g. "/img/p.png" becomes "img/p.png"; Glide loads the result as a centre-cropped
          // bitmap into HolderAvatarTarget, which makes it circular.
          GlideUrl profileImageUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this.context), profileImageURL.replaceFirst("\\/", ""));
          Glide.with(this.context).load(profileImageUrl).asBitmap().centerCrop().into(new HolderAvatarTarget(this, holder.avatarImage, holder));
        }
        else if ("F".equals(genderCd))
        {
          holder.avatarImage.setImageResource(R.drawable.rsm_default_profile_pic_female);
        }
        else if ("M".equals(genderCd))
        {
          holder.avatarImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
        }
        else
        {
          // Any gender code other than "F" or "M", including the empty one set for unknown
          // associates, falls back to the male picture.
          holder.avatarImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
        }
      }
      else
      {
        holder.avatarImage.setVisibility(View.GONE);
      }
      holder.associateName.setText(displayName);
      // A status code with no entry in statusMap yields null, which is passed straight to setText.
      holder.requestStatus.setText((CharSequence)this.statusMap.get(requestData.getRequestStatus()));
      // Reset on every bind because holders are reused: the conflict icon is always hidden and the
      // reason area always shown.
      holder.conflictImage.setVisibility(View.GONE);
      holder.reasonLayout.setVisibility(View.VISIBLE);
      // "AB" rows take their reason label from getPermTempInd and always show a start-to-end
      // range; requestTypeMap is not consulted for them.
      if (requestData.getRequestType().equals("AB"))
      {
        holder.requestDateText.setText("");
        // Stores the resolved name on the request object itself, so the click listeners later
        // receive data that carries it.
        requestData.setAssociateName(displayName);
        if (requestData.getPermTempInd().equals("P")) {
          // "P" and "T" choose different leading strings, each followed by R_1000000000051.
          holder.reasonText.setText(this.context.getString(R.string.R_1000000000409) + " " + this.context.getString(R.string.R_1000000000051));
        }
        if (requestData.getPermTempInd().equals("T")) {
          holder.reasonText.setText(this.context.getString(R.string.R_1000000000410) + " " + this.context.getString(R.string.R_1000000000051));
        }
        // Date keys are eight-digit yyyyMMdd numbers turned into text and parsed; a key that does
        // not parse throws ParseException, which the catch below logs, leaving the row partly
        // bound.
        Date startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(requestData.getStartDateSkey()));
        Date endDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(requestData.getEndDateSkey()));
        // Both ends use the addReqDateHdrSDF pattern, joined as "start - end".
        holder.requestTimeText.setText(new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(startDate) + " - " + new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(endDate));
      }
      else
      {
        // Reason text for every non-"AB" type comes from requestTypeMap by request type, then
        // reason; a missing type, reason or description clears the text.
        if (!RSMUtility.isEmpty(this.requestTypeMap))
        {
          Map<String, RSMRequestType> reasonMap = this.requestTypeMap.get(requestData.getRequestType());
          RSMRequestType requestType = reasonMap == null ? null : reasonMap.get(requestData.getReason());
          String requestTypeDescription = requestType == null ? null : requestType.getRequestTypeDescription();
          if (!RSMUtility.isStringNullOrEmpty(requestTypeDescription)) {
            holder.reasonText.setText(requestTypeDescription);
          } else {
            holder.reasonText.setText("");
          }
        }
        // The day count for "DO" rows comes from getActualLeaveDays, not from the date keys.
        if (requestData.getRequestType().equals("DO"))
        {
          Date startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(requestData.getStartDateSkey()));
          Date endDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(requestData.getEndDateSkey()));
          holder.requestDateText.setText("");
          // Exactly one day shows only the start date and no count; 3 days, for instance, shows "3
          // " plus R_1000000000048 and the start-to-end range.
          if (requestData.getActualLeaveDays() == 1)
          {
            holder.requestTimeText.setText(new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(startDate));
          }
          else
          {
            // When the count is zero, no day count is shown.
            if (requestData.getActualLeaveDays() != 0) {
              holder.requestDateText.setText(requestData.getActualLeaveDays() + " " + this.context.getString(R.string.R_1000000000048));
            }
            holder.requestTimeText.setText(new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(startDate) + " - " + new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(endDate));
          }
        }
        else if (requestData.getRequestType().equals("TO"))
        {
          // "TO" rows show a time span that RSMUtility.getConvertedTime builds from start and end
          // times, with the date text cleared.
          holder.requestTimeText.setText(RSMUtility.getConvertedTime(requestData.getStartTime(), requestData.getEndTime(), this.context));
          holder.requestDateText.setText("");
        }
      }
      // Hidden first so a recycled holder never keeps the icon from an earlier item; the branches
      // below then set it explicitly either way.
      holder.moreOptionsImage.setVisibility(View.GONE);
      if (this.showMoreOptions)
      {
        holder.moreOptionsImage.setVisibility(View.VISIBLE);
        // A new listener captures this row's request on each bind, so a recycled holder reports
        // the item it now shows.
        holder.moreOptionsImage.setOnClickListener(new MoreOptionsClickListener(this, requestData));
      }
      else
      {
        holder.moreOptionsImage.setVisibility(View.GONE);
      }
      // The whole row reports clicks through requestListClicked with this row's request.
      holder.mainLayout.setOnClickListener(new RequestClickListener(this, requestData));
    }
    catch (Exception exception)
    {
      // Any exception, including a date ParseException, is logged and the row keeps whatever was
      // set before it.
      ValmezaLogger.error(logTag, exception);
    }
  }
  
  @Override
  public RSMRequestCalendarPendingRequestListAdapter.PendingRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // Inflated against the parent but not attached, so RecyclerView adds it itself and the
    // parent's layout params apply.
    return new PendingRequestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.request_calendar_pending_list_item, parent, false));
  }
  
  /**
   * Looks up the row's views once per inflated layout so every later bind reuses the references;
   * as an inner class each holder also keeps a reference to its adapter.
   */
  class PendingRequestViewHolder
    extends RecyclerView.ViewHolder
  {
    TextView associateName;
    ImageView avatarImage;
    ImageView conflictImage;
    LinearLayout mainLayout;
    ImageView moreOptionsImage;
    RelativeLayout reasonLayout;
    TextView reasonText;
    TextView requestDateText;
    TextView requestStatus;
    TextView requestTimeText;
    
    public PendingRequestViewHolder(View itemView)
    {
      super(itemView);
      this.mainLayout = ((LinearLayout)itemView.findViewById(R.id.mainLL));
      this.avatarImage = ((ImageView)itemView.findViewById(R.id.img_associate));
      this.associateName = ((TextView)itemView.findViewById(R.id.tv_associate_name));
      this.requestStatus = ((TextView)itemView.findViewById(R.id.tv_request_status));
      this.reasonText = ((TextView)itemView.findViewById(R.id.tv_reason));
      this.requestDateText = ((TextView)itemView.findViewById(R.id.tv_request_date));
      this.requestTimeText = ((TextView)itemView.findViewById(R.id.tv_request_time));
      this.conflictImage = ((ImageView)itemView.findViewById(R.id.img_conflict));
      this.reasonLayout = ((RelativeLayout)itemView.findViewById(R.id.reasonRL));
      this.moreOptionsImage = ((ImageView)itemView.findViewById(R.id.moreOptionsIV));
    }
  }
}
