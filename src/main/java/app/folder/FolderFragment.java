/*
 * Builds a grid of video folders from the device's MediaStore and opens a folder screen when one
 * is tapped. onCreateView reads the theme and column count from shared preferences into static
 * fields that both adapters read. It then picks a loader by SDK level: API 30 and above groups
 * rows by bucket name into VideoFolderInfo for ImageFolderAdapter, and lower levels group them by
 * directory path into LegacyVideoFolder for LegacyFolderAdapter. onResume and onFolderClick repeat
 * the same SDK check, so a tapped position indexes the list that the current adapter was given. A
 * banner is added when the remote switch and the network allow it.
 */
package app.folder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdConfig;

import com.video.player.hd.mp4player.videoplayer.Folder.Smart__ImagesFolderViseActivity;
import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;
import com.video.player.hd.mp4player.videoplayer.Theme.Smart_NewThemeActivity;

import java.io.File;
import java.util.ArrayList;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Lists video folders from MediaStore. On API 30 (R) and above it uses loadVideoFolders with
 * ImageFolderAdapter, below that loadLegacyFolders with LegacyFolderAdapter. Both listener
 * interfaces declare onFolderClick(int), so one method serves both adapters.
 */
public class FolderFragment extends Fragment implements ImageFolderAdapter.OnFolderClickListener, LegacyFolderAdapter.OnLegacyFolderClickListener {

    /**
     * Filled on API 30+ by loadVideoFolders. The same instance is handed to ImageFolderAdapter, so
     * adapter positions index it directly in onFolderClick.
     */
    ArrayList<VideoFolderInfo> folders;
    /**
     * Filled below API 30 by loadLegacyFolders and shared with LegacyFolderAdapter in the same
     * way.
     */
    ArrayList<LegacyVideoFolder> legacyFolders;
    ImageFolderAdapter adapter;
    LegacyFolderAdapter legacyAdapter;
    LinearLayout emptyView;
    /**
     * Theme choice from the NEWTHEMES preference, default 0. It is static so the adapters'
     * onBindViewHolder can read it when picking a tint.
     */
    public static int themeIndex;
    /**
     * Value of the Folderview preference, default 1. It serves as the grid span count and is also
     * read by the adapters, where 1 selects the list row layout and any other value the grid tile
     * layout; for example, 3 gives three columns of tiles.
     */
    public static int folderViewMode;
    /**
     * Index received in the launching intent under "postion". It is only passed on, unchanged, to
     * the folder screen.
     */
    int position;
    /**
     * Static flag written by loadVideoFolders for every cursor row. Its value carries over between
     * rows and between calls until onResume sets it back to false.
     */
    public static boolean bucketMatched = false;
    RecyclerView folderList;
    /**
     * Integer list received under "framedata" and forwarded as-is on each folder click; it is null
     * when the intent lacks that extra.
     */
    ArrayList<Integer> frameData;
    /**
     * Banner container whose visibility the ad listener toggles.
     */
    FrameLayout adContainer;
    @SuppressLint("Range")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smart_gern_activity_folder, container, false);
         emptyView = view.findViewById(R.id.NoDarta);
        frameData = requireActivity().getIntent().getIntegerArrayListExtra("framedata");
        position = requireActivity().getIntent().getIntExtra("postion",0);

        folderList = view.findViewById(R.id.recyclerView);
        // Looked up before initBanner runs, because the ad callbacks write to adContainer.
        adContainer = view.findViewById(R.id.sbannerfolderact);
        // The banner is requested only when the remote switch matches exactly "yes" and a network
        // is available; otherwise the container keeps its layout visibility.
        if(AdConfig.folderBannerShow.matches("yes") && AdConfig.isNetworkAvailable(requireActivity())) {
            initBanner(view);
        }
        SharedPreferences prefs = requireActivity().getSharedPreferences(Smart_NewThemeActivity.prefsName, Context.MODE_PRIVATE);
        themeIndex = prefs.getInt("NEWTHEMES", 0);
        SharedPreferences folderPrefs = requireActivity().getSharedPreferences(Smart__MainActivity.folderPrefName, Context.MODE_PRIVATE);
        folderViewMode = folderPrefs.getInt("Folderview", 1);

        // Both preference reads above must come first, since the adapters read themeIndex and
        // folderViewMode when they create and bind rows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            folders = loadVideoFolders();
            GridLayoutManager gll = new GridLayoutManager(requireActivity(), folderViewMode);
            folderList.setLayoutManager(gll);
            adapter = new ImageFolderAdapter(requireActivity(), folders, this);
            folderList.setAdapter(adapter);
            // The empty-state view is shown when no video produced a folder.
            if(folders.size() == 0){
                emptyView.setVisibility(View.VISIBLE);
            }else {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            // For Android 10 (API 29) and below
            legacyFolders = loadLegacyFolders();
            GridLayoutManager gll = new GridLayoutManager(requireActivity(), folderViewMode);
            folderList.setLayoutManager(gll);
            legacyAdapter = new LegacyFolderAdapter(requireActivity(), legacyFolders, this);
            folderList.setAdapter(legacyAdapter);
            if(legacyFolders.size() == 0){
                emptyView.setVisibility(View.VISIBLE);
            }else {
                emptyView.setVisibility(View.GONE);
            }
        }

        return view;
    }
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        // Rebuilds the list only when the deleted flag is set. The flag is cleared first, so one
        // deletion causes one rebuild.
        super.onResume();
      if (Smart__ImagesFolderViseActivity.deleted){
          Smart__ImagesFolderViseActivity.deleted = false;
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
              folders = loadVideoFolders();
              GridLayoutManager gll = new GridLayoutManager(requireActivity(), folderViewMode);
              folderList.setLayoutManager(gll);
              adapter = new ImageFolderAdapter(requireActivity(), folders, this);
              folderList.setAdapter(adapter);
          } else {
              // For Android 10 (API 29) and below
              legacyFolders = loadLegacyFolders();
              GridLayoutManager gll = new GridLayoutManager(requireActivity(), folderViewMode);
              folderList.setLayoutManager(gll);
              legacyAdapter = new LegacyFolderAdapter(requireActivity(), legacyFolders, this);
              folderList.setAdapter(legacyAdapter);
          }
      }

        // Cleared on every resume, whether or not the list was rebuilt.
        bucketMatched = false;
    }
    /**
     * Groups videos by the directory that ends in their bucket name and counts the videos in each
     * directory. The first row seen for a directory creates its entry with count 1; later rows
     * overwrite filePath with their own path and add 1. On an empty or null result the first read
     * throws, the catch logs it and an empty list is returned; an exception midway keeps the
     * folders found so far.
     */
    private ArrayList<LegacyVideoFolder> loadLegacyFolders() {
        ArrayList<LegacyVideoFolder> folders = new ArrayList<>();
        // Directory paths already seen, kept beside folders so that a new directory is detected
        // with a single contains call.
        ArrayList<String> dirPathList = new ArrayList<>();

        Uri videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_ID
        };

        Cursor cursor = requireActivity().getContentResolver().query(videosUri, projection, null, null, null);

        try {
            if (cursor != null) cursor.moveToFirst();
            do {
                LegacyVideoFolder folderModel = new LegacyVideoFolder();
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                String url = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // Example: url "/storage/emulated/0/Movies/Trip/a.mp4" with folderName "Trip"
                // gives "/storage/emulated/0/Movies/Trip/". A row whose path lacks "Trip/" is
                // skipped.
                if (url.lastIndexOf(folderName + "/") < 0) continue;
                String newPath = url.substring(0, url.lastIndexOf(folderName + "/")) + folderName + "/";

                // Each path enters dirPathList once and only together with its entry in folders,
                // so the loop below matches exactly one entry. Example: two rows in .../Trip/ give
                // one entry with count 2, whose filePath is the second row's url.
                if (!dirPathList.contains(newPath)) {
                    dirPathList.add(newPath);
                    folderModel.setFolderPath(newPath);
                    folderModel.setName(folderName);
                    folderModel.setFilePath(url);
                    folderModel.incrementCount();
                    folders.add(folderModel);
                } else {
                    for (int i = 0; i < folders.size(); i++) {
                        if (folders.get(i).getFolderPath().equals(newPath)) {
                            folders.get(i).setFilePath(url);
                            folders.get(i).incrementCount();
                        }
                    }
                }
            } while (cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether the loop ended normally or through the catch.
            if (cursor != null) cursor.close();
        }

        for (int i = 0; i < folders.size(); i++) {
            Log.d("picture folders", folders.get(i).getName() + " and path = " + folders.get(i).getFolderPath() + " " + folders.get(i).getCount());
        }

        return folders;
    }
    /**
     * Adds an AdView to ll_banner. adContainer is shown in onAdLoaded, hidden in onAdFailedToLoad.
     */
    public void initBanner(View view) {
        Log.d("banner---", "init.............     ");
        LinearLayout banner = view.findViewById(R.id.ll_banner);
        Display display = requireActivity().getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float widthPixels = outMetrics.widthPixels;
        // Screen width in dp for the adaptive size; for example, 1080 px at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        BaseAdView mAdView = new AdView(requireActivity());
        mAdView.setAdUnitId(AdConfig.bannerIdA);
        banner.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Inline adaptive banner as wide as the screen, with its height capped at 70 dp.
        AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, 70);
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);
                Log.d("banner---", "onAdLoaded.............     ");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adContainer.setVisibility(View.GONE);
                Log.d("banner---", "onAdFailedToLoad.............     " + loadAdError.getMessage());
            }
        });
    }
    /**
     * Groups videos by bucket display name in one pass over a cursor sorted newest first, so each
     * folder's firstPath is its most recent video by DATE_TAKEN. A row joins the first existing
     * folder with an equal name; otherwise it starts a new folder with count 1. As a result, two
     * directories with the same name share one entry. paths holds the text form of a list that is
     * rebuilt on each join: "[a]" becomes "[[a], b]", because getPathList returns the old text as
     * a single element.
     */
    @SuppressLint("Range")
    public ArrayList<VideoFolderInfo> loadVideoFolders() {
        ArrayList<VideoFolderInfo> imageFolders = new ArrayList<>();
        Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Video.Media.DATA,
                              MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = requireActivity().getContentResolver().query(contentUri, projection, null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC");

        // getColumnIndexOrThrow throws if a column is absent from the result.
        int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        int bucketDisplayNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);

        // Index of the matched folder. It is read only when bucketMatched is true, and the inner
        // loop sets the two together.
        int position = 0;
        while (cursor.moveToNext()) {
            String videoPath = cursor.getString(dataColumnIndex);
            bucketMatched = false;
            // Look for an existing folder with the same bucket name
            for (int i = 0; i < imageFolders.size(); i++) {
                try {
                    String folderName = cursor.getString(bucketDisplayNameIndex);
                    if(imageFolders.get(i).getName().equals(folderName)){
                        bucketMatched = true;
                        position = i;
                        break;
                    }else {
                        bucketMatched = false;
                    }
                } catch (NullPointerException e) {
                    // Folder without a name: skip it and keep looking
                }
            }
            if (bucketMatched){
                ArrayList<String> newlist = new ArrayList<>();
                newlist.addAll(imageFolders.get(position).getPathList());
                newlist.add(videoPath);
                imageFolders.get(position).setPaths(String.valueOf(newlist));
                imageFolders.get(position).incrementCount();
            }else {
                ArrayList<String> pathList = new ArrayList<>();
                pathList.add(videoPath);
                VideoFolderInfo info = new VideoFolderInfo();
                info.setName(cursor.getString(bucketDisplayNameIndex));
                info.setFirstPath(cursor.getString(dataColumnIndex));
                info.setPaths(String.valueOf(pathList));
                // lastPath is set only when the folder is created, so it holds the same path as
                // firstPath.
                info.setLastPath(videoPath);
                info.incrementCount();
                imageFolders.add(info);
            }
        }
        cursor.close();
        for (int i = 0; i < imageFolders.size(); i++){
            for (int j = 0; j < imageFolders.get(i).getPathList().size(); j++) {
            }
        }
        return imageFolders;
    }

    /**
     * Opens the folder screen for the tapped row and passes a directory path under "name". On API
     * 30+ the path is the parent directory of the folder's newest video, e.g.
     * "/storage/emulated/0/Movies/Trip" with no trailing slash. Below that it is the stored
     * folderPath, which ends in a slash. frameData and the received position travel along
     * unchanged.
     */
    @Override
    public void onFolderClick(int position) {
        String path = null;
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            path = folders.get(position).getFirstPath();
            File f = new File(path);
            String folderpath = f.getParent();
            intent = new Intent(requireActivity(), Smart__ImagesFolderViseActivity.class);
            intent.putExtra("name", folderpath);
        } else {
            // For Android 10 (API 29) and below
            path = legacyFolders.get(position).getFolderPath();
            intent = new Intent(requireActivity(), Smart__ImagesFolderViseActivity.class);
            intent.putExtra("name", path);
        }
        intent.putExtra("framedata", frameData).putExtra("postion", this.position);
        startActivity(intent);
    }
}
