// Stand-in for the string-replacement library's entry point: keeps per-locale strings set by the app and answers string lookups from them, falling back to the real resources.
package dev.b3nedikt.restring;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class Restring {
    /**
     * Replacement strings per locale, keyed by string resource name.
     */
    private static final Map<Locale, Map<String, String>> STRINGS = new ConcurrentHashMap<>();
    /**
     * One replacing Resources per real Resources, so repeated wrapping reuses it.
     */
    private static final Map<Resources, RestringResources> RESOURCES = new WeakHashMap<>();

    private Restring() {
    }

    /**
     * Nothing to set up: the strings are kept in memory for the life of the process.
     */
    public static void init(Context context) {
    }

    /**
     * Adds the strings to those already kept for the locale; a name given again takes the new
     * value.
     */
    public static void putStrings(Locale locale, Map<String, String> strings) {
        STRINGS.computeIfAbsent(locale, key -> new ConcurrentHashMap<>()).putAll(strings);
    }

    /**
     * The replacement for a string resource name in the locale, or null when there is none.
     */
    static String getString(Locale locale, String name) {
        Map<String, String> kept = STRINGS.get(locale);
        return kept == null ? null : kept.get(name);
    }

    /**
     * A context like base whose resources answer string lookups from the kept strings first.
     */
    public static Context wrapContext(Context base) {
        final Resources baseResources = base.getResources();
        if (baseResources instanceof RestringResources) {
            return base;
        }
        final RestringResources resources;
        synchronized (RESOURCES) {
            RestringResources kept = RESOURCES.get(baseResources);
            if (kept == null) {
                kept = new RestringResources(baseResources);
                RESOURCES.put(baseResources, kept);
            } else {
                kept.follow();
            }
            resources = kept;
        }
        return new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }
}
