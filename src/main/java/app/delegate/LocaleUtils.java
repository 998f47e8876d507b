/*
 * Moves locale lists between Configuration objects and between LocaleList and LocaleListCompat.
 * Every conversion goes through a comma-separated language-tag string, such as "en-GB,fr".
 */
package app.delegate;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.util.ObjectsCompat;
import androidx.core.os.LocaleListCompat;

/**
 * Locale helpers for reading, copying and applying Configuration locales.
 */
public abstract class LocaleUtils {

    public static void copyLocalesIfChanged(Configuration targetConfig, Configuration baseConfig, Configuration finalConfig) {
        LocaleList topLocales = targetConfig.getLocales();
        LocaleList baseLocales = baseConfig.getLocales();
        // When the lists are equal, finalConfig is left as it is; only a difference copies the
        // base list and its legacy locale field.
        if (!ObjectsCompat.equals(baseLocales, topLocales)) {
            finalConfig.setLocales(baseLocales);
            finalConfig.locale = baseConfig.locale;
        }
    }

    public static LocaleListCompat toLocaleListCompat(Configuration configuration) {
        return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleListCompat androidXLocales) {
        LocaleList locales = LocaleList.forLanguageTags(androidXLocales.toLanguageTags());
        // This changes the default locale list for the whole process, not just one configuration.
        LocaleList.setDefault(locales);
    }

    public static void setConfigLocales(Configuration configuration, LocaleListCompat locales) {
        LocaleList platformLocales = LocaleList.forLanguageTags(locales.toLanguageTags());
        configuration.setLocales(platformLocales);
    }
}
