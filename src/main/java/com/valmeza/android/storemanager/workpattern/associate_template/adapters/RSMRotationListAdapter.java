/*
 * Shows one row per rotation week, each row holding a label and seven day toggles, and keeps track
 * of which days are selected. rotationsByWeek supplies the models, keyed by week number starting
 * at 1. onBindViewHolder copies each model's text and selection onto a toggle and then attaches a
 * per-day listener. Those listeners call back into updateDayButton and daySelectedListener through
 * package-visible fields. Selection is recorded in the public dayList, which setSelectedBtn fills
 * during binding and updateDayButton changes on user taps.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMRotationListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RSMRotationListAdapter extends RecyclerView.Adapter<RSMRotationListAdapter.RSMViewHolder> {

    /**
     * This tag is shared by the day listeners when they log their own failures.
     */
    static final String logTag = "$" + RSMRotationListAdapter.class.getSimpleName() + "$";
    /**
     * The map is expected to hold keys 1 through n with no gaps, because row position p reads key
     * p + 1.
     */
    Map<Integer, List<RSMRotationListModel>> rotationsByWeek = new HashMap<>();
    Context context;
    /**
     * setSelectedBtn adds model day numbers to this list, while updateDayButton adds and removes
     * row*7+index keys.
     */
    public List<Integer> dayList = new ArrayList<>();
    OnDaySelected daySelectedListener;
    /**
     * This is overwritten on every bind, so it only holds the models of the row bound most
     * recently.
     */
    List<RSMRotationListModel> currentRotations;
    /**
     * Because the field is static, turning it off hides the week label in every instance of this
     * adapter, not just one.
     */
    public static boolean setRotationTextVisibilty = true;
    /**
     * The parameters are stored as given, not copied, so later changes to the map show up in
     * getItemCount and in binding.
     */
    public RSMRotationListAdapter(Context context, Map<Integer, List<RSMRotationListModel>> rotationsByWeek, OnDaySelected daySelectedListener){
        try {
            this.context = context;
            this.rotationsByWeek = rotationsByWeek;
            this.daySelectedListener = daySelectedListener;
            this.dayList.clear();
        }catch (Exception e){
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the number of weeks in the map, not the number of day models.
        return rotationsByWeek.size();
    }

    /**
     * This styles a toggle as selected or unselected and, only when it is selected, records
     * dayValue in dayList. Unselecting never removes the value from the list. Exceptions from the
     * calls inside are logged and swallowed, so the declared throws does not reach callers.
     */
    public void setSelectedBtn(ToggleButton toggleButton, boolean checked, int dayValue) throws Exception{
        try {
            if (checked) {
                toggleButton.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_avail_base));
                toggleButton.setTextColor(ContextCompat.getColor(context, R.color.rsm_white_color));
                toggleButton.setSelected(true);
                toggleButton.setChecked(true);
                // Removing before adding leaves exactly one copy of the value, moved to the end.
                // For example, [3, 5] with 3 checked again becomes [5, 3].
                if (dayList.contains(new Integer(dayValue))) {
                    dayList.remove(new Integer(dayValue));
                }
                dayList.add(new Integer(dayValue));

            } else {
                toggleButton.setBackgroundColor(Color.WHITE);
                toggleButton.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
                toggleButton.setSelected(false);
                toggleButton.setChecked(false);
            }
        }
        catch (Exception e){
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onBindViewHolder(final RSMViewHolder holder, final int position) {
       try {
           // Positions are zero-based and map keys are one-based, so position 0 reads week 1. A
           // missing key yields null and fails at size(), and that failure is caught and logged
           // below.
           int weekNo = position + 1;
           currentRotations = rotationsByWeek.get(weekNo);
           // The label is hidden when the template type is "S" or the static flag is off. The text
           // is still set below either way.
           if (RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE").equals("S") || !setRotationTextVisibilty) {
               holder.rotationTv.setVisibility(View.GONE);
           }
           holder.rotationTv.setText(context.getString(R.string.R_1000000000770) + " " + String.valueOf(weekNo));
           // Index i picks the button, with 0 to 6 matching sun to sat. Models past the seventh
           // match no case and are ignored, and with fewer than seven models the remaining buttons
           // keep their previous state.
           for (int i = 0; i < currentRotations.size(); i++) {
               final boolean canDeselect = currentRotations.get(i).isAllowedToBeDeselected();
               switch (i) {
                   case 0:
                       holder.btn_copy_sun.setTextOff(currentRotations.get(i).getDayText());
                       holder.btn_copy_sun.setTextOn(currentRotations.get(i).getDayText());
                       // The selection is applied before the new listener is attached, so the
                       // setChecked call inside setSelectedBtn does not trigger this row's new
                       // listener.
                       setSelectedBtn(holder.btn_copy_sun, currentRotations.get(i).isSelected(), currentRotations.get(i).getDayNumber());
                       // Each listener captures this holder, the bind position and the index, and
                       // uses them to build the row*7+index key.
                       holder.btn_copy_sun.setOnCheckedChangeListener(new RotationDayCheckListener(RSMRotationListAdapter.this, canDeselect, holder, position, i));
                       break;
                   case 1:
                       holder.btn_copy_mon.setTextOff(currentRotations.get(i).getDayText());
                       holder.btn_copy_mon.setTextOn(currentRotations.get(i).getDayText());
                       setSelectedBtn(holder.btn_copy_mon, currentRotations.get(i).isSelected(), currentRotations.get(i).getDayNumber());
                       holder.btn_copy_mon.setOnCheckedChangeListener(new MondayCheckedListener(RSMRotationListAdapter.this, canDeselect, holder, position, i));
                       break;
                   case 2:
                       holder.btn_copy_tue.setTextOn(currentRotations.get(i).getDayText());
                       holder.btn_copy_tue.setTextOff(currentRotations.get(i).getDayText());
                       setSelectedBtn(holder.btn_copy_tue, currentRotations.get(i).isSelected(), currentRotations.get(i).getDayNumber());
                       holder.btn_copy_tue.setOnCheckedChangeListener(new TuesdayCheckedListener(RSMRotationListAdapter.this, canDeselect, holder, position, i));
                       break;
                   case 3:
                       holder.btn_copy_wed.setTextOn(currentRotations.get(i).getDayText());
                       holder.btn_copy_wed.setTextOff(currentRotations.get(i).getDayText());
                       setSelectedBtn(holder.btn_copy_wed, currentRotations.get(i).isSelected(), currentRotations.get(i).getDayNumber());
                       holder.btn_copy_wed.setOnCheckedChangeListener(new WednesdayCheckedListener(RSMRotationListAdapter.this, canDeselect, holder, position, i));
                       break;
                   case 4:
                       holder.btn_copy_thu.setTextOff(currentRotations.get(i).getDayText());
                       holder.btn_copy_thu.setTextOn(currentRotations.get(i).getDayText());
                       setSelectedBtn(holder.btn_copy_thu, currentRotations.get(i).isSelected(), currentRotations.get(i).getDayNumber());
                       holder.btn_copy_thu.setOnCheckedChangeListener(new ThursdayCheckedListener(RSMRotationListAdapter.this, canDeselect, holder, position, i));
                       break;
                   case 5:
                       holder.btn_copy_fri.setTextOn(currentRotations.get(i).getDayText());
                       holder.btn_copy_fri.setTextOff(currentRotations.get(i).getDayText());
                       setSelectedBtn(holder.btn_copy_fri, currentRotations.get(i).isSelected(), currentRotations.get(i).getDayNumber());
                       holder.btn_copy_fri.setOnCheckedChangeListener(new FridayCheckedListener(RSMRotationListAdapter.this, canDeselect, holder, position, i));
                       break;
                   case 6:
                       holder.btn_copy_sat.setTextOn(currentRotations.get(i).getDayText());
                       holder.btn_copy_sat.setTextOff(currentRotations.get(i).getDayText());
                       setSelectedBtn(holder.btn_copy_sat, currentRotations.get(i).isSelected(), currentRotations.get(i).getDayNumber());
                       holder.btn_copy_sat.setOnCheckedChangeListener(new SaturdayCheckedListener(RSMRotationListAdapter.this, canDeselect, holder, position, i));
                       break;
               }
           }
           // This keeps the holder out of the recycling pool, so the listeners above, which hold
           // this holder and position, are not reused for a different week.
           holder.setIsRecyclable(false);
       }catch (Exception e){
           ValmezaLogger.error(logTag, e);
       }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup,final int position){
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rsm_wp_rotation_list_item, viewGroup, false);
        return new RSMViewHolder(v);
    }

    /**
     * This updates one toggle's colors and dayList in response to a user change. It adds the key
     * on select and removes it on deselect. The weekDay argument is not read in the shown body.
     */
    final void updateDayButton(boolean isSelected, ToggleButton toggleButton, int position, String weekDay) throws Exception{
        if(isSelected) {
            toggleButton.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_avail_base));
            toggleButton.setTextColor(ContextCompat.getColor(context, R.color.rsm_white_color));
            // No duplicate check is made here, so selecting twice leaves two copies of the key.
            dayList.add(new Integer(position));
        }
        else {
            toggleButton.setBackgroundColor(Color.WHITE);
            toggleButton.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
            // remove(Object) drops only the first matching Integer. Boxing is needed here, because
            // remove(int) would treat the value as a list index.
            dayList.remove(new Integer(position));
        }
    }

    /**
     * The position argument receives the day index from 0 to 6, and action is the toggle's new
     * checked state.
     */
    public interface OnDaySelected{
        void daySelected(int position, boolean action);
    }
    public class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.btn_copy_sun)
        ToggleButton btn_copy_sun;
        @Bind(R.id.btn_copy_mon)
        ToggleButton btn_copy_mon;
        @Bind(R.id.btn_copy_tue)
        ToggleButton btn_copy_tue;
        @Bind(R.id.btn_copy_wed)
        ToggleButton btn_copy_wed;
        @Bind(R.id.btn_copy_thu)
        ToggleButton btn_copy_thu;
        @Bind(R.id.btn_copy_fri)
        ToggleButton btn_copy_fri;
        @Bind(R.id.btn_copy_sat)
        ToggleButton btn_copy_sat;
        @Bind(R.id.rotationTv)
        TextView rotationTv;

        public RSMViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
