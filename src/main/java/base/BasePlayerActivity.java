/*
 * Gives the player activities a vertical brightness gesture. initControls binds the overlay views,
 * a subclass keeps deltaY updated from its touch events, and each adjustBrightness call maps that
 * distance onto the window brightness and refreshes the overlay. The overlay's visibility also
 * serves as the drag state: when it is hidden, the next call takes a new starting brightness.
 */
package base;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.video.player.hd.mp4player.videoplayer.R;

/**
 * Brightness swipe shared by the players. A player's touch handling stores the vertical distance
 * of the current drag in deltaY and then calls adjustBrightness.
 */
public class BasePlayerActivity extends AppCompatActivity {

    /**
     * The players report only vertical swipes.
     */
    public enum SwipeDirection {
        VERTICAL
    }

    /**
     * Vertical distance in px from where the finger went down; negative when dragged upward.
     */
    protected long deltaY;
    /**
     * Window brightness when the current drag started changing it.
     */
    private float startBrightness;
    /**
     * These are set by initControls. adjustBrightness dereferences them, so calling it before
     * initControls throws.
     */
    LinearLayout brightnessProgressContainer, brightnessTextContainer;
    ProgressBar brightnessProgress;
    TextView brightnessText;

    /**
     * Finds the brightness overlay of the player layout, so it must run after setContentView.
     */
    public void initControls(Activity activity) {
        brightnessProgressContainer = activity.findViewById(R.id.brt_progress_container);
        brightnessTextContainer = activity.findViewById(R.id.brt_text_container);
        brightnessProgress = activity.findViewById(R.id.brt_progress);
        brightnessText = activity.findViewById(R.id.brt_text);
    }

    /**
     * Sets the window brightness from the drag: a drag over the full screen height moves it
     * across the whole range, upward brightening. A hidden overlay means a new drag, which starts
     * from the current window brightness; the players hide the overlay when the finger lifts. The
     * brightness stays between 1% and 100%, and the overlay shows it as a percent, as "47%".
     */
    public void adjustBrightness(SwipeDirection direction) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        if (brightnessProgressContainer.getVisibility() != View.VISIBLE) {
            startBrightness = attributes.screenBrightness;
        }
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // For example, on a 2000 px screen starting from 0.5, a drag 500 px up (deltaY -500) gives
        // 0.5 + 0.25 = 0.75, and a drag 500 px down gives 0.25.
        float brightness = startBrightness - ((float) deltaY) / screenHeight;
        // The lower bound is 0.01 rather than 0 and values above 1 are capped, so a long drag
        // stops at either end.
        brightness = Math.max(0.01f, Math.min(brightness, 1.0f));
        attributes.screenBrightness = brightness;
        getWindow().setAttributes(attributes);

        // For example, 0.474 rounds to 47. The text shows " 47%" with a leading space, and the
        // progress bar gets the same 47.
        int percent = Math.round(brightness * 100);
        brightnessText.setText(" " + percent + "%");
        brightnessProgress.setProgress(percent);
        // Making the container visible is what tells later calls in this drag to keep the same
        // startBrightness.
        brightnessProgressContainer.setVisibility(View.VISIBLE);
        brightnessTextContainer.setVisibility(View.VISIBLE);
    }
}
