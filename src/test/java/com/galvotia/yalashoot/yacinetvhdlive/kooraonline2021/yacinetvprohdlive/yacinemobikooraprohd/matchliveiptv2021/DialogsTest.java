/*
 * Robolectric tests of the three prompt dialogs, each built on a MainActivity launched through
 * MainActivityTest's setup and launcher. Profiles come from the insta and youtube account
 * documents read through FirebaseFirestore. assertOpened takes the next started activity and
 * checks that it is a view intent for the given URL. The tests check which buttons open links,
 * which buttons store flags in PrefsUtil, and that each button dismisses its dialog.
 */
package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.firebase.firestore.FirebaseFirestore;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.dialogs.InstagramDialog;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.dialogs.RateDialog;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.dialogs.YoutubeDialog;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.models.InstaProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    MainActivity activity;

    @Before
    public void setUp() {
        // Reuses MainActivityTest's setup so the ads are off, the URLs point to localhost and the
        // follow and subscribe flags are set, which keeps launch from opening prompts.
        new MainActivityTest().setUp();
        activity = MainActivityTest.launch();
    }

    static InstaProfile account(String collection) {
        // getResult can be called at once because get() completes its task before returning;
        // toObject returns null when the document file is missing.
        return FirebaseFirestore.getInstance().collection(collection).document("account").get().getResult().toObject(InstaProfile.class);
    }

    void assertOpened(String url) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // launch in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void followDialogOpensProfileAndStoresFollow() {
        PrefsUtil.setHasFollowed(activity, false);
        InstaProfile profile = account("insta");
        InstagramDialog view = new InstagramDialog(activity, null, profile);
        view.show();
        view.btnViewProfile.performClick();
        assertOpened(profile.getProfileUrl());
        assertFalse(view.dialog.isShowing());
        // View profile opens the link but records no follow; only the follow button does.
        assertFalse(PrefsUtil.getHasFollowed(activity));

        InstagramDialog follow = new InstagramDialog(activity, null, profile);
        follow.show();
        follow.btnFollow.performClick();
        assertOpened(profile.getProfileUrl());
        assertTrue(PrefsUtil.getHasFollowed(activity));
        assertFalse(follow.dialog.isShowing());

        InstagramDialog close = new InstagramDialog(activity, null, profile);
        close.show();
        close.btnClose.performClick();
        assertFalse(close.dialog.isShowing());
        // Null here means close launched nothing, since the earlier intents were already consumed.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void subscribeDialogStoresSubscriptionAndToastsAFailedLaunch() {
        PrefsUtil.setHasSubscribed(activity, false);
        // checkActivities makes startActivity throw when nothing resolves the intent, so the
        // follow click fails; the test expects a toast while the subscription flag is still
        // stored.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        YoutubeDialog dialog = new YoutubeDialog(activity, null, account("youtube"));
        dialog.show();
        assertEquals("Match Live on YouTube", dialog.instagramName.getText().toString());
        dialog.btnFollow.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertTrue(PrefsUtil.getHasSubscribed(activity));
        assertFalse(dialog.dialog.isShowing());
    }

    @Test
    public void rateDialogOffersRatedOnlyAfterRateNow() {
        RateDialog first = new RateDialog(activity);
        // The rated button stays hidden until a rate-now click has been stored, which the third
        // dialog then reveals.
        assertEquals(View.GONE, first.rateDialog.findViewById(R.id.button_rated).getVisibility());
        first.rateDialog.findViewById(R.id.button_rate_now).performClick();
        assertTrue(PrefsUtil.getHasClickedRate(activity));
        assertOpened(MainActivityTest.STORE + activity.getPackageName());
        assertFalse(first.rateDialog.isShowing());

        RateDialog later = new RateDialog(activity);
        later.rateDialog.findViewById(R.id.button_later).performClick();
        assertFalse(later.rateDialog.isShowing());
        // Later only dismisses the dialog and records no rating.
        assertFalse(PrefsUtil.getHasRated(activity));

        RateDialog second = new RateDialog(activity);
        View rated = second.rateDialog.findViewById(R.id.button_rated);
        assertEquals(View.VISIBLE, rated.getVisibility());
        rated.performClick();
        assertTrue(PrefsUtil.getHasRated(activity));
        assertFalse(second.rateDialog.isShowing());
    }
}
