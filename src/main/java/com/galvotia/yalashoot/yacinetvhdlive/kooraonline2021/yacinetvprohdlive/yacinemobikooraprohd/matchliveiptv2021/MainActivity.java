/*
 * Builds the home screen: three pages in a ViewPager linked to a TabLayout and a navigation
 * drawer, plus banner and interstitial ads from the Facebook and StartApp networks, each turned on
 * by a string flag in Configs. onCreate sets things up in a fixed order: bind views, load ads,
 * store screen size in Globals, fill the page lists, attach the adapter and tabs, then register
 * listeners. Page changes show interstitials, and drawer items switch pages or open rating,
 * sharing, privacy and Instagram screens. At launch, a stored counter and a random draw decide
 * whether to fetch a profile from Firestore and offer a follow or subscribe dialog. Back presses
 * first go back within the current page before the app may exit or ask for a rating.
 */
package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.dialogs.InstagramDialog;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.dialogs.PrivacyDialog;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.dialogs.RateDialog;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.dialogs.YoutubeDialog;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.fragments.BaseFragment;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.fragments.WebView1;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.fragments.WebView2;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.fragments.WebView3;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.models.InstaProfile;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * Used as the tag for Log calls and as the prefix of each line writeLog writes.
     */
    private static final String TAG = "MainActivity_My";
    PagerAdapter pagerAdapter;
    DrawerLayout drawerLayout;
    View btnNav;
    NavigationView navView;
    RelativeLayout root;
    FrameLayout adContainerDown;
    ViewPager viewpager;
    /**
     * Pages in tab order. onBackPressed casts the current entry to BaseFragment; if a page isn't
     * one, the cast throws and the catch there falls back to the default back action.
     */
    ArrayList<Fragment> frags;
    TabLayout tabLayout;
    /**
     * Target of writeLog, in the app's external files directory; onCreate deletes the previous
     * run's copy.
     */
    File logsFile;
    /**
     * Tab titles, kept parallel to frags. setIcons loops over its size and indexes icons with it,
     * so it must not grow past the three icon slots.
     */
    ArrayList<CharSequence> titles;
    /**
     * Drawable ids for the tabs, by position, sized for the three pages added in onCreate.
     */
    int[] icons = new int[3];
    /**
     * Created only in loadFbInterAd, so it stays null while the Facebook flag is off.
     * onPageSelected reads it only under that same flag.
     */
    InterstitialAd fbInterAd;
    private int width, height;
    private DisplayMetrics metrics;


    /**
     * Must run after setContentView, because findViewById searches the inflated home layout. Until
     * it runs, these fields are null, and loadFANAds would fail on adContainerDown.
     */
    void getRefs() {

        drawerLayout = findViewById(R.id.drawer_layout);
        btnNav = findViewById(R.id.btn_nav);
        navView = findViewById(R.id.nav_view);
        root = findViewById(R.id.root);
        adContainerDown = findViewById(R.id.ad_container_botton);
        viewpager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home);

        // Removes the previous run's log so each launch starts fresh. Building a File object
        // doesn't create the file; the FileWriter in writeLog creates it on the first write.
        logsFile = new File(getExternalFilesDir(null), "logs.txt");
        if (logsFile.exists())
            logsFile.delete();

        logsFile = new File(getExternalFilesDir(null), "logs.txt");

        // Views must be bound before the ad loaders below, which add banners into adContainerDown
        // and root.
        getRefs();

        // The flags are strings and only "true", in any case, enables a network. A null flag
        // leaves it off.
        if ("true".equalsIgnoreCase(Configs.fan))
            loadFANAds();


        if ("true".equalsIgnoreCase(Configs.startapp))
            loadStartAppAds();


        // Screen size goes into Globals so dialogs opened later can size themselves from it. It is
        // set before any Firestore listener here can fire, since those callbacks arrive after
        // onCreate has returned.
        metrics = getResources().getDisplayMetrics();
        Globals.width = metrics.widthPixels;
        Globals.height = metrics.heightPixels;

        frags = new ArrayList<>();
        titles = new ArrayList<>();

        // Pages, titles and icons are added in step, so index i means the same page in all three.
        // The drawer cases and setIcons rely on this order: 0, 1, 2.
        frags.add(new WebView1());
        titles.add(getString(R.string.frag1_title));
        icons[0] = R.drawable.ic_tv;
        frags.add(new WebView2());
        titles.add(getString(R.string.frag2_title));
        icons[1] = R.drawable.ic_ball;
        frags.add(new WebView3());
        titles.add(getString(R.string.frag3_title));
        icons[2] = R.drawable.ic_yt;

        // The adapter holds these same lists, so they are filled before setAdapter and the pager
        // sees three pages from the start.
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), tabLayout);
        pagerAdapter.setFrags(frags);
        pagerAdapter.setTitles(titles);
        viewpager.setAdapter(pagerAdapter);
        // Creates one tab per page, with the text from getPageTitle. setIcons must come after
        // this, because before it getTabAt finds no tabs.
        tabLayout.setupWithViewPager(viewpager);

        setIcons();


        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Runs on every page change, whether by swipe, tab tap or drawer item, and offers
                // an interstitial from each enabled network.
                if ("true".equalsIgnoreCase(Configs.fan)) {
                    Log.d("TAG", "show fan inter");
                    // Only a loaded ad is shown. The next one is loaded once it is dismissed.
                    if (fbInterAd.isAdLoaded()) {
                        fbInterAd.show();
                    }
                }
                if ("true".equalsIgnoreCase(Configs.startapp))
                    showStartAppAd();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // The first three cases jump to pages by index, matching the order frags were
                // filled. The rest open screens over the activity.
                switch (menuItem.getItemId()) {
                    case R.id.item_frag1: {
                        viewpager.setCurrentItem(0);
                        break;
                    }
                    case R.id.item_frag2: {
                        viewpager.setCurrentItem(1);
                        break;
                    }
                    case R.id.item_frag3: {
                        viewpager.setCurrentItem(2);
                        break;
                    }
                    case R.id.item_instagram: {

                        showInstagram();
                        break;
                    }
                    case R.id.item_rate: {
                        // The rate flag is stored before the store page opens, so it is set
                        // whether or not the user actually rates.
                        PrefsUtil.setHasClickedRate(MainActivity.this, true);
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(myAppLinkToMarket);
                        break;
                    }
                    case R.id.item_share: {
                        String message = getString(R.string.shareAppString) + "https://play.google.com/store/apps/details?id=" + getPackageName();
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                        shareIntent.setType("text/plain");
                        startActivity(Intent.createChooser(shareIntent, "share via..."));
                        break;
                    }
                    case R.id.item_privacy: {
                        PrivacyDialog privacyDialog = new PrivacyDialog(MainActivity.this);
                        privacyDialog.show();
                        try {
                            // Width is 6/6.7 of the screen: for 1080 px, 6 * 1080 / 6.7 is about
                            // 967.2, cast to 967. Any exception while sizing is logged, and the
                            // dialog keeps its default layout.
                            privacyDialog.dialog.getWindow().setLayout((int) ((6 * Globals.width) / 6.7), ViewGroup.LayoutParams.WRAP_CONTENT);
                            privacyDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d(TAG, "onOptionsItemSelected: " + e.getMessage());
                        }
                        break;
                    }


                }
                // Every item, including those that open other screens, becomes the checked entry
                // and closes the drawer.
                navView.setCheckedItem(menuItem.getItemId());
                drawerLayout.closeDrawers();
                return true;
            }
        });

        // Marks the first page as current in the drawer, matching the pager's starting page 0.
        navView.setCheckedItem(R.id.item_frag1);


        // The instance token is fetched only to be logged; failures have no listener.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String newToken = instanceIdResult.getToken();
                Log.d(TAG, "onSuccess of instanceId = " + newToken);
            }
        });


        btnNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });


        // The counter rises by two on each onCreate, at the two setLaunchTime calls below. If it
        // starts at 0, it reads 0, 2, 4, 6, 8, 10, 12…, so this test passes at 0, 6 and 12: every
        // third launch.
        if (PrefsUtil.getLaunchTime(this) % 3 == 0) {
            // Skipped once the user has followed. The dialog appears only if the document maps to
            // a non-null profile; a failed fetch shows nothing.
            if (!PrefsUtil.getHasFollowed(this)) {
                FirebaseFirestore.getInstance()
                        .collection("insta")
                        .document("account")
                        .get()
                        .addOnSuccessListener(
                                new OnSuccessListener<DocumentSnapshot>() {
                                    @Override
                                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                                        InstaProfile account = documentSnapshot.toObject(InstaProfile.class);
                                        if (account != null) {
                                            InstagramDialog dialog = new InstagramDialog(MainActivity.this, null, account);
                                            dialog.show();
                                            try {
                                                // Six sevenths of the screen width in integer math:
                                                // 1080 px gives 6480 / 7 = 925.
                                                dialog.dialog.getWindow().setLayout((6 * Globals.width) / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                        );

            }
        }

        PrefsUtil.setLaunchTime(this, PrefsUtil.getLaunchTime(this) + 1);

        // nextInt(6) + 5 gives 5 to 10. The even draws 6, 8 and 10 are half of the six values, so
        // about half of launches try the YouTube prompt, unless the subscribed flag blocks it.
        int rand = new Random().nextInt((10 - 5) + 1) + 5;


        if (rand % 2 == 0)
            if (!PrefsUtil.getHasSubscribed(this)) {

                Log.d("random", rand + "");

                FirebaseFirestore.getInstance()
                        .collection("youtube")
                        .document("account")
                        .get()
                        .addOnSuccessListener(
                                new OnSuccessListener<DocumentSnapshot>() {
                                    @Override
                                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                                        // The YouTube document is mapped to the same InstaProfile
                                        // model as the Instagram one.
                                        InstaProfile account = documentSnapshot.toObject(InstaProfile.class);
                                        if (account != null) {
                                            YoutubeDialog dialog = new YoutubeDialog(MainActivity.this, null, account);
                                            dialog.show();
                                            try {
                                                dialog.dialog.getWindow().setLayout((6 * Globals.width) / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                        );

            }

        // Second increment of this launch. Both run whatever the dialog checks decide, which gives
        // the step of two used by the remainder test above.
        PrefsUtil.setLaunchTime(this, PrefsUtil.getLaunchTime(this) + 1);


    }

    /**
     * The FileWriter is opened without the append flag, so each call replaces the file's contents
     * with this single TAG-prefixed line. IO errors are printed and otherwise ignored.
     */
    private void writeLog(String log) {
        try {
            FileWriter fileWriter = new FileWriter(logsFile);
            fileWriter.append(TAG + log + "\n");
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds a StartApp banner, built on the application context, centred at the bottom of the same
     * root view that getRefs stores.
     */
    private void loadStartAppAds() {
        RelativeLayout adContainer = findViewById(R.id.root);
        Banner startAppBanner = new Banner(this.getApplicationContext());
        RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        adContainer.addView(startAppBanner, bannerParameters);

    }


    /**
     * Puts a 50-dp-high Facebook banner into the bottom container after clearing whatever it held,
     * then starts the first interstitial load.
     */
    private void loadFANAds() {
        AdView adView = new AdView(this, Configs.fbBanner, AdSize.BANNER_HEIGHT_50);
        adView.loadAd();
        writeLog("loading lower banner from FACEBOOK");
        adContainerDown.removeAllViews();
        adContainerDown.addView(adView);

        loadFbInterAd();


    }

    /**
     * Shows a progress dialog while insta/account is fetched from Firestore. Both listeners
     * dismiss it, so it closes however the fetch ends. A document that maps to null only closes
     * it.
     */
    private void showInstagram() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading_insta));
        progressDialog.show();

        FirebaseFirestore.getInstance()
                .collection("insta")
                .document("account")
                .get()
                .addOnSuccessListener(
                        new OnSuccessListener<DocumentSnapshot>() {
                            @Override
                            public void onSuccess(DocumentSnapshot documentSnapshot) {
                                progressDialog.dismiss();
                                InstaProfile account = documentSnapshot.toObject(InstaProfile.class);
                                if (account != null) {
                                    InstagramDialog dialog = new InstagramDialog(MainActivity.this, null, account);
                                    dialog.show();
                                    try {
                                        dialog.dialog.getWindow().setLayout((6 * Globals.width) / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                ).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                progressDialog.dismiss();
                // The exception message is appended directly after the load_failed text.
                Toast.makeText(MainActivity.this, getString(R.string.load_failed) + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Any previous instance is destroyed and released before being replaced. The listener loads
     * the next ad once this one is dismissed; callers learn readiness by polling isAdLoaded.
     */
    void loadFbInterAd() {
        Log.d("Ads", "Loading facebook interstitial");

        if (fbInterAd != null) {
            fbInterAd.destroy();
            fbInterAd = null;
        }


        fbInterAd = new InterstitialAd(this, Configs.fbInter);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
                // Reloading after each dismissal keeps an ad ready for the next page change.
                loadFbInterAd();
            }

            // Only logs. Nothing here retries a failed load, so isAdLoaded stays false afterwards
            // until some other call reaches loadFbInterAd.
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };
        // Load a new interstitial ad
        fbInterAd.loadAd(
                fbInterAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }

    /**
     * Called on every page change while the StartApp flag is on.
     */
    void showStartAppAd() {
        StartAppAd.showAd(this);


    }

    @Override
    public void onBackPressed() {

        try {
            // Back first goes back inside the current page while it can. Only when it can't may
            // the activity close. Any exception in this path, including a failed cast, falls back
            // to the default back action.
            BaseFragment baseFragment = (BaseFragment) frags.get(viewpager.getCurrentItem());
            if (baseFragment.canGoBack()) {
                baseFragment.goBack();
                return;
            } else {

                // nextInt(20) gives 0 to 19; 0, 4, 8, 12 and 16 pass, five in twenty. So for a
                // user who hasn't rated, a quarter of exit attempts show the rate dialog instead
                // of leaving.
                int rand = new Random().nextInt(20);


                if (rand % 4 == 0)
                    if (!PrefsUtil.getHasRated(this)) {

                        RateDialog dialog = new RateDialog(this);
                        dialog.rateDialog.show();
                        try {
                            dialog.rateDialog.getWindow().setLayout((Globals.width * 6) / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else
                        super.onBackPressed();
                else
                    super.onBackPressed();
            }

        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();

        }

    }

    /**
     * Icons are matched to tabs by position. A missing tab is skipped, and an exception on one tab
     * doesn't stop the rest.
     */
    private void setIcons() {
        for (int i = 0; i < titles.size(); i++) {
            try {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab!=null)
                    tab.setIcon(icons[i]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as showInstagram, reading the same insta/account document, but presents the
     * profile in a YoutubeDialog.
     */
    private void showYoutube() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading_insta));
        progressDialog.show();

        FirebaseFirestore.getInstance()
                .collection("insta")
                .document("account")
                .get()
                .addOnSuccessListener(
                        new OnSuccessListener<DocumentSnapshot>() {
                            @Override
                            public void onSuccess(DocumentSnapshot documentSnapshot) {
                                progressDialog.dismiss();
                                InstaProfile account = documentSnapshot.toObject(InstaProfile.class);
                                if (account != null) {
                                    YoutubeDialog dialog = new YoutubeDialog(MainActivity.this, null, account);
                                    dialog.show();
                                    try {
                                        dialog.dialog.getWindow().setLayout((6 * Globals.width) / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                ).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                progressDialog.dismiss();
                Toast.makeText(MainActivity.this, getString(R.string.load_failed) + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Serves pages and titles from lists handed over by its setters. All three methods below cope
     * with null lists, and getCount gives 0 in that case. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the others stay
     * merely started.
     */
    static class PagerAdapter extends FragmentStatePagerAdapter {

        ArrayList<Fragment> frags;
        ArrayList<CharSequence> titles;
        TabLayout tabLayout;
        int[] icons;

        public void setIcons(int[] icons) {
            this.icons = icons;
        }

        public void setFrags(ArrayList<Fragment> frags) {
            this.frags = frags;
        }

        public void setTitles(ArrayList<CharSequence> titles) {
            this.titles = titles;
        }

        public PagerAdapter(@NonNull FragmentManager fm, TabLayout tabLayout) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.tabLayout = tabLayout;
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {

            // A fresh page as a fallback when no list is set. getCount returns 0 in that case, so
            // the pager doesn't normally ask.
            if (frags == null) return new WebView1();
            return frags.get(i);
        }

        @Override
        public int getCount() {
            if (frags == null) return 0;
            return frags.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            // An empty title when no list is set, so tabs show no text rather than the lookup
            // failing.
            if (titles == null) return "";

            return titles.get(position);
        }
    }

}
