package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.os.ParcelableCompat;
import androidx.customview.view.AbsSavedState;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager that shows one page at a time and keeps only the pages within the offscreen page limit
 * of the current one, where, unlike ViewPager, a limit of 0 keeps the current page alone. The
 * page changes through setCurrentItem or a horizontal swipe, and each change of the current item
 * is passed to the item changed listeners.
 */
public class RSMCustomSinglePageViewPager extends FrameLayout {

    /**
     * Told the new position each time the current item changes.
     */
    public interface CurrentItemChangedListener {
        void onCurrentItemChanged(int position);
    }

    private PagerAdapter adapter;
    /**
     * The live page objects from the adapter, by position.
     */
    private SparseArray<Object> items = new SparseArray<>();
    private int curItem;
    private int offscreenPageLimit = 1;
    private final List<CurrentItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final SinglePageDataSetObserver dataSetObserver = new SinglePageDataSetObserver(this);
    private int restoredCurItem = -1;
    private Parcelable restoredAdapterState;
    private ClassLoader restoredClassLoader;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean swiping;

    public RSMCustomSinglePageViewPager(Context context) {
        this(context, null);
    }

    public RSMCustomSinglePageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Drops every page of the old adapter, then shows the new adapter's current page. A position
     * restored before the adapter was set is used for the new one.
     */
    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
            adapter.startUpdate(this);
            for (int i = 0; i < items.size(); i++) {
                adapter.destroyItem(this, items.keyAt(i), items.valueAt(i));
            }
            adapter.finishUpdate(this);
            items.clear();
            removeAllViews();
            curItem = 0;
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
            if (restoredCurItem >= 0) {
                adapter.restoreState(restoredAdapterState, restoredClassLoader);
                curItem = restoredCurItem;
                restoredCurItem = -1;
                restoredAdapterState = null;
                restoredClassLoader = null;
            }
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return curItem;
    }

    /**
     * Ignored while there is no adapter or it has no pages. Positions out of range go to the
     * nearest page.
     */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != curItem;
        curItem = item;
        populate();
        if (changed) {
            dispatchItemChanged();
        }
    }

    /**
     * Number of pages kept on each side of the current one. Negative values count as 0.
     */
    public void setOffscreenPageLimit(int limit) {
        limit = Math.max(0, limit);
        if (limit != offscreenPageLimit) {
            offscreenPageLimit = limit;
            populate();
        }
    }

    public void addItemChangedListener(CurrentItemChangedListener listener) {
        itemChangedListeners.add(listener);
    }

    private void dispatchItemChanged() {
        for (CurrentItemChangedListener listener : new ArrayList<>(itemChangedListeners)) {
            listener.onCurrentItemChanged(curItem);
        }
    }

    /**
     * Creates the pages within the offscreen limit of the current one, destroys the others and
     * shows only the current page.
     */
    void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        curItem = Math.max(0, Math.min(curItem, count - 1));
        int start = Math.max(0, curItem - offscreenPageLimit);
        int end = Math.min(count - 1, curItem + offscreenPageLimit);
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            int position = items.keyAt(i);
            if (position < start || position > end) {
                adapter.destroyItem(this, position, items.valueAt(i));
                items.removeAt(i);
            }
        }
        for (int position = start; position <= end; position++) {
            if (items.get(position) == null) {
                items.put(position, adapter.instantiateItem(this, position));
            }
        }
        Object current = items.get(curItem);
        if (current != null) {
            adapter.setPrimaryItem(this, curItem, current);
        }
        adapter.finishUpdate(this);
        for (int i = 0; i < getChildCount(); i++) {
            showIfCurrent(getChildAt(i));
        }
    }

    /**
     * Called when the adapter's data changes. Pages the adapter still knows keep their object at
     * its new position; the others are destroyed.
     */
    void dataSetChanged() {
        int oldItem = curItem;
        SparseArray<Object> kept = new SparseArray<>();
        adapter.startUpdate(this);
        for (int i = 0; i < items.size(); i++) {
            int position = items.keyAt(i);
            Object object = items.valueAt(i);
            int newPosition = adapter.getItemPosition(object);
            if (newPosition == PagerAdapter.POSITION_UNCHANGED) {
                kept.put(position, object);
            } else if (newPosition == PagerAdapter.POSITION_NONE) {
                adapter.destroyItem(this, position, object);
            } else {
                kept.put(newPosition, object);
                if (position == curItem) {
                    curItem = newPosition;
                }
            }
        }
        adapter.finishUpdate(this);
        items = kept;
        populate();
        if (curItem != oldItem) {
            dispatchItemChanged();
        }
    }

    private void showIfCurrent(View child) {
        Object current = items.get(curItem);
        boolean isCurrent = current != null && adapter.isViewFromObject(child, current);
        child.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
    }

    /**
     * A page view may be attached after populate, for example when a fragment creates its view
     * later; it is shown only if it belongs to the current page.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (adapter != null) {
            showIfCurrent(child);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && isHorizontalSwipe(ev)) {
                    float dx = ev.getX() - downX;
                    // A child that can still scroll that way keeps the gesture.
                    swiping = !canScroll(this, (int) dx, (int) downX, (int) downY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                break;
            default:
                break;
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && isHorizontalSwipe(ev)) {
                    swiping = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A swipe over a quarter of the width moves one page: leftwards to the next page,
                // rightwards to the previous one.
                float dx = ev.getX() - downX;
                if (swiping && Math.abs(dx) > getWidth() / 4f) {
                    setCurrentItem(dx < 0 ? curItem + 1 : curItem - 1);
                }
                swiping = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                return true;
            default:
                return true;
        }
    }

    private boolean isHorizontalSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        return dx > touchSlop && dx > dy * 2;
    }

    /**
     * Whether a view under (x, y) in v's coordinates can scroll horizontally against dx.
     */
    private boolean canScroll(View v, int dx, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int scrollX = v.getScrollX();
            int scrollY = v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE
                        && x + scrollX >= child.getLeft() && x + scrollX < child.getRight()
                        && y + scrollY >= child.getTop() && y + scrollY < child.getBottom()
                        && canScroll(child, dx, x + scrollX - child.getLeft(), y + scrollY - child.getTop())) {
                    return true;
                }
            }
        }
        return v != this && v.canScrollHorizontally(-dx);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.position = curItem;
        if (adapter != null) {
            state.adapterState = adapter.saveState();
        }
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        if (adapter != null) {
            adapter.restoreState(savedState.adapterState, savedState.loader);
            setCurrentItem(savedState.position);
        } else {
            restoredCurItem = savedState.position;
            restoredAdapterState = savedState.adapterState;
            restoredClassLoader = savedState.loader;
        }
    }

    /**
     * The current position and the adapter's own state.
     */
    public static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new SinglePageViewPagerCreator());

        int position;
        Parcelable adapterState;
        ClassLoader loader;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            if (loader == null) {
                loader = getClass().getClassLoader();
            }
            position = in.readInt();
            adapterState = in.readParcelable(loader);
            this.loader = loader;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
            out.writeParcelable(adapterState, flags);
        }
    }
}
