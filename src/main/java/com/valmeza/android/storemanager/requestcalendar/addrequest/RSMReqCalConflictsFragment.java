/*
 * Pager page listing the conflicts for a request, built from three lists stored in RSMGlobalData:
 * shift conflicts, event conflicts and AVP conflicts. onCreateView binds the views, sets up both
 * recycler views and loads the holiday category map. onActivityCreated then runs
 * populateConflictList, which needs that map to name event conflicts. While the page is resumed it
 * is registered on the default EventBus, and each BadgeEvent rebuilds the lists from the current
 * stored data. Shift and event conflicts share one list, AVP conflicts get their own, and an error
 * text replaces both when nothing is stored.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.preplan.model.RSMHolidayCategoryModel;
import com.valmeza.android.storemanager.requestcalendar.adapter_phone.RSMAvpConflictsAdapter;
import com.valmeza.android.storemanager.requestcalendar.adapter_phone.RSMConflictsAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvpConflictsData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RSMReqCalConflictsFragment extends PagerFragment {

        /**
         * Evaluates to the simple class name between two dollar signs,
         * "$RSMReqCalConflictsFragment$".
         */
        private static final String conflictsLogTag = new StringBuilder().append("$")
                .append(RSMReqCalConflictsFragment.class.getSimpleName())
                .append("$")
                .toString();
        /**
         * Package-private so the generated ViewBinder can assign it; it shows shift and event
         * conflicts together.
         */
        @Bind(R.id.conflicts_list)
        RecyclerView                mConflictsList;
        /**
         * Shows only AVP conflicts and is hidden when there are none.
         */
        @Bind(R.id.AVPconflicts_list)
        public RecyclerView         avpconflicts_list;
        @Bind(R.id.err_conflicts_requests)
        TextView                    mErrConflictsTV;
        /**
         * Container for both lists; it is hidden whenever mErrConflictsTV is shown.
         */
        @Bind(R.id.conflictsLL)
        LinearLayout                conflictsLL;

        /**
         * Loaded once per view creation; event conflicts look up their category here to get the
         * displayed name.
         */
        private Map<String, RSMHolidayCategoryModel> holidayCategoryMap;

        /**
         * Despite its name this is an instance method: it returns a new fragment with the given
         * title and an empty argument bundle and leaves the receiver unchanged.
         */
        public RSMReqCalConflictsFragment newInstance(String title) {
                RSMReqCalConflictsFragment fragment = new RSMReqCalConflictsFragment();
                Bundle args = new Bundle();
                fragment.setTitle(title);
                fragment.setArguments(args);
                return fragment;
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
                // This runs after onCreateView, so the bound views and holidayCategoryMap are
                // ready when the list is filled.
                super.onActivityCreated(savedInstanceState);
                try {
                        populateConflictList();
                } catch (Exception e) {
                        stopProgressBar();
                        ValmezaLogger.error(conflictsLogTag, e);
                }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                View v = inflater.inflate(R.layout.conflicts_requests_fragment, container, false);
                // The returned view comes from initialiseZoomView, while binding below uses v, the
                // inflated layout the ids belong to.
                View rootView = initialiseZoomView(v);

                try {
                        // Binding must come first, because every later line dereferences the bound
                        // fields.
                        ButterKnife.bind(this, v);
                        mConflictsList.setLayoutManager(new LinearLayoutManager(context));
                        mConflictsList.addItemDecoration(new DividerItemDecoration(getActivity(),
                                        LinearLayoutManager.VERTICAL));
                        holidayCategoryMap = RSMGlobalData.getInstance()
                                        .get(new HolidayCategoryMapType(this).getType(), "HOLIDAY_NA_CATEGORY_MAP");

                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        avpconflicts_list.setLayoutManager(layoutManager);
                        avpconflicts_list.addItemDecoration(new DividerItemDecoration(
                                        getActivity(), LinearLayoutManager.VERTICAL));

                } catch (Exception e) {
                        stopProgressBar();
                        ValmezaLogger.error(conflictsLogTag, e);
                }
                return rootView;
        }

        @Override
        public void onPause() {
                super.onPause();
                // Unregistering on pause means BadgeEvents are not delivered while the page is off
                // screen; the isRegistered check avoids unregistering twice.
                if (EventBus.getDefault()
                                .isRegistered(this))
                        EventBus.getDefault()
                                        .unregister(this);
        }

        @Override
        public void onResume() {
                super.onResume();
                // EventBus refuses to register the same subscriber twice, so the check keeps
                // repeated resumes from failing.
                if (!EventBus.getDefault()
                                .isRegistered(this))
                        EventBus.getDefault()
                                        .register(this);
        }

        /**
         * Delivered on the main thread because populateConflictList changes views.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onUpdate(BadgeEvent event) {
                try {
                        populateConflictList();
                } catch (Exception e) {
                        stopProgressBar();
                        ValmezaLogger.error(conflictsLogTag, e);
                }
        }

        /**
         * Rebuilds both adapters from scratch on each call, so a later BadgeEvent replaces the
         * earlier rows rather than adding to them.
         */
        public void populateConflictList() throws Exception {
                List<RSMConflictsRequestData> conflictRequests = new ArrayList<>();
                List<RSMConflictsRequestData> avpConflictRequests = new ArrayList<>();
                // These three reads sit outside the inner try, so a failure here reaches the
                // caller's catch instead.
                List<RSMConflictsRequestData> shiftConflicts = RSMGlobalData.getInstance()
                                .get(new ConflictsRequestListType(this).getType(), "SHIFT_CONFLICT_DATA");
                List<RSMReqCalStoreData> eventConflicts = RSMGlobalData.getInstance()
                                .get(new RSMReqCalStoreListType(this).getType(), "EVENT_CONFLICT_DATA");
                List<RSMAvpConflictsData> AVPconflicts = RSMGlobalData.getInstance()
                                .get(new RSMReqCalAvpConflictsListType(this).getType(), "AVP_CONFLICT_DATA");

                try {
                        // When all three sources are empty, the container is hidden and the error
                        // text shown. Neither list gets a new adapter in this case.
                        if (RSMUtility.isEmpty(shiftConflicts) && RSMUtility.isEmpty(eventConflicts)
                                        && RSMUtility.isEmpty(AVPconflicts)) {
                                conflictsLL.setVisibility(View.GONE);
                                mErrConflictsTV.setVisibility(View.VISIBLE);
                        } else {
                                mErrConflictsTV.setVisibility(View.GONE);
                                conflictsLL.setVisibility(View.VISIBLE);

                                if (!RSMUtility.isEmpty(shiftConflicts)) {
                                        conflictRequests.addAll(shiftConflicts);
                                }
                                if (!RSMUtility.isEmpty(eventConflicts)) {
                                        // Each event conflict becomes a row with its fromDateSkey
                                        // as start date and its category's description as name.
                                        // The category must be a key of holidayCategoryMap;
                                        // otherwise the description call throws and the catch
                                        // below ends population.
                                        for (int i = 0; i < eventConflicts.size(); i++) {
                                                RSMConflictsRequestData data = new RSMConflictsRequestData();
                                                data.setStartDate(eventConflicts.get(i)
                                                                .getFromDateSkey());
                                                data.setEventName(holidayCategoryMap.get(eventConflicts.get(i)
                                                                                .getCategory())
                                                                .getDescription());
                                                data.setEvent(true);
                                                conflictRequests.add(data);
                                        }
                                }
                                if (!RSMUtility.isEmpty(AVPconflicts)) {
                                        for (int i = 0; i < AVPconflicts.size(); i++) {
                                                RSMConflictsRequestData data = new RSMConflictsRequestData();
                                                // The regex "\\\\" matches one literal backslash, so
                                                // every backslash is removed before the string is
                                                // split into its two dates.
                                                String date = AVPconflicts.get(i)
                                                                .getFirst()
                                                                .replaceAll("\\\\", "");
                                                // The text must contain a '-' after removing
                                                // backslashes, or index 1 below throws. Only the
                                                // first two pieces are used, so a date whose own
                                                // text contains '-' would be cut apart.
                                                String startDate = date.split("-")[0];
                                                String endDate = date.split("-")[1];
                                                // Each date is parsed with calenderWkSDF and
                                                // rewritten as yyyyMMdd, so the Integer built from
                                                // it sorts in date order.
                                                data.setStartDate(Integer.valueOf(RSMUtility.getFormattedDate(
                                                                startDate, RSMGlobalVariables.calenderWkSDF, "yyyyMMdd",
                                                                getActivity())));
                                                data.setEndDate(Integer.valueOf(RSMUtility.getFormattedDate(endDate,
                                                                RSMGlobalVariables.calenderWkSDF, "yyyyMMdd",
                                                                getActivity())));
                                                data.setEventName(AVPconflicts.get(i)
                                                                .getSecond());
                                                data.setEvent(true);
                                                avpConflictRequests.add(data);
                                        }
                                        // The AVP adapter is replaced only when there are AVP
                                        // rows; otherwise the list is just hidden.
                                        RSMAvpConflictsAdapter adapter = new RSMAvpConflictsAdapter(getActivity(),
                                                        avpConflictRequests);
                                        avpconflicts_list.setAdapter(adapter);
                                        avpconflicts_list.setVisibility(View.VISIBLE);
                                } else {
                                        avpconflicts_list.setVisibility(View.GONE);
                                }
                        }

                        // After the branches above, conflictRequests is empty when there are no
                        // shift or event conflicts. The next branch then repeats the all-empty
                        // state, and the final else runs when only AVP conflicts exist, clearing
                        // rows left from an earlier population.
                        if (!RSMUtility.isEmpty(conflictRequests)) {
                                RSMConflictsAdapter adapter = new RSMConflictsAdapter(getActivity(),
                                                conflictRequests);
                                mConflictsList.setAdapter(adapter);
                        } else if (RSMUtility.isEmpty(conflictRequests) && RSMUtility.isEmpty(avpConflictRequests)) {
                                conflictsLL.setVisibility(View.GONE);
                                mErrConflictsTV.setVisibility(View.VISIBLE);
                        } else {
                                mConflictsList.setAdapter(null);
                        }

                } catch (Exception e) {
                        stopProgressBar();
                        ValmezaLogger.error(conflictsLogTag, e);
                }
        }
}
