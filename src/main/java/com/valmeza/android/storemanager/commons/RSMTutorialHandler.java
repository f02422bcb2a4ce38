/*
 * Activity that plays a one-time tutorial overlay. The static call methods start it only while the
 * IS_SHOW_TUTORIAL preference is true, and they pass the layout to show as the "layoutID" extra.
 * onCreate centres that layout in animPanel, hides the hand pointer and posts
 * TutorialStartRunnable after 1.5 seconds. Leaving through back or the action button sets the
 * preference to false, so later calls do nothing. moveHand and the PointerHand interface let
 * tutorial steps move the hand image and chain actions through OnActionCompleteListener.
 */
package com.valmeza.android.storemanager.commons;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;

public class RSMTutorialHandler extends Activity {
    /**
     * Hand controller built around this activity; it is created during field initialisation,
     * before onCreate binds the views.
     */
    PointerHand pointerHand = new TutorialPointerHandImpl(this);
    View contentView;
    @Bind(R.id.handPointer)
    ImageView handImg;
    @Bind(R.id.animPanel)
    RelativeLayout animPanel;
    @Bind(R.id.instructionPanel)
    TextView instructionPanel;
    @Bind(R.id.actionButton)
    Button actionButton;
    /**
     * True from onCreate until back is pressed or the activity is destroyed; it is shared across
     * all instances because it is static.
     */
    static boolean isActive;
    public static TutorialInstructionInterface tutorialInstructionInterface;
    /**
     * Display size in pixels, read at the end of onCreate.
     */
    Point screenSize;

    /**
     * The preference defaults to true, so the tutorial shows on first use. SINGLE_TOP stops a
     * second copy from stacking when one is already on top.
     */
    public static void call(Activity context) {
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("IS_SHOW_TUTORIAL", true)) {
            Intent intent = new Intent(context, RSMTutorialHandler.class);
            intent.putExtra("layoutID", R.layout.sliding_cell_tutorial_sample);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Same as the Activity overload, but uses the fragment's activity for preferences and the
     * intent, and starts the activity from the fragment.
     */
    public static void call(Fragment fragment) {
        if (PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).getBoolean("IS_SHOW_TUTORIAL", true)) {
            Intent intent = new Intent(fragment.getActivity(), RSMTutorialHandler.class);
            intent.putExtra("layoutID", R.layout.sliding_cell_tutorial_sample);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            fragment.startActivity(intent);
        }
    }

    @OnClick(R.id.actionButton)
    public void onViewClicked() {
        // Goes through onBackPressed so the action button also clears the preference.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        isActive = false;
        // apply() writes asynchronously; after this, both call overloads skip the tutorial.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("IS_SHOW_TUTORIAL", false).apply();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rsm_tutorial_layout);
        // Must run before animPanel and handImg are used below.
        ButterKnife.bind(this);
        isActive = true;
        // The layout id comes from the intent. Both call overloads supply it; the default 0 is not
        // a valid layout.
        contentView = getLayoutInflater().inflate(getIntent().getIntExtra("layoutID", 0), animPanel, false);
        animPanel.addView(contentView);
        ((RelativeLayout.LayoutParams) contentView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        handImg.setVisibility(RelativeLayout.GONE);
        // Waits 1.5 s before the tutorial sequence starts; the hand stays hidden until then.
        new Handler().postDelayed(new TutorialStartRunnable(this), 1500);
        Display display = getWindowManager().getDefaultDisplay();
        screenSize = new Point();
        display.getSize(screenSize);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    final void moveHand(float x, float y, OnActionCompleteListener lis) {

        float sX = handImg.getX();
        float sY = handImg.getY();
        // Captures the hand's current position as the start point and posts HandMoveAnimator after
        // 16 ms (about one frame at 60 fps), passing it both start and end coordinates.
        new Handler().postDelayed(new HandMoveAnimator(this, sX, x, sY, y, lis), 16);
    }

    public interface TutorialInstructionInterface {
        void onTutorialStart(PointerHand pointHand, View contentView);
    }

    public interface OnActionCompleteListener {
        boolean onActionComplete();
    }

    /**
     * Steps a tutorial can drive: moving along a line, showing instruction text, waiting, and
     * showing or hiding the hand. The timed steps report through the listener.
     */
    public interface PointerHand {
        void moveLine(final float fromX, final float fromY, final float endX, final float endY, OnActionCompleteListener lis);

        void setInstructionText(CharSequence sequence);

        void wait(final int waitInMilli, OnActionCompleteListener lis);

        void showHand();

        void hideHand();
    }
}
