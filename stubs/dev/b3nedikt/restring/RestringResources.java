// Stand-in for the string-replacement library's resources: string lookups answered from Restring's strings for the current locale, the rest from the real resources.
package dev.b3nedikt.restring;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.ResourcesImpl;
import android.util.DisplayMetrics;
import android.view.DisplayAdjustments;

import java.lang.ref.WeakReference;
import java.util.Locale;

class RestringResources extends Resources {
    /**
     * Weak, so Restring's cache, keyed by the real resources, does not keep them alive.
     */
    private final WeakReference<Resources> base;

    /**
     * Built as Resources(AssetManager, DisplayMetrics, Configuration) builds, with the real
     * resources' class loader in place of the system one, which on the host does not load the
     * framework's drawable classes (a progress bar's, say) as the device's does.
     */
    RestringResources(Resources base) {
        super(base.getClassLoader());
        setImpl(new ResourcesImpl(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration(), new DisplayAdjustments()));
        this.base = new WeakReference<>(base);
    }

    /**
     * Takes on the real resources' configuration when it has changed since the last lookup.
     */
    @SuppressWarnings("deprecation")
    void follow() {
        Resources real = base.get();
        if (real != null && !getConfiguration().equals(real.getConfiguration())) {
            super.updateConfiguration(real.getConfiguration(), real.getDisplayMetrics());
        }
    }

    /**
     * Both share one AssetManager, so a change made here (a new locale, say) is made to the real
     * resources too and the two never look things up under different configurations.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void updateConfiguration(Configuration config, DisplayMetrics metrics) {
        super.updateConfiguration(config, metrics);
        Resources real = base == null ? null : base.get();
        if (real != null) {
            real.updateConfiguration(config, metrics);
        }
    }

    /**
     * getString(int) and getString(int, Object...) read their text through here as well.
     */
    @Override
    public CharSequence getText(int id) throws NotFoundException {
        Locale locale = getConfiguration().getLocales().get(0);
        String replacement = Restring.getString(locale, getResourceEntryName(id));
        return replacement != null ? replacement : super.getText(id);
    }
}
