/*
 * Shows a searchable single-choice list of key/value models in a popup under an EditText as soon
 * as it is constructed. The constructor copies the caller's list, inflates the content, wires the
 * search watcher and item click listener (both handed this instance), and then shows the popup.
 * The adapter marks the row whose value equals the anchor field's current text, and the chosen
 * model is meant to reach the caller through RSMDropDownCallback.
 */
package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RSMKeyValueDropDown extends PopupWindow {

    private static final String logTag = "$" + RSMKeyValueDropDown.class.getSimpleName() + "$";

    DropDownAdapter adapter;
    private EditText anchorEdit;
    /**
     * Popup width in pixels, fixed at 300; the height wraps the list content.
     */
    private int width = 300;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * The window that is actually shown is this separate PopupWindow built in showPopup, not this
     * object, so anything that closes the list has to act on this field.
     */
    PopupWindow popupWindow;

    /**
     * allModels is a copy made in the constructor and is the list the adapter shows; modelList is
     * the caller's own list object.
     */
    List<RSMDropDownModel> modelList, allModels;
    RSMDropDownCallback callback;

    private Context context;
    private View contentView;
    private ListView listView;

    public RSMKeyValueDropDown(Context context, EditText anchorEdit,
                               List<RSMDropDownModel> taskList, RSMDropDownCallback callback) {
        // Copying gives the adapter a list separate from the caller's, so adding to or removing
        // from it leaves the caller's list unchanged.
        this.allModels = new ArrayList<RSMDropDownModel>(taskList);
        this.context = context;
        this.anchorEdit = anchorEdit;
        this.modelList = taskList;
        this.callback = callback;

        // Building and showing happen inside the constructor, so context, anchorEdit, both lists
        // and the callback must already be assigned here.
        showPopup(this.context);
    }

    /**
     * Shows the pop up
     *
     * @param context
     */

    private void showPopup(Context context) {
        contentView = View.inflate(context, R.layout.drop_down_list_fragment, null);

        initViews();

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(height);
        popupWindow.setWidth(width);
        // Focus lets the search field inside the popup take keyboard input, and outside touches
        // let a tap elsewhere reach the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // The adapter is created only after initViews, because listView is looked up there.
        adapter = new DropDownAdapter(this.allModels);
        listView.setAdapter(adapter);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown( anchorEdit);
    }

    /**
     * Initialises the views and sets the search and item click listeners
     */

    private void initViews() {
        listView = (ListView) contentView.findViewById(R.id.dropDownList);
        EditText editText = (EditText) contentView.findViewById(R.id.searchValueEdt);

        // The filter watcher and click listener receive this instance, so they work on this
        // popup's state; the click listener also gets the search field.
        editText.addTextChangedListener(new DropDownFilterWatcher( this));
        listView.setOnItemClickListener(new DropDownItemClickListener(this, editText));
    }

    /**
     * Compares items by value in alphabetical order
     */

    public class CustomComparator implements Comparator<RSMDropDownModel> {
        @Override
        public int compare(RSMDropDownModel lhs, RSMDropDownModel rhs) {
            // Case-sensitive String order on value, so "Zeta" sorts before "alpha"; a null value
            // throws NullPointerException.
            return lhs.getValue().compareTo(rhs.getValue());
        }
    }

    /**
     * Caches a row's child views in the row's tag so recycled rows skip the findViewById lookups.
     */
    private class DropDownItemHolder {

        TextView nameView;
        ImageView checkMark;

        public DropDownItemHolder(View itemView) {
            this.nameView = (TextView) itemView.findViewById(R.id.tv_task_name);
            this.checkMark = (ImageView) itemView.findViewById(R.id.checkMark);
        }
    }

    //Adapter -----------------------------------------------------------------------------------

    /**
     * Adapter for the dropdown
     */

    class DropDownAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<RSMDropDownModel> items;

        DropDownAdapter(List<RSMDropDownModel> items) {
            this.items = items;
            this.inflater = LayoutInflater.from(context);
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
            // Every row reports id 0, so item ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DropDownItemHolder holder;
            View v;

            if (convertView == null) {
                v = this.inflater.inflate(R.layout.task_dropdown_item, parent, false);
                holder = new DropDownItemHolder(v);
                v.setTag(holder);
            } else {
                v = convertView;
                holder = (DropDownItemHolder) v.getTag();
            }

            // Exact, case-sensitive match against the anchor's text: if the field shows "Store A",
            // only a row valued "Store A" gets the mark, not "store a". The else branch is needed
            // because a recycled row may still show a mark from its previous item.
            if (this.items.get(position).getValue().equals(anchorEdit.getText().toString())) {
                holder.checkMark.setVisibility(View.VISIBLE);
            } else {
                holder.checkMark.setVisibility(View.GONE);
            }

            holder.nameView.setText(this.items.get(position).getValue());

            return v;
        }

    }

    //Callbacks------------------------------------------------------------------------------

    //Callback to send back the selected task back to the fragment

    public interface RSMDropDownCallback {

        void onDropDownCallback(RSMDropDownModel model);

    }
}
