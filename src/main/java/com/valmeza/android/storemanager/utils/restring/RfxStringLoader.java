/*
 * Loads the translated strings for the language code saved in global data and registers them with
 * Restring under the matching locale, so later string lookups return those translations. Any
 * exception is logged and swallowed, and the strings registered earlier stay in place.
 */
package com.valmeza.android.storemanager.utils.restring;

import com.valmeza.android.reflexisutils.logger.ValmezaLogger;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSPUtility;

import dev.b3nedikt.restring.Restring;

import java.util.Locale;
import java.util.Map;

public class RfxStringLoader {

	private static final String TAG = "$" + RfxStringLoader.class.getSimpleName() + "$";

	public static void getStringResource() {
		try {
			RSMGlobalData instance = RSMGlobalData.getInstance();

			// Each read of the language code falls back to en_US when no language has been saved.
			String lang = instance.getString("SELECTED_LANG_CODE", "en_US");
			Map<String, String> langMap = (Map) RSMScheduleContextCommons.getStringResourceMap(lang).get(instance.getString("SELECTED_LANG_CODE", "en_US"));

			Locale locale = RSPUtility.getLocale(instance.getString("SELECTED_LANG_CODE", "en_US"));

			// An empty table is not registered, so the locale keeps the strings it already had.
			if (!RfxCollectionUtils.isEmpty(langMap)) {
				Restring.putStrings(locale, langMap);
			}

		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}
}
