/*
 * Applies the app's configurable color scheme to views. A lazily created singleton keeps a static
 * map from color name to color int. loadStyle fills that map by parsing hex strings and also saves
 * the raw strings into a SecuredSharedPreferences file named after this class; loadSavedStyle
 * reads three of those keys back. getColor answers from the map and falls back to bundled resource
 * colors, so views styled before any load get defaults. initStyle is the entry point for custom
 * views: it reads RFLX_STYLE XML attributes that name colors and applies text, background, button
 * selector, tint, tab selection and search-highlight styling.
 */
package com.valmeza.android.storemanager.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.datamanager.SecuredSharedPreferences;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.utils.texthighlight.HighlightDescriptor;
import com.valmeza.android.storemanager.utils.texthighlight.HighlightMarker;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RSMStyle {
    /**
     * These color names serve as cache keys and as preference keys, so loadStyle, loadSavedStyle
     * and getColor must all use the same strings.
     */
    public static final String rsm_colorPrimary = "rsm_colorPrimary";
    public static final String rsm_status_bar_color = "rsm_status_bar_color";
    public static final String POSITIVE_ACTION_COLOR = "POSITIVE_ACTION_COLOR";
    public static final String NEGATIVE_ACTION_COLOR = "NEGATIVE_ACTION_COLOR";

    private static final String TAG = "RSMStyle";
    /**
     * The instance and colorCache are created together in getInstance, and getColor and loadStyle
     * rely on the cache having been created there.
     */
    private static RSMStyle style = null;
    private static HashMap<String, Integer> colorCache;

    private RSMStyle() {
    }

    private
    @ColorInt
    int getDefaultColor(Context context, String key) {
        // Gives the fallback color for names missing from the cache or failing to parse. Names
        // without a case here, such as rsm_status_bar_color, POSITIVE_ACTION_COLOR or a mistyped
        // XML value, fall to dark_gray.
        switch (key) {
            case rsm_colorPrimary:
                return ContextCompat.getColor(context, R.color.rsm_colorPrimary);
            case "white":
                return ContextCompat.getColor(context, R.color.white);
            case "red":
                return ContextCompat.getColor(context, R.color.red);
            case "black":
                return ContextCompat.getColor(context, R.color.black);
            case "dark_gray":
                return ContextCompat.getColor(context, R.color.dark_gray);
            case "gray_text":
                return ContextCompat.getColor(context, R.color.gray_text);
            case "HEADER_TEXT_COLOR":
                return ContextCompat.getColor(context, R.color.HEADER_TEXT_COLOR);
            case "colorAccent":
                return ContextCompat.getColor(context, R.color.colorAccent);
            case NEGATIVE_ACTION_COLOR:
                return ContextCompat.getColor(context, R.color.NEGATIVE_ACTION_COLOR);
            default:
                return ContextCompat.getColor(context, R.color.dark_gray);
        }
    }

    private int adjustAlpha(@ColorInt int color, float factor) {
        // Scales only the alpha channel and keeps RGB. Opaque 0xFF336699 with factor 0.6 gets
        // alpha round(255 × 0.6) = 153, giving 0x99336699.
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    private int darkenColor(@ColorInt int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Multiplies the HSV value (brightness) by 0.8 and keeps hue and saturation: value 0.5
        // becomes 0.4.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(hsv);
    }

    private int lightenColor(@ColorInt int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Multiplies brightness by 1.2 the same way: value 0.5 becomes 0.6.
        hsv[2] *= 1.2f;
        return Color.HSVToColor(hsv);
    }

    private StateListDrawable selectorBackgroundColor(@ColorInt int color) {
        StateListDrawable states = new StateListDrawable();
        GradientDrawable pressedNormalDrawable = new GradientDrawable();
        pressedNormalDrawable.setColor(color);
        // Both states use a 5-pixel corner radius; the pressed state uses the same color at 60% of
        // its alpha.
        pressedNormalDrawable.setCornerRadius(5f);
        GradientDrawable pressedPressedDrawable = new GradientDrawable();
        pressedPressedDrawable.setColor(adjustAlpha(color, 0.6f));
        pressedPressedDrawable.setCornerRadius(5f);
        // The pressed state must be added first: StateListDrawable uses the first matching entry,
        // and the empty state set matches every state, so adding it first would hide the pressed
        // look.
        states.addState(new int[]{android.R.attr.state_pressed}, pressedPressedDrawable);
        states.addState(new int[]{}, pressedNormalDrawable);
        return states;
    }

    private void setBtnSelectorColor(View view, String btnType) {
        // Only "+", "POSITIVE", "-" and "NEGATIVE" change the background; any other text leaves
        // the view as it is.
        if (!TextUtils.isEmpty(btnType)) {
            switch (btnType) {
                case "+":
                case "POSITIVE":
                    view.setBackground(selectorBackgroundColor(RSMStyle.getInstance().getColor(POSITIVE_ACTION_COLOR)));
                    break;
                case "-":
                case "NEGATIVE":
                    view.setBackground(selectorBackgroundColor(RSMStyle.getInstance().getColor(NEGATIVE_ACTION_COLOR)));
                    break;
            }
        }
    }

    private void setSelectionColor(View view, String selection) {
        if (view instanceof TabLayout) {
            TabLayout tabLayout = (TabLayout) view;
            // The indicator and the selected tab text share the named color, and unselected tabs
            // use gray_text. Views other than TabLayout are ignored.
            tabLayout.setSelectedTabIndicatorColor(getColor(selection));
            tabLayout.setTabTextColors(getColor("gray_text"), getColor(selection));
        }
    }


    private void setTextColor(View view, String val) {
        // Views that are not TextViews are ignored, so a textColor attribute on them has no
        // effect.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(getColor(val));
        }
    }

    private void setTintColor(View view, String val) {
        if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(getColor(val), PorterDuff.Mode.SRC_IN);
        } else if(view instanceof CircularProgressBar){
            ((CircularProgressBar) view).setColor(getColor(val));
            // A CircularProgressBar also gets a half-transparent background of the same color:
            // opaque alpha 255 becomes round(127.5) = 128.
            view.setBackgroundColor(adjustAlpha(getColor(val), 0.5f));
        }
    }

    /**
     * The first call builds the instance and an empty cache; later calls return the same object
     * with its cached colors.
     */
    public static RSMStyle getInstance() {
        if (style == null) {
            style = new RSMStyle();
            colorCache = new HashMap<>();
        }
        return style;
    }

    public void loadSavedStyle(Context context) {
        // Missing keys read as "". In loadStyle an empty string fails to parse, so that name is
        // cached as its default color, and the same strings are written back unchanged.
        SharedPreferences sharedpreferences = SecuredSharedPreferences.getPrefs(context, RSMStyle.class.getName(), Context.MODE_PRIVATE);
        HashMap<String, String> map = new HashMap<>();
        map.put(rsm_colorPrimary, sharedpreferences.getString(rsm_colorPrimary, ""));
        map.put(rsm_status_bar_color, sharedpreferences.getString(rsm_status_bar_color, ""));
        map.put(NEGATIVE_ACTION_COLOR, sharedpreferences.getString(NEGATIVE_ACTION_COLOR, ""));
        loadStyle(context, map);
    }

    public void loadStyle(Context context, HashMap<String, String> keyVal) {
        SharedPreferences sharedpreferences = SecuredSharedPreferences.getPrefs(context, RSMStyle.class.getName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedpreferencesEditor = sharedpreferences.edit();
        // Each entry is cached as a parsed int but saved as the raw string. A value that fails to
        // parse is still stored, while the cache holds the key's default. Names not in keyVal keep
        // their earlier cache and stored values.
        for (Map.Entry<String, String> entry : keyVal.entrySet()) {
            colorCache.put(entry.getKey(), parseColor(context, entry.getKey(), entry.getValue()));
            sharedpreferencesEditor.putString(entry.getKey(), entry.getValue());
        }
        sharedpreferencesEditor.apply();
    }

    private @ColorInt
    int parseColor(Context context, String key, String value) {
        try {
            // Accepts values with or without a leading "#": "FF0000" becomes "#FF0000". A null
            // value, or text that Color.parseColor rejects, lands in the catch and yields the
            // key's default.
            return Color.parseColor(value.startsWith("#") ? value : "#" + value);
        } catch (Exception e) {
            return getDefaultColor(context, key);
        }
    }

    public @ColorInt
    int getColor(String key) {
        // A cached color is returned even when it is a default stored after a failed parse.
        // Otherwise the default is resolved with the application context, since no context is
        // passed in.
        if (colorCache.containsKey(key)) {
            return colorCache.get(key);
        } else {
            return getDefaultColor(RSMApplication.getInstance(), key);
        }
    }


    public void initStyle(Context context, View viewTobeStyled, AttributeSet attrs) {
        try {
            boolean isTextView = viewTobeStyled instanceof TextView;
            // The rounded_corner_blue_button drawable is recolored from PRIMARY_COLOR on every
            // call, before any attribute is read.
            setDrawableBackgroundColor(context);
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RFLX_STYLE, 0, 0);
            // the numbers below are attribute indices within R.styleable.RFLX_STYLE
            try {
                // Each attribute has its own try block, so a failure on one value is only logged
                // and the remaining attributes are still applied.
                String textColor = a.getString(6);
                if (!TextUtils.isEmpty(textColor)) {
                    setTextColor(viewTobeStyled, textColor);
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
            try {
                // The background from index 0 is applied before the button selector from index 1,
                // so when both are set the selector replaces the plain background.
                String bckgrnd = a.getString(0);
                if (!TextUtils.isEmpty(bckgrnd)) {
                    viewTobeStyled.setBackgroundColor(getColor(bckgrnd));
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
            try {
                String btnSelector = a.getString(1);
                if (!TextUtils.isEmpty(btnSelector)) {
                    setBtnSelectorColor(viewTobeStyled, btnSelector);
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
            try {
                String tintColor = a.getString(7);
                if (!TextUtils.isEmpty(tintColor)) {
                    setTintColor(viewTobeStyled, tintColor);
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
            try {
                String selectedTextColor = a.getString(4);
                if (!TextUtils.isEmpty(selectedTextColor)) {
                    setSelectionColor(viewTobeStyled, selectedTextColor);
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
            try {

                // Highlighting runs only when HighlightDescriptor reports it applied, the view is
                // a TextView and attribute 2 is "Y" in any case. Views that also implement
                // HighlightMarker are registered after being highlighted.
                if(HighlightDescriptor.getInstance().isApplied() && viewTobeStyled instanceof TextView) {
                    String canTextHighlight = a.getString(2);
                    if ("Y".equalsIgnoreCase(canTextHighlight)) {
                        highLightText((TextView) viewTobeStyled);
                        if (viewTobeStyled instanceof HighlightMarker) {
                            ((HighlightMarker) viewTobeStyled).registerForHighlight();
                        }
                    }
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }



        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    public void highLightText(TextView textView){
        // Does nothing unless highlighting is applied and the search key is non-empty.
        if(HighlightDescriptor.getInstance().isApplied() && !TextUtils.isEmpty(HighlightDescriptor.getInstance().getSearchKey())){
            String cur = textView.getText().toString();
            String raw = Html.fromHtml(cur).toString();
            // The text is parsed from HTML twice: once as a plain string to search and once as the
            // spannable to mark. Both come from the same input, so match offsets in raw line up
            // with positions in fText.
            Spannable fText = (Spannable) Html.fromHtml(cur);
            // The key is compiled as a regular expression as given, with "(?i)" in front when case
            // is ignored. Example: key "ab" with case ignored matches "Ab" in "xAbx" at positions
            // 1 to 3, which get the highlight background and black text.
            Pattern pattern = Pattern.compile((HighlightDescriptor.getInstance().isIgnoreCase()?"(?i)":"")+HighlightDescriptor.getInstance().getSearchKey());
            Matcher matcher = pattern.matcher(raw);
            while (matcher.find()) {
                fText.setSpan(new BackgroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.text_highlight)) , matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                fText.setSpan(new ForegroundColorSpan(Color.BLACK) , matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The view's text is replaced by the parsed result, so afterwards it holds rendered
            // text with spans rather than the original HTML string.
            textView.setText(fText, TextView.BufferType.SPANNABLE);
        }
    }

    public void setStatusBarColor(@NonNull Activity activity) {
        try {
            // The window flag must be set for setStatusBarColor to take effect, and below Lollipop
            // the whole step is skipped. The color comes from rsm_status_bar_color, which is
            // dark_gray unless loaded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getColor(rsm_status_bar_color));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @SuppressLint("ResourceType")
    public void setTabInidicatorColor(Context context, TabLayout tabLayout) {

        // PRIMARY_COLOR from the global data is used first. When it is missing, the
        // rsm_colorPrimary resource is read as a string, which is why ResourceType is suppressed;
        // a "#" is then added if absent.
        String primaryColor = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");
        if (RSMUtility.isStringNullOrEmpty(primaryColor)) {
            primaryColor = context.getResources().getString(R.color.rsm_colorPrimary);
        }
        if (!primaryColor.startsWith("#")) {
            primaryColor = "#" + primaryColor;
        }

        // This method has no try block, so a value that Color.parseColor rejects throws to the
        // caller, unlike in setDrawableBackgroundColor.
        final int color = Color.parseColor(primaryColor);
        tabLayout.setSelectedTabIndicatorColor(color);



    }

    @SuppressLint("ResourceType")
    public void setDrawableBackgroundColor(Context context) {
        try {
            String primaryColor = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");
            if (RSMUtility.isStringNullOrEmpty(primaryColor)) {
                primaryColor = context.getResources().getString(R.color.rsm_colorPrimary);
            }
            if (!primaryColor.startsWith("#")) {
                primaryColor = "#" + primaryColor;
            }

            // The drawable stays null below Lollipop, and null fails every instanceof check, so
            // nothing is recolored there.
            Drawable drawable = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = context.getDrawable(R.drawable.rounded_corner_blue_button);
            }
            if(drawable instanceof  ShapeDrawable) {
                ((ShapeDrawable) drawable).getPaint().setColor(Color.parseColor(primaryColor));
            }
            else if(drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(Color.parseColor(primaryColor));
            } else if(drawable instanceof  ColorDrawable) {
                ((ColorDrawable) drawable).setColor(Color.parseColor(primaryColor));
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

}
