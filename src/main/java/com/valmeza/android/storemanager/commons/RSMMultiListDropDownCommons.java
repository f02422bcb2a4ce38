/*
 * Shows a searchable multi-select list in a popup anchored to an EditText, placed according to an
 * integer mode and the screen orientation. The constructor copies the caller's list and builds the
 * view inside a ZoomView. It then sorts the copy by code and creates the adapter, which first
 * gathers already-selected models into selectedModels. Each row gets a MultiListItemClickListener
 * and the search field a MultiListFilterWatcher, so these listeners work against this popup.
 * RSMTaskCallbackInterface is the route for returning the selected list to the caller.
 */
package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valmeza.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RSMMultiListDropDownCommons extends PopupWindow {
    private View contentView;
    private int mode;
    private EditText anchorEdit;
    MultiDropDownAdapter adapter;
    /**
     * allModels is the sorted copy the adapter shows; modelList is the caller's own list, left in
     * its order.
     */
    List<RSMMultiDropDownListModel> modelList, allModels;
    RSMTaskCallbackInterface callback;
    private Context context;
    EditText searchEdit;
    private ListView listView;
    /**
     * Filled by the adapter constructor with every model whose selected flag is already true; it
     * is cleared first so building an adapter again does not duplicate entries.
     */
    final List<RSMMultiDropDownListModel> selectedModels = new ArrayList<>();
    private String specialChars = "~#^|$%&*!";
    /**
     * Starts at 0 and grows by one for each preselected model found when the adapter is built.
     */
    int selectedCount = 0;
    boolean expanded;
    int anchorOffset;

    /**
     * The popup is shown before the constructor returns, so every field that showPopup reads is
     * assigned first.
     */
    public RSMMultiListDropDownCommons(Context context, EditText anchorEdit,
                                       List<RSMMultiDropDownListModel> taskList, int fMode, RSMTaskCallbackInterface callback, boolean expanded, int anchorOffset) {
        super(context);
        this.allModels = new ArrayList<>(taskList);

        this.context = context;
        this.anchorEdit = anchorEdit;
        this.modelList = taskList;
        this.callback = callback;
        this.mode = fMode;
        this.expanded = expanded;
        this.anchorOffset = anchorOffset;
        showPopup(this.context);
    }

    /**
     * Gets the Screen height (either in portrait or landscape)
     *
     * @return
     */

    public static int getScreenHeight() {
        // Reads the system display metrics, so the value is the full display height in the current
        // orientation and does not depend on this popup's context.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public View initialiseZoomView(View view) {
        // ZoomView is a FrameLayout subclass; the given view becomes its child and the wrapper
        // becomes the popup content.
        FrameLayout zoomWrapper = new ZoomView(context);
        zoomWrapper.addView(view);
        return zoomWrapper;
    }

    /**
     * Shows the pop up
     *
     * @param context
     */

    private void showPopup(Context context) {
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.drop_down_list_fragment, null);
        // Wrapping happens before initViews, but initViews searches contentView itself, so the
        // lookups still find the list and search field.
        View parent = initialiseZoomView(contentView);
        initViews();

        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(parent);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(350);
        popupWindow.setOutsideTouchable(true);
        // The BitmapDrawable set after the adapter replaces this white background, so the latter
        // is the one in effect when the popup shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setFocusable(true);

        // Built after initViews so allModels is already sorted and listView exists.
        adapter = new MultiDropDownAdapter(this.allModels);
        listView.setAdapter(adapter);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // In landscape, modes 0 to 2 drop straight below the anchor, and modes 3 and above are
        // shifted 100 px left and 200 px up with Gravity.TOP (e.g. mode 4 uses offsets -100,
        // -200). A negative mode reaches default, fails the mode > 5 check, and shows nothing.
        if (context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {

            switch (mode) {
                case 0:
                case 1:
                case 2:
                    popupWindow.showAsDropDown(anchorEdit);
                    break;
                case 3:
                case 4:
                case 5:
                    popupWindow.showAsDropDown(anchorEdit, -100, -200, Gravity.TOP);
                    break;
                default:
                    if (mode > 5) {
                        popupWindow.showAsDropDown(anchorEdit, -100, -200, Gravity.TOP);
                    }
                    break;
            }
        } else {  //for portrait mode - phone & tab
            // In portrait only modes above 5 are shifted, by 100 px left and 450 px up; every
            // other mode, negative ones included, drops directly below the anchor.
            if (mode > 5) {
                popupWindow.showAsDropDown(anchorEdit, -100, -450, Gravity.TOP);
            } else {
                popupWindow.showAsDropDown(anchorEdit);
            }
        }
    }


    /**
     * Initialises the views, sorts the list and sets the search listener
     */

    private void initViews() {
        listView = (ListView) contentView.findViewById(R.id.dropDownList);
        searchEdit = (EditText) contentView.findViewById(R.id.searchValueEdt);
        // Sorts the copy in place before the adapter reads it, so rows appear in code order even
        // though each row displays its name.
        Collections.sort(allModels, new CustomComparator());
        searchEdit.addTextChangedListener(new MultiListFilterWatcher( this));
    }

    /**
     * Sorts the list by code in alphabetical order
     */

    public class CustomComparator implements Comparator<RSMMultiDropDownListModel> {
        @Override
        public int compare(RSMMultiDropDownListModel lhs, RSMMultiDropDownListModel rhs) {
            // Case-sensitive String order on code, e.g. "B1" before "a1"; a null code throws
            // NullPointerException.
            return lhs.getCode().compareTo(rhs.getCode());
        }
    }

    class MultiDropDownItemHolder {

        TextView nameView;
        ImageView checkMark;
        LinearLayout itemLayout;

        public MultiDropDownItemHolder(View itemView) {
            this.nameView = (TextView) itemView.findViewById(R.id.tv_task_name);
            this.checkMark = (ImageView) itemView.findViewById(R.id.checkMark);
            this.itemLayout = (LinearLayout) itemView.findViewById(R.id.listItem);
        }
    }

    //Adapter -----------------------------------------------------------------------------------

    /**
     * Adapter which sets the selected values and non selected values in the list are indicated with a checkmark
     */

    class MultiDropDownAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        List<RSMMultiDropDownListModel> items;
        final RSMMultiListDropDownCommons commons = RSMMultiListDropDownCommons.this;


        public MultiDropDownAdapter(List<RSMMultiDropDownListModel> items) {
            this.items = items;
            this.inflater = LayoutInflater.from(context);

            // Rebuilds the preselected set from the models' flags each time an adapter is
            // constructed.
            selectedModels.clear();
            for (RSMMultiDropDownListModel model : this.items) {
                if (model.isSelected()) { //preselected items
                    selectedModels.add(model);
                    selectedCount++;
                }
            }
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so ids only stay tied to items while the item
            // order does not change.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            MultiDropDownItemHolder holder;
            View v;

            if (convertView == null) {
                v = this.inflater.inflate(R.layout.task_dropdown_item, parent, false);
                holder = new MultiDropDownItemHolder(v);
                v.setTag(holder);
            } else {
                v = convertView;
                holder = (MultiDropDownItemHolder) v.getTag();
            }

            // The mark follows each model's own selected flag, so changing a model's flag and
            // redrawing updates it; the GONE branch clears marks left on recycled rows.
            if (this.items.get(position).isSelected()) {
                holder.checkMark.setVisibility(View.VISIBLE);
            } else {
                holder.checkMark.setVisibility(View.GONE);
            }

            holder.nameView.setText(this.items.get(position).getName());

            // A new listener bound to this position and holder is attached on every bind,
            // replacing the one a recycled row carried.
            holder.itemLayout.setOnClickListener(new MultiListItemClickListener(this, position, holder));

            return v;
        }

    }
  //Callback to send back the selected items to the fragment.

    public interface RSMTaskCallbackInterface {

        void onTaskCallback(List<RSMMultiDropDownListModel> selectedModels);

    }
}
