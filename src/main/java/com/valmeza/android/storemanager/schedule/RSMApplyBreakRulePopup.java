/*
 * Builds and immediately shows a drop-down of break-rule options just above an anchor button. The
 * constructor stores the context, anchor and callback, then calls show, which inflates the layout,
 * wires the list's item click listener, builds option models from global settings and attaches a
 * DropDownAdapter. The adapter draws each model through a cached view holder and gives every row a
 * click listener built from the adapter, the holder and the row position. The visible window is
 * the inner popupWindow field, not this object itself.
 */
package com.valmeza.android.storemanager.schedule;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;

import java.util.ArrayList;
import java.util.List;

public class RSMApplyBreakRulePopup extends PopupWindow{
    private static final String logTag = "$" + RSMApplyBreakRulePopup.class.getSimpleName() + "$";
    private View contentView;
    private PopupWindow popupWindow;
    private Context context;
    private DropDownAdapter adapter;
    RSMApplyBreakRuleCallbackInterface callback;
    private ListView listView;
    List<RSMDropDownModel> dropDownItems;
    private ImageButton anchor;

    /**
     * The popup appears as a side effect of construction, so the anchor and callback are stored
     * before show runs and reads the anchor.
     */
    public RSMApplyBreakRulePopup(Context context, ImageButton anchor, RSMApplyBreakRuleCallbackInterface callback) {
        this.context = context;
        this.callback = callback;
        this.anchor = anchor;
        show(this.context);
    }

    private void initListView(){
        listView = contentView.findViewById(R.id.dropDownList);
        listView.setOnItemClickListener(new ApplyBreakRuleItemClickListener(this));

    }

    private void show(Context context){
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout attributes are not applied; the popup sets
        // its own height and width below.
        contentView = layoutInflater.inflate(R.layout.unit_drop_down, null);

        // Must run before setAdapter further down, because it is what assigns listView.
        initListView();

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // The width is a fixed 400 pixels, whatever the screen size.
        popupWindow.setWidth(400);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        dropDownItems = new ArrayList<>();

        // Each letter in this setting enables one option: "YN" gives YES then NO, "N" gives only
        // NO, and a null or empty value gives neither.
        String showBreakRuleOptions = RSMGlobalData.getInstance().getString("SHOW_BREAK_RULE_OPTIONS");

        //populate the drop down list
        if(!RSMUtility.isStringNullOrEmpty(showBreakRuleOptions) && showBreakRuleOptions.contains("Y")) {
            RSMDropDownModel dropDownModel = new RSMDropDownModel();
            dropDownModel.setName(context.getString(R.string.R_1000000001256));
            dropDownModel.setCode("YES");
            dropDownModel.setSelected(false);
            dropDownItems.add(dropDownModel);
        }
        if(!RSMUtility.isStringNullOrEmpty(showBreakRuleOptions) && showBreakRuleOptions.contains("N")) {
            RSMDropDownModel dropDownModel = new RSMDropDownModel();
            dropDownModel.setName(context.getString(R.string.R_1000000001257));
            dropDownModel.setCode("NO");
            dropDownModel.setSelected(false);
            dropDownItems.add(dropDownModel);
        }

        // The tolerance option is independent of the letter setting and is always listed last,
        // after YES and NO.
        if(RSMGlobalData.getInstance().getBoolean("SHOW_LUNCH_TOLERANCE")) {
            RSMDropDownModel dropDownModel = new RSMDropDownModel();
            dropDownModel.setName(context.getString(R.string.R_1000000001296));
            dropDownModel.setCode("WITH_TOLERANCE");
            dropDownModel.setSelected(false);
            dropDownItems.add(dropDownModel);
        }

        adapter = new DropDownAdapter(dropDownItems);
        listView.setAdapter(adapter);

        // A non-null background is set because on older platform versions a PopupWindow needs one
        // for outside touches to dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // shift the popup up so it opens above the anchor
        int offset = (dropDownItems.size() * 60) + 20;
        popupWindow.showAsDropDown(anchor, 0, -offset);
    }



    /**
     * Implemented by the caller that opens the popup, to receive the chosen rule.
     */
    public interface RSMApplyBreakRuleCallbackInterface {
        void ApplyBreakRuleCallBack(String rule);
    }


    /**
     * Caches a row's three child views once per inflated row, so recycled rows skip findViewById.
     */
    class ItemViewHolder {
        TextView nameView;
        ImageView checkView;
        LinearLayout itemLayout;

        public ItemViewHolder(View view) {
            nameView = view.findViewById(R.id.tv_task_name);
            checkView = view.findViewById(R.id.checkMark);
            itemLayout = view.findViewById(R.id.listItem);
        }
    }

    /**
     * Holds the popup's dropDownItems list by reference rather than a copy, so later changes to
     * that list show once the adapter is refreshed.
     */
    class DropDownAdapter extends BaseAdapter {
        // Owning popup, used by ApplyBreakRuleButtonClickListener
        final RSMApplyBreakRulePopup popup = RSMApplyBreakRulePopup.this;

        private List<RSMDropDownModel> models;
        private LayoutInflater inflater;

        public DropDownAdapter(List<RSMDropDownModel> models) {
            super();
            this.models = models;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public Object getItem(int pos) {
            return models.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            // Every row reports id 0, so ids cannot tell rows apart; the row click listeners are
            // given the position instead.
            return 0;
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            try {
                ItemViewHolder itemHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.task_dropdown_item, parent, false);
                    itemHolder = new ItemViewHolder(convertView);
                    convertView.setTag(itemHolder);

                } else {
                    itemHolder = (ItemViewHolder) convertView.getTag();
                }
                // Visibility is set on both branches because a recycled row may still show the
                // previous row's check mark.
                if (models.get(pos).isSelected()) {
                    itemHolder.checkView.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.checkView.setVisibility(View.GONE);
                }
                itemHolder.nameView.setText(models.get(pos).getName());

                // A new listener is attached on each bind so it captures the current position,
                // replacing the listener a recycled row carried before.
                itemHolder.itemLayout.setOnClickListener(new ApplyBreakRuleButtonClickListener(this, itemHolder, pos));

            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }

            return convertView;
        }
    }
}
