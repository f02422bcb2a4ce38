/*
 * Shows a list of strings in a popup under an anchor view as soon as the object is built. Although
 * the class extends ListPopupWindow, the constructor builds and shows a separate PopupWindow. Its
 * content is a ListView backed by the inner adapter and view holder. Item clicks go to a
 * StaffGroupItemClickListener that is given this dropdown and that popup, and the callback is
 * stored in a field.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import com.valmeza.android.R;

import java.util.List;

public class RSMStaffGroupListDropDown extends ListPopupWindow {

    List<String> items;
    private Context mContext;
    PopupWindow dropDownWindow;
    RSMEmpCallbackInterface callback;

    public RSMStaffGroupListDropDown(View anchorView, Context context, List<String> items, RSMEmpCallbackInterface callback) {
        super(context);

        mContext = context;
        this.items = items;
        this.callback = callback;
        // The fields must be set before popupWindowDogs runs, because the adapter's inflater is
        // created from mContext and the adapter reads items.
        dropDownWindow = popupWindowDogs(mContext);
        // Shows the popup right below the anchor, shifted 5 pixels to the left of its left edge.
        dropDownWindow.showAsDropDown(anchorView, -5, 0);

    }

    public PopupWindow popupWindowDogs(Context context) {

        // initialize a pop up window type
        PopupWindow popupWindow = new PopupWindow(context);

        // the drop down list is a list view
        ListView listViewDogs = new ListView(context);

        // set our adapter and pass our pop up window contents
        ItemAdapter adapter = new ItemAdapter(items);
        listViewDogs.setBackground(ContextCompat.getDrawable(context, R.drawable.square_border));
        listViewDogs.setAdapter(adapter);

        // A focusable popup with a non-null background can be dismissed by touching outside it or
        // pressing back.
        popupWindow.setFocusable(true);
        // Width and height are raw pixels, 250 by 300, and are not scaled by screen density.
        popupWindow.setWidth(250);
        popupWindow.setHeight(300);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set the list view as pop up window content
        popupWindow.setContentView(listViewDogs);
        listViewDogs.setOnItemClickListener(new StaffGroupItemClickListener(this,popupWindow));


        return popupWindow;
    }

    private class ItemAdapter extends BaseAdapter {

        private List<String> items;
        private LayoutInflater inflater;

        public ItemAdapter(List<String> items) {
            this.items = items;
            inflater = LayoutInflater.from(mContext);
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
            // Every row reports id 0, so only the position tells items apart.
            return 0L;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ItemViewHolder holder;
            // Rows are recycled. A new row is inflated and its holder stored as the tag only when
            // no old view is offered. Otherwise the holder is read back from the tag.
            if (view == null) {
                view = inflater.inflate(R.layout.task_dropdown_item, viewGroup, false);
                holder = new ItemViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ItemViewHolder) view.getTag();
            }
            holder.nameView.setText(items.get(i));

            return view;
        }
    }

    private class ItemViewHolder {
        TextView nameView;

        public ItemViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.tv_task_name);
        }
    }

    /**
     * Implemented by the creator of the dropdown to receive a selected string.
     */
    public interface RSMEmpCallbackInterface {
        void onEmpCallback(String skill);
    }

}
