/*
 * Stores a language code in the default SharedPreferences and builds contexts whose configuration
 * uses that code. wrap and onAttach read the stored code, falling back to "en". setLocale writes a
 * new code and applies it at once. Both paths go through updateResources, which also sets the
 * JVM-wide default Locale.
 */
package locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the language chosen on the language screen and gives each screen a context in it. The
 * code is stored in the default preferences, so the choice survives a restart; before any choice
 * the language is English.
 */
public class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    /**
     * For attachBaseContext: the base context in the kept language.
     */
    public static Context wrap(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return updateResources(context, prefs.getString(SELECTED_LANGUAGE, "en"));
    }

    public static Context onAttach(Context context) {
        return wrap(context);
    }

    /**
     * Keeps language (a code such as "fr") for the screens attached after this call and returns a
     * context in it.
     */
    public static Context setLocale(Context context, String language) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(SELECTED_LANGUAGE, language);
        // apply writes in the background. The returned context uses language directly, so it does
        // not depend on the write finishing.
        editor.apply();
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // This changes the process-wide default locale, so later locale-dependent formatting in
        // any code also follows this language.
        Locale.setDefault(locale);
        // The configuration is copied so that the given context's own Configuration object is left
        // unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
