/*
 * Builds and drives an account settings screen that shows connection settings and lets the user
 * edit them: the server URL, the DAS URL, a proxy URL and port, domain keys, the language and the
 * registration code, plus scan, clear-data and bug-report actions. A developer-mode flag, loaded
 * from preference "P10010", decides which sections are visible and whether fields can be edited;
 * tapping the version text eight times within two seconds flips it. Taps on an editable field go
 * to showInputDialog, which saves the value through UrlUtils or AppLevelPreferencesManager and
 * then calls initAfterEdit, which clears stored language data, resets two URLs and reruns initUI
 * to recompute every section's visibility. The inner DomainAdapter lists the comma-separated
 * domain keys from UrlUtils, lets a row be swiped away with a three-second undo, and writes the
 * list back. The bug-report bottom sheet emails, shares or copies the log files into the Downloads
 * folder.
 */
package com.valmeza.android.account.managers.accountsetting.fragments;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.valmeza.android.account.R;
import com.valmeza.android.account.managers.accountsetting.activities.UtilsSettingActivity;
import com.valmeza.android.account.managers.accountsetting.adapter.ReportProblemAdapter;
import com.valmeza.android.account.managers.derivative.LibLogger;
import com.valmeza.android.account.managers.derivative.ResourceHandler;
import com.valmeza.android.account.managers.logins.RflxFingerprintHandler;
import com.valmeza.android.account.managers.qrcodeproject.activities.QRCodeScannerActivity;
import com.valmeza.android.account.managers.qrcodeproject.models.EmailAddress;
import com.valmeza.android.account.managers.qrcodeproject.models.LangCodeModel;
import com.valmeza.android.account.managers.qrcodeproject.workers.PingUrlTask;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.utils.AccountUtils;
import com.valmeza.android.account.managers.validators.AccountValidator;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Registers itself as the click listener for every editable field and as the row-click callback of
 * the bug-report sheet, so one onClick and one onReportProblemCLicked handle all of those taps.
 */
public class RFLXSettingFragment extends Fragment
        implements View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener,
        ReportProblemAdapter.OnProblemCLickListener {

    public static final String TAG = "RFLXSettingFragment";
    /**
     * Held in a field so that the language-selected callback can dismiss the same dialog instance
     * that it was attached to.
     */
    private RFLXLangSelectionDialogFragment rflxLangSelectionDialogFragment;
    /**
     * The proxy URL and proxy port fields are looked up only when UrlUtils reports the proxy as
     * enabled, so both stay null otherwise.
     */
    EditText mRegistrationCodeEdit, mServerUrlEdit, mDasUrlEdit, mProxyUrlEdit, mProxyPortEdit;
    LinearLayout mRegistrationLayout, mDasUrlLayout, emailLogLayout,
            urlLayout, domainLayout, proxyUrlLayout, mLanguageLayout;
    LinearLayout scanOptionLayout, scanOptionInnerLayout, emailLogInnerLayout, versionLayout, clearDataLayout,
            clearDataInnerLayout, languageSelector;
    private View addDomain;
    private RecyclerView domainRV;
    TextView serverurl, dasurl, registrationcode, domainkey, selectedLanguage;
    /**
     * Read from "P10010" in onCreateView and flipped by the tap sequence; onClick, the swipe
     * callback and the domain row click all read it at event time, so a toggle takes effect
     * without rebuilding the views.
     */
    private boolean isDeveloperMode = false;
    /**
     * The handler and its runnable reset the tap counter two seconds after the first tap of a
     * sequence; both are created in setupTouchSequenceDetection.
     */
    private Handler handlerTouchSequenceDetection;

    private Runnable runnableTouchSequenceDetection;
    /**
     * Number of ACTION_DOWN events on the version text since the current two-second window opened.
     */
    private int touchSequenceCount = 0;
    /**
     * Label bitmap for the swipe background, built on first use by the swipe callback's init and
     * reused afterwards because it lives on the fragment rather than on the callback.
     */
    private Bitmap delete;

    /**
     * Set in onAttach; every UrlUtils, dialog, toast and resource call in this class goes through
     * it, so those calls assume the fragment is attached.
     */
    private Context context;

    public static RFLXSettingFragment newInstance() {
        return new RFLXSettingFragment();
    }

    /**
     * Adds a decoration that, only while the item animator is running, paints white over the strip
     * left empty between rows sliding down and rows sliding up after a row is removed.
     */
    private void setUpAnimationDecoratorHelper() {
        domainRV.addItemDecoration(new RecyclerView.ItemDecoration() {

            Drawable background;
            boolean initiated;

            private void init() {
                background = new ColorDrawable(Color.WHITE);
                initiated = true;
            }


            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

                // The drawable is created on the first draw and reused on every later frame.
                if (!initiated) {
                    init();
                }

                //  only if animation is in progress
                if (parent.getItemAnimator().isRunning()) {


                    // some items might be animating down and some items might be animating up to close the gap left by the removed item
                    // this is not exclusive, both movement can be happening at the same time
                    // to reproduce this leave just enough items so the first one and the last one would be just a little off screen
                    // then remove one from the middle

                    // find first child with translationY > 0
                    // and last one with translationY < 0
                    // we're after a rect that is not covered in recycler-view views at this point in time
                    View lastViewComingDown = null;
                    View firstViewComingUp = null;

                    // this is fixed
                    int left = 0;
                    int right = parent.getWidth();

                    // this we need to find out
                    int top = 0;
                    int bottom = 0;

                    // find relevant translating views
                    int childCount = parent.getLayoutManager().getChildCount();
                    // Scans the visible children: the last one with negative translationY is kept
                    // as the lowest row moving down, and the first one with positive translationY
                    // is kept as the highest row moving up.
                    for (int i = 0; i < childCount; i++) {
                        View child = parent.getLayoutManager().getChildAt(i);
                        if (child.getTranslationY() < 0) {
                            // view is coming down
                            lastViewComingDown = child;
                        } else if (child.getTranslationY() > 0) {
                            // view is coming up
                            if (firstViewComingUp == null) {
                                firstViewComingUp = child;
                            }
                        }
                    }

                    // Example: a row moving down with bottom 300 and translationY -100 gives top
                    // 200; a row moving up with top 400 and translationY 100 gives bottom 500, so
                    // white fills 200 to 500 across the full width.
                    if (lastViewComingDown != null && firstViewComingUp != null) {
                        // views are coming down AND going up to fill the void
                        top = lastViewComingDown.getBottom() + (int) lastViewComingDown.getTranslationY();
                        bottom = firstViewComingUp.getTop() + (int) firstViewComingUp.getTranslationY();
                    } else if (lastViewComingDown != null) {
                        // views are going down to fill the void
                        top = lastViewComingDown.getBottom() + (int) lastViewComingDown.getTranslationY();
                        bottom = lastViewComingDown.getBottom();
                    } else if (firstViewComingUp != null) {
                        // views are coming up to fill the void
                        top = firstViewComingUp.getTop();
                        bottom = firstViewComingUp.getTop() + (int) firstViewComingUp.getTranslationY();
                    }

                    // When no row is translating, top and bottom both stay 0, so the bounds have
                    // no height and nothing visible is painted.
                    background.setBounds(left, top, right, bottom);
                    background.draw(c);

                }
                // Default decoration drawing runs after the fill, whether or not an animation is
                // in progress.
                super.onDraw(c, parent, state);
            }

        });
    }


    /**
     * The callback allows no drag directions and swiping only to the left; swipes mark a domain
     * for delayed removal, and the red background with its label is painted under the sliding row.
     */
    private void setUpItemTouchHelper() {

        ItemTouchHelper.SimpleCallback simpleItemTouchCallback =
                new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

                    // we want to cache these and not allocate anything repeatedly in the onChildDraw method
                    Drawable background;
                    Drawable xMark;
                    int xMarkMargin;
                    boolean initiated;

                    // Builds the cached drawables once: a red background and a 15 dp white label
                    // bitmap; xMarkMargin is used as a raw pixel offset in setBounds.
                    private void init() {
                        background = new ColorDrawable(ContextCompat.getColor(context, R.color.account_red));
                        if (delete == null) {
                            delete = textAsBitmap(ResourceHandler.INSTANCE.getStringValue(R.string.DELETE),
                                    new AccountUtils().dpToPx(15), ContextCompat.getColor(context, android.R.color.white));
                        }
                        xMark = new BitmapDrawable(getResources(), delete);
                        xMarkMargin = 16;
                        initiated = true;
                    }

                    // not important, we don't want drag & drop
                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                        return false;
                    }

                    // A row already waiting for removal reports no swipe directions, so it cannot
                    // be swiped a second time while its undo state is showing.
                    @Override
                    public int getSwipeDirs(RecyclerView recyclerView,
                                            RecyclerView.ViewHolder viewHolder) {
                        int position = viewHolder.getAdapterPosition();
                        DomainAdapter testAdapter = (DomainAdapter) recyclerView.getAdapter();
                        if (testAdapter.isUndoOn() && testAdapter.isPendingRemoval(position)) {
                            return 0;
                        }
                        return super.getSwipeDirs(recyclerView, viewHolder);
                    }

                    // undoOn starts true and no method here assigns it, so a swipe goes to
                    // pendingRemoval, which posts the delayed delete, and the direct remove branch
                    // is not taken.
                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                        int swipedPosition = viewHolder.getAdapterPosition();
                        DomainAdapter adapter = (DomainAdapter) domainRV.getAdapter();
                        boolean undoOn = adapter.isUndoOn();
                        if (undoOn) {
                            adapter.pendingRemoval(swipedPosition);
                        } else {
                            adapter.remove(swipedPosition);
                        }
                    }

                    // Swiping is enabled only in developer mode, and the flag is read on every
                    // touch, so toggling the mode changes it immediately.
                    @Override
                    public boolean isItemViewSwipeEnabled() {
                        return isDeveloperMode;
                    }

                    @Override
                    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                            float dX, float dY, int actionState, boolean isCurrentlyActive) {

                        View itemView = viewHolder.itemView;
                        // RecyclerView reports -1 (NO_POSITION) for a holder that is no longer
                        // bound to an adapter position, such as a row being removed, so nothing is
                        // drawn for it.
                        if (viewHolder.getAdapterPosition() == -1) {
                            return;
                        }

                        if (!initiated) {
                            init();
                        }

                        // draw red background
                        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                        // The bounds just set run from right plus dX to right; a left swipe has a
                        // negative dX, so with right 1080 and dX -300 the red strip covers 780 to
                        // 1080 and widens as the row slides.
                        background.draw(c);

                        // draw x mark
                        int itemHeight = itemView.getBottom() - itemView.getTop();
                        int intrinsicWidth = xMark.getIntrinsicWidth();
                        int intrinsicHeight = xMark.getIntrinsicHeight();

                        // The label is fixed 16 px inside the row's right edge regardless of dX,
                        // so the sliding row uncovers it rather than carrying it along.
                        int xMarkLeft = itemView.getRight() - xMarkMargin - intrinsicWidth;
                        int xMarkRight = itemView.getRight() - xMarkMargin;
                        // Centres the label vertically: with a row height of 120 and a label
                        // height of 40, the label starts 40 below the row's top.
                        int xMarkTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
                        int xMarkBottom = xMarkTop + intrinsicHeight;
                        xMark.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom);

                        xMark.draw(c);

                        // The superclass translates the row only after the background and label
                        // are drawn, so the row is painted over them.
                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                    }

                };
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        mItemTouchHelper.attachToRecyclerView(domainRV);
    }

    /**
     * Renders one line of text into a bitmap sized to fit. The baseline sits at -ascent, the width
     * is the measured text width and the height is baseline plus descent, each rounded by adding
     * 0.5 before truncating. For example, ascent -14.2 and descent 3.9 give a baseline of 14.2 and
     * a height of 18. Empty text measures to width 0, which Bitmap.createBitmap rejects.
     */
    public Bitmap textAsBitmap(String text, float textSize, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        float baseline = -paint.ascent(); // ascent() is negative
        int width = (int) (paint.measureText(text) + 0.5f); // round
        int height = (int) (baseline + paint.descent() + 0.5f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }


    /**
     * Recomputes the visibility of every section from the developer flag and the stored settings.
     * It runs from onCreateView, after each edit and on each developer toggle, so it sets each
     * visibility explicitly instead of relying on the previous state.
     */
    private void initUI() {

        // This first pass hides every developer-only section outside developer mode; the checks
        // below can show the URL, domain and clear-data sections again.
        boolean showPreference = isDeveloperMode;
        urlLayout.setVisibility(showPreference ? View.VISIBLE : View.GONE);
        domainLayout.setVisibility(showPreference ? View.VISIBLE : View.GONE);
        mDasUrlLayout.setVisibility(showPreference ? View.VISIBLE : View.GONE);
        addDomain.setVisibility(showPreference ? View.VISIBLE : View.GONE);
        clearDataLayout.setVisibility(showPreference ? View.VISIBLE : View.GONE);
        mServerUrlEdit.setBackgroundResource(android.R.color.transparent);
        // Clear data is shown in developer mode or when isShowClearData is set.
        if (!isDeveloperMode && !new UrlUtils(context).isShowClearData()) {
            clearDataLayout.setVisibility(View.GONE);
        } else {
            clearDataLayout.setVisibility(View.VISIBLE);
        }
        // Swipe-to-delete, the gap-fill decoration and the edit-box background on the server URL
        // are added only in developer mode.
        if (isDeveloperMode) {
            setUpItemTouchHelper();
            setUpAnimationDecoratorHelper();
            mServerUrlEdit.setBackgroundResource(R.drawable.account_setting_edit_box);
        }

        // The registration-code row appears only when a code is stored, and this visibility is
        // read by the next check.
        String registrationCode = new AccountValidator(context).fetchRegistrationCode();
        if (!TextUtils.isEmpty(registrationCode)) {
            mRegistrationLayout.setVisibility(View.VISIBLE);
            mRegistrationCodeEdit.setText(registrationCode);
        } else {
            mRegistrationLayout.setVisibility(View.GONE);
        }

        // The URL and domain sections show in developer mode, or when environment 256 exists and
        // the registration row was just hidden; this depends on the registration visibility being
        // set first.
        if ((new UrlUtils(context).isEnvironmentExist(256) && mRegistrationLayout.getVisibility() == View.GONE)
                || isDeveloperMode) {
            urlLayout.setVisibility(View.VISIBLE);
            domainLayout.setVisibility(View.VISIBLE);
        } else {
            urlLayout.setVisibility(View.GONE);
            domainLayout.setVisibility(View.GONE);
        }
        // A non-empty domain list from DAS forces the domain section visible, even outside
        // developer mode.
        String domainKeyListFromDAS = new UrlUtils(context).getDomainKeyListFromDAS();
        if(!TextUtils.isEmpty(domainKeyListFromDAS)) {
            domainLayout.setVisibility(View.VISIBLE);
        }

        // The language row shows only while a language list is stored; initAfterEdit clears that
        // list, so the row hides after any edit until the list is stored again.
        String languageList = new UrlUtils(context).getLanguageList();
        if(!TextUtils.isEmpty(languageList)) {
            mLanguageLayout.setVisibility(View.VISIBLE);
            LangCodeModel selectedLangCodeModel = new UrlUtils(context).getSelectedLangCodeModel();
            if(selectedLangCodeModel != null) {
                selectedLanguage.setText(selectedLangCodeModel.getDescription());
            }
        } else {
            mLanguageLayout.setVisibility(View.GONE);
        }


        //If Developer mode is enabled then show the option, Otherwise verify the app level preferences.
        if (isDeveloperMode) {
            scanOptionLayout.setVisibility(View.VISIBLE);
        } else {

            // Hide the scanning option when either preference flag is set.
            if ((scanOptionLayout != null && AppLevelPreferencesManager.Companion.getInstance().getBoolean("P10012")) ||
                    AppLevelPreferencesManager.Companion.getInstance().getBoolean("P100097")) {
                scanOptionLayout.setVisibility(View.GONE);
            }

            // Outside developer mode this assignment runs after the preference check above, so
            // isShowScanCode sets the final visibility of the scan option.
            if (scanOptionLayout != null) {
                scanOptionLayout.setVisibility(new UrlUtils(context).isShowScanCode() ?
                        View.VISIBLE : View.GONE);
            }
        }
        // The scanner is launched through the host activity with request code 1, so its result
        // goes to the activity's onActivityResult and not to this fragment.
        scanOptionInnerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScannerActivity();
            }
        });

        if (isDeveloperMode) {
            versionLayout.setVisibility(View.VISIBLE);
        } else {
            versionLayout.setVisibility(View.GONE);
        }

        // Developer mode shows the DAS URL stored under "P100096", the key that the edit dialog
        // writes; otherwise the value under "P10008" is shown.
        if (isDeveloperMode) {
            mDasUrlEdit.setText(AppLevelPreferencesManager.Companion.getInstance().getString("P100096"));

        } else {
            mDasUrlEdit.setText(AppLevelPreferencesManager.Companion.getInstance().getString("P10008"));

        }
        // Taps on the DAS field go to onClick, which opens the editor only in developer mode.
        mDasUrlEdit.setOnClickListener(this);

        // Clear-data wipes stored URLs, non-kernel URLs, app preferences and the account, and on
        // API 23 and above the fingerprint data too. It then writes "P10010" as false after the
        // wipe and opens the scanner with FROM_CLEAR_DATA set.
        clearDataInnerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new UrlUtils(context).clearAll(true);
                new UrlUtils(context).clearNonKernelUrls();
                AppLevelPreferencesManager.Companion.getInstance().clearData();
                new AccountValidator(context).invalidateAccount(true);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    new RflxFingerprintHandler(context).removeFingerPrintData(context);
                }

                AppLevelPreferencesManager.Companion.getInstance().setValue("P10010", false);
                Intent intent = new Intent(context, QRCodeScannerActivity.class);
                intent.putExtra("FROM_CLEAR_DATA", true);
                getActivity().startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Shown when a typed DAS URL fails its ping check. YES still saves the URL if it parses and
     * then closes the parent input dialog through initAfterEdit; Cancel closes only this
     * confirmation and leaves the input dialog open.
     */
    private void showEditUrlConfirmationDialog(String dasurl, DialogInterface parentDialog) {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(context, R.style.account_AppTheme_AlertDialogStyle);
        alertbox.setMessage(getString(R.string.SAVE_EDITED_DAS_URL_MESSAGE));
        alertbox.setPositiveButton(ResourceHandler.INSTANCE.getStringValue(R.string.YES), null);
        alertbox.setNegativeButton(ResourceHandler.INSTANCE.getStringValue(R.string.CANCEL), null);
        AlertDialog alertDialog = alertbox.create();
        // Button listeners are replaced in onShow because getButton returns the buttons only once
        // the dialog is shown, and replacing them stops a click from dismissing the dialog
        // automatically.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                Button cancelButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                cancelButton.setTextColor(ContextCompat.getColor(context, R.color.account_HEADER_COLOR));
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });

                Button okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                okButton.setTextColor(ContextCompat.getColor(context, R.color.account_HEADER_COLOR));
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        try {
                            // The URL constructor and toURI throw on malformed input, so an
                            // invalid URL is logged and reported in a toast and nothing is saved.
                            URL yahoo = new URL(dasurl);
                            yahoo.toURI();
                            mDasUrlEdit.setText(dasurl);
                            AppLevelPreferencesManager.Companion.getInstance().setValue("P100096", dasurl);
                        } catch (Exception e) {
                            LibLogger.INSTANCE.logException(TAG, e);
                            Toast.makeText(context, ResourceHandler.INSTANCE.getStringValue(R.string.VALID_URL), Toast.LENGTH_SHORT).show();
                        }
                        // Runs whether or not the URL was saved, so the parent dialog always
                        // closes and the screen is refreshed.
                        initAfterEdit(parentDialog);
                    }
                });

            }
        });

        alertDialog.show();
    }

    /**
     * Shared by every save path: cancels the given dialog, calls AccountUtils.hide, clears the
     * selected language and the language list, resets the URLs for 10485760 and 22020096, and
     * reruns initUI so visibility reflects the new state.
     */
    private void initAfterEdit(DialogInterface dialog) {

        dialog.cancel();

        new AccountUtils().hide(context);

        new UrlUtils(context).setSelectedLanguage("");
        new UrlUtils(context).setLanguageList("");

        new UrlUtils(context).resetUrl(10485760);
        new UrlUtils(context).resetUrl(22020096);

        // Refresh the views
        initUI();
    }

    /**
     * Counts ACTION_DOWN events on the given view within a two-second window; returning false
     * leaves each touch unconsumed, so the view's own handling still runs.
     */
    public void setupTouchSequenceDetection(View view) {
        try {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Only the first tap schedules the reset, 2000 ms later, so the whole
                        // sequence has to fit inside that one window.
                        if (touchSequenceCount == 0) {
                            handlerTouchSequenceDetection.postDelayed(runnableTouchSequenceDetection, 2000L);
                        } else if (touchSequenceCount >= 7) {
                            isDeveloperMode = !isDeveloperMode;
                            AppLevelPreferencesManager.Companion.getInstance().setValue("P10010", isDeveloperMode);
                            initUI();
                        }
                        touchSequenceCount++;
                    }
                    return false;
                }
            });

            // The handler and runnable are created after the listener is set; touch events are
            // delivered later on the main thread, so both exist by the time a tap arrives.
            handlerTouchSequenceDetection = new Handler();
            runnableTouchSequenceDetection = new Runnable() {
                public void run() {
                    resetTouchSequenceDetection(false);
                }
            };
        } catch (Exception e) {
            LibLogger.INSTANCE.logException(TAG, e);
        }
    }

    /**
     * With clearCallbacks true, any pending reset is also cancelled; the runnable passes false
     * because it is itself the callback that is running.
     */
    private void resetTouchSequenceDetection(boolean clearCallbacks) {
        try {
            if (clearCallbacks) {
                handlerTouchSequenceDetection.removeCallbacks(runnableTouchSequenceDetection);
            }

            touchSequenceCount = 0;

        } catch (Exception e) {
            LibLogger.INSTANCE.logException(TAG, e);
        }
    }

    /**
     * DomainAdapter loads the stored domain list in its constructor; the swipe helpers are
     * attached only in developer mode.
     */
    private void setUpRecyclerView() {
        domainRV.setLayoutManager(new LinearLayoutManager(context));
        domainRV.setAdapter(new DomainAdapter());
        if (isDeveloperMode) {
            setUpItemTouchHelper();
            setUpAnimationDecoratorHelper();
        }
    }

    private void startScannerActivity() {
        Intent intent = new Intent(context, QRCodeScannerActivity.class);
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * type is the id of the tapped field. The dialog is prefilled for that field, and the confirm
     * button saves the value for the same id. An id matching none of the branches gives an
     * untitled, empty dialog whose confirm does nothing.
     */
    public void showInputDialog(int type) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.account_AppTheme_AppCompatAlertDialogStyle);
        LinearLayout container = new LinearLayout(getActivity());
        container.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(context);

        input.setSingleLine();

        final int id = type;

        if (id == R.id.edit_serverurl) {

            setDialogTitle(builder, ResourceHandler.INSTANCE.getStringValue(R.string.EDIT_APPLICATION_URL));
            input.setText(getUrl());
            input.setHint(ResourceHandler.INSTANCE.getStringValue(R.string.ENTER_APPLICATION_URL));

        } else if (id == R.id.add_domain) {

            setDialogTitle(builder, ResourceHandler.INSTANCE.getStringValue(R.string.ADD_DOMAIN));
            input.setHint(ResourceHandler.INSTANCE.getStringValue(R.string.ENTER_DOMAIN));

        } else if(id == R.id.edit_proxy_url) {

            setDialogTitle(builder, ResourceHandler.INSTANCE.getStringValue(R.string.PREF_PROXY_URL_LABEL));
            input.setText(mProxyUrlEdit.getText());

        } else if(id == R.id.edit_proxy_port) {

            setDialogTitle(builder, ResourceHandler.INSTANCE.getStringValue(R.string.PREF_PROXY_PORT_LABEL));
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The proxy port accepts digits only, at most five, so values run from 0 to 99999, and
            // the field may also be left empty.
            input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });
            input.setText(mProxyPortEdit.getText());

        } else if(id == R.id.edit_dasurl) {

            setDialogTitle(builder, ResourceHandler.INSTANCE.getStringValue(R.string.EDIT_DAS_URL));
            input.setText(mDasUrlEdit.getText());
        }

        input.setHighlightColor(ContextCompat.getColor(context, R.color.account_dark_gray));
        // Places the cursor after any prefilled text.
        input.setSelection(input.getText().length());
        input.setBackgroundResource(R.drawable.account_setting_edit_box);
        container.addView(input);

        container.setPadding(
                new AccountUtils().dpToPx((int) getResources().getDimension(R.dimen.account_def_margin)),
                new AccountUtils().dpToPx((int) getResources().getDimension(R.dimen.account_def_margin)),
                new AccountUtils().dpToPx((int) getResources().getDimension(R.dimen.account_def_margin)),
                new AccountUtils().dpToPx((int) getResources().getDimension(R.dimen.account_def_margin)));
        builder.setView(container);
        // The dialog cannot be cancelled by back or outside taps, so only its two buttons close
        // it.
        builder.setCancelable(false);
        builder.setPositiveButton(ResourceHandler.INSTANCE.getStringValue(R.string.CONFIRM), null);
        builder.setNegativeButton(ResourceHandler.INSTANCE.getStringValue(R.string.CANCEL), null);
        final AlertDialog alertDialog = builder.create();
        // Overriding the buttons after show keeps the dialog open until a branch closes it: an
        // empty DAS URL leaves it open, and a non-empty one leaves it open until the ping result
        // arrives.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                // cancel button
                Button cancelButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                cancelButton.setTextColor(ContextCompat.getColor(context, R.color.account_HEADER_COLOR));
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        new AccountUtils().hide(context);
                    }
                });

                Button okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                okButton.setTextColor(ContextCompat.getColor(context, R.color.account_HEADER_COLOR));
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (id == R.id.edit_serverurl) {

                            // An empty server URL is not saved, but initAfterEdit still runs and
                            // closes the dialog.
                            String serverurl = input.getText().toString();

                            if (!TextUtils.isEmpty(serverurl)) {
                                try {
                                    URL yahoo = new URL(serverurl);
                                    yahoo.toURI();
                                    mServerUrlEdit.setText(serverurl);
                                    setUrl(serverurl);
                                } catch (Exception e) {
                                    LibLogger.INSTANCE.logException(TAG, e);
                                    Toast.makeText(context, ResourceHandler.INSTANCE.getStringValue(R.string.VALID_URL), Toast.LENGTH_SHORT).show();
                                }
                            }

                            initAfterEdit(dialog);

                        } else if (id == R.id.add_domain) {
                            //need to create one array list
                            final String domainKey = input.getText().toString();
                            //set domainkey
                            new UrlUtils(context).setDomainKey(domainKey);
                            // Starts empty when no list is stored; otherwise the stored
                            // comma-separated keys are split into it.
                            List<String> arrayList = new ArrayList<String>(0);
                            String savedDomainKeyList = new UrlUtils(context).getDomainKeyList();
                            if (savedDomainKeyList != null) {
                                Collections.addAll(arrayList, savedDomainKeyList.split(","));
                            }
                            if (arrayList.contains(domainKey)) {
                                Toast.makeText(context, ResourceHandler.INSTANCE.getStringValue(R.string.ART_DUPLIACTE_DOMAIN), Toast.LENGTH_SHORT).show();
                            } else {
                                arrayList.add(domainKey);
                                // Example: stored "a,b" plus input "c" gives [a, b, c]; toString
                                // yields "[a, b, c]", stripping the brackets gives "a, b, c", and
                                // removing spaces stores "a,b,c". Every space is removed,
                                // including spaces typed inside a key.
                                String joinedDomains = getCommaSeparatedString(arrayList.toString()).replaceAll(" ", "");
                                //to set array list
                                new UrlUtils(context).setDomainKeyList(joinedDomains);
                                //for check the adapter is DomainAdapter or not
                                if (domainRV.getAdapter() instanceof DomainAdapter) {
                                    //updating list
                                    ((DomainAdapter) domainRV.getAdapter()).updateList();
                                    // The adapter reloads the list from storage before notifying,
                                    // so the rows match what was just saved.
                                    domainRV.getAdapter().notifyDataSetChanged();
                                }
                            }

                            initAfterEdit(dialog);

                        } else if (id == R.id.edit_dasurl) {

                            final String serverUrl = input.getText().toString();

                            // Empty input skips the ping entirely, so nothing is saved and the
                            // dialog stays open.
                            if (!TextUtils.isEmpty(serverUrl)) {
                                PingUrlTask pingUrlTask = new PingUrlTask(context, serverUrl, new PingUrlTask.OnPingUrlListener() {
                                    @Override
                                    public void onPingUrl(boolean isValid) {

                                        if (isValid) {
                                            try {
                                                URL yahoo = new URL(serverUrl);
                                                yahoo.toURI();
                                                mDasUrlEdit.setText(serverUrl);
                                                AppLevelPreferencesManager.Companion.getInstance().setValue("P100096", serverUrl);
                                            } catch (Exception e) {
                                                LibLogger.INSTANCE.logException(TAG, e);
                                                Toast.makeText(context, ResourceHandler.INSTANCE.getStringValue(R.string.VALID_URL), Toast.LENGTH_SHORT).show();
                                            }

                                            initAfterEdit(dialog);

                                        } else {
                                            //show dialog to confirm whether to save this url or not?
                                            showEditUrlConfirmationDialog(serverUrl, dialog);
                                        }
                                    }
                                });

                                // Starts the check; its outcome arrives through onPingUrl, which
                                // either saves the URL or asks for confirmation.
                                pingUrlTask.run();
                            }

                        } else if(id == R.id.edit_proxy_url) {

                            // The proxy URL is saved exactly as typed, without the URL parsing
                            // used for the server and DAS URLs.
                            String proxyUrl = input.getText().toString();

                            try {
                                mProxyUrlEdit.setText(proxyUrl);
                                new UrlUtils(context).setProxyUrl(proxyUrl);
                            } catch (Exception e) {
                                LibLogger.INSTANCE.logException(TAG, e);
                                Toast.makeText(context, getString(R.string.VALID_URL), Toast.LENGTH_SHORT).show();
                            }

                            initAfterEdit(dialog);

                        } else if(id == R.id.edit_proxy_port) {

                            // The port is saved as text and may be empty; the input filter has
                            // already limited it to five digits.
                            String proxyPort = input.getText().toString();
                            mProxyPortEdit.setText(proxyPort);
                            new UrlUtils(context).setProxyPort(proxyPort);

                            initAfterEdit(dialog);
                        }
                    }
                });

            }
        });

        alertDialog.show();
    }

    /**
     * Colours the whole title with the header colour; the span runs from 0 to the title length,
     * exclusive at both ends.
     */
    public void setDialogTitle(AlertDialog.Builder builder, String titleText) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.account_HEADER_COLOR));
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(titleText);
        ssBuilder.setSpan(
                foregroundColorSpan,
                0,
                titleText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        builder.setTitle(ssBuilder);
    }

    /**
     * Server URL reads and writes both use environment 256, the same environment that initUI
     * checks before showing the URL section.
     */
    private String getUrl() {
        return new UrlUtils(context).getUrl(256);
    }

    private void setUrl(String serverurl) {
        new UrlUtils(context).setUrl(256, serverurl);
    }

    /**
     * Views are looked up before use. The developer flag and the scan, version and clear-data
     * layouts are set just before initUI, which reads all of them. The context from onAttach is
     * already set at this point, because onAttach runs before onCreateView.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rflx_setting, container, false);
        mRegistrationLayout = rootView.findViewById(R.id.registrationLayout);
        mRegistrationCodeEdit = rootView.findViewById(R.id.edit_registrationcode);
        mDasUrlLayout = rootView.findViewById(R.id.dasUrlLayout);
        mServerUrlEdit = rootView.findViewById(R.id.edit_serverurl);
        mDasUrlEdit = rootView.findViewById(R.id.edit_dasurl);
        urlLayout = rootView.findViewById(R.id.urlLayout);
        domainLayout = rootView.findViewById(R.id.domainLayout);
        addDomain = rootView.findViewById(R.id.add_domain);
        domainRV = rootView.findViewById(R.id.domainList);
        proxyUrlLayout = rootView.findViewById(R.id.proxyUrlLayout);

        // The proxy fields are wired only while the proxy is enabled, and only then do they get a
        // click listener.
        if(new UrlUtils(context).getProxyEnabled()) {
            proxyUrlLayout.setVisibility(View.VISIBLE);
            mProxyUrlEdit = rootView.findViewById(R.id.edit_proxy_url);
            mProxyUrlEdit.setText(new UrlUtils(context).getProxyUrl());
            mProxyUrlEdit.setOnClickListener(this);
            mProxyPortEdit = rootView.findViewById(R.id.edit_proxy_port);
            mProxyPortEdit.setText(new UrlUtils(context).getProxyPort());
            mProxyPortEdit.setOnClickListener(this);
        }

        mLanguageLayout = rootView.findViewById(R.id.languageLayout);
        languageSelector = rootView.findViewById(R.id.languageSelector);
        selectedLanguage = rootView.findViewById(R.id.selectedLanguage);

        languageSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is created on each tap. Its listener saves the chosen model as JSON
                // through Gson, updates the label and dismisses the dialog held in the field.
                rflxLangSelectionDialogFragment = RFLXLangSelectionDialogFragment.newInstance();
                rflxLangSelectionDialogFragment.setListener(new RFLXLangSelectionDialogFragment.onLanguageSelectListener() {

                    @Override
                    public void onLanguageSelected(@NotNull LangCodeModel langCodeModel) {
                        Gson gson = new Gson();
                        String jsonLangCode = gson.toJson(langCodeModel);
                        //save language code
                        new UrlUtils(context).setSelectedLanguage(jsonLangCode);
                        selectedLanguage.setText(langCodeModel.getDescription());
                        //dismiss
                        rflxLangSelectionDialogFragment.dismiss();
                    }
                });
                rflxLangSelectionDialogFragment.show(getFragmentManager(), "TAG");
            }
        });

        serverurl = rootView.findViewById(R.id.serverurl);
        dasurl = rootView.findViewById(R.id.dasurl);
        registrationcode = rootView.findViewById(R.id.registrationcode);
        domainkey = rootView.findViewById(R.id.domainkey);
        domainkey.setText(ResourceHandler.INSTANCE.getStringValue(R.string.DOMAIN_KEY));
        registrationcode.setText(ResourceHandler.INSTANCE.getStringValue(R.string.REGISTRATION_CODE));
        dasurl.setText(ResourceHandler.INSTANCE.getStringValue(R.string.DAS_URL));
        serverurl.setText(ResourceHandler.INSTANCE.getStringValue(R.string.SERVER_URL));
        // Must be read before initUI below, because initUI makes every visibility decision from
        // this flag.
        isDeveloperMode = AppLevelPreferencesManager.Companion.getInstance().getBoolean("P10010");
        scanOptionLayout = rootView.findViewById(R.id.scanOptionLayout);
        scanOptionInnerLayout = rootView.findViewById(R.id.scanOptionInnerLayout);
        versionLayout = rootView.findViewById(R.id.versionsLayout);
        clearDataLayout = rootView.findViewById(R.id.clearDataLayout);
        clearDataInnerLayout = rootView.findViewById(R.id.clearDataInnerLayout);
        initUI();

        // The server field is filled after initUI runs, with the URL stored for environment 256.
        mServerUrlEdit.setText(getUrl());

        mServerUrlEdit.setOnClickListener(this);
        domainRV.setLayoutManager(new LinearLayoutManager(context));
        setUpRecyclerView();
        addDomain.setOnClickListener(this);

        TextView buildVersionText = rootView.findViewById(R.id.build_version_text);

        // Uses the version in "P100022" and falls back to "P10006" when that is empty; the version
        // text and the tap sequence are set up only when a version was found and the view exists.
        String appVersion = AppLevelPreferencesManager.Companion.getInstance().getString("P100022");

        if (TextUtils.isEmpty(appVersion)) {
            appVersion = AppLevelPreferencesManager.Companion.getInstance().getString("P10006");
        }

        if (buildVersionText != null && !TextUtils.isEmpty(appVersion)) {
            buildVersionText.setText(appVersion);


            // Setup the touch sequence detection to show/hide the developer mode option
            setupTouchSequenceDetection(buildVersionText);

            // The same version string also fills the appversion view.
            TextView lastSyncDateTime = (TextView) rootView.findViewById(R.id.appversion);
            lastSyncDateTime.setText(appVersion);
        }

        // The bug-report row is wired only while an activity is attached; its visibility follows
        // isShowEmailLog, and an exception from populateBottomSheet is logged rather than thrown.
        if (getActivity() != null) {
            // Bug report option
            emailLogLayout = rootView.findViewById(R.id.emailLogLayout);
            emailLogInnerLayout = rootView.findViewById(R.id.emailLogInnerLayout);

            if (emailLogLayout != null) {
                emailLogLayout.setVisibility(new UrlUtils(context).isShowEmailLog() ? View.VISIBLE : View.GONE);
                emailLogInnerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            populateBottomSheet();
                        } catch (Exception e) {
                            LibLogger.INSTANCE.e(RFLXSettingFragment.TAG, e.getMessage());
                        }

                    }


                });
            }
        }

        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Removes the first and last characters of inputs longer than two, made for the bracketed
     * output of List.toString: "[a, b]" becomes "a, b". A two-character input such as "[]" comes
     * back unchanged.
     */
    public String getCommaSeparatedString(String label) {
        if (!TextUtils.isEmpty(label) && label.length() > 2) {
            label = label.substring(1, label.length() - 1);
        }
        return label;
    }


    @Override
    public void onDetach() {
        super.onDetach();


    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

    /**
     * Every editable field routes its taps here; outside developer mode the tap is ignored and no
     * dialog opens.
     */
    @Override
    public void onClick(View view) {
        if (isDeveloperMode) {
            showInputDialog(view.getId());
        }
    }

    /**
     * Keeps the context for the rest of the class; it is set before onCreateView runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Asks for confirmation first; only the positive button goes on to sendLogsViaEmail, and the
     * negative button or a cancel does nothing.
     */
    private void askForRedirect() {
        // display a message and in case of (only with a) 'ok' redirect to mail

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface mDialog, int mWitch) {
                switch (mWitch) {
                    case DialogInterface.BUTTON_POSITIVE:
                        sendLogsViaEmail();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        break;
                }
            }
        };

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context);

        builder.setMessage(ResourceHandler.INSTANCE.getStringValue(R.string.ASK_EMAIL_REDIRECT))
                .setPositiveButton(ResourceHandler.INSTANCE.getStringValue(R.string.PROCEED), dialogClickListener)
                .setNegativeButton(ResourceHandler.INSTANCE.getStringValue(R.string.CANCEL), dialogClickListener)
                .setCancelable(true)
                .show();
    }

    /**
     * Parses the configured address JSON, then finds every activity handling ACTION_SEND for
     * text/plain and keeps only those whose package name contains one of four fixed fragments.
     * Each match gets an explicit intent with a subject, a body, recipients and one attachment.
     */
    private void sendLogsViaEmail() {

        String emailLogAddress = new UrlUtils(context).getEmailLogAddress();
        Gson gson = new Gson();
        EmailAddress emailAddresses = gson.fromJson(emailLogAddress, EmailAddress.class);

        List<Intent> targetedShareIntents = new ArrayList<Intent>();

        // get all applications which handle ACTION_SEND with the text/plain MIME type
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(shareIntent, 0);

        if (!resInfo.isEmpty()) {

            for (ResolveInfo info : resInfo) {

                String sharedApplicationPackageName = info.activityInfo.packageName;
                String sharedApplicationActivityName = info.activityInfo.name;
                if (sharedApplicationPackageName.contains("android.email") || sharedApplicationPackageName.contains("android.gm") || sharedApplicationPackageName.contains("com.yahoo") || sharedApplicationPackageName.contains("com.microsoft")) {

                    Intent targetedShareIntent = new Intent();
                    targetedShareIntent.setComponent(new ComponentName(sharedApplicationPackageName, sharedApplicationActivityName));
                    targetedShareIntent.setAction(Intent.ACTION_SEND);
                    targetedShareIntent.setType("text/plain");

                    targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, getSubject());
                    targetedShareIntent.putExtra(Intent.EXTRA_TEXT, getExtraText());

                    //fall back to the address list when no configured address is available
                    if (emailAddresses == null || emailAddresses.getTo() == null || emailAddresses.getTo().isEmpty()) {
                        // To, Cc and Bcc each fall back separately to the comma-split list from
                        // AccountUtils when the parsed config is missing or that field is empty.
                        targetedShareIntent.putExtra(Intent.EXTRA_EMAIL, new AccountUtils().getEmailAddressList(context).split(","));
                    } else //if ready with address
                    {
                        targetedShareIntent.putExtra(Intent.EXTRA_EMAIL, emailAddresses.getTo().toArray(new String[0]));
                    }

                    if (emailAddresses == null || emailAddresses.getCc() == null || emailAddresses.getCc().isEmpty()) {
                        targetedShareIntent.putExtra(Intent.EXTRA_CC, new AccountUtils().getEmailAddressList(context).split(","));
                    } else {
                        targetedShareIntent.putExtra(Intent.EXTRA_CC, emailAddresses.getCc().toArray(new String[0]));
                    }

                    if (emailAddresses == null || emailAddresses.getBcc() == null || emailAddresses.getBcc().isEmpty()) {
                        targetedShareIntent.putExtra(Intent.EXTRA_BCC, new AccountUtils().getEmailAddressList(context).split(","));
                    } else {
                        targetedShareIntent.putExtra(Intent.EXTRA_BCC, emailAddresses.getBcc().toArray(new String[0]));
                    }
                    // The internal log file at filesDir/package-name.txt is attached when it
                    // exists; otherwise the first non-empty path from getLogFilePaths is attached.
                    // EXTRA_STREAM holds a single Uri, so only one file goes with the email.
                    File logFile = new File(getContext().getFilesDir().getAbsolutePath() + "/" + context.getPackageName() + ".txt");

                    if (!logFile.exists()) {

                        List<String> logStringList = Arrays.asList(new AccountUtils().getLogFilePaths(context).split(","));
                        for (String path : logStringList) {
                            if (!TextUtils.isEmpty(path)) {
                                File mfile = new File(path);
                                Uri adur = new AccountUtils().toExternalUri(context, mfile);
                                targetedShareIntent.putExtra(Intent.EXTRA_STREAM, adur);
                                break;
                            }
                        }
                    } else {
                        Uri adur = new AccountUtils().toExternalUri(context, logFile);
                        targetedShareIntent.putExtra(Intent.EXTRA_STREAM, adur);
                    }

                    targetedShareIntents.add(targetedShareIntent);
                }
            }
        }

        // A toast reports that no matching mail app was found.
        if (targetedShareIntents.isEmpty()) {
            Toast.makeText(context, ResourceHandler.INSTANCE.getStringValue(R.string.APP_NOT_FOUND), Toast.LENGTH_SHORT).show();

        } else {

            // The first intent becomes the chooser's main target and is removed from the list, so
            // it is not offered twice among the initial intents.
            Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), ResourceHandler.INSTANCE.getStringValue(R.string.SEND_MAIL));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[0]));
            startActivity(chooserIntent);
        }

    }

    /**
     * Collects content URIs for the internal log file, when present, followed by every non-empty
     * configured path. Any exception is logged and an empty list is returned.
     */
    public ArrayList<Uri> getLogFile() {
        ArrayList<Uri> output = null;
        List<String> logStringList = Arrays.asList(new AccountUtils().getLogFilePaths(context).split(","));
        try {
            output = new ArrayList<Uri>();
            List<String> fileList = new ArrayList<>();
            File logFile = new File(getContext().getFilesDir().getAbsolutePath() + "/" + context.getPackageName() + ".txt");
            if (logFile.exists()) {
                fileList.add(logFile.getAbsolutePath());
            }
            fileList.addAll(logStringList);
            if (!fileList.isEmpty()) {
                for (String path : fileList) {
                    if (!TextUtils.isEmpty(path)) {
                        File mFile = new File(path);
                        Uri adur = new AccountUtils().toExternalUri(context, mFile);
                        output.add(adur);
                    }
                }
            }
            return output;
        } catch (Exception e) {
            LibLogger.INSTANCE.logException(TAG, e);
        }
        return new ArrayList<>();
    }

    /**
     * Builds a subject such as "Bug Report : Name(1.2)"; exportFile also uses this string as the
     * start of each copied file's name.
     */
    public String getSubject() {
        final String applicationName = new AccountUtils().getApplicationName(context);
        return String.format("Bug Report : %s(%s)", applicationName, new AccountUtils().getAppVersionName(context));
    }

    /**
     * Leaves blank lines for the user's comments, then one line each for device ID, app name,
     * version, manufacturer and model, OS and OS release. The last line has no trailing newline.
     */
    public String getExtraText() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("Comments(Optional)\n\n\n\n\n\n");
        buffer.append("Device Information \n\n");

        final String applicationName = new AccountUtils().getApplicationName(context);

        buffer.append(String.format("%s %s", "Device ID : ", new AccountUtils().getUniqueDeviceId(context))).append("\n");
        buffer.append(String.format("%s %s", "Product Key : ", applicationName)).append("\n");
        buffer.append(String.format("%s %s", "App Version : ", new AccountUtils().getAppVersionName(context))).append("\n");
        buffer.append(String.format("%s %s %s", "Device : ", Build.MANUFACTURER, Build.MODEL)).append("\n");
        buffer.append(String.format("%s %s", "OS : ", "Android")).append("\n");
        buffer.append(String.format("%s %s", "OS Version : ", Build.VERSION.RELEASE));

        return buffer.toString();
    }

    /**
     * When the sheet is dragged to hidden, its state is set back to collapsed and the dialog is
     * dismissed.
     */
    public void populateBottomSheet() {
        BottomSheetDialog widgetsBSSheetDialog = new BottomSheetDialog(context);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.report_problem_bottom_sheet, null);
        widgetsBSSheetDialog.setContentView(bottomSheetView);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    widgetsBSSheetDialog.dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        populateBottomSheetAdapter(widgetsBSSheetDialog);

        widgetsBSSheetDialog.show();
    }

    /**
     * The order of these four labels gives the positions that onReportProblemCLicked handles: 0
     * email, 1 share, 2 download, 3 cancel.
     */
    public void populateBottomSheetAdapter(BottomSheetDialog widgetsBSSheetDialog) {

        ArrayList<String> randomArrayList = new ArrayList<>();
        randomArrayList.add(ResourceHandler.INSTANCE.getStringValue(R.string.EMAIL));
        randomArrayList.add(ResourceHandler.INSTANCE.getStringValue(R.string.SHARE_LOGS));
        randomArrayList.add(ResourceHandler.INSTANCE.getStringValue(R.string.DOWNLOAD));
        randomArrayList.add(ResourceHandler.INSTANCE.getStringValue(R.string.CANCEL));

        RecyclerView bSRecyclerView = widgetsBSSheetDialog.findViewById(R.id.bottom_sheet_recyclerView);
        if (bSRecyclerView != null) {
            LinearLayoutManager linearLayoutManagerBS = new LinearLayoutManager(context);
            bSRecyclerView.setHasFixedSize(false);
            bSRecyclerView.setLayoutManager(linearLayoutManagerBS);
            bSRecyclerView.setAdapter(new ReportProblemAdapter(context, randomArrayList, this, widgetsBSSheetDialog));

        }
    }

    /**
     * Does nothing when the dialog is null. Each case closes the sheet itself, and the email case
     * cancels it only after askForRedirect has shown its prompt.
     */
    @Override
    public void onReportProblemCLicked(int position, @Nullable BottomSheetDialog dialog) {
        if (dialog != null) {

            switch (position) {

                case 0:
                    try {
                        askForRedirect();
                        dialog.cancel();
                    } catch (Exception e) {
                        Toast.makeText(context, ResourceHandler.INSTANCE.getStringValue(R.string.SEND_EMAIL_ERROR), Toast.LENGTH_SHORT).show();
                        LibLogger.INSTANCE.e(RFLXSettingFragment.TAG, e.getMessage());
                    }
                    break;

                case 1:
                    // Shares every log file URI at once with a text wildcard MIME type, using the
                    // same subject and body as the email.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    shareIntent.setType("text/*");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getSubject());
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getExtraText());
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, getLogFile());
                    startActivity(Intent.createChooser(shareIntent, ResourceHandler.INSTANCE.getStringValue(R.string.SHARE_VIA)));
                    dialog.cancel();
                    break;

                case 2:

                    // From API 23 the storage permission is checked at runtime first; below that
                    // the copy starts at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions();

                    } else {
                        runDownload();
                    }
                    dialog.cancel();
                    break;

                case 3:
                    dialog.cancel();
                    break;
            }
        }
    }

    /**
     * If write access is granted, the copy starts at once; otherwise the permission is requested
     * with code 1 and the copy waits for onRequestPermissionsResult. The cast requires the context
     * to be a UtilsSettingActivity, or it throws ClassCastException.
     */
    private void requestPermissions() {

        int hasWriteExternalStoragePermission = context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale((UtilsSettingActivity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            requestPermissions(permission, 1);

        } else {
            runDownload();
        }
    }

    /**
     * Only one permission is requested, so grantResults[0] is its result; the request code is not
     * checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            runDownload();
        } else {
            Toast.makeText(context, ResourceHandler.INSTANCE.getStringValue(R.string.STORAGE_ERROR), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the internal log file, when it exists, followed by each non-empty configured path
     * into the public Downloads folder. An IOException on one file is printed and the loop moves
     * on to the next.
     */
    public void runDownload() {
        List<String> fileList = Arrays.asList(new AccountUtils().getLogFilePaths(context).split(","));
        List<String> selectedFileList = new ArrayList<>();
        File selfDb = new File(getContext().getFilesDir().getAbsolutePath() + "/" + context.getPackageName() + ".txt");
        File logFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (selfDb.exists()) {
            selectedFileList.add(selfDb.getAbsolutePath());
        }
        selectedFileList.addAll(fileList);
        String destPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator;
        File downloadpath = new File(destPath);
        if (!selectedFileList.isEmpty()) {
            for (String path : selectedFileList) {
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    try {
                        exportFile(file, downloadpath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * Each copy is named subject + yyyyMMdd_HHmmss + ".txt" in the download folder, with "_" and a
     * counter before ".txt" when that name is already taken. Nothing is
     * copied if the folder is missing and cannot be created.
     */
    private void exportFile(File file, File downloadFolder) throws IOException {
        // Create the download folder if it is missing
        if (!downloadFolder.exists() && !downloadFolder.mkdir()) {
            // mkdir creates only the last path component, so the folder is skipped unless its
            // parent already exists.
            return;
        }
        FileChannel src = null;
        FileChannel dst = null;
        // The timestamp has one-second resolution, so several files exported in the same second
        // get the same base name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File destFile = new File(downloadFolder.getPath() + File.separator + getSubject() + timeStamp + ".txt");
        // When a name is taken, it tries _1, _2 and so on until a free name is found; for example,
        // a third copy in the same second ends in _2.txt.
        for (int i = 1; destFile.exists(); i++) {
            destFile = new File(downloadFolder.getPath() + File.separator + getSubject() + timeStamp + "_" + i + ".txt");
        }

        try {
            src = new FileInputStream(file).getChannel();
            dst = new FileOutputStream(destFile).getChannel();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // Copies the whole source, from position 0 to its size, in a single transferTo call.
            src.transferTo(0, src.size(), dst);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both channels are closed in finally, and each is checked for null because opening
            // either one can fail.
            if (src != null) {
                src.close();
            }
            if (dst != null) {
                dst.close();
            }
        }

        // Register the copied file with the download manager
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Registers the copy with DownloadManager using its file name as both title and
        // description, text/plain, no media scan and a completion notification.
        dm.addCompletedDownload(destFile.getName(), destFile.getName(), false, "text/plain", destFile.getAbsolutePath(), destFile.length(), true);
        Toast.makeText(context, ResourceHandler.INSTANCE.getStringValue(R.string.DOWNLOADED), Toast.LENGTH_SHORT).show();
    }

    /**
     * Rows come from the stored comma-separated domain keys. A row marked for removal shows an
     * undo button and is deleted after three seconds unless undone, and the remaining list is then
     * saved back.
     */
    private class DomainAdapter extends RecyclerView.Adapter {

        /**
         * Delay in milliseconds before a row marked for removal is deleted.
         */
        private static final int PENDING_REMOVAL_TIMEOUT = 3000; // 3sec
        List<String> items;
        List<String> itemsPendingRemoval;

        boolean undoOn = true; // is undo on

        private Handler handler = new Handler(); // handler for running delayed runnables
        /**
         * Keyed by the domain text, so an undo can find and cancel the delete runnable for that
         * row.
         */
        HashMap<String, Runnable> pendingRunnables = new HashMap<>(); // map of items to pending runnables, so we can cancel a removal if need be

        DomainAdapter() {
            items = new ArrayList<>(0);
            itemsPendingRemoval = new ArrayList<>();
            updateList();
        }

        /**
         * Clears both lists before reloading, so no row stays marked for removal after a reload.
         * Example: a stored "a,b" yields the items [a, b].
         */
        void updateList() {
            items.clear();
            // so we won't have stale item for which an animation could be playing
            itemsPendingRemoval.clear();

            String domainKeyList = new UrlUtils(context).getDomainKeyList();

            Collections.addAll(items, domainKeyList.split(","));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DomainViewHolder(parent);
        }

        /**
         * The tick marks the row equal to the currently selected domain key. A row pending removal
         * turns red with its title hidden and the undo button shown; otherwise it gets a white
         * background and its text.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
            DomainViewHolder holder = (DomainViewHolder) viewHolder;
            final String item = items.get(position);

            if (item.equals(new UrlUtils(context).getDomainKey())) {
                holder.mTick.setVisibility(View.VISIBLE);
            } else {
                holder.mTick.setVisibility(View.GONE);
            }

            if (itemsPendingRemoval.contains(item)) {
                // we need to show the "undo" state of the row

                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.account_red));
                holder.titleTextView.setVisibility(View.INVISIBLE);
                holder.mTick.setVisibility(View.GONE);
                holder.undoButton.setVisibility(View.VISIBLE);
                holder.undoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // user wants to undo the removal, let's cancel the pending task
                        Runnable pendingRemovalRunnable = pendingRunnables.get(item);
                        // Undo cancels the pending delete runnable, unmarks the row and rebinds it
                        // at its current index.
                        pendingRunnables.remove(item);
                        if (pendingRemovalRunnable != null)
                            handler.removeCallbacks(pendingRemovalRunnable);
                        itemsPendingRemoval.remove(item);
                        // this will rebind the row in "normal" state
                        notifyItemChanged(items.indexOf(item));
                    }
                });
            } else {
                // we need to show the "normal" state

                holder.itemView.setBackgroundColor(Color.WHITE);
                holder.titleTextView.setVisibility(View.VISIBLE);
                holder.titleTextView.setText(item);

                holder.undoButton.setVisibility(View.GONE);
                // Rebinding a recycled row in normal state clears any undo listener left from an
                // earlier bind.
                holder.undoButton.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Drops the row at the given position, removes it from the pending list, and notifies a
         * removal so the row animates out.
         */
        public void remove(int position) {
            String item = items.get(position);
            if (itemsPendingRemoval.contains(item)) {
                itemsPendingRemoval.remove(item);
            }
            if (items.contains(item)) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }

        boolean isPendingRemoval(int position) {
            String item = items.get(position);
            return itemsPendingRemoval.contains(item);
        }

        /**
         * The last remaining row cannot be removed: it is rebound to undo the swipe and a toast is
         * shown. Any other row is marked once, redrawn in undo state, and its delete is posted
         * after PENDING_REMOVAL_TIMEOUT.
         */
        void pendingRemoval(int position) {

            if (items.size() == 1 && position == 0) {
                domainRV.getAdapter().notifyItemChanged(position);
                Toast.makeText(context, ResourceHandler.INSTANCE.getStringValue(R.string.ART_DOMAIN), Toast.LENGTH_SHORT).show();
            } else {
                final String item = items.get(position);
                if (!itemsPendingRemoval.contains(item)) {
                    itemsPendingRemoval.add(item);
                    // this will redraw row in "undo" state
                    notifyItemChanged(position);
                    // let's create, store and post a runnable to remove the item
                    Runnable pendingRemovalRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // The index is looked up again when the runnable runs, because other
                            // removals may have shifted positions during the delay.
                            remove(items.indexOf(item));

                            // When the removed row was the selected domain key, the first
                            // remaining item becomes selected; if no items remain, the removed key
                            // is added back and stays selected.
                            if (item.equals(new UrlUtils(context).getDomainKey())) {
                                if (items == null || items.isEmpty()) {
                                    items.add(item);
                                    new UrlUtils(context).setDomainKey(item);
                                } else {
                                    new UrlUtils(context).setDomainKey(items.get(0));
                                }
                                notifyItemChanged(0);

                            }

                            // Saves the remaining items in the same format as the add flow: [a, c]
                            // becomes "a,c".
                            String domainKeyList = getCommaSeparatedString(items.toString()).replaceAll(" ", "");
                            new UrlUtils(context).setDomainKeyList(domainKeyList);

                        }
                    };
                    handler.postDelayed(pendingRemovalRunnable, PENDING_REMOVAL_TIMEOUT);
                    pendingRunnables.put(item, pendingRemovalRunnable);
                }
            }
        }

        boolean isUndoOn() {
            return undoOn;
        }

        /**
         * Holds one domain row's title, undo button and tick image, and selects a domain when the
         * row is tapped.
         */
        private class DomainViewHolder extends RecyclerView.ViewHolder {

            TextView titleTextView;
            Button undoButton;
            public ImageView mTick;


            DomainViewHolder(ViewGroup parent) {
                super(LayoutInflater.from(parent.getContext()).inflate(R.layout.account_setting_row_item, parent, false));
                titleTextView = itemView.findViewById(R.id.title_text_view);
                undoButton = itemView.findViewById(R.id.undo_button);
                mTick = itemView.findViewById(R.id.iv_tick);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        boolean hasDomainListFromDas = TextUtils.isEmpty(new UrlUtils(context).getDomainKeyListFromDAS()) ? false : true;

                        // Selection works in developer mode or when DAS has supplied a domain
                        // list. A key with a mapped registration code that differs from the
                        // current key makes the activity register with that code instead of
                        // switching directly. The cast requires the activity to be a
                        // UtilsSettingActivity.
                        if (isDeveloperMode || hasDomainListFromDas) {
                            String selectedDomainKey = items.get(getAdapterPosition());
                            String registrationCode = new UrlUtils(getContext()).getRegistrationCodeFromDomainMap(selectedDomainKey);
                            if (TextUtils.isEmpty(registrationCode) || selectedDomainKey.equals(new UrlUtils(context).getDomainKey())) {
                                new UrlUtils(context).setDomainKey(items.get(getAdapterPosition()));
                            } else {
                                ((UtilsSettingActivity) getActivity()).callDeviceRegisterTask(registrationCode);
                            }
                            // Rebinds every row so the tick moves to the newly selected key.
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

}
