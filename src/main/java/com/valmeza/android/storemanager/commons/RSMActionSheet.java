package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmeza.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract bottom-sheet action sheet. The constructor builds and shows the dialog, so constructing
 * an instance always displays it; the buttons from instantiateActionButtons are placed once it
 * shows.
 */
public abstract class RSMActionSheet {

    final static String logTag = "$" + RSMActionSheet.class.getSimpleName() + "$";
    private static boolean debug = false;
    RecyclerView recycler;
    int selectedPosition;
    int firstVisiblePosition;
    /**
     * The Action sheet dialog
     */
    private BottomSheetDialog dialog;
    private TextView titleView, messageView;
    private Context context;
    private List<RSMActionButton> actionButtons;

    /**
     * Creates the action sheet dialog and shows it; DateSelectListener fills it with the
     * RSMActionButtons supplied by instantiateActionButtons
     */

    protected RSMActionSheet(@NonNull Context context) {
        this.context = context;
        dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.rsm_action_sheet);

        dialog.setOnShowListener(new DateSelectListener(this));

        dialog.setOnDismissListener(new ActionSheetDismissListener(this));

        actionButtons = new ArrayList<>();
        showDialog();

    }

    public static void setDEBUG(boolean debug) {
        RSMActionSheet.debug = debug;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * messageView is looked up in showDialog, which the constructor always runs, so this works
     * from construction onward.
     */
    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }


    /**
     * Highlights the row at position, smooth-scrolls to it and pads the list bottom so that row
     * can reach the top. The row must currently be laid out and the layout manager must be a
     * LinearLayoutManager. Returns this for chaining.
     */
    public RSMActionSheet setUpWithRecycler(@NonNull RecyclerView rv, int position) {

        View selectedView = rv.getLayoutManager().findViewByPosition(position);

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.availability_side_nav_selection_bg);
        selectedView.setBackground(drawable);


        RecyclerView.SmoothScroller smoothScroller = new ActionSheetSmoothScroller(this, context);

        smoothScroller.setTargetPosition(position);
        rv.getLayoutManager().startSmoothScroll(smoothScroller);

        recycler = rv;
        selectedPosition = position;


        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        // A value of -1 is RecyclerView.NO_POSITION and means no item is visible. In that case the
        // padding step below is skipped.
        firstVisiblePosition = lm.findFirstVisibleItemPosition();
        int lastPosition = lm.findLastVisibleItemPosition();


        // Extending the bottom padding so the selected item can stay on top

        int firstIndex = firstVisiblePosition;
        int totalHeight = 0, height = 0;
        int totalContentHeight = rv.getMeasuredHeight();
        // The selected row's height stands in for any later row that is not laid out yet.
        int elementHeight = rv.getLayoutManager().findViewByPosition(position).getMeasuredHeight();
        try{
            if (firstVisiblePosition > -1 ) {

                // Rows from the selected one downward are summed until they fill the list height.
                // Example: list 1000 px high, rows 100 px each, four rows left gives 400 px, so
                // the padding becomes 600 px.
                while (position < rv.getAdapter().getItemCount()) {
                    if (rv.getLayoutManager().findViewByPosition(position) != null) {
                        height = rv.getLayoutManager().findViewByPosition(position).getMeasuredHeight();
                        totalHeight = totalHeight + height;
                    } else {
                        totalHeight = totalHeight + elementHeight;
                    }


                    if (totalHeight >= totalContentHeight) {
                        break;
                    }


                    position++;
                }

                if (totalHeight < totalContentHeight) {
                    // This replaces the left, top and right padding with 0 as well.
                    rv.setPadding(0, 0, 0, totalContentHeight - totalHeight);
                }
            }

        }catch (Exception e){
            ValmezaLogger.error(logTag, e);
        }

        return this;
    }

    /**
     * Binds the title and message views and shows the dialog.
     */
    private void showDialog() {

        titleView = (TextView) dialog.findViewById(R.id.tvTitle);
        messageView = (TextView) dialog.findViewById(R.id.tvMessage);

        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        // Makes the sheet's own container transparent so only the inflated layout's background is
        // visible.
        bottomSheet.setBackgroundResource(android.R.color.transparent);

        // Touches outside the sheet do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Runs when the sheet shows, after the subclass constructor has set the fields that
     * instantiateActionButtons reads. Positive buttons go in positiveButtonSpace, each preceded by
     * a divider; others go in negativeButtonSpace without one. If either container is missing, no
     * buttons are added.
     */
    void placeActionButtons() {
        instantiateActionButtons(actionButtons);
        LinearLayout personalSpace = (LinearLayout) dialog.findViewById(R.id.positiveButtonSpace);
        LinearLayout systemSpace = (LinearLayout) dialog.findViewById(R.id.negativeButtonSpace);

        if (personalSpace != null && systemSpace != null) {

            for (RSMActionButton actionButton : actionButtons) {

                View borderView = new View(context);
                // The divider height is 2 pixels, since LayoutParams sizes are in pixels.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
                borderView.setLayoutParams(layoutParams);
                borderView.setBackground(new ColorDrawable(ContextCompat.getColor(context,R.color.rsm_light_grey)));

                if (actionButton.positive) {
                    personalSpace.addView(borderView);
                    personalSpace.addView(actionButton.button);
                } else {
                    systemSpace.addView(actionButton.button);
                }

            }
        }
    }

    /**
     * Adds the buttons to show. Within each space they appear in the order added. This is called
     * when the sheet shows.
     */
    public abstract void instantiateActionButtons(List<RSMActionButton> actionButtons);

    /**
     * Interface for Action sheet's action button clicks
     */
    public interface ActionButtonClickListener {
        void onClick(int position);
    }

    /**
     * One sheet button. The view is created eagerly in the constructor, and positive selects which
     * container it is placed in.
     */
    static public class RSMActionButton {

        private Button button;
        ActionButtonClickListener clickListener;
        int position;
        private Context context;
        private String text;
        private boolean positive;


        /**
         * This is used for binding the string text, position and a RSMAction button click listener for returning the click callback
         */

        public RSMActionButton(@NonNull Context context, @NonNull String text, int position, boolean positive,
                               ActionButtonClickListener listener) {
            this.context = context;
            this.text = text;
            this.position = position;
            this.positive = positive;
            this.clickListener = listener;
            this.createButton();

        }

        /**
         * This is used for binding the string text, position, action buttons text color code and a RSMAction button click listener for returning the click callback
         */

        public RSMActionButton(@NonNull Context context, @NonNull String text, int textColor, int position,
                               boolean positive, ActionButtonClickListener listener) {
            this.context = context;
            this.text = text;
            this.position = position;
            this.positive = positive;
            this.clickListener = listener;
            this.createButton();
            // Set after createButton so it overrides the default blue text colour.
            button.setTextColor(textColor);

        }

        /**
         * Creation of the action button view for the List and applying corresponding text and model from the constructor
         */
        private void createButton() {

            button = new Button(context);
            button.setText(text);
            button.setTextColor(ContextCompat.getColor(context,R.color.rsm_alert_btn_text_blue));
            button.setAllCaps(false);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.rsm_actionSheetButtonTextSize));
            button.setTypeface(Typeface.SANS_SERIF);
            button.setClickable(true);

            // Resolves the theme's selectable-item background. The drawable is read before the
            // TypedArray is recycled.
            int[] attrs = new int[] { android.R.attr.selectableItemBackground /* index 0 */};
            TypedArray ta = context.obtainStyledAttributes(attrs);
            Drawable drawableFromTheme = ta.getDrawable(0 /* index */);
            ta.recycle();

            button.setBackground(drawableFromTheme);


            // The listener receives this button, which carries position and clickListener.
            button.setOnClickListener(new com.valmeza.android.storemanager.commons.ActionButtonClickListener(this));

        }


    }

}
