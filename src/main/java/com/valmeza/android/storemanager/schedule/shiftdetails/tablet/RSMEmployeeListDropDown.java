/*
 * Shows a drop-down popup under an EditText. The popup either lists shifts, each as an employee
 * name and a start–end time range, or shows an error message when there is nothing to list. Both
 * constructors end by calling showPopup, so creating an instance is what displays it; there is no
 * separate show call. showPopup inflates the layout, and bindViews looks up the views and wires a
 * search text watcher and an item click listener. The content is then placed in a second
 * PopupWindow kept in dropDownWindow, which is the window shown under the anchor. ShiftAdapter
 * renders rows from the shifts copy, taking names from an associate map read from shared global
 * data.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMMergeAllShiftsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMEmployeeListDropDown extends PopupWindow {
    EditText searchEdit;
    private ListView listView;
    private TextView errorText;
    private LinearLayout cardLayout;
    private View contentView;
    private List<RSMMergeAllShiftsData> shiftList;
    /**
     * Separate copy of the list passed in, so the adapter does not hold the caller's list;
     * shiftList keeps the caller's reference for the empty check.
     */
    List<RSMMergeAllShiftsData> shifts;
    ShiftAdapter adapter;
    PopupWindow dropDownWindow;
    /**
     * Keyed by the integer from getAssignedTo; getView reads it for every row whenever
     * showAllEmployees is false.
     */
    Map<Integer, RSMSchActiveUsersData> associateMap;
    List<RSMMergeAllShiftsData> allShifts;
    private Context context;
    private EditText anchorView;
    RSMEmpCallbackInterface callback;
    /**
     * When true, every row shows the same fixed string resource instead of an employee's name.
     */
    boolean showAllEmployees = false;
    /**
     * Only the three-argument constructor sets this, so the list constructor leaves it null for
     * its empty-list case.
     */
    private String errorMessage = null;

    public RSMEmployeeListDropDown(
            Context context, EditText anchorView,
            List<RSMMergeAllShiftsData> shiftList, boolean showAllEmployees,
            RSMEmpCallbackInterface callback) {
        super(context);
        this.shifts = new ArrayList<>(shiftList);
        this.context = context;
        this.shiftList = shiftList;
        this.callback = callback;
        this.anchorView = anchorView;
        this.showAllEmployees = showAllEmployees;
        // Reads the entry stored under ASSOCIATE_MAP, passing the type from EmployeeMapTypeToken;
        // the cast assumes that entry has this map type.
        this.associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance()
                .get(new EmployeeMapTypeToken(this).getType(), "ASSOCIATE_MAP");
        // Called last, after the list, callback, anchor and map are set, because showPopup builds
        // the adapter and shows the window at once.
        showPopup(this.context);
    }

    private void showPopup(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the view becomes popup content rather than part of a
        // layout.
        contentView = inflater.inflate(R.layout.drop_down_list_fragment, null);
        bindViews();
        dropDownWindow = new PopupWindow(context);
        dropDownWindow.setContentView(contentView);
        dropDownWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // setWidth takes pixels, so the popup is 450 pixels wide; the height wraps the content.
        dropDownWindow.setWidth(450);
        dropDownWindow.setOutsideTouchable(true);
        dropDownWindow.setFocusable(true);
        // Example: an empty list hides the card and shows errorText with errorMessage; a list of
        // three shifts shows the card with three rows drawn from shifts.
        if (RSMUtility.isEmpty(this.shiftList)) {
            cardLayout.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(errorMessage);
        } else {
            cardLayout.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
            adapter = new ShiftAdapter(shifts);
            listView.setAdapter(adapter);
        }
        // A background drawable is set before showing, because on older Android versions a
        // PopupWindow without one ignores outside touches and the back key.
        dropDownWindow.setBackgroundDrawable(new BitmapDrawable());
        dropDownWindow.showAsDropDown(anchorView);
    }

    /**
     * Error-only variant: shiftList is null, and shifts, the callback and the associate map stay
     * unset, so showPopup depends on its empty check to show errorMessage and not build an
     * adapter.
     */
    public RSMEmployeeListDropDown(
            Context context,
            EditText anchorView,
            String errorMessage) {
        super(context);
        this.context = context;
        this.shiftList = null;
        this.anchorView = anchorView;
        this.errorMessage = errorMessage;
        showPopup(this.context);
    }

    private void bindViews() {
        listView = (ListView) contentView.findViewById(R.id.dropDownList);
        errorText = (TextView) contentView.findViewById(R.id.err_tv);
        cardLayout = (LinearLayout) contentView.findViewById(R.id.cardItem);
        searchEdit = (EditText) contentView.findViewById(R.id.searchValueEdt);
        // Both listeners are attached here, before any adapter exists, so they are wired even when
        // no adapter is set.
        searchEdit.addTextChangedListener(new EmployeeFilterTextWatcher(this));
        listView.setOnItemClickListener(new EmployeeItemClickListener(this));
    }

    /**
     * Caches a row's two text views so a recycled row skips the findViewById lookups.
     */
    private class ShiftViewHolder {
        TextView nameView, timeView;

        public ShiftViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.shiftNameTV);
            timeView = (TextView) view.findViewById(R.id.shiftTimeTV);
        }
    }

    class ShiftAdapter extends BaseAdapter {
        private List<RSMMergeAllShiftsData> shifts;

        private LayoutInflater inflater;

        public ShiftAdapter(List<RSMMergeAllShiftsData> shifts) {
            this.shifts = shifts;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return shifts.size();
        }

        @Override
        public Object getItem(int position) {
            return shifts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ShiftViewHolder shiftViewHolder;
            // A holder is created and stored as the tag only for a new row; a recycled convertView
            // already carries its holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.merge_list_item, parent, false);
                shiftViewHolder = new ShiftViewHolder(convertView);
                convertView.setTag(shiftViewHolder);
            } else {
                shiftViewHolder = (ShiftViewHolder) convertView.getTag();
            }
            RSMMergeAllShiftsData shiftsData = shifts.get(position);
            if (showAllEmployees) {
                shiftViewHolder.nameView.setText(context.getString(R.string.R_1000000000119));
            } else {
                // The shift's assigned-to id must be a key in associateMap for this lookup to
                // return an entry.
                shiftViewHolder.nameView.setText(associateMap.get(shiftsData.getAssignedTo()).getDisplayName());
            }
            // The end time is startTime plus duration. For example, a start of 540 with a duration
            // of 480 passes 1020 to the second getConvertedTime, and the two results are joined by
            // " - ".
            shiftViewHolder.timeView.setText(RSMUtility
                    .getConvertedTime(shiftsData.getStartTime(), context)
                    + " - "
                    + RSMUtility.getConvertedTime(
                    shiftsData.getStartTime() + shiftsData.getDuration(), context));
            return convertView;
        }
    }

    /**
     * Hook the caller supplies to receive the chosen shift together with an employee name.
     */
    public interface RSMEmpCallbackInterface {
        void onEmpCallback(RSMMergeAllShiftsData shiftsData, String empName);
    }
}
