package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The window actually shown is the inner popupWindow, not this instance.
 */
public class RSMAssociateDropDown extends PopupWindow {

    private static final String logTag = "$" + RSMAssociateDropDown.class.getSimpleName() + "$";
    /**
     * The inflated content view using which this drop down will be created
     */
    private View rootView;

    PopupWindow popupWindow;

    /**
     * Object pertaining to the source view, for which the content should be rendered
     */
    private EditText searchField;

    /**
     * The sorted copy of the associates shown in the list, and the source list of associates
     */
    List<RSMSchActiveUsersData> items, sourceItems;
    /**
     * List view object, to display the associates list
     */
    private ListView listView;
    ItemAdapter adapter;
    private Context context;
    /**
     * The callback when an associate is selected
     */
    RSMDropDownCallback callback;

    /**
     * The constructor
     *
     * @param c      Context (Activity/Fragment)
     * @param source The Edit text field for which this drop down will be configured
     * @param items  The list of items
     */
    public RSMAssociateDropDown(final Context c, final EditText source, List<RSMSchActiveUsersData> items, final RSMDropDownCallback callback) {
        // Sorting works on this copy, so the caller's list, kept in sourceItems, keeps its order.
        this.items = new ArrayList<RSMSchActiveUsersData>(items);
        this.context = c;
        this.searchField = source;
        this.sourceItems = items;
        this.callback = callback;
        showPopup(context);
    }

    /**
     * Wraps the given content view in a zoomable layout
     *
     * @param contentView the view to wrap
     * @return the zoom view holding the content view
     */
    public View initialiseZoomView(View contentView) {
        FrameLayout frameLayout = new ZoomView(context);
        frameLayout.addView(contentView);
        return frameLayout;
    }

    /**
     * Shows a Pop up window with a text search field at the top and a list of items
     *
     * @param context the context used to inflate and create the pop up
     */
    private void showPopup(Context context) {
        LayoutInflater layoutInflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.drop_down_list_fragment, null);
        View zoomView = initialiseZoomView(rootView);
        // Must run before the adapter is created. It finds listView and sorts items, and the
        // adapter then wraps that same sorted list.
        setupViews();

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(zoomView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is a fixed 550 pixels.
        popupWindow.setWidth(550);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        /*******************************************************************************************
         * <p/>
         * Set the adapter to list view
         *
         *******************************************************************************************/

        adapter = new ItemAdapter(this.items);
        listView.setAdapter(adapter);

        // A non-null background is set. Older platform versions depend on it for outside-touch
        // dismissal.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(searchField);

    }

    /**
     * Links the views from the rootview and handles the text change and click actions on the list view
     */
    private void setupViews() {

        listView = (ListView) rootView.findViewById(R.id.dropDownList);

        EditText searchFilter = (EditText) rootView.findViewById(R.id.searchValueEdt);

        // The sort is case-sensitive and display names must be non-null. For example, "Zoe" sorts
        // before "adam".
        Collections.sort(this.items, new CustomComparator());

        searchFilter.addTextChangedListener(new AssociateSearchTextWatcher(this));

        listView.setOnItemClickListener(new AssociateDropDownItemClickListener(this));
    }

    /**
     * Custom Comparator for sorting the associates by display name
     */
    public class CustomComparator implements Comparator<RSMSchActiveUsersData> {
        @Override
        public int compare(RSMSchActiveUsersData lhs, RSMSchActiveUsersData rhs) {
            return lhs.getDisplayName().compareTo(rhs.getDisplayName());
        }

    }

    /**
     * Interface for the associate drop down selection callback
     */
    public interface RSMDropDownCallback {
        public void onAssociateCallback(int position);
    }

    /**
     * RowItem ViewHolder class to cache the views of the associate row layout
     */
    private class ItemViewHolder {
        TextView nameView;
        ImageView checkView;

        public ItemViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.tv_task_name);
            checkView = (ImageView) view.findViewById(R.id.checkMark);
        }

    }

    /**
     * Custom adapter class for binding the list items to the list view, this holds the list of associates
     */
    class ItemAdapter extends BaseAdapter {

        private List<RSMSchActiveUsersData> items;
        private LayoutInflater inflater;

        public ItemAdapter(List<RSMSchActiveUsersData> items) {
            this.items = items;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ItemViewHolder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.task_dropdown_item, parent, false);
                holder = new ItemViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ItemViewHolder) view.getTag();
            }

            // The check mark shows only when the display name exactly matches the field text, case
            // included.
            if (this.items.get(position).getDisplayName().equals(searchField.getText().toString()))
                holder.checkView.setVisibility(View.VISIBLE);
            else holder.checkView.setVisibility(View.GONE);
            holder.nameView.setText(this.items.get(position).getDisplayName());

            return view;
        }
    }
}
