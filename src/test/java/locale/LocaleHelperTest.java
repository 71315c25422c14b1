package locale;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The kept language, on a device set to German. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class LocaleHelperTest {

    private static String language(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void englishBeforeAnyChoiceThenTheChosenLanguageKeptForNewScreens() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("de", language(app));
        assertEquals("en", language(LocaleHelper.wrap(app)));

        assertEquals("fr", language(LocaleHelper.setLocale(app, "fr")));
        assertEquals("fr", language(LocaleHelper.wrap(app)));
    }
}
