/*
 * Shows the saved playback history as a single-column list and keeps an empty-state view and the
 * main activity's historyEmpty flag in step with it. Rows come from a database cursor as
 * path-and-id pairs, are reversed from cursor order, and are kept in the static videos list, which
 * the adapter shares. The list and the adapter are built in onCreateView and built again each time
 * the fragment becomes visible. Deleting a row goes from the adapter's confirmation to onDelete,
 * which removes the database row and the list item together.
 */
package app.history;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import java.util.ArrayList;
import java.util.Collections;

import ads.AdConfig;

public class HistoryFragment extends Fragment implements HistoryAdapter.OnDeleteListener{

    HistoryAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Static and replaced on every reload; the adapter in use holds this same object, so positions
     * in both match.
     */
    public static ArrayList<VideoItem>videos;
    VideoDatabase database;
    Cursor cursor;
    LinearLayout  noVideoLayout;
    FrameLayout bannerLayout;

    public HistoryFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smart_history_fragment,container,false);
        recyclerView=view.findViewById(R.id.history_recyclerView);
        noVideoLayout=view.findViewById(R.id.NoVideoFound);
        bannerLayout = view.findViewById(R.id.histortact);
        // The banner is requested only when the config value matches "yes" and a network is
        // available.
        if (AdConfig.historyBannerShow.matches("yes") && AdConfig.isNetworkAvailable(getActivity())) {
            initBanner(view);
        }
        database = new VideoDatabase(getActivity());
        videos = loadVideos();
        // The adapter keeps a reference to the same list, so reversing it below changes what rows
        // bind to.
        adapter=new HistoryAdapter(getActivity(),videos,this);
        GridLayoutManager layoutManager=new GridLayoutManager(getActivity(),1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Reverses the cursor order in place after the adapter is attached but before rows are
        // laid out.
        Collections.reverse(videos);


        // An empty history shows the no-video view and sets the activity's flag.
        if (videos.size() == 0) {
            Smart__MainActivity.historyEmpty = true;
            noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            Smart__MainActivity.historyEmpty = false;
            noVideoLayout.setVisibility(View.GONE);
        }
        return view;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Check if the fragment is visible to the user
        if (isVisibleToUser) {
            // Repeats the onCreateView setup, so it depends on recyclerView and noVideoLayout
            // already being assigned there.
            database = new VideoDatabase(getActivity());
            videos = loadVideos();
            adapter=new HistoryAdapter(getActivity(),videos,this);
            GridLayoutManager layoutManager=new GridLayoutManager(getActivity(),1);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            Collections.reverse(videos);
            if (videos.size() == 0) {
                Smart__MainActivity.historyEmpty = true;
                noVideoLayout.setVisibility(View.VISIBLE);
            } else {
                Smart__MainActivity.historyEmpty = false;
                noVideoLayout.setVisibility(View.GONE);
            }

        }
    }
    public void initBanner(@NonNull View view) {

        Log.d("banner---", "init.............     ");

        LinearLayout adContainerView = view.findViewById(R.id.ll_banner);

        // Determine the screen width to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to dp for the ad size: a 1080-pixel-wide screen at density 3.0 gives
        // 360.
        int adWidth = (int) (adWidthPixels / density);
        AdView adView = new AdView(getActivity());
        adView.setAdUnitId(AdConfig.bannerIdA);
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // An inline adaptive banner as wide as the screen, with its height capped at 70 dp.
        AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, 70);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Code to be executed when an ad request fails.
                bannerLayout.setVisibility(View.GONE);
                // A failed load hides the banner container so that it takes no space.
                Log.d("banner---", "onAdFailedToLoad.............     " + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded() {
                // The container is shown only once an ad has actually loaded.
                bannerLayout.setVisibility(View.VISIBLE);
                Log.d("banner---", "onAdLoaded.............     ");
            }

        });
    }


    @SuppressLint("Range")
    public ArrayList<VideoItem> loadVideos() {

        ArrayList<VideoItem> videos = new ArrayList<>();
        this.cursor = this.database.queryVideos();

        try {
            // On an empty cursor the first column read throws; the catch below swallows it, so an
            // empty list is returned.
            this.cursor.moveToFirst();

            do {
                String path = this.cursor.getString(this.cursor.getColumnIndex("video_path"));
                String id = this.cursor.getString(this.cursor.getColumnIndex("_id"));
                VideoItem videoModel = new VideoItem();
                videoModel.setPath(path);
                videoModel.setId(id);
                videos.add(videoModel);
            } while (this.cursor.moveToNext());

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed whether the loop finishes or throws.
            this.cursor.close();
        }

        return videos;
    }

    @Override
    public void onDelete(int position) {
        // The row id is stored as a string and parsed to a long here for the database delete.
        database.deleteVideo(Long.parseLong(videos.get(position).getId()));
        videos.remove(position);
        // The whole list is redrawn, so the remaining rows rebind with their new positions.
        adapter.notifyDataSetChanged();

        // Keeps the empty view and the activity flag correct once the last item is removed.
        if (videos.size() == 0) {
            Smart__MainActivity.historyEmpty = true;
            noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            Smart__MainActivity.historyEmpty = false;
            noVideoLayout.setVisibility(View.GONE);
        }
    }

}
