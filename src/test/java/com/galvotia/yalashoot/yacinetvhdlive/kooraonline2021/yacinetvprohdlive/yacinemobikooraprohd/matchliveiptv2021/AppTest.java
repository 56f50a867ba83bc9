/*
 * Robolectric tests of the application object. One checks that the running Application is App and
 * has registered a high-importance channel named Notif_Channel. The other checks the PrefsUtil id
 * counter and its random letter strings.
 */
package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void registersTheNotificationChannel() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("Notif_Channel").getImportance());
    }

    @Test
    public void prefsHelpersCountIdsAndMakeLetterStrings() {
        Application app = RuntimeEnvironment.getApplication();
        // Two calls in a row return consecutive values, so each call to getId returns one more
        // than the last.
        assertEquals(585856, PrefsUtil.getId(app));
        assertEquals(585857, PrefsUtil.getId(app));
        String letters = PrefsUtil.getAlphaNumericString(40);
        assertTrue(letters, letters.matches("[A-Za-z]{40}"));
        // Two 40-letter strings that differ show the letters are drawn fresh on each call; a
        // length of zero gives an empty string.
        assertNotEquals(letters, PrefsUtil.getAlphaNumericString(40));
        assertEquals("", PrefsUtil.getAlphaNumericString(0));
    }
}
