/*
 * Runs the app's main screen: three pages (Video, Folder and History) in a ViewPager inside a
 * navigation drawer, with a tab row, per-page toggles and drawer shortcuts. onCreate runs the
 * interstitial and app-open ad checks, counts home visits when storage permission is held, binds
 * every view to a field and wires the listeners. A theme index stored under "NEWTHEMES" in the
 * Smart_NewThemeActivity.prefsName file picks one colour resource (and in onResume a drawer
 * background) through the same 18-way mapping in onPageSelected, onResume and the exit sheet. The
 * grid/list toggles and the history delete write state, then replace the pager adapter with a
 * freshly filled one so the pages are laid out again. Back press does not finish the activity; it
 * opens a bottom-sheet exit dialog whose exit button ends the task's activities.
 */
package com.video.player.hd.mp4player.videoplayer;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.AdConfig;
import ads.InterstitialManager;
import ads.RateAppDialog;

import app.folder.FolderFragment;
import app.history.HistoryFragment;
import app.history.VideoDatabase;
import app.video.VideoFragment;

import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_AppOpenManagerNew;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_MyApplication;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_Permission_Activity;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_SplashOpenAds;
import com.video.player.hd.mp4player.videoplayer.Theme.Smart_NewThemeActivity;

import locale.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are held as fields rather than locals because the many anonymous listeners created in
 * onCreate, and the later onResume pass, all read and change the same widgets.
 */
public class Smart__MainActivity extends AppCompatActivity {
    TextView videoTab, folderTab, historyTab, appFetLabel, generalLabel;
    /**
     * Each indicator sits under one tab. onPageSelected makes exactly one of the three visible and
     * tints it with the current theme colour, hiding the other two rather than recolouring them.
     */
    View videoIndicator, folderIndicator,historyIndicator;
    ViewPager viewPager;
    ImageView rspMoreButton, gridButton, listButton;
    LinearLayout videoGridLayout;
    public DrawerLayout drawerLayout;
    Handler handler;
    Runnable permissionRunnable;
    /**
     * Replaced, not mutated, whenever the pages must be rebuilt: by the four view-mode toggles,
     * the history delete confirmation and the theme-changed path in onResume.
     */
    private MainPagerAdapter pagerAdapter;

    /**
     * Static, so every instance of this activity shares them. They are assigned in
     * incrementHomeCount, which points them at this activity's own getPreferences file rather than
     * at any named file.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;
    /**
     * Holds the last value written under "countHome". It is read in onCreate right after
     * incrementHomeCount, so it reflects the count including the current launch.
     */
    public static int homeVisitCount;
    public static boolean folderVideoJustOpened;
    public static boolean videoJustOpened;
    /**
     * Name of the preferences file that stores the Video page layout under the key "view". It is
     * public static, so any class can open the same file by this name.
     */
    public static String viewPrefName = "ppname";
    /**
     * Name of the preferences file that stores the Folder page layout under the key "Folderview".
     * The folder toggles below write to it.
     */
    public static String folderPrefName = "FOLDRID";
    /**
     * Read by the delete button: when true, the button only shows a toast and no confirmation
     * dialog is built.
     */
    public static boolean historyEmpty;
    ImageView themeImage;
    ImageView navigationClick;
    public ActionBarDrawerToggle drawerToggle;
    LinearLayout themeClick, historyClick, rateClick, shareClick, privacyClick;
    ImageView deleteButton;
    /**
     * Created in onCreate before any listener can fire. The delete confirmation checks it for null
     * before clearing history.
     */
    VideoDatabase historyController;
    LinearLayout folderGridLayout;
    ImageView folderGridButton, folderListButton;
    /**
     * Filled from the launching intent's "currentLang" extra. It is null when the intent carries
     * no such extra.
     */
    String  currentLang;

    /**
     * Attaches the context returned by LocaleHelper.wrap in place of base. Resources and strings
     * this activity loads later resolve through that wrapped context, which is why this must
     * happen before onCreate.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    /**
     * super.onBackPressed is not called, so Back alone never closes the screen. Leaving goes
     * through the exit sheet's exit button, which calls finishAffinity. The analytics event is
     * logged after the sheet is shown.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
        Smart_MyApplication.analytics.logEvent("Smart__MainActivity_onBackPressed", new Bundle());
    }


    /**
     * Reads "countHome" (default 0), adds one and writes it back with commit, which writes
     * synchronously so the new value is on disk before onCreate continues. Example: a first
     * counted launch reads 0 and stores 1; the next reads 1 and stores 2, which onCreate uses to
     * open the rate dialog.
     */
    private void incrementHomeCount() {
        prefs = getPreferences(MODE_PRIVATE);
        prefsEditor = prefs.edit();
        homeVisitCount = prefs.getInt("countHome", 0);

        homeVisitCount++;
        prefsEditor.putInt("countHome", homeVisitCount);
        prefsEditor.commit();
    }

    /**
     * Both read and write must be PackageManager.PERMISSION_GRANTED, so any other result
     * (PERMISSION_DENIED) makes this false. The log line runs on every call.
     */
    private boolean hasStoragePermission() {
        Log.e("kkk......", "hasPermissionGranted...:");

        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Order matters: the window and ads are set up first, the visit count is handled next, then
     * every view is bound before any listener or adapter touches it. The page-change listener is
     * attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.smart_activity_main);

            // Lets content extend under the status bar while keeping the layout insets stable. The
            // two flags are combined with a bitwise OR.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Clears the translucent-status flag through setWindowFlag with on = false. The
        // transparent colour set on the next line then applies to the status bar background.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Opened once per activity instance and kept in a field, so the delete dialog's confirm
        // action can clear history without creating its own database object.
        historyController = new VideoDatabase(this);
        Smart_MyApplication.analytics.logEvent("Smart__MainActivity_onCreate", new Bundle());

        Intent intent = getIntent();

        // Stored but not passed to LocaleHelper here. The locale comes from attachBaseContext,
        // which runs before this extra can be read.
        currentLang = intent.getStringExtra("currentLang");


        // String.matches treats "yes" as a regex that must match the whole string, so only the
        // exact value "yes" takes this branch. In that mode nothing happens when
        // Smart_SplashOpenAds.isAdShown is true. Otherwise the permission-screen flag decides
        // whether an ad is loaded or shown.
        if (AdConfig.interstitialMode.matches("yes")) {
            if (!Smart_SplashOpenAds.isAdShown) {
                if (!Smart_Permission_Activity.permissionScreenOpen) {
                    // When no ad initialisation has been requested yet, an interstitial is loaded.
                    // When it has been requested but ads are not yet initialised and dfpFlag is
                    // exactly "yes", one is shown, tagged with this activity's name.
                    if (!AdConfig.adInitRequested) {
                        InterstitialManager.loadAd(this);
                    } else if (!AdConfig.adsInitialized && AdConfig.dfpFlag.matches("yes")) {
                        InterstitialManager.showAd(this, "Smart__MainActivity");
                    }
                } else {
                    // When this screen is reached from the permission screen in "yes" mode, no ad
                    // call is made; the flag is only reset so the next creation goes through the
                    // normal checks.
                    Smart_Permission_Activity.permissionScreenOpen = false;
                }
            }
        } else {
            // In any mode other than "yes", isAdShown is not consulted. The load-or-show rule is
            // the same as above when the permission screen was not open.
            if (!Smart_Permission_Activity.permissionScreenOpen) {
                if (!AdConfig.adInitRequested) {
                    InterstitialManager.loadAd(this);
                } else if (!AdConfig.adsInitialized && AdConfig.dfpFlag.matches("yes")) {
                    InterstitialManager.showAd(this, "Smart__MainActivity");
                }
            } else {
                // Unlike "yes" mode, arriving from the permission screen here shows an
                // interstitial right away. The flag is reset after the call so it is consumed
                // once.
                InterstitialManager.showAd(this, "Smart__MainActivity");
                Smart_Permission_Activity.permissionScreenOpen = false;
            }

        }

        // Resets the app-open manager's showing flag on every creation of this screen.
        Smart_AppOpenManagerNew.isShowingAd = false;

        // A new Smart_AppOpenManagerNew is built only when no app-open ad is held and the
        // application instance exists. The object is not kept here, so whatever it does happens
        // through its constructor.
        if (Smart_AppOpenManagerNew.appOpenAd == null && Smart_MyApplication.getInstance() != null) {
            new Smart_AppOpenManagerNew(Smart_MyApplication.getInstance());
        }


        // The visit count only grows while both storage permissions are granted. The rate dialog
        // opens when the count is exactly 2, so it appears once, on the second counted launch; the
        // third and later launches skip it.
        if (hasStoragePermission()) {
            incrementHomeCount();

            if (homeVisitCount == 2) {
                new RateAppDialog(Smart__MainActivity.this).show();
            }
        } else {
            hasStoragePermission();
        }


        // All lookups run before the listeners below are attached and before onResume runs. Any id
        // missing from smart_activity_main would leave its field null, and the first call on that
        // field would throw.
        videoTab = findViewById(R.id.video);
        folderTab = findViewById(R.id.folder);
        historyTab = findViewById(R.id.history);
        appFetLabel = findViewById(R.id.appfet);
        generalLabel = findViewById(R.id.generalText);
        viewPager = findViewById(R.id.viewpager);
        rspMoreButton = findViewById(R.id.RSP_More);
        videoIndicator = findViewById(R.id.view1);
        folderIndicator = findViewById(R.id.view2);
        historyIndicator = findViewById(R.id.view3);
        gridButton = findViewById(R.id.grid);
        listButton = findViewById(R.id.list);
        videoGridLayout = findViewById(R.id.gsLin);
        themeImage = findViewById(R.id.themeImage);
        themeClick = findViewById(R.id.themeClick);
        historyClick = findViewById(R.id.historyClick);
        rateClick = findViewById(R.id.rateClick);
        shareClick = findViewById(R.id.shareClick);
        privacyClick = findViewById(R.id.privacyClick);
        navigationClick = findViewById(R.id.navigationClick);
        deleteButton = findViewById(R.id.delete);
        folderGridLayout = findViewById(R.id.FoldergridLayout);
        folderGridButton = findViewById(R.id.Foldergrid);
        folderListButton = findViewById(R.id.Folderlist);
        drawerLayout = findViewById(R.id.my_drawer_layout);



        // The toggle is registered as a drawer listener so it follows open and close events.
        // syncState aligns its indicator with the drawer's current state. onOptionsItemSelected
        // hands menu items to this same toggle.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.nav_open, R.string.nav_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();



// Set up the ViewPager with the adapter
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        // Positions follow the order of the calls: Video is 0, Folder is 1, History is 2. Every
        // setCurrentItem call and every position branch in onPageSelected and onResume relies on
        // this order.
        pagerAdapter.addFragment(new VideoFragment(), "Video");
        pagerAdapter.addFragment(new FolderFragment(), "Folder");
        pagerAdapter.addFragment(new HistoryFragment(), "History");

        viewPager.setAdapter(pagerAdapter);

        // With a limit of 2 and only three pages, the pages on either side of the current one stay
        // created, so all three fragments are kept alive while the user swipes.
        viewPager.setOffscreenPageLimit(2);



        // Opens the theme screen. themeImage does the same. On return, onResume checks
        // Smart_NewThemeActivity.themeSelected to rebuild the pages with the new theme.
        themeClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Smart__MainActivity.this, Smart_NewThemeActivity.class));
            }
        });
        // Opens the drawer from the start edge, which is the left in left-to-right layouts and the
        // right in right-to-left layouts.
        navigationClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        // Closes the drawer first, then jumps to page 2, History, so the page change is visible
        // once the drawer slides away.
        historyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(GravityCompat.START);
                viewPager.setCurrentItem(2);

            }
        });
        // Opens the same RateAppDialog that onCreate shows on the second counted launch, here on
        // demand from the drawer.
        rateClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RateAppDialog(Smart__MainActivity.this).show();
            }
        });
        shareClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a plain-text ACTION_SEND intent. The subject is the app name, and the
                // body is the app name, a newline, then the app_download_link string with the
                // package name appended with no separator.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        getResources().getString(R.string.app_name) + "\n" + getString(R.string.app_download_link) + getPackageName());

                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // createChooser always lets the user pick a target. Any exception from starting it
                // is caught and printed, so a failed share leaves the drawer and screen as they
                // were.
                try {
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        privacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens a fixed policy page with ACTION_VIEW. If no activity can handle it,
                    // the exception is caught and printed and nothing else happens.
                    Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
                    privacyIntent.setData(Uri.parse("https://app-policy.example/privacy-policy.html"));
                    startActivity(privacyIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // historyEmpty decides between a toast and the confirmation dialog; the database
                // itself is not queried at this point.
                if (historyEmpty) {
                    Toast.makeText(Smart__MainActivity.this, "No History Found !", Toast.LENGTH_SHORT).show();
                } else {
                    Dialog deleteDialog = new Dialog(Smart__MainActivity.this);
                    deleteDialog.setContentView(R.layout.smart_dialog_delete);
                    // A transparent window background lets the custom layout's own shape show. The
                    // width is set to match the parent and the height to wrap the content, after
                    // the content view is set.
                    deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    deleteDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    TextView no = deleteDialog.findViewById(R.id.no);
                    TextView yes = deleteDialog.findViewById(R.id.yes);
                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view3) {
                            deleteDialog.dismiss();
                        }
                    });
                    // On confirm, the toast is shown first, then history is cleared. The adapter
                    // is then rebuilt in the usual three-page order and the pager is returned to
                    // History (page 2) so that page is laid out again after the clear.
                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view3) {
                            Toast.makeText(Smart__MainActivity.this, "Remove Successfully", Toast.LENGTH_SHORT).show();
                            if (historyController!= null) {
                                historyController.clearHistory();
                            }
                            pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
                            pagerAdapter.addFragment(new VideoFragment(), "Video");
                            pagerAdapter.addFragment(new FolderFragment(), "Folder");
                            pagerAdapter.addFragment(new HistoryFragment(), "History");

                            viewPager.setAdapter(pagerAdapter);

                            viewPager.setOffscreenPageLimit(2);
                            viewPager.setCurrentItem(2);
                            deleteDialog.dismiss();
                        }
                    });
                    deleteDialog.show();
                }
            }
        });
        themeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Smart__MainActivity.this, Smart_NewThemeActivity.class));
            }
        });
        // The three tab labels only change the current page. Colours and toggle visibility are
        // updated by onPageSelected, which the pager calls when the page actually changes.
        videoTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });

        folderTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
        historyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(2);
            }
        });
        // Shows the list button in place of the grid button and stores 3 under "Folderview". apply
        // updates the in-memory preferences at once, so pages created from the new adapter read
        // the new value even before the disk write finishes.
        folderGridButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folderGridButton.setVisibility(View.GONE);
                folderListButton.setVisibility(View.VISIBLE);
                SharedPreferences.Editor editor = getSharedPreferences(folderPrefName, MODE_PRIVATE).edit();
                editor.putInt("Folderview", 3);
                editor.apply();
                // A fresh adapter with new fragments in the same Video, Folder, History order is
                // set so the pages are laid out again with the stored mode. setCurrentItem(1) then
                // returns the pager to the Folder page.
                pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
                pagerAdapter.addFragment(new VideoFragment(), "Video");
                pagerAdapter.addFragment(new FolderFragment(), "Folder");
                pagerAdapter.addFragment(new HistoryFragment(), "History");

                viewPager.setAdapter(pagerAdapter);


                viewPager.setCurrentItem(1);
            }
        });
        // The reverse of the folder grid toggle: it swaps the buttons back and stores 1 under
        // "Folderview", then rebuilds the pages and selects the Folder page the same way.
        folderListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folderListButton.setVisibility(View.GONE);
                folderGridButton.setVisibility(View.VISIBLE);
                SharedPreferences.Editor editor = getSharedPreferences(folderPrefName, MODE_PRIVATE).edit();
                editor.putInt("Folderview", 1);
                editor.apply();
                pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
                pagerAdapter.addFragment(new VideoFragment(), "Video");
                pagerAdapter.addFragment(new FolderFragment(), "Folder");
                pagerAdapter.addFragment(new HistoryFragment(), "History");

                viewPager.setAdapter(pagerAdapter);


                viewPager.setCurrentItem(1);
            }
        });
        // Video page toggle: it stores 2 under "view" in the viewPrefName file and swaps the
        // visible button. Unlike the folder toggles, no setCurrentItem follows the adapter swap.
        gridButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gridButton.setVisibility(View.GONE);
                listButton.setVisibility(View.VISIBLE);
                SharedPreferences.Editor editor = getSharedPreferences(viewPrefName, MODE_PRIVATE).edit();
                editor.putInt("view", 2);
                editor.apply();
                pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
                pagerAdapter.addFragment(new VideoFragment(), "Video");
                pagerAdapter.addFragment(new FolderFragment(), "Folder");
                pagerAdapter.addFragment(new HistoryFragment(), "History");

                viewPager.setAdapter(pagerAdapter);
            }
        });
        // Stores 1 under "view", the value written for list mode, and shows the grid button again
        // before rebuilding the pages.
        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gridButton.setVisibility(View.VISIBLE);
                listButton.setVisibility(View.GONE);
                SharedPreferences.Editor editor = getSharedPreferences(viewPrefName, MODE_PRIVATE).edit();
                editor.putInt("view", 1);
                editor.apply();
                pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
                pagerAdapter.addFragment(new VideoFragment(), "Video");
                pagerAdapter.addFragment(new FolderFragment(), "Folder");
                pagerAdapter.addFragment(new HistoryFragment(), "History");

                viewPager.setAdapter(pagerAdapter);
            }
        });
        // Only onPageSelected does work. Scroll progress and scroll-state changes are ignored.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // The theme is read from preferences on every page change rather than cached, so a
                // theme saved by Smart_NewThemeActivity takes effect on the next swipe.
                SharedPreferences prefs = getSharedPreferences(
                        Smart_NewThemeActivity.prefsName, MODE_PRIVATE);
                int themes = prefs.getInt("NEWTHEMES", 0);
                // Theme index to colour: 8 uses bgtext1, 1 to 7 use bgtext2 to bgtext8, 0 uses
                // bgtext9, and 9 to 17 use bgtext10 to bgtext18. Example: with no stored theme
                // getInt returns 0, so the tab and indicator get bgtext9. Any value outside 0 to
                // 17 matches no branch and keeps the previous tint.
                if (position == 0) {

                    if (themes == 8) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext1));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext1));

                    } else if (themes == 1) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext2));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext2));

                    } else if (themes == 2) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext3));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext3));

                    } else if (themes == 3) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext4));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext4));

                    } else if (themes == 4) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext5));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext5));

                    } else if (themes == 5) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext6));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext6));

                    } else if (themes == 6) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext7));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext7));

                    } else if (themes == 7) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext8));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext8));

                    } else if (themes == 0) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext9));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext9));

                    } else if (themes == 9) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext10));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext10));

                    } else if (themes == 10) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext11));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext11));

                    } else if (themes == 11) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext12));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext12));

                    } else if (themes == 12) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext13));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext13));

                    } else if (themes == 13) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext14));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext14));

                    } else if (themes == 14) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext15));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext15));

                    } else if (themes == 15) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext16));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext16));

                    } else if (themes == 16) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext17));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext17));

                    } else if (themes == 17) {
                        videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext18));
                        videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext18));

                    }
                    // The two unselected tabs turn white. Only the Video page shows videoGridLayout, the
                    // Video list/grid toggle.
                    folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.white));
                    historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.white));
                    videoGridLayout.setVisibility(View.VISIBLE);
                    folderGridLayout.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    videoIndicator.setVisibility(View.VISIBLE);
                    folderIndicator.setVisibility(View.GONE);
                    historyIndicator.setVisibility(View.GONE);

                } else if (position == 1) {
                    // Same theme-to-colour mapping as the Video branch, applied to the Folder tab
                    // text and its indicator.
                    if (themes == 8) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext1));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext1));

                    } else if (themes == 1) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext2));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext2));

                    } else if (themes == 2) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext3));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext3));

                    } else if (themes == 3) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext4));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext4));

                    } else if (themes == 4) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext5));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext5));

                    } else if (themes == 5) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext6));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext6));

                    } else if (themes == 6) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext7));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext7));

                    } else if (themes == 7) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext8));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext8));

                    } else if (themes == 0) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext9));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext9));

                    } else if (themes == 9) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext10));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext10));

                    } else if (themes == 10) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext11));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext11));

                    } else if (themes == 11) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext12));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext12));

                    } else if (themes == 12) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext13));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext13));

                    } else if (themes == 13) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext14));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext14));

                    } else if (themes == 14) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext15));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext15));


                    } else if (themes == 15) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext16));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext16));


                    } else if (themes == 16) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext17));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext17));

                    } else if (themes == 17) {
                        folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext18));
                        folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext18));

                    }
                    // On the Folder page only folderGridLayout is shown. The delete button and the
                    // Video toggles are hidden, and only the folder indicator stays visible.
                    videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.white));
                    historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.white));
                    videoGridLayout.setVisibility(View.GONE);
                    folderGridLayout.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.GONE);
                    videoIndicator.setVisibility(View.GONE);
                    historyIndicator.setVisibility(View.GONE);
                    folderIndicator.setVisibility(View.VISIBLE);

                } else if (position == 2) {

                    // Same theme-to-colour mapping again, here for the History tab and its
                    // indicator.
                    if (themes == 8) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext1));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext1));

                    } else if (themes == 1) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext2));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext2));

                    } else if (themes == 2) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext3));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext3));

                    } else if (themes == 3) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext4));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext4));

                    } else if (themes == 4) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext5));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext5));

                    } else if (themes == 5) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext6));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext6));

                    } else if (themes == 6) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext7));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext7));

                    } else if (themes == 7) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext8));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext8));

                    } else if (themes == 0) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext9));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext9));

                    } else if (themes == 9) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext10));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext10));

                    } else if (themes == 10) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext11));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext11));

                    } else if (themes == 11) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext12));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext12));

                    } else if (themes == 12) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext13));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext13));

                    } else if (themes == 13) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext14));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext14));

                    } else if (themes == 14) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext15));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext15));

                    } else if (themes == 15) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext16));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext16));

                    } else if (themes == 16) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext17));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext17));

                    } else if (themes == 17) {
                        historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(Smart__MainActivity.this, R.color.bgtext18));
                        historyTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.bgtext18));

                    }
                    // The History page is the only one that shows the delete button. Both layout
                    // toggle groups are hidden there.
                    videoTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.white));
                    folderTab.setTextColor(ContextCompat.getColor(Smart__MainActivity.this, R.color.white));
                    videoGridLayout.setVisibility(View.GONE);
                    folderGridLayout.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.VISIBLE);
                    videoIndicator.setVisibility(View.GONE);
                    historyIndicator.setVisibility(View.VISIBLE);
                    folderIndicator.setVisibility(View.GONE);
                }
            }

        });

    }

    /**
     * Offers to open this app's system details screen, where permissions can be changed. It is
     * reached from onRequestPermissionsResult once the system will no longer show a rationale for
     * either storage permission.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Smart__MainActivity.this);
        alertDialog.setTitle("Required Permissions");
        // Not cancelable, so Back and outside taps do nothing; one of the two buttons must be
        // pressed.
        alertDialog.setCancelable(false);
        alertDialog.setMessage("This app require permission to use awesome feature. Grant them in app settings.");
        alertDialog.setPositiveButton("Take Me To SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // The package URI scheme with getPackageName targets this app's own details page.
                // The activity is started for a result under request code 101.
                Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                myAppSettings.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(myAppSettings, 101);
            }
        });
        alertDialog.setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        });
        AlertDialog settingsDialog = alertDialog.create();

        settingsDialog.show();
        // The buttons are recoloured after show() because AlertDialog creates its buttons only
        // when shown; before that, getButton returns null.
        settingsDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mycolor));
        settingsDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.mycolor));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled here. Only the first result is checked.
        if (requestCode == 1) {
            // An empty grantResults array is treated as not granted. This covers an interrupted
            // request, where the system returns no results.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                handler = new Handler();
                permissionRunnable = new Runnable() {
                    public void run() {
                    }
                };
                handler.postDelayed(permissionRunnable, 20);

            } else {
                // The system returns false for both rationale checks when the user has declined
                // and asked not to be asked again (and also before any request). In that state it
                // will not show its own prompt, so the settings dialog is shown instead.
                boolean writeRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean readRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!writeRationale && !readRationale) {

                    showPermissionDialog();
                }

            }
        }
    }

    /**
     * Sets or clears the given bits in the window's flags and writes the attributes back. Example:
     * flags 0b0110 with bits 0b0100 and on = false gives 0b0110 & ~0b0100 = 0b0010; with on =
     * true, flags 0b0010 gives 0b0110. Other bits are untouched.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // Changing the LayoutParams object alone does not affect the window; setAttributes is what
        // applies it.
        win.setAttributes(winParams);
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Looks up the drawer again. The reference is then used for the themed background below.
        drawerLayout = findViewById(R.id.my_drawer_layout);

        // The flag is cleared before rebuilding, so a theme choice triggers exactly one rebuild
        // and later resumes skip this block.
        if (Smart_NewThemeActivity.themeSelected) {
            Smart_NewThemeActivity.themeSelected = false;

            // New fragments in the usual order let every page pick up the new theme. The pager is
            // sent to Video, and the UI state below matches what onPageSelected would set for
            // position 0.
            pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
            pagerAdapter.addFragment(new VideoFragment(), "Video");
            pagerAdapter.addFragment(new FolderFragment(), "Folder");
            pagerAdapter.addFragment(new HistoryFragment(), "History");
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(0);
            // Only the Video page's indicator and toggles and the two other tab colours are reset
            // here. The Video tab's colour comes from the theme block below, since the current
            // item is now 0.
            videoIndicator.setVisibility(View.VISIBLE);
            folderIndicator.setVisibility(View.GONE);
            historyIndicator.setVisibility(View.GONE);
            videoGridLayout.setVisibility(View.VISIBLE);
            folderGridLayout.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);

            folderTab.setTextColor(ContextCompat.getColor(this, R.color.white));
            historyTab.setTextColor(ContextCompat.getColor(this, R.color.white));


        }


        // Applies the current theme on every resume: both labels, the drawer background, and the
        // text and indicator of whichever tab is selected. Unselected tabs are not touched here.
        SharedPreferences prefs = getSharedPreferences(
                Smart_NewThemeActivity.prefsName, MODE_PRIVATE);
        int themes = prefs.getInt("NEWTHEMES", 0);

        // Mapping example: a stored value of 0 gives bgtext9 and background_9; 8 gives bgtext1 and
        // background_1; 12 gives bgtext13 and background_13. A value outside 0 to 17 changes
        // nothing, so earlier colours and background remain.
        if (themes == 8) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext1));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext1));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_1));
            // Only the tab at getCurrentItem is recoloured, so after a rebuild to item 0 the Video
            // tab takes the theme colour while the others keep the white set above.
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext1));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext1));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext1));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext1));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext1));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext1));
            }

        } else if (themes == 1) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext2));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext2));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_2));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext2));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext2));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext2));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext2));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext2));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext2));
            }
        } else if (themes == 2) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext3));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext3));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_3));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext3));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext3));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext3));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext3));
            }else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext3));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext3));
            }
        } else if (themes == 3) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext4));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext4));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_4));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext4));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext4));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext4));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext4));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext4));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext4));
            }
        } else if (themes == 4) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext5));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext5));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_5));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext5));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext5));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext5));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext5));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext5));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext5));
            }
        } else if (themes == 5) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext6));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext6));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_6));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext6));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext6));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext6));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext6));
            }else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext6));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext6));
            }
        } else if (themes == 6) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext7));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext7));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_7));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext7));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext7));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext7));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext7));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext7));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext7));
            }
        } else if (themes == 7) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext8));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext8));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_8));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext8));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext8));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext8));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext8));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext8));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext8));
            }
        } else if (themes == 0) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext9));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext9));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_9));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext9));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext9));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext9));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext9));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext9));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext9));
            }
        } else if (themes == 9) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext10));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext10));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_10));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext10));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext10));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext10));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext10));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext10));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext10));
            }
        } else if (themes == 10) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext11));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext11));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_11));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext11));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext11));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext11));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext11));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext11));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext11));
            }
        } else if (themes == 11) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext12));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext12));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_12));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext12));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext12));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext12));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext12));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext12));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext12));
            }
        } else if (themes == 12) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext13));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext13));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_13));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext13));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext13));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext13));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext13));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext13));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext13));
            }
        } else if (themes == 13) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext14));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext14));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_14));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext14));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext14));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext14));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext14));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext14));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext14));
            }
        } else if (themes == 14) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext15));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext15));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_15));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext15));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext15));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext15));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext15));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext15));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext15));
            }
        } else if (themes == 15) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext16));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext16));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_16));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext16));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext16));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext16));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext16));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext16));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext16));
            }
        } else if (themes == 16) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext17));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext17));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_17));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext17));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext17));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext17));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext17));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext17));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext17));
            }
        } else if (themes == 17) {
            appFetLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext18));
            generalLabel.setTextColor(ContextCompat.getColor(this, R.color.bgtext18));
            drawerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_18));
            if (viewPager.getCurrentItem() == 0) {
                videoTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext18));
                videoIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext18));
            } else if (viewPager.getCurrentItem() == 1) {
                folderTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext18));
                folderIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext18));
            } else if (viewPager.getCurrentItem() == 2) {
                historyTab.setTextColor(ContextCompat.getColor(this, R.color.bgtext18));
                historyIndicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bgtext18));
            }
        }

        // Logged after the theming work, so the event marks a completed resume.
        Smart_MyApplication.analytics.logEvent("Smart__MainActivity_onResume", new Bundle());

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback logs an event named after this class plus the callback, after
        // calling super.
        Smart_MyApplication.analytics.logEvent("Smart__MainActivity_onStart", new Bundle());
    }

    /**
     * Builds a new bottom sheet on every Back press; nothing is cached between calls. It offers
     * close, exit and rate actions.
     */
    public void showExitDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomDialogStyle);
        bottomSheetDialog.setContentView(R.layout.ss_exit_dialog);
        // A tap outside the sheet dismisses it, which acts the same as the close button.
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        // These views come from ss_exit_dialog. If any id is absent, the matching variable is null
        // and the first call on it throws.
        FrameLayout close = bottomSheetDialog.findViewById(R.id.close);
        FrameLayout exit = bottomSheetDialog.findViewById(R.id.exit);
        ImageView rateUs = bottomSheetDialog.findViewById(R.id.rateUS);
        ImageView noImage = bottomSheetDialog.findViewById(R.id.noimage);
        ImageView yesimage = bottomSheetDialog.findViewById(R.id.yesimage);

        SharedPreferences prefs =
                getSharedPreferences(Smart_NewThemeActivity.prefsName, MODE_PRIVATE);
        int themes = prefs.getInt("NEWTHEMES", 0);
        // Same 18-way theme mapping as the tabs: both images get a colour filter, for example
        // bgtext9 when the stored value is 0. Values outside 0 to 17 leave the images unfiltered.
        if (themes == 8) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext1));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext1));
        } else if (themes == 1) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext2));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext2));
        } else if (themes == 2) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext3));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext3));
        } else if (themes == 3) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext4));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext4));
        } else if (themes == 4) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext5));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext5));
        } else if (themes == 5) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext6));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext6));
        } else if (themes == 6) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext7));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext7));
        } else if (themes == 7) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext8));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext8));
        } else if (themes == 0) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext9));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext9));
        } else if (themes == 9) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext10));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext10));
        } else if (themes == 10) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext11));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext11));
        } else if (themes == 11) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext12));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext12));
        } else if (themes == 12) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext13));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext13));
        } else if (themes == 13) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext14));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext14));
        } else if (themes == 14) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext15));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext15));
        } else if (themes == 15) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext16));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext16));
        } else if (themes == 16) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext17));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext17));
        } else if (themes == 17) {
            noImage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext18));
            yesimage.setColorFilter(ContextCompat.getColor(this, R.color.bgtext18));
        }

        // Dismisses the sheet, then tries the store app's market URI. If no activity handles that
        // scheme, ActivityNotFoundException is caught and the same listing is opened as a web URL.
        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        // finishAffinity finishes this activity and every activity below it in the current task
        // that shares its affinity, which is how the app is actually closed.
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                finishAffinity();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses the sheet; the activity stays in its current state.
                bottomSheetDialog.dismiss();
            }
        });


        bottomSheetDialog.show();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Logs after super.onPause, following the same naming pattern as the other lifecycle
        // events.
        Smart_MyApplication.analytics.logEvent("Smart__MainActivity_onPause", new Bundle());

    }


    /**
     * The drawer toggle gets the first chance at the item and returns true when it handles the
     * home button. Otherwise the item goes to the normal activity handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Logged on every stop, including when another activity such as the theme screen covers
        // this one.
        Smart_MyApplication.analytics.logEvent("Smart__MainActivity_onStop", new Bundle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logged after super.onDestroy, the last lifecycle event this activity records.
        Smart_MyApplication.analytics.logEvent("Smart__MainActivity_onDestroy", new Bundle());
    }

    // Adapter for the ViewPager
    public class MainPagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel lists: the fragment and title at the same index belong to the same page.
         * addFragment is the only place that grows them.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        /**
         * Uses the FragmentManager passed in. Every rebuild in this activity passes
         * getSupportFragmentManager.
         */
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns 3 once the three addFragment calls have run. ViewPager reads this count when the
         * adapter is set, so all pages must be added before setAdapter; the count may not change
         * afterward unless notifyDataSetChanged is called.
         */
        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Returns the fragment at position, which must be between 0 and getCount()-1, otherwise the
         * list throws IndexOutOfBoundsException.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        /**
         * Appends to both lists in the same call so indices stay aligned. The position a fragment
         * gets is its insertion order, starting at 0.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

    }
}
