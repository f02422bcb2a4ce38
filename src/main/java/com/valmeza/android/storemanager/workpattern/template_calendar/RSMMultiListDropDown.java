/*
 * Shows a searchable selection list in a popup placed next to an EditText. The constructor copies
 * the caller's list, and showPopup does the rest: it inflates the layout, lets initViews find the
 * list and search field and sort the copy by code, builds the window and shows it at once, so no
 * separate show call is needed. DropDownAdapter renders the sorted copy, ticks rows whose model
 * reports isSelected and attaches a click listener to each row. The window on screen is the inner
 * popupWindow field, not this PopupWindow instance. Each step logs and swallows its exceptions, so
 * a failure leaves the popup partly built or not shown instead of throwing to the caller.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RSMMultiListDropDown extends PopupWindow {
    private static final String logTag = "$" + RSMMultiListDropDown.class.getSimpleName() + "$";

    private EditText anchorView;
    private PopupWindow popupWindow;
    private ListView listView;
    private View contentView;
    DropDownAdapter adapter;
    EditText searchEdit;
    RSMTaskCallbackInterface callback;
    List<RSMDropDownModel> items;
    private String specialChars = "~#^|$%&*!";
    private Context context;
    final List<RSMDropDownModel> selectedItems = new ArrayList<>();
    /**
     * When not null or empty, the prefix and a space go in front of every row's name in getView.
     */
    private String prefix;
    /**
     * Row index of the anchor; showPopup compares it with 2 and 5 to choose between opening under
     * the anchor and shifting the popup up and to the left.
     */
    private int anchorPosition;
    /**
     * A separate list holding the same model objects as items, so sorting it leaves the caller's
     * order alone while selection flags on the models are shared with the caller's list.
     */
    List<RSMDropDownModel> sortedItems;

    public RSMMultiListDropDown(View view, Context context, EditText anchorView, List<RSMDropDownModel> items, int anchorPosition, String prefix, RSMTaskCallbackInterface callback) {
        super(context);
        try {

            // Copying comes first, so a null items list throws here and the error is logged below.
            // The other fields are then never set and no popup is built.
            this.sortedItems = new ArrayList<>(items);
            this.context = context;
            this.anchorView = anchorView;
            this.items = items;
            this.callback = callback;
            this.anchorPosition = anchorPosition;
            this.prefix = prefix;
            showPopup(this.context);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Needs contentView already inflated. Sorting happens before the text watcher is attached, so
     * if a comparison throws, for example on a null code, the watcher is never added.
     */
    private void initViews() throws Exception {
        try {
            listView = contentView.findViewById(R.id.dropDownList);
            searchEdit = contentView.findViewById(R.id.searchValueEdt);
            Collections.sort(sortedItems, new CustomComparator());
            searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    public class CustomComparator implements Comparator<RSMDropDownModel> {
        @Override
        public int compare(RSMDropDownModel o1, RSMDropDownModel o2) {
            // Uses the natural order of getCode(); a null code on o1 throws NullPointerException.
            return o1.getCode().compareTo(o2.getCode());
        }
    }

    /**
     * The order of steps matters: initViews needs contentView, and setAdapter needs the listView
     * that initViews looks up.
     */
    private void showPopup(final Context context) throws Exception {
        try {

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            contentView = layoutInflater.inflate(R.layout.drop_down_list_fragment, null);
            initViews();
            popupWindow = new PopupWindow(context);
            popupWindow.setContentView(contentView);
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            // The width is a fixed 350 pixels, and the height follows the content.
            popupWindow.setWidth(350);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // Focusable so the search field inside the popup can take keyboard input.
            popupWindow.setFocusable(true);
            adapter = new DropDownAdapter(sortedItems);
            listView.setAdapter(adapter);
            // This replaces the white background set a few lines above.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());

            // Lower rows open the list above the anchor so it stays on screen
            final int orientation = context.getResources().getConfiguration().orientation;
            // Example: in landscape, anchorPosition 4 opens 100 px left of and 200 px above the
            // default spot under the anchor. In portrait the same row opens normally, and only
            // rows above 5 are shifted, by 450 px up. In landscape, a negative anchorPosition
            // matches no branch and nothing is shown.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (anchorPosition == 0 || anchorPosition == 1 || anchorPosition == 2)
                    popupWindow.showAsDropDown(anchorView);
                else if (anchorPosition == 3 || anchorPosition == 4 || anchorPosition == 5) {
                    popupWindow.showAsDropDown(anchorView, -100, -200, Gravity.TOP);
                } else if (anchorPosition > 5) {
                    popupWindow.showAsDropDown(anchorView, -100, -200, Gravity.TOP);
                }
            } else {
                if (anchorPosition > 5)
                    popupWindow.showAsDropDown(anchorView, -100, -450, Gravity.TOP);
                else
                    popupWindow.showAsDropDown(anchorView);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * The constructor takes this callback and keeps it in callback; it receives a list of models.
     */
    public interface RSMTaskCallbackInterface {
        public void onTaskCallback(List<RSMDropDownModel> items);
    }

    /**
     * Adapter over the sorted copy. getItemId returns 0 for every row, so row ids cannot tell rows
     * apart.
     */
    class DropDownAdapter extends BaseAdapter {
        // Owning drop-down, used by ItemClickListener
        final RSMMultiListDropDown dropDown = RSMMultiListDropDown.this;
        List<RSMDropDownModel> items;
        private LayoutInflater inflater;

        public DropDownAdapter(List<RSMDropDownModel> items) {
            this.items = items;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Reuses a recycled row and its cached holder when one is given. The check mark and the
         * text are set on every call because a recycled row still shows the last item bound to it.
         */
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            View row = view;
            ItemViewHolder holder;

            try {
                if (view == null) {
                    row = inflater.inflate(R.layout.task_dropdown_item, viewGroup, false);
                    holder = new ItemViewHolder(row);
                    row.setTag(holder);
                } else {
                    row = view;
                    holder = (ItemViewHolder) row.getTag();
                }
                if (items.get(position).isSelected()) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.checkIcon.setVisibility(View.GONE);
                }
                if (!RSMUtility.isStringNullOrEmpty(prefix))
                    holder.nameText.setText(prefix + " " + items.get(position).getName());
                else
                    holder.nameText.setText(items.get(position).getName());

                // A new listener is set on each bind and replaces the one the recycled row had, so
                // the position it holds matches the row now shown.
                holder.itemLayout.setOnClickListener(new ItemClickListener(this, position, holder));
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
            return row;
        }
    }

    /**
     * Caches a row's three child views so recycled rows skip the lookups; getView stores it on the
     * row with setTag.
     */
    class ItemViewHolder {
        TextView nameText;
        ImageView checkIcon;
        LinearLayout itemLayout;

        public ItemViewHolder(View view) {
            nameText = view.findViewById(R.id.tv_task_name);
            checkIcon = view.findViewById(R.id.checkMark);
            itemLayout = view.findViewById(R.id.listItem);
        }
    }

}
