package com.valmeza.android.reflexisutils.utils.string;

import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class RfxStringUtils {

    private static final String logTag = "$" + RfxStringUtils.class.getSimpleName() + "$";
    /**
     * this method converts the first letter of string to caps
     */
    public static String convertFirstLetterToCaps(@NonNull String text){
        // text must have at least one character. The rest is lowercased in the default locale, so
        // "hELLO" becomes "Hello".
        return text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
    }

    /**
     * Decodes HTML string
     */
    public static String getHtmlDecodedString(@Nullable String strToDecode) {
        String result = "";
        if (!isNullOrEmpty(strToDecode)) {
            try {
                // URL decoding runs first and turns "+" into a space. A malformed "%" sequence
                // throws, and the undecoded string then goes to the HTML step.
                String url = URLDecoder.decode(strToDecode, "UTF-8");
                strToDecode = url;
            } catch (Exception e) {
                // keep the undecoded string
            }
            Spanned spanned = Html.fromHtml(strToDecode);
            result = spanned.toString();
            result = result.trim();
        }
        return result;
    }

    /**
     * Separate comma separated values and adds to set
     */
    public static Set<String> getSetFromCommaSeparatedString(@Nullable String commaSeparatedStrings) {
        if (!isNullOrEmpty(commaSeparatedStrings)) {
            // Parts are not trimmed, so "a, b" gives "a" and " b". Duplicates collapse, and split
            // drops trailing empty parts.
            String[] splits = commaSeparatedStrings.split(",");
            return new HashSet<>(Arrays.asList(splits));
        } else {
            return new HashSet<>();
        }
    }

    /**
     * Returns true if string is null, blank or the literal "null"    */
    public static boolean isNullOrEmpty(String str) {
        // Only the exact lowercase "null" counts; " null " with spaces does not.
        return str == null || str.trim().length() == 0 || ("null").equals(str);
    }
}
