/*
 * Runs SplashActivity against the document store and checks what it leaves in Configs and which
 * activity it starts. The first test reads the default documents and expects every field filled
 * within 2.9 seconds but no next activity until 3 seconds have passed. It then builds MainActivity
 * from that intent and checks that the first page loads url1. The second test uses an empty folder
 * and expects a null ad flag and no interstitial.
 */
package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as its launcher does, with the example data of stubs/firestore: the README's
 * start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty("firestore.dir");
    }

    @Test
    public void splashReadsConfigThenOpensMainActivity() {
        Configs.startapp = "false";
        Configs.fan = "false";
        // Clearing the fields first shows that the values checked below come from the documents
        // read during the splash, not from an earlier test.
        Configs.fbBanner = Configs.fbInter = Configs.url1 = Configs.url2 = Configs.url3 = null;

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2.9 seconds is enough to read the configuration but short of the delay before
        // MainActivity starts; the next 100 ms reaches that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals("true", Configs.startapp);
        assertEquals("true", Configs.fan);
        assertEquals("IMG_16_9_APP_INSTALL#000000000000000_000000000000001", Configs.fbBanner);
        assertEquals("IMG_16_9_APP_INSTALL#000000000000000_000000000000002", Configs.fbInter);
        assertEquals("http://localhost:8080/live.html", Configs.url1);
        assertEquals("http://localhost:8080/matches.html", Configs.url2);
        assertEquals("http://localhost:8080/videos.html", Configs.url3);
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building from the captured intent follows the hand-off, and idling lets the first page's
        // WebView load its URL.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Configs.url1, shadowOf((WebView) main.frags.get(0).getView()).getLastLoadedUrl());
    }

    @Test
    public void splashWithoutConfigDocumentsLeavesAdsOffAndOpensMainActivity() {
        System.setProperty("firestore.dir", folder.getRoot().getPath());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // A missing document yields null from getString, and the test expects that null in
        // Configs.fan rather than the earlier false.
        assertNull(Configs.fan);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.viewpager.setCurrentItem(1);
        assertNull(main.fbInterAd);
    }
}
