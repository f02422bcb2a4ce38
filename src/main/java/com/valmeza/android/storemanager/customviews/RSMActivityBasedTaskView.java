/*
 * Draws a timeline of quarter-hour slots as boxes and lets the user tap a box to see who it
 * belongs to. Each int in slotValues is one 15-minute slot: 0 means resting, -1 means changing,
 * and a positive value is a person id. onMeasure walks the slots in pairs, sorts each transition
 * with classify, and merges runs of equal slots into RSMActivityBasedRectModel boxes kept in
 * rectModels. onDraw paints an hourly grid and those boxes, and onTouchEvent hit-tests them when
 * the finger lifts. rectModels is rebuilt on every measure pass, so boxes exist only once the view
 * has been measured.
 */
package com.valmeza.android.storemanager.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.activitybasedview.RSMActivityBasedRectModel;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class RSMActivityBasedTaskView extends View {
    /**
     * Tag passed to ValmezaLogger when the touch handling throws.
     */
    private static final String logTag = "$" + RSMActivityBasedTaskView.class.getSimpleName() + "$";
    /**
     * Colours and strokes are set in the constructor; the text sizes of three of these paints are
     * reset on each onMeasure.
     */
    Paint backgroundPaint, redBoxPaint, greyLinePaint, lightGreyPaint, textPaint, metricsBarPaint;
    /**
     * Rebuilt from slotValues in onMeasure, then read by onDraw and onTouchEvent.
     */
    private List<RSMActivityBasedRectModel> rectModels;
    /**
     * Boxes whose person id matches this value get the metrics-bar fill. A tap on a box sets it to
     * that box's id, and a tap that misses sets it back to 0.
     */
    private int selectedPersonId = 0;
    private int groupId = 0;
    /**
     * Maps a person id to the name stored in that person's boxes, which is used for the drawn
     * initial and the toast text.
     */
    private SparseArray<String> names;
    /**
     * Held by reference, not copied, so changes made by the caller show up on the next measure.
     */
    int[] slotValues;
    /**
     * Sizes from the last onMeasure; every x position assumes the width is split into 96 equal
     * slots.
     */
    int measuredWidth, measuredHeight;

    private OnBoxClickListener boxClickListener;
    /**
     * Echoed back as the first argument of every OnBoxClickListener callback.
     */
    private int clickListenerId;
    Context context;

    /**
     * The view fills the parent's width, with a fixed height taken from a dimension resource.
     */
    public RSMActivityBasedTaskView(Context context,int[] slotValues,
                                    SparseArray<String> usernames, int selectedPersonId, int groupId) {
        super(context);
        this.context = context;
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.rsm_activity_based_view_height)));
        backgroundPaint = new Paint();
        redBoxPaint = new Paint();
        greyLinePaint = new Paint();
        lightGreyPaint = new Paint();
        textPaint = new Paint();
        metricsBarPaint = new Paint();
        this.slotValues = slotValues;
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.WHITE);
        redBoxPaint.setStyle(Paint.Style.STROKE);
        redBoxPaint.setStrokeWidth(3f);
        redBoxPaint.setColor(ContextCompat.getColor(context,R.color.rsm_activity_based_red_box));
        greyLinePaint.setStyle(Paint.Style.STROKE);
        greyLinePaint.setStrokeWidth(1f);
        greyLinePaint.setColor(Color.GRAY);
        lightGreyPaint.setStyle(Paint.Style.STROKE);
        lightGreyPaint.setStrokeWidth(1f);
        lightGreyPaint.setColor(ContextCompat.getColor(context,R.color.rsm_light_grey));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(context,R.color.rsm_Black));
        metricsBarPaint.setStyle(Paint.Style.FILL);
        metricsBarPaint.setColor(ContextCompat.getColor(context,R.color.rsm_metrics_bar_bg_color));
        rectModels = new ArrayList<>();
        this.names = usernames;
        this.selectedPersonId = selectedPersonId;
        this.groupId = groupId;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A grid line is drawn every 4 slots, one per hour. At a width of 960 each slot is 10 px,
        // so lines fall at 0, 40, ..., 960. The last one lies just outside the canvas, which is
        // why the right border is drawn at measuredWidth-1.
        for (int i=0;i<=96;i++) {
            if(i%4==0)
                canvas.drawLine((i*(measuredWidth/96f)),0,(i*(measuredWidth/96f)), measuredHeight, lightGreyPaint);
            canvas.drawLine(measuredWidth-1,0,measuredWidth-1, measuredHeight, lightGreyPaint);
        }
        // The fill is drawn before the outline so it doesn't cover the stroke. Boxes for the
        // selected person get the metrics-bar colour and all others get white.
        for (RSMActivityBasedRectModel model : rectModels) {
            if(selectedPersonId == model.getPersonId()) {
                canvas.drawRect(model.getLeftX(), model.getTopY(), model.getRightX(), model.getBottomY(), metricsBarPaint);
            }else {
                canvas.drawRect(model.getLeftX(), model.getTopY(), model.getRightX(), model.getBottomY(), backgroundPaint);
            }
            canvas.drawRect(model.getLeftX(), model.getTopY(), model.getRightX(), model.getBottomY(), model.getPaint());
            // The initial sits 2 px in from the left edge, with its baseline a sixth of the view
            // height above the box bottom.
            if(!RSMUtility.isStringNullOrEmpty(model.getAssignedToInitial()))
                canvas.drawText(model.getAssignedToInitial(), model.getLeftX()+2,
                        model.getBottomY()-(measuredHeight/6), textPaint);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Despite the name, this is the width of one 15-minute slot. At a width of 960 it is 10
        // px.
        float widthFor1Min = measuredWidth/96f;
        // With a height of 120, the text size is 30, and boxes run from topY 30 to bottomY 90, so
        // they fill the middle half of the view.
        textPaint.setTextSize(measuredHeight/4);
        greyLinePaint.setTextSize(measuredHeight/4);
        redBoxPaint.setTextSize(measuredHeight/4);
        // Cleared first so that repeated measure passes don't add duplicate boxes.
        rectModels.clear();
        float topY = measuredHeight / 4f;
        float bottomY = measuredHeight - (measuredHeight / 4f);
        // leftX and startTime hold the start of the run that is still open, carried over from
        // earlier iterations. Because prev starts at 0, the first slot is treated as following a
        // resting slot.
        int prev = 0;
        float leftX = 0;
        int startTime = 0;
        for(int idx = 0; idx<slotValues.length; idx++) {
            RSMActivityBasedRectModel rectModel = new RSMActivityBasedRectModel();
            int curr = slotValues[idx];
            boolean isLast = false;
            if (idx > 0) {
                prev = slotValues[idx - 1];
            }
            if(idx == slotValues.length-1){
                isLast = true;
            }
            // A run opens when the value changes, closes at the slot where it changes again, and
            // is closed at the last slot's end if still open. For {0,5,5,0}, index 1 opens at x=w
            // with start 15, index 2 continues the run, and index 3 closes it, giving a box for
            // person 5 from w to 3w covering minutes 15 to 45.
            switch (classify(prev, curr)) {
                case CBT_RESTING_CHANGING_WORKING:
                    leftX = widthFor1Min * idx;
                    startTime = idx * 15;
                    if(isLast) {
                        // Changing boxes get person id -1 and no name, so they show no initial and
                        // their toast shows only the time range.
                        rectModel.set(leftX, topY, widthFor1Min * (idx + 1), bottomY, -1, null, startTime, (idx + 1) * 15, redBoxPaint);
                        rectModels.add(rectModel);
                    }
                    break;
                case CBT_RESTING_WORKING:
                    leftX = widthFor1Min * idx;
                    startTime = idx * 15;
                    if(isLast) {
                        rectModel.set(leftX, topY, widthFor1Min * (idx + 1), bottomY,
                                curr, names.get(curr), startTime, (idx + 1) * 15, greyLinePaint);
                        rectModels.add(rectModel);
                    }
                    break;
                case CBT_CHANGING_WORKING_RESTING:
                    rectModel.set(leftX, topY, widthFor1Min * idx, bottomY, -1, null, startTime, idx * 15, redBoxPaint);
                    rectModels.add(rectModel);
                    break;
                case CBT_CHANGING_WORKING_CHANGING_WORKING:
                    if(isLast) {
                        rectModel.set(leftX, topY, widthFor1Min * (idx + 1), bottomY, -1, null, startTime, (idx + 1) * 15, redBoxPaint);
                        rectModels.add(rectModel);
                    }
                    break;
                case CBT_CHANGING_WORKING_WORKING:
                    // The 0.5 px pulled back here and the 0.5 px pushed forward at the next start
                    // leave a 1 px gap. This keeps two adjacent outlines from sharing a pixel
                    // column.
                    rectModel.set(leftX, topY, widthFor1Min * idx - 0.5f, bottomY, -1, null, startTime, idx * 15, redBoxPaint);
                    rectModels.add(rectModel);
                    leftX = widthFor1Min * idx + 0.5f;
                    startTime = idx * 15;
                    if(isLast) {
                        RSMActivityBasedRectModel rectModel1 = new RSMActivityBasedRectModel();
                        rectModel1.set(leftX, topY, widthFor1Min * (idx + 1), bottomY,
                                curr, names.get(curr), startTime, (idx + 1) * 15, greyLinePaint);
                        rectModels.add(rectModel1);
                    }
                    break;
                case CBT_WORKING_RESTING:
                    // Closing a working run uses the previous slot's id, because the current slot
                    // belongs to the next state.
                    rectModel.set(leftX,topY,widthFor1Min*idx,bottomY,prev,names.get(prev),startTime,idx*15,greyLinePaint);
                    rectModels.add(rectModel);
                    break;
                case CBT_WORKING_CHANGING_WORKING:
                    rectModel.set(leftX,topY,widthFor1Min*idx-0.5f,bottomY,prev,names.get(prev),startTime,idx*15,greyLinePaint);
                    rectModels.add(rectModel);
                    leftX = widthFor1Min*idx+0.5f;
                    startTime = idx*15;
                    if(isLast){
                        RSMActivityBasedRectModel rectModel1 = new RSMActivityBasedRectModel();
                        rectModel1.set(leftX,topY,widthFor1Min*(idx+1),bottomY,-1,null,startTime,(idx+1)*15,redBoxPaint);
                        rectModels.add(rectModel1);
                    }
                    break;
                case CBT_WORKING_WORKING:
                    if(isLast) {
                        rectModel.set(leftX, topY, widthFor1Min * (idx + 1), bottomY,
                                curr, names.get(curr), startTime, (idx + 1) * 15, greyLinePaint);
                        rectModels.add(rectModel);
                    }
                    break;
                // Reached when two different person ids are next to each other. It closes the
                // previous person's box and opens one for the current person.
                case CBT_CHANGING_WORKING_RESTING_WORKING:
                    rectModel.set(leftX,topY,widthFor1Min*idx-0.5f,bottomY,prev,names.get(prev),startTime,idx*15,greyLinePaint);
                    rectModels.add(rectModel);
                    leftX = widthFor1Min*idx+0.5f;
                    startTime = idx*15;
                    if(isLast){
                        RSMActivityBasedRectModel rectModel1 = new RSMActivityBasedRectModel();
                        rectModel1.set(leftX,topY,widthFor1Min*(idx+1),bottomY,curr,names.get(curr),startTime,(idx+1)*15,greyLinePaint);
                        rectModels.add(rectModel1);
                    }
                    break;
                // Resting after resting, and the -2 code for values below -1, create no box and
                // leave the open run's start unchanged.
                default:
            }
        }
        // The measured size is simply whatever the specs offer, with no minimum applied.
        setMeasuredDimension(measuredWidth, measuredHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {

        float x = event.getX();
        float y = event.getY();
        // Returning true on DOWN is what makes the UP event for the same gesture arrive here.
        // Every other action returns false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:

                // Without a listener, taps neither change the selection nor show a toast.
                if (null != boxClickListener) {

                    try {

                        // Boxes are checked in build order, and the loop stops at the first hit.
                        // Every box checked before it fires onTouchOutSideBox, so a tap on the
                        // third box gives two outside calls and then one inside call.
                        for(RSMActivityBasedRectModel model : rectModels) {
                            // The touch point is rounded to ints to match the model's integer
                            // rect.
                            if (model.getRect().contains(Math.round(x),Math.round(y))) {
                                selectedPersonId = model.getPersonId();
                                boxClickListener.onTouchInSideBox(clickListenerId, selectedPersonId, groupId);
                                // Boxes with a name show "name: start - end". Changing boxes have
                                // no name and show only "start - end", with both times built from
                                // minute offsets by RSMUtility.getConvertedTime.
                                String toastMsg = !RSMUtility.isStringNullOrEmpty(model.getAssignedToDisplayName()) ? model.getAssignedToDisplayName()+
                                        ": "+RSMUtility.getConvertedTime(model.getStartTime(),context)+
                                        " - "+RSMUtility.getConvertedTime(model.getEndTime(),context) :
                                        RSMUtility.getConvertedTime(model.getStartTime(),context)+
                                        " - "+RSMUtility.getConvertedTime(model.getEndTime(),context);
                                Toast toast = Toast.makeText(context, toastMsg, Toast.LENGTH_LONG);
                                // the toast view holds the message TextView as its first child
                                ViewGroup viewGroup = (ViewGroup) toast.getView();
                                // width of the message text
                                float textSizePx = ((TextView)viewGroup.getChildAt(0)).getPaint().measureText(toastMsg);
                                // Half of this width is subtracted from the raw touch x so the
                                // toast is roughly centred on the finger.
                                float disToLeft = toast.getView().getPaddingStart()+
                                        toast.getView().getPaddingEnd()+textSizePx + 5;
                                // Adding rawY minus y turns the box top into a screen coordinate.
                                // With the view at screen y 400 and topY 30, y1 is 430. With a
                                // height of 120, the toast goes to 430 - 180 = 250, one and a half
                                // view heights above the box.
                                float y1 = model.getTopY() + (event.getRawY() - event.getY());
                                float x1 = event.getRawX();
                                toast.setGravity(Gravity.TOP | Gravity.START, Math.round(x1 - (disToLeft/2)),
                                        Math.round(y1 - (measuredHeight + measuredHeight/2f)));
                                toast.show();
                                this.invalidate();
                                break;
                            } else {
                                selectedPersonId = 0;
                                boxClickListener.onTouchOutSideBox(clickListenerId, selectedPersonId, groupId);
                            }
                            this.invalidate();
                        }
                    } catch(Exception e) {
                        ValmezaLogger.error(logTag, e);
                    }
                }
        }
        return false;
    }

    /**
     * Callbacks receive the id given to setOnClickListener, the resulting selectedPersonId (0 on a
     * miss), and the groupId from the constructor.
     */
    public interface OnBoxClickListener {
        public void onTouchInSideBox(int selectedIndex, int personId, int groupId);
        public void onTouchOutSideBox(int selectedIndex, int personId, int groupId);
    }

    /**
     * An overload that takes this view's own box listener plus an id to echo back; it is separate
     * from View's standard click listener.
     */
    public void setOnClickListener(OnBoxClickListener l, int ctr) {
        boxClickListener = l;
        clickListenerId = ctr;
    }

    /**
     * Maps a (previous, current) slot pair to one of the CBT codes by whether each value is 0, -1
     * or positive. It returns -2 if either value is below -1, which onMeasure's switch ignores.
     */
    private int classify(int prev, int curr) {
        if (prev == 0 && curr == 0) return CBT_RESTING_RESTING;
        else if (prev == 0 && curr == -1) return CBT_RESTING_CHANGING_WORKING;
        else if (prev == 0 && curr > 0) return CBT_RESTING_WORKING;
        else if (prev == -1 && curr == 0) return CBT_CHANGING_WORKING_RESTING;
        else if (prev == -1 && curr == -1) return CBT_CHANGING_WORKING_CHANGING_WORKING;
        else if (prev == -1 && curr > 0) return CBT_CHANGING_WORKING_WORKING;
        else if (prev > 0 && curr == 0) return CBT_WORKING_RESTING;
        else if (prev > 0 && curr == -1) return CBT_WORKING_CHANGING_WORKING;
        else if (prev > 0 && curr > 0) {
            if(prev == curr) {
                return CBT_WORKING_WORKING;
            } else {
                return CBT_CHANGING_WORKING_RESTING_WORKING;
            }
        }
        else return -2;
    }

    /**
     * Transition codes used only as the switch labels in onMeasure.
     */
    private static final int CBT_RESTING_RESTING = 0;
    private static final int CBT_RESTING_CHANGING_WORKING = 1;
    private static final int CBT_RESTING_WORKING  = 2;
    private static final int CBT_CHANGING_WORKING_RESTING  = 3;
    private static final int CBT_CHANGING_WORKING_CHANGING_WORKING  = 4;
    private static final int CBT_CHANGING_WORKING_WORKING = 5;
    private static final int CBT_WORKING_RESTING  = 6;
    private static final int CBT_WORKING_CHANGING_WORKING = 7;
    private static final int CBT_WORKING_WORKING  = 8;
    private static final int CBT_CHANGING_WORKING_RESTING_WORKING  = 9;

}
