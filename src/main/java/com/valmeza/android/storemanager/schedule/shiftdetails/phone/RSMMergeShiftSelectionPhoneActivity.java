/*
 * Screen that lists shifts offered for a merge and lets the user pick one. A caller starts it for
 * a result through either call overload, passing a title, a message, an open-shift flag and the
 * shift list as extras. onCreate reads these extras and takes the associate map from
 * RSMGlobalData. It then shows the list through MergeShiftAdapter or, when the list is empty,
 * hides the card and shows the message. Each row shows the associate's display name, or one fixed
 * string for open shifts, plus the start and end time; the back button returns RESULT_CANCELED.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMMergeAllShiftsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMMergeShiftSelectionPhoneActivity extends RSMSuperActivity {
    /**
     * Bundle keys written by call and read by onCreate. Both sides must use the same constants.
     */
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    public static final String MERGE_LIST = "employeeList";
    public static final String SELECTED_ASSOCIATE_NAME = "selectedAssociateName";
    public static final String SELECTED_MERGE_SHIT_DATA = "selectedMergeShiftData";
    public static final String IS_OPEN_SHIFT = "isOpenShift";
    private static final String TAG = "$" + RSMMergeShiftSelectionPhoneActivity.class.getSimpleName() + "$";
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.searchValueEdt)
    EditText searchValueEdt;
    @Bind(R.id.dropDownList)
    ListView dropDownList;
    @Bind(R.id.err_tv)
    TextView errTv;
    @Bind(R.id.cardItem)
    LinearLayout cardItem;

    /**
     * employees is the full list from the intent. filteredEmployees is a separate ArrayList copy
     * given to the adapter, so changes to it leave employees intact; it stays null when employees
     * is empty.
     */
    List<RSMMergeAllShiftsData> employees;
    List<RSMMergeAllShiftsData> filteredEmployees;
    MergeShiftAdapter adapter;
    /**
     * When true, every row shows the same fixed string instead of looking up an associate.
     */
    boolean openShift;
    /**
     * Maps an assignedTo id to its active user. It is read from RSMGlobalData under
     * "ASSOCIATE_MAP" and consulted only when openShift is false.
     */
    Map<Integer, RSMSchActiveUsersData> associateMap;
    private String shiftTitle, shiftMessage;

    /**
     * Starts the screen for a result from an activity. The list is cast to Serializable, so the
     * list passed must be serializable, for example an ArrayList, or the cast throws
     * ClassCastException.
     */
    public static void call(@NonNull Activity launchingActivity, @NonNull String title,
                            List<RSMMergeAllShiftsData> allShiftList,
                            boolean isOpenShift, String message, int reqCode) {
        Intent intent = new Intent(launchingActivity, RSMMergeShiftSelectionPhoneActivity.class);
        Bundle b = new Bundle();
        b.putString(TITLE, title);
        b.putString(MESSAGE, message);
        b.putBoolean(IS_OPEN_SHIFT, isOpenShift);
        b.putSerializable(MERGE_LIST, (Serializable) allShiftList);
        intent.putExtras(b);
        launchingActivity.startActivityForResult(intent, reqCode);
    }

    /**
     * Same extras as the activity overload, but started from a fragment, so the result is
     * delivered to that fragment's onActivityResult.
     */
    public static void call(@NonNull Fragment fragment, @NonNull String title,
                            List<RSMMergeAllShiftsData> allShiftList,
                            boolean isOpenShift,
                            String message, int reqCode) {
        Intent intent = new Intent(fragment.getActivity(), RSMMergeShiftSelectionPhoneActivity.class);
        Bundle b = new Bundle();
        b.putString(TITLE, title);
        b.putString(MESSAGE, message);
        b.putBoolean(IS_OPEN_SHIFT, isOpenShift);
        b.putSerializable(MERGE_LIST, (Serializable) allShiftList);
        intent.putExtras(b);
        fragment.startActivityForResult(intent, reqCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The layout is inflated by hand and wrapped by initialiseZoomView before
            // setContentView. ButterKnife.bind must follow setContentView, or the required views
            // cannot be found.
            final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.merge_shift_selection_phone_activity,
                    null, false);
            View finalContentview =
                    initialiseZoomView(view);
            setContentView(finalContentview);
            ButterKnife.bind(this);

            Bundle b = getIntent().getExtras();
            if (b != null) {
                shiftTitle = b.getString(TITLE);
                shiftMessage = b.getString(MESSAGE);
                openShift = b.getBoolean(IS_OPEN_SHIFT);
                employees = (List<RSMMergeAllShiftsData>) b.getSerializable(MERGE_LIST);
                // The copy is made only for a non-empty list, which matches the branch below that
                // creates the adapter only in that case.
                if (!RSMUtility.isEmpty(employees)){
                    filteredEmployees = new ArrayList<>(employees);
                }
                // The map is fetched by type and key. A missing entry leaves associateMap null,
                // which matters only for rows of non-open shifts.
                associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance()
                        .get((new ActiveUsersMapTypeToken2(this)).getType(), "ASSOCIATE_MAP");
            }

            tvTitle.setText(shiftTitle);
            searchValueEdt.addTextChangedListener(new SearchTextWatcher(this));

            // An empty list swaps the card for the error text, which shows the message passed in
            // by the caller.
            if (RSMUtility.isEmpty(employees)) {
                cardItem.setVisibility(View.GONE);
                errTv.setVisibility(View.VISIBLE);
                errTv.setText(shiftMessage);
            } else {
                cardItem.setVisibility(View.VISIBLE);
                errTv.setVisibility(View.GONE);
                adapter = new MergeShiftAdapter(filteredEmployees, this);
                dropDownList.setAdapter(adapter);

            }
            // Item clicks are wired in both branches, including when the list has no adapter.
            dropDownList.setOnItemClickListener(new MergeShiftItemClickListener(this));
        } catch (Exception e) {
            // Setup exceptions are logged and not rethrown, so the activity stays open.
            ValmezaLogger.error(TAG, e);

        }
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        // No data intent is returned, so the caller's onActivityResult sees RESULT_CANCELED with
        // null data.
        setResult(Activity.RESULT_CANCELED, null);
        finish();
    }

    /**
     * Caches the two text views of a row so a recycled row does not look them up again.
     */
    private class ViewHolder {
        TextView nameView;
        TextView timeView;

        public ViewHolder(View item) {
            nameView = item.findViewById(R.id.shiftNameTV);
            timeView = item.findViewById(R.id.shiftTimeTV);
        }
    }

    /**
     * Adapter over the list it was given. It keeps that reference rather than a copy, so changes
     * to the list show up after notifyDataSetChanged.
     */
    class MergeShiftAdapter extends BaseAdapter {

        private List<RSMMergeAllShiftsData> items;
        private LayoutInflater inflater;
        private Context context;

        public MergeShiftAdapter(List<RSMMergeAllShiftsData> itms, Context context) {
            items = itms;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A new row is inflated only when no recycled view is offered. Otherwise the holder
            // stored in the view's tag is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.merge_list_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            RSMMergeAllShiftsData data = items.get(position);
            if (openShift) {
                holder.nameView.setText(context.getString(R.string.R_1000000000119));
            } else {
                // The associate is looked up by the shift's assignedTo id, and the display name
                // comes from that user entry.
                RSMSchActiveUsersData user = associateMap.get(data.getAssignedTo());
                holder.nameView.setText(user.getDisplayName());
            }

            // The end time is start plus duration, and both go through getConvertedTime. For
            // example, start 540 and duration 480 give the strings for 540 and 1020 joined by " -
            // ".
            String time = RSMUtility.getConvertedTime(data.getStartTime(), context) + " - " + RSMUtility.getConvertedTime(data.getStartTime() + data.getDuration(), context);
            holder.timeView.setText(time);
            return convertView;

        }
    }

}
