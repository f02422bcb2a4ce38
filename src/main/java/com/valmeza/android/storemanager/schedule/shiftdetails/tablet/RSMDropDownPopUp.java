/*
 * Shows a list of RSMDropDownModel entries in a popup window below an anchor view, as soon as an
 * RSMDropDownPopUp is constructed. show inflates the list layout, binds the ListView, sizes the
 * window to the anchor's width and attaches a DropDownAdapter. The adapter draws header entries as
 * non-clickable titles. Other entries become clickable rows, each with a DropDownItemClickListener
 * that holds the adapter and the row position.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

public class RSMDropDownPopUp {

    private static final String TAG = "$" + RSMDropDownPopUp.class.getSimpleName() + "$";
    @Bind(R.id.predictabilityReasonList)
    ListView predictabilityReasonList;
    OnItemSelectedListener listener;
    private List<RSMDropDownModel> items;
    View anchorView;
    String selectedValue;
    PopupWindow popupWindow;
    private Context context;

    /**
     * The popup is shown from the constructor. Any failure is only logged, so the caller can get
     * an object whose popup is null or was never shown.
     */
    public RSMDropDownPopUp(Context context, View anchorView, String selectedValue, List<RSMDropDownModel> items, OnItemSelectedListener listener) {
        this.context = context;
        this.anchorView = anchorView;
        this.selectedValue = selectedValue;
        this.items = items;
        this.listener = listener;
        try {
            show();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void show() throws Exception {
        View view = LayoutInflater.from(context).inflate(R.layout.predictability_drop_down_list, null);
        ButterKnife.bind(this,view);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Width is the anchor's current width, so an anchor that has not been laid out yet gives a
        // zero-width window.
        popupWindow.setWidth(anchorView.getWidth());
        popupWindow.setBackgroundDrawable(context.getDrawable(R.drawable.progress_dialog_backgound));
        // Outside-touchable and focusable let the window take focus and react to touches outside
        // it while it is open.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        DropDownAdapter adapter= new DropDownAdapter(context, items, listener);
        predictabilityReasonList.setAdapter(adapter);
        popupWindow.showAsDropDown(anchorView);
    }

    public interface OnItemSelectedListener{
        void onDropdownItemSelected(int position, String value);
    }

    /**
     * Rows come straight from the items list passed in, which is held by reference, not copied.
     * Changes to that list therefore show up in later getView calls.
     */
    class DropDownAdapter extends BaseAdapter {
        // Owning popup, used by DropDownItemClickListener
        final RSMDropDownPopUp popup = RSMDropDownPopUp.this;

        private Context context;
        private LayoutInflater inflater;
        List<RSMDropDownModel> items;
        private OnItemSelectedListener listener;

        public DropDownAdapter(Context context, List<RSMDropDownModel> items, OnItemSelectedListener listener) {
            this.context = context;
            this.items = items;
            this.listener = listener;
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
            // Every row reports id 0, so row ids cannot tell entries apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is offered, and the text view is looked
            // up again on every call.
            View view = convertView;
            if (view == null) {
                inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.predictability_reason_list_item, null);
            }
            TextView predictabilityPayReasonTV = view.findViewById(R.id.tvPredictPayReason);

            predictabilityPayReasonTV.setText(items.get(position).getValue());

            // Non-header rows are made clickable and get a listener for their position. On phones
            // their height is set to rsm_action_bar_height; on tablets the layout height is kept.
            if(!items.get(position).isHeader()) {

                // R.bool.isTab chooses between the tablet and phone styling for the row.
                if (context.getResources().getBoolean(R.bool.isTab)) {
                    predictabilityPayReasonTV.setClickable(true);

                } else {
                    ViewGroup.LayoutParams params = predictabilityPayReasonTV.getLayoutParams();
                    params.height = context.getResources().getDimensionPixelSize(R.dimen.rsm_action_bar_height);
                    predictabilityPayReasonTV.setLayoutParams(params);
                    predictabilityPayReasonTV.setClickable(true);

                }

                //onClickListener
                predictabilityPayReasonTV.setOnClickListener(new DropDownItemClickListener(this, position));

            } else {
                // Header rows are not clickable and get no listener. Tablets show them bold, while
                // phones give them rsm_list_header_height and the item_divider background.
                if (context.getResources().getBoolean(R.bool.isTab)) {
                    predictabilityPayReasonTV.setTypeface(null, Typeface.BOLD);
                    predictabilityPayReasonTV.setClickable(false);

                } else {
                    ViewGroup.LayoutParams params = predictabilityPayReasonTV.getLayoutParams();
                    params.height = context.getResources().getDimensionPixelSize(R.dimen.rsm_list_header_height);
                    predictabilityPayReasonTV.setLayoutParams(params);
                    predictabilityPayReasonTV.setBackground(context.getDrawable(R.drawable.item_divider));
                    predictabilityPayReasonTV.setClickable(false);

                }

            }

            return view;
        }

    }
}
