/*
 * Robolectric tests of MainActivity: tabs, drawer, share and rate actions, the privacy dialog, the
 * follow, subscribe and rate prompts, back handling and ads. setUp turns both ad flags off, points
 * the three page URLs at localhost and marks follow and subscribe as done, so a launch shows no
 * prompt unless a test clears a flag. tearDown clears firestore.dir so later tests read the
 * default documents. launch builds and resumes the activity, then idles the main looper for a
 * second so posted work finishes. The helpers count open dialogs by the views they contain.
 */
package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Store page prefix; the package name is appended to form the link that the share, rate and
     * dialog tests expect.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Configs fields are static and outlive a test, so the flags and URLs are reset here
        // before each test.
        Configs.fan = Configs.startapp = "false";
        Configs.url1 = "http://localhost:8080/1.html";
        Configs.url2 = "http://localhost:8080/2.html";
        Configs.url3 = "http://localhost:8080/3.html";
        // No prompts at launch unless a test asks for them.
        PrefsUtil.setHasFollowed(app, true);
        PrefsUtil.setHasSubscribed(app, true);
    }

    @After
    public void tearDown() {
        // The property is global to the JVM; clearing it keeps an empty or broken folder from one
        // test out of the next.
        System.clearProperty("firestore.dir");
    }

    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Advancing the clock by a second also runs tasks posted with delays up to that long, not
        // only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The names shown by the profile dialogs that are open now, in the order they opened. */
    static List<String> profilesShown() {
        List<String> names = new ArrayList<>();
        // getShownDialogs keeps dialogs after they close, hence the isShowing check; dialogs
        // without the name view, such as the progress dialog, are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView name = dialog.findViewById(R.id.tv_instagram_name);
            if (dialog.isShowing() && name != null)
                names.add(name.getText().toString());
        }
        return names;
    }

    static int count(List<String> names, String name) {
        int n = 0;
        for (String s : names)
            if (s.equals(name))
                n++;
        return n;
    }

    void select(MainActivity activity, int itemId) {
        // Performing the menu item runs the navigation view's selection handling as a tap would.
        activity.navView.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    @Test
    public void showsThreeTabbedPagesLoadingTheirUrls() {
        MainActivity activity = launch();
        int[] titles = {R.string.frag1_title, R.string.frag2_title, R.string.frag3_title};
        String[] urls = {Configs.url1, Configs.url2, Configs.url3};
        assertEquals(3, activity.tabLayout.getTabCount());
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = activity.tabLayout.getTabAt(i);
            assertEquals(activity.getString(titles[i]), tab.getText());
            assertNotNull(tab.getIcon());
            tab.select();
            idle();
            assertEquals(i, activity.viewpager.getCurrentItem());
            // Each page's view is the WebView that BaseFragment creates, so its last loaded URL
            // shows which Configs URL the page used.
            assertEquals(urls[i], shadowOf((WebView) activity.frags.get(i).getView()).getLastLoadedUrl());
        }
    }

    /** Robolectric never draws, so the drawer's slide advances only when drawn by hand. */
    static void slide(MainActivity activity) {
        // A small off-screen bitmap is enough; ten draws 100 ms apart give the drawer's animation
        // a second to run.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            activity.getWindow().getDecorView().draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void drawerOpensAndSelectsPages() {
        MainActivity activity = launch();
        activity.btnNav.performClick();
        slide(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));

        select(activity, R.id.item_frag3);
        // The third item maps to pager index 2; selecting it also checks the item and, after the
        // slide, closes the drawer.
        assertEquals(2, activity.viewpager.getCurrentItem());
        assertEquals(R.id.item_frag3, activity.navView.getCheckedItem().getItemId());
        slide(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        select(activity, R.id.item_frag2);
        assertEquals(1, activity.viewpager.getCurrentItem());
    }

    @Test
    public void shareSendsTheStoreLink() {
        MainActivity activity = launch();
        select(activity, R.id.item_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.shareAppString) + STORE + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateFromDrawerStoresClickAndOpensStore() {
        MainActivity activity = launch();
        select(activity, R.id.item_rate);
        assertTrue(PrefsUtil.getHasClickedRate(activity));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void privacyDialogShowsPolicyAndCloses() {
        MainActivity activity = launch();
        select(activity, R.id.item_privacy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The expected width is 6/6.7 of Globals.width, truncated to int; for example, a width of
        // 1080 gives 6480 / 6.7 = 967.16, so 967.
        assertEquals((int) ((6 * Globals.width) / 6.7), dialog.getWindow().getAttributes().width);
        // android.R.id.content holds the inflated layout as its first child, and that layout's
        // first child is the policy text.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.privacy_policy), ((TextView) content.getChildAt(0)).getText().toString());
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void followPromptOnDemandShowsTheProfile() {
        MainActivity activity = launch();
        select(activity, R.id.item_instagram);
        assertEquals(1, count(profilesShown(), "Match Live on Instagram"));
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.findViewById(R.id.tv_instagram_name) == null)
                assertFalse(dialog.isShowing()); // the progress dialog is dismissed
    }

    @Test
    public void followPromptOnDemandShowsNothingForMissingDocumentAndToastForFailedRead() throws Exception {
        // An empty temporary folder makes insta/account a missing document, for which the test
        // expects no dialog and no toast.
        System.setProperty("firestore.dir", folder.getRoot().getPath());
        MainActivity activity = launch();
        select(activity, R.id.item_instagram);
        assertTrue(profilesShown().isEmpty());
        assertNull(ShadowToast.getLatestToast());

        File broken = new File(folder.newFolder("insta"), "account.json");
        // Unparseable JSON makes the read's task fail, and the test expects that failure to show
        // as a toast.
        Files.write(broken.toPath(), "{ not json".getBytes());
        select(activity, R.id.item_instagram);
        assertTrue(profilesShown().isEmpty());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void followPromptEveryThirdLaunchUntilFollowed() {
        PrefsUtil.setHasFollowed(app, false);
        // Counts are cumulative because earlier dialogs stay open: one prompt on the first launch,
        // none on the next two, and a second on the fourth.
        int[] expected = {1, 1, 1, 2};
        for (int shown : expected) {
            launch();
            assertEquals(shown, count(profilesShown(), "Match Live on Instagram"));
        }
        assertEquals(8, PrefsUtil.getLaunchTime(app));

        PrefsUtil.setHasFollowed(app, true);
        for (int i = 0; i < 3; i++)
            launch();
        // Once the follow is stored, three more launches add no prompt, so the count stays at two.
        assertEquals(2, count(profilesShown(), "Match Live on Instagram"));
    }

    @Test
    public void subscribePromptOnAboutHalfOfLaunchesUntilSubscribed() {
        PrefsUtil.setHasSubscribed(app, false);
        for (int i = 0; i < 16; i++)
            launch();
        int shown = count(profilesShown(), "Match Live on YouTube");
        // The subscribe prompt is random per launch, so the test only bounds the count strictly
        // between 0 and 16.
        assertTrue("shown " + shown, shown > 0 && shown < 16);

        PrefsUtil.setHasSubscribed(app, true);
        for (int i = 0; i < 8; i++)
            launch();
        // With the flag set, no new prompts may appear, so the earlier count must not grow.
        assertEquals(shown, count(profilesShown(), "Match Live on YouTube"));
    }

    static int rateDialogsShown() {
        int n = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.findViewById(R.id.button_rate_now) != null)
                n++;
        return n;
    }

    @Test
    public void backWalksWebHistoryThenLeavesWhenRated() {
        PrefsUtil.setHasRated(app, true);
        MainActivity activity = launch();
        WebView web = (WebView) activity.frags.get(0).getView();
        // a link followed inside the page
        shadowOf(web).pushEntryToHistory(Configs.url1);
        shadowOf(web).pushEntryToHistory("http://localhost:8080/next.html");
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // Repeated presses must end with the activity finishing, and with hasRated set none of
        // them may open a rate dialog.
        for (int i = 0; i < 20; i++)
            activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(0, rateDialogsShown());
    }

    @Test
    public void backAtHistoryStartSometimesPromptsToRate() {
        MainActivity activity = launch();
        // At the start of the history the rate prompt is random, so at least one of the forty
        // presses, but not every one, is expected to open it before the activity finishes.
        for (int i = 0; i < 40; i++)
            activity.onBackPressed();
        assertTrue(activity.isFinishing());
        int shown = rateDialogsShown();
        assertTrue("shown " + shown, shown > 0 && shown < 40);
    }

    /**
     * startsWith lets a check match a message that is followed by variable text, such as a token.
     */
    static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            if (item.msg.startsWith(message))
                return true;
        return false;
    }

    @Test
    public void adsFollowTheConfigFlags() throws Exception {
        Configs.fan = Configs.startapp = "true";
        Configs.fbBanner = "banner";
        Configs.fbInter = "inter";
        MainActivity activity = launch();
        // With fan true the lower container's first child is an AdView, and with startapp true a
        // Banner is added to root.
        assertTrue(activity.adContainerDown.getChildAt(0) instanceof AdView);
        assertTrue(hasBanner(activity));
        // The activity also writes a log to logs.txt in its external files folder, which the test
        // reads back.
        String log = new String(Files.readAllBytes(new File(activity.getExternalFilesDir(null), "logs.txt").toPath()));
        assertTrue(log, log.contains("loading lower banner from FACEBOOK"));

        Object first = activity.fbInterAd;
        // A page change shows the loaded interstitial, whose show reports displayed and then
        // dismissed at once; afterwards fbInterAd is a new ad object that is still loading.
        activity.viewpager.setCurrentItem(1);
        assertTrue(logged("MainActivity_My", "Interstitial ad displayed."));
        Object next = activity.fbInterAd;
        assertNotSame(first, next);
        // a page change while the next ad loads keeps it loading
        activity.viewpager.setCurrentItem(2);
        assertSame(next, activity.fbInterAd);
        // Idling runs the posted load, so the new ad reports loaded; the StartApp ad is also
        // expected to have logged showAd.
        idle();
        assertTrue(activity.fbInterAd.isAdLoaded());
        assertTrue(logged("StartAppAd", "showAd"));
    }

    static boolean hasBanner(MainActivity activity) {
        for (int i = 0; i < activity.root.getChildCount(); i++)
            if (activity.root.getChildAt(i) instanceof Banner)
                return true;
        return false;
    }

    @Test
    public void adFlagsCompareIgnoringCase() {
        // Mixed-case values: TRUE enables the Facebook banner and False keeps the StartApp banner
        // off, which shows the flags are compared ignoring case.
        Configs.fan = "TRUE";
        Configs.startapp = "False";
        MainActivity activity = launch();
        assertTrue(activity.adContainerDown.getChildAt(0) instanceof AdView);
        assertFalse(hasBanner(activity));
    }

    @Test
    public void logsTheInstanceToken() {
        launch();
        assertTrue(logged("MainActivity_My", "onSuccess of instanceId = "));
    }
}
