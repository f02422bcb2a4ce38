/*
 * Adds left-swipe-to-reveal buttons to a RecyclerView, and rows cannot be dragged. The constructor
 * attaches this callback through an ItemTouchHelper and puts a gesture detector and touch listener
 * on the list. While a row is swiped, onChildDraw gets that row's buttons from the subclass once,
 * caches them by position, limits the offset to their total width and paints them in the uncovered
 * strip. onSwiped keeps the swiped row's buttons in underlayButtons, clears the cache and queues
 * the previously swiped row for notifyPendingChanges to rebind.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.GestureDetector;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public abstract class RSMRecyclerItemSwipeHelper extends ItemTouchHelper.SimpleCallback {

    public static final int BUTTON_WIDTH = 200;
    RecyclerView recyclerView;
    List<UnderlayButton> underlayButtons;
    GestureDetector gestureDetector;
    Queue<Integer> pendingRefreshPositions;
    /**
     * Position of the last swiped row; it is -1 until the first swipe, and -1 is skipped when
     * refreshing.
     */
    int previousPosition = -1;
    private float swipeThreshold = 0.5f;
    private Map<Integer, List<UnderlayButton>> buttonsByPosition;

    public RSMRecyclerItemSwipeHelper(Context context, RecyclerView recyclerView) {
        super(0, ItemTouchHelper.LEFT);

        this.recyclerView = recyclerView;
        this.underlayButtons = new ArrayList<>();
        this.gestureDetector = new GestureDetector(context, gestureListener);
        this.recyclerView.setOnTouchListener(touchListener);
        buttonsByPosition = new HashMap<>();
        pendingRefreshPositions = new PendingPositionQueue(this);
        attachSwipe();
    }

    public void attachSwipe() {
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(this);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Field initializers run before the constructor body, so these are already set when the
     * constructor passes them on.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new SwipeGestureListener(this);
    private View.OnTouchListener touchListener = new SwipeTouchListener(this);

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int pos = viewHolder.getAdapterPosition();
        View itemView = viewHolder.itemView;
        // A negative position means the holder has left the adapter; it is recorded and nothing is
        // drawn, not even the default translation.
        if (pos < 0) {
            previousPosition = pos;
            return;
        }

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (dX < 0) {
                List<UnderlayButton> buffer = new ArrayList<>();
                // Buttons are built once per position and reused for later frames until onSwiped
                // clears the cache.
                if (!buttonsByPosition.containsKey(pos)) {
                    instantiateUnderlayButton(viewHolder, buffer);
                    buttonsByPosition.put(pos, buffer);
                } else {
                    buffer = buttonsByPosition.get(pos);
                }
                // Scales a full-width swipe to the buttons' total width: on a 1000 px row with two
                // buttons, -500 becomes -200 and -1000 becomes -400.
                dX = (dX * buffer.size() * BUTTON_WIDTH) / itemView.getWidth();
                drawUnderlayButtons(c, itemView, buffer, pos, dX);
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // A different row was swiped, so the earlier one is queued for a rebind.
        if (previousPosition != position) {
            pendingRefreshPositions.add(previousPosition);
        }
        this.previousPosition = position;
        if (buttonsByPosition.containsKey(previousPosition)) {
            this.underlayButtons = buttonsByPosition.get(previousPosition);
        } else {
            this.underlayButtons.clear();
        }
        buttonsByPosition.clear();
        // Becomes 100 per button: 200 with two buttons, and 0 when the list is empty.
        this.swipeThreshold = 0.5f * BUTTON_WIDTH * this.underlayButtons.size();
        notifyPendingChanges();
    }

    /**
     * Empties the queue in order, notifying each position except -1.
     */
    final synchronized void notifyPendingChanges() {
        while (!pendingRefreshPositions.isEmpty()) {
            int position = pendingRefreshPositions.poll();
            if (position > -1) {
                recyclerView.getAdapter().notifyItemChanged(position);
            }
        }
    }

    private void drawUnderlayButtons(Canvas c, View itemView, List<UnderlayButton> buffer, int pos, float dX) {
        float right = itemView.getRight();
        // dX arrives negative; flipped, it is the revealed width. That width is split evenly, and
        // buttons are placed right to left from the row's right edge, so the first in the list
        // sits rightmost.
        dX = dX * -1;
        float dButtonWidth = dX / buffer.size();
        for (UnderlayButton button : buffer) {
            float left = right - dButtonWidth;
            button.onDraw(c, new RectF(left, itemView.getTop(), right, itemView.getBottom()), pos);
            right = left;
        }
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // Lowers the fling speed that counts as a swipe to a tenth of the default.
        return defaultValue * 0.1f;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // Lets fling speeds up to five times the default count when a swipe is judged.
        return 5.0f * defaultValue;
    }

    /**
     * Subclasses add the row's buttons to the given list; it is called at most once per position
     * between swipes.
     */
    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    public interface UnderlayButtonClickListener {
        void onClick(int pos);
    }

    public static class UnderlayButton {
        private String text;
        private int imageResId;
        private int backgroundColor;
        private UnderlayButtonClickListener clickListener;
        private int adapterPosition;
        private Context context;
        private RectF bounds;

        public UnderlayButton(String text, int imageResId, int backgroundColor, Context context, UnderlayButtonClickListener clickListener) {
            this.text = text;
            this.imageResId = imageResId;
            this.backgroundColor = backgroundColor;
            this.context = context;
            this.clickListener = clickListener;
        }

        public boolean onClick(float x, float y) {
            // Bounds and position come from the latest onDraw, so a button that has not been drawn
            // yet ignores taps.
            if (bounds != null && bounds.contains(x, y)) {
                clickListener.onClick(adapterPosition);
                return true;
            }
            return false;
        }

        public void onDraw(Canvas c, RectF rect, int pos) {
            Paint p = new Paint();
            p.setColor(backgroundColor);
            c.drawRect(rect, p);
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.rsm_textSizeXSmall));
            textPaint.setColor(Color.WHITE);
            StaticLayout sl = new StaticLayout(text, textPaint, (int) rect.width(), Layout.Alignment.ALIGN_CENTER, 1, 1, false);
            c.save();
            Rect txtBounds = new Rect();
            // txtBounds is a new empty Rect, so yy is half the rect height minus half the layout
            // height: a 120 px rect with 40 px of text gives 60 - 20 = 40, centering the text.
            float xx = -txtBounds.bottom - sl.getHeight() / 2;
            float yy = rect.height() / 2 + txtBounds.height() / 2f + xx;
            c.translate(rect.left, rect.top + yy);
            sl.draw(c);
            c.restore();
            bounds = rect;
            adapterPosition = pos;
        }
    }
}
