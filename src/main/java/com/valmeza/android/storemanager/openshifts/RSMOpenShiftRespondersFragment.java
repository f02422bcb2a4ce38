package com.valmeza.android.storemanager.openshifts;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMOpenShiftDataServices;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.openshifts.adapter.RSMOpenShiftAssignAdapter;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Responders tab for one open shift. It lists the associates who responded, sorted by name, and
 * lets the manager assign the shift or decline a response.
 */
public class RSMOpenShiftRespondersFragment extends PagerFragment{
    static final String LOG_TAG = "$" + RSMOpenShiftRespondersFragment
            .class.getSimpleName() + "$";
    private RSMOpenShiftsData openShift;
    private Date shiftDate;
    private Map<String, RSMNearByStoreData> nearByStores;
    int shiftCount;
    @Bind(R.id.tv_assign_err)
    TextView mErrTv;
    @Bind(R.id.open_shift_assign_list)
    RecyclerView mOpenShiftAssignList;
    @Bind(R.id.open_shift_main)
    LinearLayout mOpenShiftMainLL;
    @Bind(R.id.crossStoreLL)
    LinearLayout mCrossStoreLL;
    @Bind(R.id.nearByStoreAssignBtn)
    Button nearByStoreReassignBtn;
    @Bind(R.id.myStoreAssignBtn)
    Button myStoreReassignBtn;
    List<RSMReassignData> assignList = new ArrayList<>();
    List<Integer> personIds = new ArrayList<>();
    View rootView;
    @Bind(R.id.headerLL)
    RelativeLayout headerLL;

    public RSMOpenShiftRespondersFragment newInstance(String headerTitle, String startDate, String endDate, RSMOpenShiftsData openShiftData,int shiftCount) {
        RSMOpenShiftRespondersFragment assignFragment = new RSMOpenShiftRespondersFragment();
        assignFragment.setTitle(headerTitle);
        Bundle args = new Bundle();
        args.putSerializable("OPEN_SHIFT_DATA", openShiftData);
        args.putInt("OPEN_SHIFT_COUNT",shiftCount);
        args.putString("START_DATE",startDate);
        args.putString("END_DATE",endDate);
        assignFragment.setArguments(args);
        return assignFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.open_shift_assign_fragment,container, false);
        // The zoom wrapper is kept as rootView and returned, while views are bound against the
        // inflated layout inside it.
        this.rootView = initialiseZoomView(rootView);
        ButterKnife.bind(this, rootView);
        try {
            Bundle args = getArguments();
            if(args != null) {
                openShift = (RSMOpenShiftsData) args.getSerializable("OPEN_SHIFT_DATA");
                shiftCount = args.getInt("OPEN_SHIFT_COUNT");
            }

            // The start date is read as eight digits, yyyyMMdd. Without arguments openShift stays
            // null. An exception here skips the list setup and the response request, but the view
            // is still returned.
            String shiftDateStr = String.valueOf(openShift.getStartDate());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            this.shiftDate = sdf.parse(shiftDateStr);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

            mOpenShiftAssignList.setLayoutManager(linearLayoutManager);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
            mOpenShiftAssignList.addItemDecoration(itemDecoration);

            // This map is keyed by person id as a string, unlike ASSOCIATE_MAP, which is keyed by
            // Integer.
            nearByStores = (Map<String, RSMNearByStoreData>) RSMGlobalData.getInstance().get(
                    new OpenShiftRespondersNearByStoreTypeToken(this).getType(), "NEARBY_STORE_ASSOCIATE_DATA");
            headerLL.setVisibility(View.GONE);
            loadResponseDetails();

        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return this.rootView;
    }

    /**
     * Sorts assignList in place by display name using String.compareTo order, so upper case sorts
     * before lower case. Entries without a display name sort first.
     */
    public void setAssignList() {
        if (RSMUtility.isEmpty(assignList)) {
            stopProgressBar();
            mErrTv.setVisibility(View.VISIBLE);
            mOpenShiftAssignList.setVisibility(View.GONE);
        } else {
            stopProgressBar();
            mErrTv.setVisibility(View.GONE);
            mOpenShiftAssignList.setVisibility(View.VISIBLE);
            Collections.sort(assignList,new AssociateComparator());
            RSMOpenShiftAssignAdapter adapter = new RSMOpenShiftAssignAdapter(getActivity(), assignList, false,shiftDate,new RespondersAssignDeclineCallback(this));
            mOpenShiftAssignList.setAdapter(adapter);
        }
    }
    /**
     * Fetches responses by request number, and OpenShiftRespondersAdvShiftCallback receives them.
     */
    private void loadResponseDetails() {
        try {
            showProgressBar(getContext());
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            service.getResponseDetails(openShift.getRequestNo())
                    .enqueue(new OpenShiftRespondersAdvShiftCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Rebuilds assignList from scratch. Each response takes its name from ASSOCIATE_MAP first,
     * then from the nearby-store map, then from the associates of the shift's store that the tab
     * screen loaded. If none holds the person, the entry gets no name or person id. An exception
     * stops the loop, keeping only the entries added so far.
     */
    void parseAdvShiftData(List<RSMAdvShiftAssignData> assignData) {
        try {
            assignList.clear();
            Map<Integer, RSMSchActiveUsersData> associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new OpenShiftRespondersActiveUsersMapTypeToken(this).getType(), "ASSOCIATE_MAP");
            for (int i = 0; i < assignData.size(); i++) {
                RSMReassignData data = new RSMReassignData();
                if (associateMap != null && associateMap.containsKey(assignData.get(i).getPersonId())) {
                    data.setDisplayName(associateMap.get(assignData.get(i).getPersonId()).getDisplayName());
                    data.setPersonId(assignData.get(i).getPersonId());
                    data.setHomeUnitId(associateMap.get(assignData.get(i).getPersonId()).getHomeUnitId());
                }else if(nearByStores != null && nearByStores.containsKey(String.valueOf(assignData.get(i).getPersonId()))){
                    data.setDisplayName(nearByStores.get(String.valueOf(assignData.get(i).getPersonId())).getDisplayName());
                    data.setPersonId(Integer.parseInt(String.valueOf(assignData.get(i).getPersonId())));
                    data.setHomeUnitId(nearByStores.get(String.valueOf(assignData.get(i).getPersonId())).getHomeUnitId());
                }else if(getActivity() instanceof RSMOpenShiftTabActivity){
                    for (RSMSchActiveUsersData associate : ((RSMOpenShiftTabActivity) getActivity()).mLocalScheduleAdvList) {
                        if (associate.getPersonId() == assignData.get(i).getPersonId()) {
                            data.setDisplayName(associate.getDisplayName());
                            data.setPersonId(associate.getPersonId());
                            data.setHomeUnitId(associate.getHomeUnitId());
                        }
                    }
                }

                // Description lists the violations unless the first one is "No Violations"
                String violationStr = "";
                StringBuilder str;
                if (assignData.get(i).getViolations() != null && assignData.get(i).getViolations().size() > 0) {
                    if (!assignData.get(i).getViolations().get(0).equals("No Violations")) {
                        str = new StringBuilder();
                        // Violations "A" and "B" give "A,B". violationStr is taken from the
                        // builder before the comma after each item is appended, so the last comma
                        // is left out.
                        for (String violation : assignData.get(i).getViolations()) {
                            violationStr += violation + ",";
                            if (!RSMStringManager.isStringNullOrEmpty(violation)) {
                                str.append(violation);
                                violationStr = str.toString().trim();
                                if (violation.length() > 0) {
                                    str.append(",");
                                }
                            }
                        }
                    }
                }
                data.setRequestNo(assignData.get(i).getRequestNo());
                // Decline is offered for every status except "D". A null status throws and ends
                // the loop.
                if(!assignData.get(i).getStatus().equals("D"))
                    data.setShowDecline(true);
                data.setReassignDesc(violationStr);
                assignList.add(data);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * The negative button only dismisses. The positive one passes reassignData to
     * ShiftAssignConfirmListener.
     */
    public void assignShiftAlert(String title, String message, RSMReassignData reassignData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000107),
                new RespondersDismissDialogListener(this));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000139),
                new ShiftAssignConfirmListener(this, reassignData));
        alertDialog.show();
    }

    public void assignShiftToAssociate(RSMReassignData reassignData) {
        String homeUnitid;
        try {
            // Above-store logins use the shift's own unit as the home unit. Otherwise it comes
            // from ASSOCIATE_MAP, or from the nearby-store map for a person missing there.
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN"))
                homeUnitid = openShift.getUnitId();
            else {
                Map<Integer, RSMSchActiveUsersData> associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new OpenShiftRespondersActiveUsersTypeToken(this).getType(), "ASSOCIATE_MAP");
                RSMSchActiveUsersData associate = associateMap.get(reassignData.getPersonId());
                homeUnitid = associate != null ? associate.getHomeUnitId()
                        : nearByStores.get(String.valueOf(reassignData.getPersonId())).getHomeUnitId();
            }
            String routingUnitid = RSMScheduleContextCommons.getUnitId(openShift);
            // GEN_SHIFT_ID is passed in the privilege position of assignOpenshift.
            String privilege = RSMGlobalData.getInstance().getString("GEN_SHIFT_ID");
            RSMOpenShiftDataServices service = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            service.assignOpenshift(privilege, routingUnitid, openShift.getShiftSeqNo(), homeUnitid, String.valueOf(reassignData.getPersonId()), openShift.getStartDateSkey(), 0, 1440, "")
                    .enqueue(new OpenShiftRespondersAssignCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Same layout as assignShiftAlert, but the positive button hands reassignData to
     * ShiftAssignProgressListener.
     */
    public void declineShiftAlert(String title, String message, RSMReassignData reassignData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000107),
                new RespondersCancelDialogListener(this));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000139),
                new ShiftAssignProgressListener(this, reassignData));
        alertDialog.show();
    }

    /**
     * Declines by request number and person id, and stops the progress bar if the request cannot
     * be built.
     */
    void declineShiftForAssociate(RSMReassignData reassignData) {
        try {
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            service.declinetResponderShift(reassignData.getRequestNo(), reassignData.getPersonId())
                    .enqueue(new ApproveCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }
    public class AssociateComparator implements Comparator<RSMReassignData>
    {
        @Override
        public int compare(RSMReassignData u1, RSMReassignData u2) {
            String n1 = u1.getDisplayName() == null ? "" : u1.getDisplayName();
            String n2 = u2.getDisplayName() == null ? "" : u2.getDisplayName();
            return n1.compareTo(n2);
        }
    }
}
