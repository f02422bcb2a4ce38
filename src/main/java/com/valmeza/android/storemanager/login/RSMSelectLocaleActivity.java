/*
 * Lets the user pick an app language from a fixed list and returns the choice to the caller.
 * onCreate inflates and zoom-wraps the layout, binds the views and sizes the window on tablets. It
 * then reads the saved locale description to know which row to check, and loadLocales builds the
 * list and the inner adapter. The adapter draws each row with a check mark where the row's
 * description equals selectedLocaleDesc. A tap returns RESULT_OK with that row's code and
 * description under SEL_LANG_CODE and SEL_LANG_DESC; the close button finishes without setting a
 * result.
 */
package com.valmeza.android.storemanager.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMLocaleHelper;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.login.model.RSMLanguageData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;

public class RSMSelectLocaleActivity extends RSMSuperActivity {
    private final static String TAG = RSMSelectLocaleActivity.class.getSimpleName();
    @Bind(R.id.btn_locale_close)
    ImageButton btnClose;
    /**
     * Holds the zoom-wrapped view that becomes the activity's content.
     */
    View contentView;
    @Bind(R.id.recycler_list)
    ListView mLocaleList;
    /**
     * Description of the saved locale, which the adapter compares with each row's description to
     * place the check mark. It stays empty until onCreate fills it.
     */
    private String selectedLocaleDesc = "";
    private String selectedLocale = "";
    /**
     * Rows in display order. onItemClick indexes it by position, which lines up because the
     * adapter shows a copy in the same order.
     */
    private ArrayList<RSMLanguageData> languages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            int layoutResource = R.layout.select_locale_activity;
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(layoutResource, null, false);
            contentView = initialiseZoomView(contentView);
            setContentView(contentView);
            // Binding looks up views in the activity's content, so it has to follow
            // setContentView.
            ButterKnife.bind(this);
            if (RSMUtility.isTab(RSMSelectLocaleActivity.this)) {
                DisplayMetrics dm = getResources().getDisplayMetrics();
                int width = dm.widthPixels;
                int height = dm.heightPixels;
                WindowManager.LayoutParams wlp = getWindow().getAttributes();

                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // Both orientations write 30% of the screen width and 60% of its height into
                    // the window attributes. Integer division truncates: a 1280x800 screen gives
                    // 384 by 480.
                    wlp.width = (width * 30) / 100;
                    wlp.height = (height * 60) / 100;
                } else {
                    wlp.width = (width * 30) / 100;
                    wlp.height = (height * 60) / 100;
                }
                // A transparent window background lets whatever sits outside the content area show
                // through.
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // A null or empty saved description falls back to the default label. That label is
            // also the first row's description, so the default row gets the check.
            if (RSMStringManager.isStringNullOrEmpty(RSMLocaleHelper.getSavedLocaleDesc(RSMSelectLocaleActivity.this, ""))) {
                selectedLocaleDesc = getString(R.string.locale_default);
            } else {
                selectedLocaleDesc = RSMLocaleHelper.getSavedLocaleDesc(RSMSelectLocaleActivity.this, "");
            }
            // Runs last because it sets the adapter on mLocaleList, which binding must already
            // have filled.
            loadLocales();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Rebuilds the list of 14 rows: a default row, then 13 code and description pairs read from
     * string resources, in a fixed order.
     */
    private void loadLocales() {
        languages = new ArrayList<RSMLanguageData>();
        // user default
        RSMLanguageData langData0 = new RSMLanguageData("", getString(R.string.locale_default));
        languages.add(langData0);

        RSMLanguageData langData1 = new RSMLanguageData(getString(R.string.locale_codeNL),
                getString(R.string.locale_dutch));
        languages.add(langData1);

        RSMLanguageData langData2 = new RSMLanguageData(getString(R.string.locale_codeUS),
                getString(R.string.locale_englishUS));
        languages.add(langData2);

        RSMLanguageData langData3 = new RSMLanguageData(getString(R.string.locale_codeGB),
                getString(R.string.locale_englishUk));
        languages.add(langData3);

        RSMLanguageData langData4 = new RSMLanguageData(getString(R.string.locale_codeCA),
                getString(R.string.locale_frenchCan));
        languages.add(langData4);

        RSMLanguageData langData5 = new RSMLanguageData(getString(R.string.locale_codeFR),
                getString(R.string.locale_frenchFra));
        languages.add(langData5);

        RSMLanguageData langData6 = new RSMLanguageData(getString(R.string.locale_codeDE),
                getString(R.string.locale_german));
        languages.add(langData6);

        RSMLanguageData langData7 = new RSMLanguageData(getString(R.string.locale_codeJP),
                getString(R.string.locale_japanese));
        languages.add(langData7);

        RSMLanguageData langData8 = new RSMLanguageData(getString(R.string.locale_codeBR),
                getString(R.string.locale_portuguese));
        languages.add(langData8);

        RSMLanguageData langData9 = new RSMLanguageData(getString(R.string.locale_codeRU),
                getString(R.string.locale_russian));
        languages.add(langData9);

        RSMLanguageData langData10 = new RSMLanguageData(getString(R.string.locale_codeSK),
                getString(R.string.locale_slovensky));
        languages.add(langData10);

        RSMLanguageData langData11 = new RSMLanguageData(getString(R.string.locale_codeMX),
                getString(R.string.locale_spanishMax));
        languages.add(langData11);

        RSMLanguageData langData12 = new RSMLanguageData(getString(R.string.locale_codeES),
                getString(R.string.locale_spanishSpain));
        languages.add(langData12);

        RSMLanguageData langData13 = new RSMLanguageData(getString(R.string.locale_codeSE),
                getString(R.string.locale_swedish));
        languages.add(langData13);

        // The adapter copies this list; later changes to languages do not reach the rows on
        // screen.
        RSMLocaleSelectAdapter adapter = new RSMLocaleSelectAdapter(this, languages);
        mLocaleList.setAdapter(adapter);
    }

    @OnItemClick(R.id.recycler_list)
    void onItemClick(int position) {
        Intent returnIntent = new Intent();
        // Code and description come from the same list entry the row displayed, so the pair
        // returned always matches.
        returnIntent.putExtra("SEL_LANG_CODE", languages.get(position).getLanguageCode());
        returnIntent.putExtra("SEL_LANG_DESC", languages.get(position).getLanguageDesc());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }


    @OnClick(R.id.btn_locale_close)
    void onCloseClick() {
        // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
        finish();
    }

    /**
     * List adapter over the language rows; it reads the outer activity's selectedLocaleDesc to
     * decide which row shows the check mark.
     */
    public class RSMLocaleSelectAdapter extends BaseAdapter {
        /**
         * Per-row cache of child views and row values, stored as the row view's tag so recycled
         * rows skip findViewById.
         */
        class LocaleViewHolder {
            String languageCode;
            String languageDesc;
            ImageView checkImage;
            protected TextView localeText;
        }

        private List<RSMLanguageData> items = null;
        /**
         * Every count, item and row lookup reads this list, which is filled once from items at
         * construction.
         */
        private List<RSMLanguageData> displayedItems = null;
        private LayoutInflater inflater;

        public RSMLocaleSelectAdapter(Context mContext,
                                      List<RSMLanguageData> items) {
            super();
            this.items = items;
            displayedItems = new ArrayList<RSMLanguageData>();
            displayedItems.addAll(this.items);
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return displayedItems.size();
        }

        @Override
        public Object getItem(int position) {
            return displayedItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, so ids change whenever the list order does.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LocaleViewHolder holder;
            // A new row is inflated only when no recycled view is offered; otherwise the holder
            // comes back from the view's tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.rsm_local_list_item, null);
                holder = new LocaleViewHolder();
                holder.localeText = (TextView) convertView.findViewById(R.id.tvLocale);
                holder.checkImage = (ImageView) convertView.findViewById(R.id.localeCheckImg);
                convertView.setTag(holder);
            } else {
                holder = (LocaleViewHolder) convertView.getTag();
            }
            // The holder values are refreshed on every call, because a recycled row may have shown
            // a different language before.
            holder.languageCode = displayedItems.get(position).getLanguageCode();
            holder.languageDesc = displayedItems.get(position).getLanguageDesc();

            holder.localeText.setText(displayedItems.get((position)).getLanguageDesc());
            // Rows match by description text, not by code. Unmatched rows use INVISIBLE rather
            // than GONE, so the image keeps its space and the text stays aligned.
            if (selectedLocaleDesc.equals(displayedItems.get((position)).getLanguageDesc())) {
                holder.checkImage.setVisibility(View.VISIBLE);
            } else {
                holder.checkImage.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

    }

}
