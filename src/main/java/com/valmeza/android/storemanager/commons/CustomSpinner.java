/*
 * Makes an autocomplete text field act like a tap-to-open picker. Gaining focus hides the soft
 * keyboard and removes the key listener, so nothing can be typed, and a quick tap toggles the
 * suggestion dropdown. The dropDownShown flag tracks that toggle and is cleared when focus is lost
 * or an item is clicked. The clicked item's index is kept for getPosition. The right compound
 * drawable is replaced with a half-transparent arrow whenever that resource can be loaded.
 */
package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import com.valmeza.android.R;

import java.util.Calendar;

public class CustomSpinner extends AppCompatAutoCompleteTextView implements AdapterView.OnItemClickListener {
    /**
     * Time of the latest ACTION_DOWN in milliseconds, compared on ACTION_UP to tell a tap from a
     * longer press.
     */
    private long lastTouchTime;
    private boolean dropDownShown;
    /**
     * Index of the last clicked dropdown item; it stays -1 until an item is clicked.
     */
    private int position = -1;

    public CustomSpinner(Context context) {
        super(context);
        this.setOnItemClickListener(this);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnItemClickListener(this);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setOnItemClickListener(this);
    }

    @SuppressWarnings("checkstyle:MethodSpecialCheck")
    @Override
    public boolean enoughToFilter() {
        return super.enoughToFilter();
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // Filtering with an empty constraint makes the adapter's filter see an empty string
            // rather than the field's current text.
            performFiltering("", 0);
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
            // Without a key listener the field accepts no typed input, which leaves the dropdown
            // as the only way to choose.
            setKeyListener(null);
            // Focus alone does not open the list; only the tap handling in onTouchEvent does.
            dismissDropDown();
        } else {
            dropDownShown = false;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Choosing an item closes the dropdown, so the flag is cleared to keep the next tap's
        // toggle in step.
        this.position = position;
        dropDownShown = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A disabled spinner consumes no touches and never toggles the dropdown.
        if (!this.isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchTime = Calendar.getInstance().getTimeInMillis();
                break;
            case MotionEvent.ACTION_UP:
                // Only a press shorter than 200 ms toggles the list. A down at 1000 and an up at
                // 1150 give 150, which toggles. An up at 1250 gives 250 and changes nothing.
                if ((Calendar.getInstance().getTimeInMillis() - lastTouchTime) < 200) {
                    //User has tapped the spinner.
                    if (dropDownShown) {
                        dismissDropDown();
                        dropDownShown = false;
                    } else {
                        // Focus is requested first because onFocusChanged dismisses the dropdown;
                        // showing it afterwards keeps it open.
                        requestFocus();
                        showDropDown();
                        dropDownShown = true;
                    }
                }
                break;
            default:
                break;
        }
        // The event still reaches the superclass, so normal text-view touch handling runs after
        // the toggle.
        return super.onTouchEvent(event);
    }



    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right,
                                                        Drawable bottom) {
        // Whatever right drawable the caller passes is replaced by the arrow. mutate gives this
        // instance its own state, so the alpha of 128 out of 255 does not change other drawables
        // loaded from the same resource. If the resource yields null, the caller's right drawable
        // is used.
        Drawable arrowDown = ContextCompat.getDrawable(getContext(),
                R.drawable.rsm_arrow_down_small);

        if (arrowDown != null) {
            arrowDown.mutate().setAlpha(128);
            right = arrowDown;
        }

        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);

    }
}
