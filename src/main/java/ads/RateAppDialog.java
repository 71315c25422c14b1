/*
 * Shows a rate-the-app dialog. It loads its layout, tints two images by the saved theme index, and
 * shows the label at index 2 of its rating labels. OK stores a rated marker in the default
 * preferences under "firsttime", thanks the user and opens the app's own store page through a
 * market: URI, falling back to a web URL when no app can handle that URI. Both buttons dismiss the
 * dialog.
 */
package ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Theme.Smart_NewThemeActivity;

public class RateAppDialog extends Dialog {


    FrameLayout closeButton;
    FrameLayout okButton;
    ImageView rateUsImage, noThanksImage;
    TextView reviewText;
    /**
     * Indexed 0 to 4; initViews uses only index 2.
     */
    String[] ratingLabels = {"Bad", "Not Good", "Okay", "Very Good", "Grate !!!"};
    public String marketUrl = "market://details?id=";
    public String webUrl = "http://play.google.com/store/apps/details?id=";
    SharedPreferences prefs;
    /**
     * Read once when the dialog is built, from "firsttime" in the default preferences, with 0 when
     * the key is missing.
     */
    int ratedCount;
    private final Context context;

    public RateAppDialog(Context context) {
        super(context);
        this.context = context;
        // The layout must be set before initViews, because its findViewById calls look up views in
        // this content.
        setContentView(R.layout.ss_rate_us);
        // Replaces the default dialog window background with a transparent one, so only the
        // layout's own backgrounds are drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ratedCount = prefs.getInt("firsttime", 0);
        initViews();
        Log.d("VP_event---", "VP_Dialog_RateApp");
    }

    protected void initViews() {
        closeButton = findViewById(R.id.tv_close);
        okButton = findViewById(R.id.tv_ok);
        reviewText = findViewById(R.id.tv_review);
        noThanksImage = findViewById(R.id.nothanksImage);
        rateUsImage = findViewById(R.id.rateusimage);


        reviewText.setText(ratingLabels[2]);


        // The theme index comes from a separate private preferences file named by
        // Smart_NewThemeActivity.prefsName, under the key NEWTHEMES, and is 0 when the key is
        // missing.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(Smart_NewThemeActivity.prefsName, Context.MODE_PRIVATE);
        int theme = sharedPreferences.getInt("NEWTHEMES", 0);

        // Tint both images with the color of the selected theme
        if (theme == 8) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext1));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext1));
        } else if (theme == 1) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext2));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext2));
        } else if (theme == 2) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext3));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext3));
        } else if (theme == 3) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext4));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext4));
        } else if (theme == 4) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext5));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext5));
        } else if (theme == 5) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext6));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext6));
        } else if (theme == 6) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext7));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext7));
        } else if (theme == 7) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext8));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext8));
        } else if (theme == 0) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext9));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext9));
        } else if (theme == 9) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext10));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext10));
        } else if (theme == 10) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext11));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext11));
        } else if (theme == 11) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext12));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext12));
        } else if (theme == 12) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext13));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext13));
        } else if (theme == 13) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext14));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext14));
        } else if (theme == 14) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext15));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext15));
        } else if (theme == 15) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext16));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext16));
        } else if (theme == 16) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext17));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext17));
        } else if (theme == 17) {
            noThanksImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext18));
            rateUsImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgtext18));
        }


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes only while the value read at construction is below 1, so the stored value
                // goes from 0 to 1 once. The field is not updated, so a second tap on the same
                // dialog writes 1 again. commit writes synchronously before the store opens.
                if (ratedCount < 1) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("firsttime", ratedCount + 1);
                    editor.commit();
                }
                Toast.makeText(context, "Thanks For Rating", Toast.LENGTH_SHORT).show();
                // The market: URI opens a store app. If no activity handles it,
                // ActivityNotFoundException sends the same package name to the http store address
                // instead.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl + context.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl + context.getPackageName())));
                }

                // The dialog closes after the store intent is started, whichever of the two
                // addresses was used.
                dismiss();
            }
        });
    }


}
