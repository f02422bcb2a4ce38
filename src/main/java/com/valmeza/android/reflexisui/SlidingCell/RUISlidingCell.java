/*
 * Slides its first child to the left to uncover the children added after it, which act as action
 * buttons. When the first child is added, a transparent input view is laid over it; that view
 * turns finger movement into onSlide and onSlideRelease calls. onSlide positions the main view and
 * the buttons through layout margins. onSlideRelease either snaps the cell open by the total width
 * of the enabled buttons, clicks the last button after a full swipe, or closes the cell. A static
 * field shared by all cells records the open cell, and starting to slide another cell closes it.
 */
package com.valmeza.android.reflexisui.SlidingCell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.List;

public class RUISlidingCell extends RelativeLayout implements RUISlidingCellInputHandler.SwipeCellInterface{

    private View mainView;
    private RUISlidingCellInputHandler inputHandlerView;
    /**
     * Widths taken from each button's layout params when it was added, in child order, and used to
     * restore the closed layout.
     */
    private List<Integer> baseWidth;
    /**
     * Same widths as baseWidth, but only for enabled buttons, kept in step with
     * buttonsFilteredList.
     */
    private List<Integer> baseWidthFiltered;
    private List<Boolean> isButtonEnabled;
    @SuppressLint("StaticFieldLeak")
    private static RUISlidingCell lastOpened;
    /**
     * Resting offset of the main view: 0 when closed and buttonTotalWidth when snapped open.
     * onSlide measures each drag from it, and the input view adds it to tap coordinates.
     */
    private int mainViewLastX;
    private SlideListener mListener;
    /**
     * Sum of the base widths of the enabled buttons; the distance the cell opens by.
     */
    private int buttonTotalWidth = 0;
    private List<View> buttonsList, buttonsFilteredList;
    /**
     * True while the drag is past the full-swipe point, where the last button covers the whole
     * cell.
     */
    private boolean isCompleteSwipe;

    public RUISlidingCell(Context context) {
        super(context);
        init();
    }

    public RUISlidingCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static interface SlideListener {
        void onSlideStart();
        void onSlideEnd();
    }

    /**
     * With no cell open the call on null throws and is caught, so callers need not check first.
     * The reference is cleared either way.
     */
    public static void closeLastOpen() {
        try {
            lastOpened.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lastOpened = null;
        }
    }

    private static final String TAG = "$" + RUISlidingCell.class.getSimpleName() + "$";

    private void init() {

        buttonsList = new ArrayList<View>();
        buttonsFilteredList = new ArrayList<View>();
        isButtonEnabled = new ArrayList<Boolean>();
        baseWidth = new ArrayList<Integer>();
        baseWidthFiltered = new ArrayList<Integer>();
    }

    /**
     * Animates the main view back to its place. lastOpened is left unchanged.
     */
    public void close() {
        TransitionManager.beginDelayedTransition(this);
        mainViewLastX = 0;
        onSlide(0);
    }

    public int getOffset() {
        return mainViewLastX;
    }

    @Override
    public void onContentTouch() {
        closeLastOpen();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Stretches the input view and every button to the new height. The posted onSlide(500)
        // runs after the current pass; with mainViewLastX at or below 500, as when closed, it
        // takes the reset branch and re-lays the closed layout.
        if (h != oldh) {
            inputHandlerView.getLayoutParams().height = h;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    onSlide(500);
                }
            }, 0);

            for (View button : buttonsList) {
                button.getLayoutParams().height = h;
            }
        }
    }

    @Override
    public void onSlide(int workingOffset) {

        // Nothing moves while no button is enabled.
        if (buttonsFilteredList.size() <= 0) {
            return;
        }

        // The shift is workingOffset - mainViewLastX. A shift of zero or more resets to closed; a
        // leftward shift is either partial or a full swipe.
        if (workingOffset < mainViewLastX) {
            // For a cell 1000 wide, a drag of -700 from closed stays partial (700 < 750) and -800
            // becomes a full swipe. An offset of 0 is always partial, which is how snapping open
            // to -buttonTotalWidth gets laid out.
            if (workingOffset == 0 || -(workingOffset - mainViewLastX) < getWidth() * 0.75) {
                // Coming back from a full swipe animates the buttons and the main view into their
                // partial places.
                if (isCompleteSwipe) {
                    TransitionManager.beginDelayedTransition(this);
                    isCompleteSwipe = false;
                }
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mainView.getLayoutParams();
                // Equal and opposite side margins move the main view left by the shift without
                // changing its width.
                lp.setMargins(workingOffset - mainViewLastX, 0, mainViewLastX - workingOffset, 0);
                mainView.setLayoutParams(lp);
                for (int i = 0; i < buttonsFilteredList.size(); i++) {

                    View buttonAtI = buttonsFilteredList.get(i);
                    buttonAtI.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) buttonAtI.getLayoutParams();

                    // Button i sits at width + shift * (1 - i/n). For example, with width 1000,
                    // shift -300 and 3 buttons, the left margins are 700, 800 and 900. Its width
                    // is the larger of the equal share (100) and its base width, plus one pixel
                    // over the seam to the next button; the last one ends at the cell's edge.
                    buttonParams.setMargins(getWidth() + (int) ((workingOffset - mainViewLastX) * (1F - ((float) i / (float) buttonsFilteredList.size()))), 0, -this.getWidth(), 0);
                    buttonParams.width = ((-(workingOffset - mainViewLastX) / buttonsFilteredList.size()) > baseWidthFiltered.get(i) ? -(workingOffset - mainViewLastX) / buttonsFilteredList.size() : baseWidthFiltered.get(i)) + (i < buttonsFilteredList.size() - 1 ? 1 : 0);

                    buttonAtI.setLayoutParams(buttonParams);
                }
            } else if (!isCompleteSwipe){
                isCompleteSwipe = true;
                TransitionManager.beginDelayedTransition(this);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mainView.getLayoutParams();
                lp.setMargins(-this.getWidth(), 0, this.getWidth(), 0);
                mainView.setLayoutParams(lp);

                for (int i = 0; i < buttonsFilteredList.size(); i++) {

                    View buttonAtI = buttonsFilteredList.get(i);
                    buttonAtI.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) buttonAtI.getLayoutParams();

                    if (i != buttonsFilteredList.size() - 1)
                        buttonParams.width = baseWidthFiltered.get(i) + 1;
                    else
                        buttonParams.width = this.getWidth();

                    buttonParams.setMargins(0, 0, 0, 0);

                    buttonAtI.setLayoutParams(buttonParams);
                }
            }

        } else {
            // Closed layout: this covers every button, disabled ones included. Each is parked just
            // past the right edge at its base width.
            isCompleteSwipe = false;
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mainView.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            mainView.setLayoutParams(lp);

            for (int i = 0; i < buttonsList.size(); i++) {
                View buttonAtI = buttonsList.get(i);
                buttonAtI.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) buttonAtI.getLayoutParams();
                buttonParams.setMargins(this.getWidth(), 0, -this.getWidth(), 0);
                buttonParams.width = baseWidth.get(i);

                buttonAtI.setLayoutParams(buttonParams);
            }
        }
    }

    @Override
    public void onSlideRelease(int workingOffset) {
        // The release opens or triggers once the leftward shift passes a quarter of the width, for
        // example 300 on a cell 1000 wide.
        if (-(workingOffset - mainViewLastX) > this.getWidth() / 4) {    //on slide complete

            if (!isCompleteSwipe) {
                TransitionManager.beginDelayedTransition(this);
                // Snapping open: with mainViewLastX at buttonTotalWidth, onSlide(0) gets a shift
                // of -buttonTotalWidth, which shows exactly the enabled buttons.
                mainViewLastX = buttonTotalWidth;
                lastOpened = this;
                onSlide(0);
            } else {
                // A full swipe fires the last enabled button, then the cell animates closed after
                // 500 ms.
                buttonsFilteredList.get(buttonsFilteredList.size()-1).performClick();
                lastOpened = this;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            TransitionManager.beginDelayedTransition(RUISlidingCell.this);
                            mainViewLastX = 0;
                            onSlide(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 500);
            }
        } else {    //on slide, complete not triggered
            // Short drag: the cell animates closed and the listener still gets onSlideEnd.
            TransitionManager.beginDelayedTransition(this);
            mainViewLastX = 0;
            onSlide(0);
        }

        if (mListener != null) {
            mListener.onSlideEnd();
        }
    }

    @Override
    public void onSlideStart() {
        // Called on every move event from the input view, so any other cell recorded as open is
        // closed as soon as this one starts moving.
        if (lastOpened != this) {
            closeLastOpen();
        }

        if (mListener != null) {
            mListener.onSlideStart();
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);

        // The first child becomes the main view. Adding the input view calls this method again and
        // takes the last branch, because the class names match.
        if (mainView == null) {
            mainView = child;

            inputHandlerView = new RUISlidingCellInputHandler(getContext());
            inputHandlerView.setMainView(mainView);
            inputHandlerView.setOnSlideListener(this);
            addView(inputHandlerView);

        } else if (!child.getClass().getSimpleName().equals(RUISlidingCellInputHandler.class.getSimpleName())) {

            // Any later child is a button. Its width from layout params is recorded and added to
            // the total, and it stays hidden until onSlide shows it.
            buttonsFilteredList.add(child);
            buttonsList.add(child);
            isButtonEnabled.add(true);
            baseWidthFiltered.add(child.getLayoutParams().width);
            baseWidth.add(child.getLayoutParams().width);
            buttonTotalWidth += baseWidthFiltered.get(baseWidthFiltered.size() - 1);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) child.getLayoutParams();
            lp.setMargins(this.getWidth(), 0, -this.getWidth(), 0);
            child.setLayoutParams(lp);

            child.setVisibility(GONE);
        } else {
            // The input view fills the cell so it receives every touch over it.
            child.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            child.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Does nothing if the state is unchanged. Otherwise it adjusts the total and rebuilds the
     * filtered lists in child order: widths 100, 150 and 200 with index 1 disabled give a total of
     * 300 and buttons 0 and 2. The layout changes on the next onSlide, and the index must be below
     * the button count.
     */
    public void setButtonEnabled(int index, boolean enabled) {

        if (isButtonEnabled.get(index) != enabled) {

            isButtonEnabled.set(index, enabled);

            if (enabled) {
                buttonTotalWidth += baseWidth.get(index);
            } else {
                buttonTotalWidth -= baseWidth.get(index);
            }

            buttonsFilteredList = new ArrayList<View>();
            baseWidthFiltered = new ArrayList<Integer>();

            for (int i = 0; i < buttonsList.size(); i++) {
                if (isButtonEnabled.get(i)) {
                    buttonsFilteredList.add(buttonsList.get(i));
                    baseWidthFiltered.add(baseWidth.get(i));
                }
            }
        }
    }

    public void setSlideListener(SlideListener listener) {
        this.mListener = listener;
    }
}
