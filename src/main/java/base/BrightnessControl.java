/*
 * Reads the system brightness setting once, at construction, and keeps it scaled to 0..100 as the
 * progress of a SeekBar. This class creates that SeekBar but does not place it in any layout.
 * Integer division rounds the scaled value down.
 */
package base;

import android.content.Context;
import android.provider.Settings;
import android.widget.SeekBar;

/**
 * Holds the screen brightness at the time the player opens, as progress 0..100 of brightnessBar.
 * The players seed the window brightness from it on their first brightness swipe.
 */
public class BrightnessControl {
    public SeekBar brightnessBar;

    /**
     * The system setting runs 0..255, so 255 gives 100 and 128 gives 50. Without a stored setting
     * the middle, 128, is assumed.
     */
    public BrightnessControl(Context context) {
        brightnessBar = new SeekBar(context);
        brightnessBar.setMax(100);
        int brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        brightnessBar.setProgress(brightness * 100 / 255);
    }
}
