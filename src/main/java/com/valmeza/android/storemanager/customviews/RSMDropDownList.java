/*
 * A searchable popup list anchored to an EditText that works in one of two modes. In staff-group
 * mode it lists RSMUnitStaffGrpDao rows checked by isSelected and shows a close button. In string
 * mode it lists strings and checks the one equal to the anchor's current text. Each constructor
 * stores a copy of the items, then showDropDown inflates the layout, and initViews sorts the copy
 * and hooks up the search watcher and the item-click and close listeners, each given this object.
 * The popup is shown from inside the constructor. The window on screen is the inner popupWindow
 * field, not this PopupWindow itself.
 */
package com.valmeza.android.storemanager.customviews;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.roster.model.RSMUnitStaffGrpDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RSMDropDownList extends PopupWindow{

    private Context context;
    private EditText anchorEditText;
    RSMEmpCallbackInterface empCallback;
    RSMReleaseStaffGroupInterface staffGroupCallback;
    /**
     * The Copy lists are sorted and shown by the adapters, while the lists passed in are kept as
     * given. displayNames is only initialised here.
     */
    List<String> stringItems, stringItemsCopy, displayNames = new ArrayList<>();
    List<RSMUnitStaffGrpDao> staffGroups, staffGroupsCopy;
    private View dropDownView;
    PopupWindow popupWindow;
    private ImageButton closeButton;
    private ListView listView;
    EditText searchEditText;
    StringAdapter stringAdapter;
    StaffGroupAdapter staffGroupAdapter;
    /**
     * Set only by the staff-group constructor; the string constructor leaves it false.
     */
    boolean staffGroupMode;

    /**
     * Fields must be assigned before showDropDown, because initViews and adapter selection read
     * staffGroupMode and the copy list.
     */
    public RSMDropDownList(Context context, EditText anchorEditText, List<RSMUnitStaffGrpDao> items,
                           boolean isStaffGrpMode, RSMReleaseStaffGroupInterface l) {
        this.staffGroupsCopy = new ArrayList<>(items);
        this.context = context;
        this.anchorEditText = anchorEditText;
        this.staffGroups = items;
        this.staffGroupCallback = l;
        this.staffGroupMode = isStaffGrpMode;
        showDropDown(this.context);
    }

    private void showDropDown(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because the view becomes the popup's content rather than part
        // of an existing hierarchy.
        dropDownView = layoutInflater.inflate(R.layout.drop_down_list_fragment,null);
        initViews();
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(dropDownView);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Widths are raw pixels (450 on phones, 550 where the isTab resource is true), not
        // density-scaled values.
        if (!context.getResources().getBoolean(R.bool.isTab))
            popupWindow.setWidth(450);
        else
            popupWindow.setWidth(550);
        // Being focusable lets the search field take keyboard input, and being touchable outside
        // lets a tap beyond the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        if(staffGroupMode) {
            staffGroupAdapter = new StaffGroupAdapter(staffGroupsCopy);
            listView.setAdapter(staffGroupAdapter);
        }else {
            stringAdapter = new StringAdapter(stringItemsCopy);
            listView.setAdapter(stringAdapter);
        }

        // An empty background drawable is set so that the outside-touch dismissal above takes
        // effect.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // In landscape the popup is shifted 200 px upward from the anchor to leave room on the
        // shorter screen.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            popupWindow.showAsDropDown(anchorEditText, 0, -200, Gravity.TOP);
        else
            popupWindow.showAsDropDown(anchorEditText);
    }

    /**
     * String-mode constructor. staffGroupMode keeps its default false, so string adapters and
     * watchers are chosen.
     */
    public RSMDropDownList(Context context, EditText anchorEditText, List<String> items, RSMEmpCallbackInterface l) {
        this.stringItemsCopy = new ArrayList<>(items);
        this.context = context;
        this.anchorEditText = anchorEditText;
        this.stringItems = items;
        this.empCallback = l;
        showDropDown(this.context);
    }

    /**
     * Sorting happens here, before showDropDown builds the adapter, so the list opens already
     * ordered.
     */
    private void initViews() {
        listView = (ListView) dropDownView.findViewById(R.id.dropDownList);
        searchEditText = (EditText) dropDownView.findViewById(R.id.searchValueEdt);
        closeButton = (ImageButton) dropDownView.findViewById(R.id.imageButtonClose);
        // The close button is shown only in staff-group mode; in string mode the popup relies on
        // outside taps to dismiss.
        if(staffGroupMode)
            closeButton.setVisibility(View.VISIBLE);
        else
            closeButton.setVisibility(View.GONE);
        if(staffGroupMode) {
            Collections.sort(staffGroupsCopy, new StaffGroupCustomComparator());
            searchEditText.addTextChangedListener(new StaffGrpSearchWatcher(this));
        }
        else {
            Collections.sort(stringItemsCopy, new CustomComparator());
            searchEditText.addTextChangedListener(new EmpSearchWatcher(this));
        }
        listView.setOnItemClickListener(new DropDownItemClickListener(this));
        closeButton.setOnClickListener(new DropDownDismissListener(this));
    }

    /**
     * Binds staff groups to rows. getItemId returns 0 for every row, so row ids can't tell items
     * apart.
     */
    class StaffGroupAdapter extends BaseAdapter {
        private List<RSMUnitStaffGrpDao> items;
        private LayoutInflater inflater;

        public StaffGroupAdapter(List<RSMUnitStaffGrpDao> items) {
            this.items = items;
            inflater = LayoutInflater.from(context);
        }

        @Override public int getCount() {
            return items.size();
        }

        @Override public Object getItem(int position) {
            return items.get(position);
        }

        @Override public long getItemId(int position) {
            return 0;
        }

        @Override public View getView(int position, View view, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            RSMDropDownList.ItemViewHolder holder;

            // When view is not null, we can reuse it directly, there is no need
            // to re-inflate it. We only inflate a new View when the view supplied
            // by ListView is null.
            if (view == null) {
                view = inflater.inflate(R.layout.task_dropdown_item, parent, false);

                // Creates a ViewHolder and store references to the two children views
                // we want to bind data to.
                holder = new RSMDropDownList.ItemViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (RSMDropDownList.ItemViewHolder)  view.getTag();
            }
            // The check mark follows each group's own selected flag, so several rows can be
            // checked at once.
            if(items.get(position).isSelected())
                holder.checkImage.setVisibility(View.VISIBLE);
            else
                holder.checkImage.setVisibility(View.GONE);
            holder.nameText.setText(items.get(position).getSTAFF_GRP_NAME());

            return view;
        }

    }

    /**
     * Shared by both adapters, since they inflate the same row layout.
     */
    private class ItemViewHolder {
        ImageView checkImage;
        TextView nameText;

        public ItemViewHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.tv_task_name);
            checkImage = (ImageView) view.findViewById(R.id.checkMark);
        }
    }

    /**
     * Receives a chosen employee string in string mode.
     */
    public interface RSMEmpCallbackInterface {
        public void onEmpCallback(String data);
    }

    /**
     * Receives a string result in staff-group mode.
     */
    public interface RSMReleaseStaffGroupInterface {
        public void onStaffGrpCallback(String data);
    }

    class StringAdapter extends BaseAdapter {
        private List<String> items;
        private LayoutInflater inflater;

        public StringAdapter(List<String> items) {
            this.items = items;
            inflater = LayoutInflater.from(context);
        }

        @Override public int getCount() {
            return items.size();
        }

        @Override public Object getItem(int position) {
            return items.get(position);
        }

        @Override public long getItemId(int position) {
            return 0;
        }

        @Override public View getView(int position, View view, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            RSMDropDownList.ItemViewHolder holder;

            // When view is not null, we can reuse it directly, there is no need
            // to re-inflate it. We only inflate a new View when the view supplied
            // by ListView is null.
            if (view == null) {
                view = inflater.inflate(R.layout.task_dropdown_item, parent, false);

                // Creates a ViewHolder and store references to the two children views
                // we want to bind data to.
                holder = new RSMDropDownList.ItemViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (RSMDropDownList.ItemViewHolder)  view.getTag();
            }
            // Matching is done against the anchor's text each time a row is bound, so only a row
            // that equals it exactly, including case, gets the check mark.
            if(items.get(position).equals(anchorEditText.getText().toString()))
                holder.checkImage.setVisibility(View.VISIBLE);
            else
                holder.checkImage.setVisibility(View.GONE);
            holder.nameText.setText(items.get(position));

            return view;
        }

    }

    /**
     * Natural String order, so uppercase sorts before lowercase: "bob", "Alice", "Carl" becomes
     * "Alice", "Carl", "bob". A null item would throw.
     */
    public class CustomComparator implements Comparator<String> {
        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }
    }

    /**
     * Orders groups by their staff group name with case-sensitive String comparison. A null name
     * throws.
     */
    public class StaffGroupCustomComparator implements Comparator<RSMUnitStaffGrpDao> {
        @Override
        public int compare(RSMUnitStaffGrpDao o1, RSMUnitStaffGrpDao o2) {
            return o1.getSTAFF_GRP_NAME().compareTo(o2.getSTAFF_GRP_NAME());
        }
    }
}
