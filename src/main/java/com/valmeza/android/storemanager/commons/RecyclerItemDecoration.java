/*
 * Draws section headers over a RecyclerView and reserves space above the items that start a
 * section. The callback supplies the header layout, its data, the section title for a position and
 * whether a position starts a section. On every frame onDrawOver inflates and measures one header
 * view, then walks the visible children in order and binds the header for each. It draws the
 * header above a child whose title differs from the last one drawn, or which starts a section.
 * getItemOffsets adds headerOffset above section starts so the header has room.
 */
package com.valmeza.android.storemanager.commons;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Top inset, in pixels, added above each item that starts a section.
     */
    private final int headerOffset;
    private final boolean sticky;
    private final ListSectionCallback callback;

    public RecyclerItemDecoration(int headerOffset, boolean sticky, @NonNull ListSectionCallback callback) {
        this.sticky = sticky;
        this.callback = callback;
        this.headerOffset = headerOffset;
    }

    private void drawHeader(Canvas c, View child, View mHeaderView) {
        c.save();
        // Sticky mode clamps the top at 0, so the header stays pinned while its first item scrolls
        // up. For example, a child top of 20 with a header height of 48 draws at 0 when sticky and
        // at -28 otherwise, partly off screen.
        if (sticky) {
            c.translate(0, Math.max(0, child.getTop() - mHeaderView.getHeight()));
        } else {
            c.translate(0, child.getTop() - mHeaderView.getHeight());
        }
        mHeaderView.draw(c);
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        if (callback.isSection(position)) {
            outRect.top = headerOffset;
        }
    }

    @Override
    public void onDrawOver(Canvas c, final RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        View header = createHeaderView(parent);
        measureHeader(header, parent);

        // Title of the last header drawn; comparing against it keeps one section from repeating
        // its header above every child.
        CharSequence previousHeader = "";
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            final int position = parent.getChildAdapterPosition(child);
            final CharSequence title = callback.getSectionHeader(position);

            // The single header view is rebound for every child, so the draw that follows shows
            // that child's data.
            callback.bindHeaderData(header, position);
            if (!previousHeader.equals(title) || callback.isSection(position)) {
                drawHeader(c, child, header);

                previousHeader = title;
            }
        }
    }

    private View createHeaderView(RecyclerView parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(callback.headerLayout(), parent, false);
    }

    /**
     * Width is the exact parent width and height is unconstrained. The parent's padding is
     * subtracted before the header's own layout params set the final specs. layout then places the
     * header at 0,0 with its measured size, and drawHeader's translate moves it into place.
     */
    private void measureHeader(View mHeaderView, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                mHeaderView.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                mHeaderView.getLayoutParams().height);

        mHeaderView.measure(childWidth, childHeight);

        mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
    }

    public interface ListSectionCallback {
        /**
         * Return layout resource ID for header
         * For example: return R.layout.header
         *
         * @return int
         */
        int headerLayout();

        /**
         * Header data for new item. Bind your header view here e.g. tv.setText()
         *
         * @param header   View
         * @param position int
         */
        void bindHeaderData(View header, int position);

        /**
         * Return group header `String`
         *
         * @param position int
         * @return CharSequence
         */
        CharSequence getSectionHeader(int position);

        /**
         * Return `true` if field that implements this interface need to create a separate group
         *
         * @param position int
         * @return boolean
         */
        boolean isSection(int position);
    }
}
